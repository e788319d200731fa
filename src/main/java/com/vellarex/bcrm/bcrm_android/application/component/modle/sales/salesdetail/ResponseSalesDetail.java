/*
 * Wraps one SalesDetailBean; getData is null on a failed reply, so read it only after isSuccess is
 * true.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesdetail;

/**
 * 老接口销售员详情的响应。
 */
public class ResponseSalesDetail {
    private boolean success;
    private String errMsg;
    private SalesDetailBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public SalesDetailBean getData() {
        return data;
    }
}
