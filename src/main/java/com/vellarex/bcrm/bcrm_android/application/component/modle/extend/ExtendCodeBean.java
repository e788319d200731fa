/*
 * Single-field data of the code request; code is null when the server sends none.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.extend;

/**
 * 打开扩展应用时服务器发的授权码，作为参数 code 带给应用的网页。
 */
public class ExtendCodeBean {
    private String code;

    public String getCode() {
        return code;
    }
}
