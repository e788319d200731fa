/*
 * Set once in the constructor from the H5 page's arguments and read through getters, so the native
 * side can open that merchant's channel list.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.cordova;

/**
 * H5 页面要求回到某商户的签约通道列表时带回的商户 id 和商户名。
 */
public class BackToChannelBean {
    private int merchantId;
    private String merchantName;

    public BackToChannelBean(int merchantId, String merchantName) {
        this.merchantId = merchantId;
        this.merchantName = merchantName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
