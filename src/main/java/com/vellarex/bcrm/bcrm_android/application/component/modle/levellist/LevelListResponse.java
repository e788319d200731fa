/*
 * Envelope for the level dictionary: data holds values only when success is true, and there is no
 * errCode, so failures can be reported only through getErr_msg.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.levellist;

/**
 * 层级字典接口的响应。错误信息和别的接口一样放在 errMsg 里，只是这里的取值方法叫 getErr_msg。
 */
public class LevelListResponse {
    private boolean success;
    private String errMsg;
    private LevelList data;

    public boolean isSuccess() {
        return success;
    }

    public String getErr_msg() {
        return errMsg;
    }

    public LevelList getData() {
        return data;
    }
}
