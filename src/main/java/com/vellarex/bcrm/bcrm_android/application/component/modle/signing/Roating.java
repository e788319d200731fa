/*
 * Serializable holder of a merchant's fee template, keyed by merchantId. It keeps three BigDecimal
 * fee values and a string for the agreement image, filled through either the five-argument
 * constructor or the setters.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Description: 费率模板
 */

public class Roating implements Serializable{
   /**
    * merchantId is a primitive int, so a template whose id was never set reports 0 rather than
    * null.
    */
   private int merchantId;
    /**
     * Fees are BigDecimal, so compare them with compareTo. equals also checks scale and treats 0.6
     * and 0.60 as different.
     */
    private BigDecimal wechatPayFee;
    private BigDecimal alipayWalletFee;
    private BigDecimal unionpayWalletFee;
    /**
     * imgAgreement stays null when the no-argument constructor is used and no setter runs.
     */
    private String imgAgreement;


    public Roating() {
    }

    public Roating(int merchantId, BigDecimal wechatPayFee, BigDecimal alipayWalletFee, BigDecimal unionpayWalletFee, String imgAgreement) {
        this.merchantId = merchantId;
        this.wechatPayFee = wechatPayFee;
        this.alipayWalletFee = alipayWalletFee;
        this.unionpayWalletFee = unionpayWalletFee;
        this.imgAgreement = imgAgreement;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getWechatPayFee() {
        return wechatPayFee;
    }

    public void setWechatPayFee(BigDecimal wechatPayFee) {
        this.wechatPayFee = wechatPayFee;
    }

    public BigDecimal getAlipayWalletFee() {
        return alipayWalletFee;
    }

    public void setAlipayWalletFee(BigDecimal alipayWalletFee) {
        this.alipayWalletFee = alipayWalletFee;
    }

    public BigDecimal getUnionpayWalletFee() {
        return unionpayWalletFee;
    }

    public void setUnionpayWalletFee(BigDecimal unionpayWalletFee) {
        this.unionpayWalletFee = unionpayWalletFee;
    }

    public String getImgAgreement() {
        return imgAgreement;
    }

    public void setImgAgreement(String imgAgreement) {
        this.imgAgreement = imgAgreement;
    }
}
