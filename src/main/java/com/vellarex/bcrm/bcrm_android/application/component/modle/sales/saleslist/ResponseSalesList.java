/*
 * Reply for one page of salespeople; rows sit at getData().getItems(), and both can be null when
 * the call failed.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist;

/**
 * 老接口销售员列表的响应。
 */
public class ResponseSalesList {
    private boolean success;
    private String errMsg;
    private SalesListBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public SalesListBean getData() {
        return data;
    }
}
