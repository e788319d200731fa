/*
 * Has no getters, so once deserialized its fields cannot be read outside this class.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.response;

/**
 * Envelope of MerchantServices' write-off / enable / add answers; its callers read nothing.
 */
public class Response {

    private boolean success;

    private String errCode;

    private String errMsg;
}
