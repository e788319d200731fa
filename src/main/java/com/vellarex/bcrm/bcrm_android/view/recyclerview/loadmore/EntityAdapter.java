/*
 * Base adapter that keeps the rows of a paged list in one list. A refresh replaces the rows, and
 * each further page is added to the end. Subclasses supply the view types, holders and binding
 * from mBeen.
 */
package com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 分页列表的数据适配器基类
 * </pre>
 * Holds the rows in mBeen (never null). Changing the rows does not notify: the caller notifies the
 * adapter that wraps this one.
 */
public abstract class EntityAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> mBeen = new ArrayList<>();

    /**
     * @param been       one page of rows; null counts as an empty page
     * @param isRefresh  true replaces the rows (first page), false appends them (next page)
     */
    public void attachBeen(List<T> been, boolean isRefresh) {
        if (isRefresh) {
            // Cleared before adding, so a refresh with a null or empty page leaves no rows.
            mBeen.clear();
        }
        if (been != null) {
            mBeen.addAll(been);
        }
    }

    /**
     * Replaces the rows.
     */
    public void setBeen(List<T> been) {
        attachBeen(been, true);
    }

    public List<T> getBeen() {
        // Returns the adapter's own list, so changes made through it change the rows.
        return mBeen;
    }
}
