package com.vellarex.bcrm.stub.server;

/**
 * Backend stand-in (test side): thrown by a handler to answer with a failure envelope
 * {"success":false,"errCode":code,"errMsg":message,...}, as the CRM backend does for a wrong
 * password, an unknown id or a missing field.
 */
public class Failure extends RuntimeException {

    public static final String BAD_CREDENTIALS = "000001";
    public static final String MISSING_FIELD = "000002";
    public static final String NOT_FOUND = "000003";
    public static final String TOKEN_EXPIRED = "000006";

    private final String code;

    public Failure(String code, String message) {
        super(message);
        this.code = code;
    }

    public String code() {
        return code;
    }
}
