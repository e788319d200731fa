/*
 * Holds one channel's id with only its WeChat rate, prorata. This is the WeChat counterpart of
 * ChannelRewardAlipay.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.channel.reward;

/**
 * Describe: 单个通道的微信
 */

public class ChannelRewardWX {
    private Integer id;
    private Float prorata;

    public ChannelRewardWX(Integer id, Float prorata) {
        this.id = id;
        this.prorata = prorata;
    }

    /**
     * Unboxes id to int, so a null id throws NullPointerException here.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Float getProrata() {
        return prorata;
    }

    public void setProrata(Float prorata) {
        this.prorata = prorata;
    }
}
