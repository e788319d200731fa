/*
 * Immutable bus event: data is typed Object, so a receiver must cast it to whatever type the
 * sender used for that id, and a mismatch throws ClassCastException.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.rxbus;

/**
 * RxBus 上传递的一条事件：事件 id 和它带的数据。
 */
public class RxBean {
    private int id;
    private Object data;

    public RxBean(int id, Object data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public Object getData() {
        return data;
    }
}
