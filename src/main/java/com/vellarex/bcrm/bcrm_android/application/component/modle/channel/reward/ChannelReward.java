/*
 * Holds one channel's id together with two rates: prorata for WeChat and prorataAlipay for Alipay.
 * The constructor sets all three, and setters change them afterwards. Because the fields are
 * wrapper types, either rate may be null.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.channel.reward;

/**
 * Describe: 单个通道的微信 微信费率和支付宝费率
 */

public class ChannelReward {
    // 渠道id
    private Integer id;
    // 微信利率
    private Float prorata;
    // 支付宝利率
    private Float prorataAlipay;

    public ChannelReward(Integer id, Float prorata, Float prorataAlipay) {
        this.id = id;
        this.prorata = prorata;
        this.prorataAlipay = prorataAlipay;
    }

    /**
     * Unboxes the Integer id to int, so this throws NullPointerException if the object was built
     * with a null id.
     */
    public int getId() {
        return id;
    }

    /**
     * Takes an int, so this setter cannot set id back to null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public Float getProrata() {
        return prorata;
    }

    public void setProrata(Float prorata) {
        this.prorata = prorata;
    }

    public Float getProrataAlipay() {
        return prorataAlipay;
    }

    public void setProrataAlipay(Float prorataAlipay) {
        this.prorataAlipay = prorataAlipay;
    }
}
