/*
 * Shared outcome fields for transfer list replies; each subclass adds its own typed data and
 * inherits isSuccess and getErrMsg.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer;

/**
 * 转移列表响应的公共部分。data 由各个子类按自己的类型声明，这里不能再有名为 data 的字段，
 * 否则 Gson 会因为同名字段报错。
 */
public class ResponseTransferSalesList {
    private boolean success;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
