/*
 * Outcome-only reply without a payload; it has the same fields as ResponseBean but does not extend
 * it, so it cannot be handed to code typed for ResponseBean.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.operator;

/**
 * 老接口新建、修改运营商的响应，页面只看结果。errCode "000006" 表示登录已过期。
 */
public class OperatorAddResponse {
    private boolean success;
    private String errCode;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
