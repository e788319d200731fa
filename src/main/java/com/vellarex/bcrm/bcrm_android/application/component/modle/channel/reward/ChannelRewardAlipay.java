/*
 * Holds one channel's id with only its Alipay rate. The id is handled the same way as in
 * ChannelReward.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.channel.reward;

/**
 * Describe: 单个通道的支付宝
 */

public class ChannelRewardAlipay {
    private Integer id;
    private Float prorataAlipay;

    public ChannelRewardAlipay(Integer id, Float prorataAlipay) {
        this.id = id;
        this.prorataAlipay = prorataAlipay;
    }

    /**
     * Unboxes id to int, so this throws NullPointerException when id was constructed as null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Float getProrataAlipay() {
        return prorataAlipay;
    }

    public void setProrataAlipay(Float prorataAlipay) {
        this.prorataAlipay = prorataAlipay;
    }
}
