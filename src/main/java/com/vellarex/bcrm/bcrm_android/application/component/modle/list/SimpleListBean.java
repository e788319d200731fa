/*
 * Menu row built in code; the only constructor leaves resId null, so every row built through it
 * has no icon.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.list;

/**
 * 下拉菜单的一项：文字，以及可选的左侧图标（没有图标时 resId 为 null）。
 */
public class SimpleListBean {
    private String text;
    private Integer resId;

    public SimpleListBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Integer getResId() {
        return resId;
    }
}
