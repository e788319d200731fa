/*
 * Holds one channel record as three strings, a channel id, a merchant id and a status, each only
 * stored and returned.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank;

public class WechatChannel {

    private String channelId;
    private String wechatMerchId;
    /**
     * Plain string; this class defines no fixed set of status values.
     */
    private String status;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getWechatMerchId() {
        return wechatMerchId;
    }

    public void setWechatMerchId(String wechatMerchId) {
        this.wechatMerchId = wechatMerchId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
