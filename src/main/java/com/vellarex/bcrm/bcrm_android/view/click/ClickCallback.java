/*
 * Ties a view's clickability to the life of a request. onStart detaches the view's listener and
 * onComplete attaches the constructor's listener again. The fail and success callbacks are empty,
 * so the view becomes clickable again only when onComplete is called.
 */
package com.vellarex.bcrm.bcrm_android.view.click;

import android.view.View;

import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

/**
 * <pre>
 *     desc   : 请求期间屏蔽被点击的控件，防止重复提交
 * </pre>
 * The clicked view loses its click listener from onStart to onComplete; the listener given here
 * (the one that handles that view's clicks) is put back afterwards.
 */
public class ClickCallback implements NetCallback {

    private View.OnClickListener mListener;

    private View mView;

    public ClickCallback(View.OnClickListener listener, View view) {
        mListener = listener;
        mView = view;
    }

    @Override
    public void onStart() {
        // A second tap while the request runs does nothing.
        mView.setOnClickListener(null);
    }

    @Override
    public void onRequestFail(HttpException e) {

    }

    @Override
    public void onRequestSuccess() {

    }

    @Override
    public void onComplete() {
        // Restores the stored listener, not whatever the view had before, so callers must pass the
        // listener the view really uses.
        mView.setOnClickListener(mListener);
    }
}
