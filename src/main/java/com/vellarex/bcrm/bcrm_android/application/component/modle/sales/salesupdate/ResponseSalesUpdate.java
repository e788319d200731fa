/*
 * Edit outcome: only success and errMsg are mapped, and other keys in the reply are dropped.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesupdate;

/**
 * 老接口修改销售员的响应，页面只看结果和错误信息。
 */
public class ResponseSalesUpdate {
    private boolean success;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
