/*
 * Generic server envelope: success decides whether data is read or errCode and errMsg are shown,
 * and data's type comes from the caller's parse, so one class serves every DataLoader response.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle;

/**
 * Envelope read by the DataLoader screens (GsonUtils.parseJsonToBean2 fills data with the
 * requested type).
 */
public class Response<T> {

    private boolean success;

    private String errCode;

    private String errMsg;

    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }
}
