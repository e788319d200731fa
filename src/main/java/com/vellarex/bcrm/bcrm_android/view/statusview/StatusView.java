/*
 * Overlay layout that follows a network request through the NetCallback hooks. It inflates
 * layout_statusview as a full-size child. onStart, run once from the constructor, keeps this view
 * visible with that child hidden; onRequestFail reveals the child and makes the view clickable;
 * onRequestSuccess hides the whole view. The visibility of this view and of its inner child are
 * switched separately.
 */
package com.vellarex.bcrm.bcrm_android.view.statusview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

/**
 * <pre>
 *     desc   : 自定义状态布局
 * </pre>
 */

public class StatusView extends FrameLayout implements NetCallback {
    private View mRootView;
    public static int mNoUse;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is false, so the inflated root is returned and then added below with
        // explicit MATCH_PARENT params.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_statusview, this, false);
        this.addView(mRootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onStart();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN claims the gesture even while not clickable, so touches
        // landing on this view do not reach views behind it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            super.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onRequestFail(HttpException e) {
        this.setClickable(true);
        setRootViewVisibility(VISIBLE);
        this.setVisibility(VISIBLE);
    }

    @Override
    public void onRequestSuccess() {
        this.setClickable(false);
        this.setVisibility(GONE);
    }

    @Override
    public void onStart() {
        this.setClickable(false);
        setRootViewVisibility(GONE);
        this.setVisibility(VISIBLE);
    }

    public void setRootViewVisibility(int visibility) {
        mRootView.setVisibility(visibility);
    }
}
