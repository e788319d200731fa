/*
 * Reply wrapping a MerchantSign; check isSuccess and that getData is non-null before reading
 * channel states, since a failed reply need not carry data.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

/**
 * Reply of the signed-info request: the per-channel signing state of one merchant.
 */
public class ResponseChannel {

    private boolean success;

    private String errCode;

    private String errMsg;

    private MerchantSign data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public MerchantSign getData() {
        return data;
    }
}
