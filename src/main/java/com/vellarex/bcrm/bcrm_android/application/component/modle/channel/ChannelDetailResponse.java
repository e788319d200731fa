/*
 * Envelope for one channel: data holds values only when success is true, and errCode is a String,
 * so compare it with equals, e.g. against "000006".
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.channel;

/**
 * 老接口渠道详情（以及审核、删除、返佣设置）的响应。errCode "000006" 表示登录已过期。
 */
public class ChannelDetailResponse {
    private boolean success;
    private String errCode;
    private String errMsg;
    private ChannelDetail data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public ChannelDetail getData() {
        return data;
    }
}
