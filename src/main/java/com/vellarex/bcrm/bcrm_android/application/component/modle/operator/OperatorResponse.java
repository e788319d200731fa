/*
 * Reply for one page of operators: rows are reached through getData().getList(), and either step
 * can be null on a failed call, so test isSuccess first.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.operator;

/**
 * 老接口运营商列表的响应。errCode "000006" 表示登录已过期。
 */
public class OperatorResponse {
    private boolean success;
    private String errCode;
    private String errMsg;
    private OperatorBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public OperatorBean getData() {
        return data;
    }
}
