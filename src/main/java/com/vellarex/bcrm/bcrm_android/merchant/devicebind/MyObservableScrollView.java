/*
 * Extends ObservableScrollView and changes only touch interception. It remembers where a touch
 * began and records whether the finger has since moved above that point. When the content is
 * scrolled less than 5px from the top and the drag goes more than 10px downward, it declines to
 * intercept, so the gesture is not claimed by this view.
 */
package com.vellarex.bcrm.bcrm_android.merchant.devicebind;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

public class MyObservableScrollView extends ObservableScrollView {

    /**
     * Y of the last ACTION_DOWN relative to this view; every move is measured against it.
     */
    private float mDownPosY = 0;
    private boolean mIsOnPull;

    public MyObservableScrollView(Context context) {
        super(context);
    }

    public MyObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float y = ev.getY();
        final int action = ev.getAction();
        Log.v("onInterceptTouchEvent", "getY()" + y);
        Log.v("onInterceptTouchEvent", "this.getScrollY()" + this.getScrollY());
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = y - mDownPosY;
                // True when the finger is above where it went down, and callers can read it
                // through getIsOnPull.
                setIsOnPull(deltaY < 0);

                Log.v("onInterceptTouchEvent", "减法" + deltaY);

                // Near the top and pulling down: let the parent handle the gesture
                if (this.getScrollY() < 5) {
                    if (deltaY > 10) {
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        // Every other case is left to the parent class's own interception logic.
        return super.onInterceptTouchEvent(ev);
    }

    public void setIsOnPull(boolean isOnPull) {
        mIsOnPull = isOnPull;
    }

    public boolean getIsOnPull() {
        return mIsOnPull;
    }

}
