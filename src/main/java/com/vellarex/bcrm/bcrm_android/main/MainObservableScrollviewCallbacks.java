/*
 * Toggles a divider view from the scroll offset reported by an observable scroll view. The
 * constructor hides the divider, so it appears only once a positive offset is reported.
 */
package com.vellarex.bcrm.bcrm_android.main;

import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

/**
 * Shows the divider under the title only while the page is scrolled away from its top.
 */
public class MainObservableScrollviewCallbacks implements ObservableScrollViewCallbacks {

    private View mDivide;

    public MainObservableScrollviewCallbacks(View divide) {
        mDivide = divide;
        mDivide.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // scrollY is 0 at the top, so only that position hides the divider; any offset such as 1
        // shows it.
        mDivide.setVisibility(scrollY > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }
}
