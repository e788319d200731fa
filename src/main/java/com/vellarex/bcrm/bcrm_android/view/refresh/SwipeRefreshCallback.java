/*
 * Bridges network request callbacks to a support-library SwipeRefreshLayout. Both failure and
 * success stop its spinner, while start and completion are left empty.
 */
package com.vellarex.bcrm.bcrm_android.view.refresh;

import android.support.v4.widget.SwipeRefreshLayout;

import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

public class SwipeRefreshCallback implements NetCallback {

    /**
     * Must be non-null, because both result methods call setRefreshing on it directly.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public SwipeRefreshCallback(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRequestFail(HttpException e) {
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onRequestSuccess() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {

    }
}
