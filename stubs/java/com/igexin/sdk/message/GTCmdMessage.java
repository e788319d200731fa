/*
 * Stand-in for the Getui push SDK's GTCmdMessage (the SDK is not served). The result of a command
 * the app sent to the push service; the action code tells which command it answers.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
