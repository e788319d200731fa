/*
 * Enable outcome; unlike the other sales replies it also keeps errCode, which lets a page tell an
 * expired login from other failures.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesstart;

/**
 * 老接口启用销售员的响应。errCode "000006" 表示登录已过期。
 */
public class ResponseSalesStart {
    private boolean success;
    private String errCode;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
