/*
 * Gson-filled login data; token is null when the server sends none.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.loginout;

/**
 * 登录接口返回的数据：之后每个请求都要带上的 token。
 */
public class LoginBean {
    private String token;

    public String getToken() {
        return token;
    }
}
