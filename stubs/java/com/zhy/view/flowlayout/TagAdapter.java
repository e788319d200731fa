/*
 * Stand-in for hongyang's TagAdapter (com.zhy.view.flowlayout; not served). Holds the tag data and
 * makes one view per tag for a TagFlowLayout.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Makes the view that shows tag t at position in parent.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
