/*
 * Holds only the status code; as a primitive int, a missing status reads as 0.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.alipaysign;

/**
 * Alipay application state of a merchant.
 */
public class SignAlipayBean {

    /**
     * 0 未开通, 1 待审核, 2 审核中, 3 申请成功, 4 申请失败, 5 已授权, 6 已拒绝
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
