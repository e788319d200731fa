/*
 * Click handlers for a search screen. Cancel sets the activity's result and then hands control to
 * the supplied callback. Delete wipes the stored search history and hides the history views.
 */
package com.vellarex.bcrm.bcrm_android.application.view.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.base.ui.widget.FlowLayout;
import com.vellarex.bcrm.bcrm_android.base.utils.SearchCacheUtil;

public class SearchHandlers {

    private Activity context;
    private LinearLayout llHistory;
    private FlowLayout flowLayout;
    private OnCancelClick onCancelClick;

    public SearchHandlers(Activity context, LinearLayout llHistory, FlowLayout flowLayout, OnCancelClick onCancelClick) {
        this.context = context;
        this.llHistory = llHistory;
        this.flowLayout = flowLayout;
        this.onCancelClick = onCancelClick;
    }

    public void onCancel(View view) {
        // The result code 1001 with an empty Intent is set before the callback runs. Any finishing
        // of the activity is left to the callback.
        context.setResult(1001, new Intent());
        onCancelClick.setOnCancelClick();
    }

    public void onDelete(View view) {
        // Clears every entry in the search-cache preferences, not just one term. commit() writes
        // synchronously before both history views are hidden.
        SearchCacheUtil.getInstance(context).getEditor().clear().commit();
        llHistory.setVisibility(View.INVISIBLE);
        flowLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Implemented by the screen that owns these handlers. It runs after the cancel result has been
     * set.
     */
    public interface OnCancelClick {
        void setOnCancelClick();
    }
}
