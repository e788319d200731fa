package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

/**
 * 老接口商户列表的响应。
 */
public class ResponseMerchantList {
    private boolean success;
    private String errMsg;
    private MerchantList data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public MerchantList getData() {
        return data;
    }
}
