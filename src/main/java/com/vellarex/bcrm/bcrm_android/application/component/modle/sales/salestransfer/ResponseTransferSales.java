/*
 * Transfer outcome with no payload, filled only from JSON; a failure's reason is in errMsg.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salestransfer;

/**
 * 老接口转移销售员名下的客户的响应，页面只看结果和错误信息。
 */
public class ResponseTransferSales {
    private boolean success;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
