/*
 * Set once from the H5 page's arguments and read through getters to open one signing channel. The
 * constructor takes them in the page's order, so a caller reading an argument array must map index
 * 0 to merchant id, 1 to type, 2 to status and 3 to name.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.cordova;

/**
 * H5 页面要求打开某个签约通道时带回的参数，顺序与页面传来的参数相同：
 * 商户 id、通道类型（2 拉卡拉，3 支付宝，4 微信，5 网商银行）、签约状态、商户名。
 */
public class BackToSingleChannelBean {
    private int merchantId;
    private int type;
    private int signStatus;
    private String merchantName;

    public BackToSingleChannelBean(int merchantId, int type, int signStatus, String merchantName) {
        this.merchantId = merchantId;
        this.type = type;
        this.signStatus = signStatus;
        this.merchantName = merchantName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getType() {
        return type;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
