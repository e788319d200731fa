/*
 * Envelope for a channel page: data and its list are read only when success is true, and errCode
 * is a String to compare with equals.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.channel;

/**
 * 老接口渠道列表、新建和修改的响应。errCode "000006" 表示登录已过期。
 */
public class ChannelResponse {
    private boolean success;
    private String errCode;
    private String errMsg;
    private ChannelBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public ChannelBean getData() {
        return data;
    }
}
