/*
 * Base of replies such as CommonBean: isSuccess decides which path a page takes, and errCode with
 * errMsg explain a failure; having no setters, the fields are filled only when JSON is
 * deserialized into the object.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.network;

/**
 * Envelope of every backend answer: success flag plus error code and message.
 */
public class ResponseBean {

    private boolean success;

    private String errCode;

    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
