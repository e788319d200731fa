/*
 * Switches off vertical scrolling on demand by vetoing it in canScrollVertically. An enclosing
 * scrolling view then receives the drag.
 */
package com.vellarex.bcrm.bcrm_android.view.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off, for a list that lies inside
 * an outer scroll view and lets that view do the scrolling.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts enabled, so the manager acts like a plain LinearLayoutManager until
     * setScrollEnabled(false) is called.
     */
    private boolean mIsScrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        mIsScrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // With scrolling off the list never takes a vertical drag, so the outer view gets it.
        return mIsScrollEnabled && super.canScrollVertically();
    }
}
