/*
 * Reply carrying one OperatorDetail; read getData only after isSuccess is true and check it for
 * null, since a failed reply need not carry data.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.operator;

/**
 * 老接口运营商详情（以及审核、删除）的响应。errCode "000006" 表示登录已过期。
 */
public class OperatorDetailResponse {
    private boolean success;
    private String errCode;
    private String errMsg;
    private OperatorDetail data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public OperatorDetail getData() {
        return data;
    }
}
