/*
 * Gives callers one exception type for both server rejections and transport failures, and
 * isNetError tells the two apart. getMessage matches getErrMsg in both cases, because each
 * constructor passes the same text to super.
 */
package com.vellarex.bcrm.bcrm_android.network.error;

/**
 * Failure of a request: either the server answered with success == false (its errCode and
 * message are kept), or the request did not get an answer at all (isNetError() is true).
 */
public class HttpException extends Exception {

    private static final String NET_ERROR_MSG = "网络连接失败，请检查网络后重试";

    private boolean mIsNetError;

    /**
     * Stays null for network errors, since only the server constructor sets it.
     */
    private String mErrCode;

    private String mErrMsg;

    /**
     * Error returned by the server.
     */
    public HttpException(String errCode, String errMsg) {
        super(errMsg);
        mIsNetError = false;
        mErrCode = errCode;
        mErrMsg = errMsg;
    }

    /**
     * The request failed before a usable answer arrived (no connection, timeout, bad response).
     */
    public HttpException(Throwable cause) {
        // The original throwable is kept as the cause for logging. The user-facing message is
        // always the fixed NET_ERROR_MSG.
        super(NET_ERROR_MSG, cause);
        mIsNetError = true;
        mErrMsg = NET_ERROR_MSG;
    }

    public boolean isNetError() {
        return mIsNetError;
    }

    public String getErrCode() {
        return mErrCode;
    }

    public String getErrMsg() {
        return mErrMsg;
    }
}
