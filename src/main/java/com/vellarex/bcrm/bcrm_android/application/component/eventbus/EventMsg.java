/*
 * Base EventBus payload: receivers filter on code and, for network results, also read the result
 * and request codes; subclasses add their own data on top.
 */
package com.vellarex.bcrm.bcrm_android.application.component.eventbus;

/**
 * EventBus 消息：code 标明发给哪个页面，requestNetworkCode 是请求结果（1 成功，2 服务器返回失败，
 * 4/5 无响应），requestMethodCode 标明是哪个请求。只用 code 构造时后两个为 null。
 */
public class EventMsg {
    private String code;
    private Integer requestNetworkCode;
    private String requestMethodCode;

    /**
     * The other two fields stay null here, so a receiver must null-check them before comparing
     * with an int.
     */
    public EventMsg(String code) {
        this.code = code;
    }

    public EventMsg(String code, Integer requestNetworkCode, String requestMethodCode) {
        this.code = code;
        this.requestNetworkCode = requestNetworkCode;
        this.requestMethodCode = requestMethodCode;
    }

    public String getCode() {
        return code;
    }

    /**
     * Lets a screen re-post the same event to another receiver under a new code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A boxed Integer: comparing it with an int unboxes it and throws NullPointerException when
     * the one-argument constructor built the event.
     */
    public Integer getRequestNetworkCode() {
        return requestNetworkCode;
    }

    public String getRequestMethodCode() {
        return requestMethodCode;
    }
}
