/*
 * Carries only a merchant id, set through the constructor or the setter.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.alipaysign;

public class SignAlipay {

    /**
     * 商户id
     */
    private int merchantId;

    /**
     * Leaves merchantId at the int default of 0.
     */
    public SignAlipay(){

    }

    public SignAlipay(int merchantId){
        this.merchantId = merchantId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }
}
