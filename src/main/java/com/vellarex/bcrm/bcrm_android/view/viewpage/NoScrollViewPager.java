/*
 * ViewPager whose swipe paging stays off until setScroll(true), since isScroll starts false.
 */
package com.vellarex.bcrm.bcrm_android.view.viewpage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * <pre>
 *     desc   : 可禁止滚动的viewpage
 * </pre>
 */

public class NoScrollViewPager extends ViewPager {
    private boolean isScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, never intercepting lets child views still receive their touches.
        if (isScroll)
            return super.onInterceptTouchEvent(event);
        else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true when paging is off consumes the events that reach the pager, so it
        // neither pages nor passes them to its parent.
        if (isScroll)
            return super.onTouchEvent(event);
        else
            return true;
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }
}
