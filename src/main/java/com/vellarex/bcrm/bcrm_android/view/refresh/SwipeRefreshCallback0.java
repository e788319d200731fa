/*
 * Fans one network callback out to a StatusView and a SwipeRefreshLayout. Start and success reach
 * the StatusView. Success and failure both stop the spinner through a wrapped
 * SwipeRefreshCallback. Completion is ignored.
 */
package com.vellarex.bcrm.bcrm_android.view.refresh;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;

public class SwipeRefreshCallback0 implements NetCallback {

    private StatusView mStatusView;

    private SwipeRefreshCallback mSwipeRefreshCallback;

    public SwipeRefreshCallback0(StatusView statusView, SwipeRefreshLayout layout) {
        mStatusView = statusView;
        // The wrapper builds and owns its own SwipeRefreshCallback for the given layout, so the
        // spinner logic lives in one place.
        mSwipeRefreshCallback = new SwipeRefreshCallback(layout);
    }

    @Override
    public void onStart() {
        // Only the StatusView is told about the start, since the wrapped callback's onStart is
        // empty.
        mStatusView.onStart();
    }

    @Override
    public void onRequestFail(HttpException e) {
        // A visible StatusView shows the error; the spinner is stopped either way.
        if (mStatusView.getVisibility() == View.VISIBLE) {
            mStatusView.onRequestFail(e);
        }
        mSwipeRefreshCallback.onRequestFail(e);
    }

    @Override
    public void onRequestSuccess() {
        // The StatusView hears about success before the spinner is stopped, and unlike failure it
        // is called whether or not it is visible.
        mStatusView.onRequestSuccess();
        mSwipeRefreshCallback.onRequestSuccess();
    }

    @Override
    public void onComplete() {

    }
}
