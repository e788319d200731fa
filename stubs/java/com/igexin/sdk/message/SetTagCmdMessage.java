/*
 * Stand-in for the Getui push SDK's SetTagCmdMessage (the SDK is not served). The answer to a
 * set-tag command (action 10009): the command's serial number and a result code, "0" for success.
 */
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {

    public static final int ACTION = 10009;

    private final String sn;
    private final String code;

    public SetTagCmdMessage(String sn, String code) {
        super(ACTION);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
