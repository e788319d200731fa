/*
 * Reading it never touches the payload, so one class serves any reply, whatever type its data has.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

/**
 * Only the outcome of a reply; callers that need the payload cut it out of the raw JSON text.
 */
public class ResponseJson {

    private boolean success;

    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
