/*
 * A SwipeToLoadLayout that also serves as a network callback. Only completion has an effect,
 * switching off the refreshing state; start, failure and success do nothing.
 */
package com.vellarex.bcrm.bcrm_android.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

public class RefreshLayout extends SwipeToLoadLayout implements NetCallback {

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRequestFail(HttpException e) {

    }

    @Override
    public void onRequestSuccess() {

    }

    @Override
    public void onComplete() {
        // The refresh is stopped only here, so a caller that reports success or failure but never
        // calls onComplete leaves the layout refreshing.
        setRefreshing(false);
    }
}
