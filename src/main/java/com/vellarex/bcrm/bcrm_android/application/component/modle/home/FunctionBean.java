/*
 * Built in code rather than parsed, pairing a label with its icon for one home-grid cell; both are
 * set once in the constructor.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.home;

import android.graphics.drawable.Drawable;

/**
 * 首页的一个功能按钮：文字和显示在文字上方的图标。
 */
public class FunctionBean {
    private String text;
    private Drawable drawable;

    public FunctionBean(String text, Drawable drawable) {
        this.text = text;
        this.drawable = drawable;
    }

    public String getText() {
        return text;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
