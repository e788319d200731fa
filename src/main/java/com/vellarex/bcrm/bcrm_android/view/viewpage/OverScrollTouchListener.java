/*
 * Touch listener for a ViewPager that calls onOverScroll when a swipe on the last page ends with
 * the finger moved left.
 */
package com.vellarex.bcrm.bcrm_android.view.viewpage;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

/**
 * <pre>
 *     desc   : viewpage界面向右滑动
 * </pre>
 */

public class OverScrollTouchListener implements View.OnTouchListener {
    private OnOverScrollListener mOnOverScrollListener;
    private float mLastX;

    public OverScrollTouchListener(OnOverScrollListener onOverScrollListener) {
        mOnOverScrollListener = onOverScrollListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewPager viewPager = (ViewPager) v;
        if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1)  //滚动到最后一页
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastX = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Fires when the finger ends more than 10 pixels left of where it went down;
                    // for example, down at 300 and up at 250 gives 50.
                    if (mLastX - event.getX() > 10)  //向右做出一定的手势动作
                        mOnOverScrollListener.onOverScroll();
                    break;
            }
        // Always returns false, so the ViewPager still handles the touch and pages normally.
        return false;
    }

    public interface OnOverScrollListener {
        void onOverScroll();
    }
}
