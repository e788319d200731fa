/*
 * Maps only success and a JsonDetail payload; no error text is kept, so a failure cannot be
 * explained from this object.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

/**
 * Reply of the WeChat category detail request.
 */
public class ResponseJsonDetail {

    private boolean success;

    private JsonDetail data;

    public boolean isSuccess() {
        return success;
    }

    public JsonDetail getData() {
        return data;
    }
}
