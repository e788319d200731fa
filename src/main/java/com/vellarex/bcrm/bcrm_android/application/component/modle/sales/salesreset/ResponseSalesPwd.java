/*
 * Password reset outcome: isSuccess decides the path and errMsg explains a refusal.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesreset;

/**
 * 老接口重置销售员密码的响应，页面只看结果和错误信息。
 */
public class ResponseSalesPwd {
    private boolean success;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
