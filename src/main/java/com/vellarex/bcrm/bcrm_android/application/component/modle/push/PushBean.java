/*
 * Pass-through message decoded in two steps: first this wrapper, then data parsed again as the
 * JSON that its type calls for.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.push;

/**
 * 透传消息：type 为消息类型（"SIGN" 为签约消息），data 是该类型消息体的 JSON 字符串。
 */
public class PushBean {
    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
