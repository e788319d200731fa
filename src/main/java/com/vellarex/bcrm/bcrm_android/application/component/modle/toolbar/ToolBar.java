/*
 * Observable title and method pair for data binding. setMethod notifies bound views of the change,
 * while setTitle only stores the value, so a new title shows only once the binding re-reads it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * ToolBar 实体类
 */
public class ToolBar extends BaseObservable {
    private String title;
    private String method;

    /**
     * Leaves method null.
     */
    public ToolBar(String title) {
        this.title = title;
    }

    public ToolBar(String title, String method) {
        this.title = title;
        this.method = method;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
        // generated binding id of "method"
        this.notifyPropertyChanged(27);
    }

    @Bindable
    public String getTitle() {
        return title;
    }
}
