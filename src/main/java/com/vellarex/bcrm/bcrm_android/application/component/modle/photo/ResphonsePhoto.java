/*
 * Upload reply: check isSuccess before getData().getUrl(), because the null data of a refusal
 * would throw NullPointerException; errCode and errMsg give the reason.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.photo;

/**
 * Reply of the single-file upload; data is null when the upload was refused.
 */
public class ResphonsePhoto {

    private boolean success;

    private String errCode;

    private String errMsg;

    private Photo data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public Photo getData() {
        return data;
    }
}
