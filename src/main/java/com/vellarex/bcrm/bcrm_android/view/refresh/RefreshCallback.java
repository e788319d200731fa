/*
 * Bridges network request callbacks to a SwipeToLoadLayout. Whether the request fails or succeeds,
 * the layout's refreshing indicator is switched off; start and completion do nothing.
 */
package com.vellarex.bcrm.bcrm_android.view.refresh;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

public class RefreshCallback implements NetCallback {

    /**
     * Must be non-null, because both result methods call setRefreshing on it without a check.
     */
    private SwipeToLoadLayout mSmoothRefreshLayout;

    public RefreshCallback(SwipeToLoadLayout smoothRefreshLayout) {
        mSmoothRefreshLayout = smoothRefreshLayout;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRequestFail(HttpException e) {
        mSmoothRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRequestSuccess() {
        mSmoothRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {

    }
}
