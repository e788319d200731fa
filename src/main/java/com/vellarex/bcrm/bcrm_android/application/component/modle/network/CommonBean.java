/*
 * Generic reply that adds a typed data payload, read through getData, to ResponseBean's success
 * flag and error fields.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.network;

/**
 * Envelope whose "data" holds the payload of type T.
 */
public class CommonBean<T> extends ResponseBean {

    private T data;

    public T getData() {
        return data;
    }
}
