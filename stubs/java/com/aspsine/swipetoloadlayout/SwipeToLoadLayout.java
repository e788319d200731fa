/*
 * Stand-in for SwipeToLoadLayout (com.aspsine; not served). A layout around a scrolling view that
 * refreshes it when pulled down. Its children are found by the app's ids: the header
 * (swipe_refresh_header), the scrolling target (swipe_target) and an optional footer
 * (swipe_load_more_footer, kept out of sight below the target). When the target is at its top, a
 * downward drag moves the target down by half the finger's travel with the header showing above
 * it; let go once the header is fully out and refreshing starts: the header stays showing and the
 * OnRefreshListener is told. setRefreshing(false) puts the target back.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {

    private static final float DRAG_RATIO = 0.5f;

    private final int mTouchSlop;
    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    private OnRefreshListener mRefreshListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mInitialY;
    private int mOffset;

    /**
     * Only the ViewGroup attributes are read; SwipeToLoadLayout also reads its own attributes
     * (style, drag ratio, trigger offsets), so here the ratio stays 0.5 and refreshing always
     * starts at the header's height.
     */
    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeaderView = findViewById(idOf("swipe_refresh_header"));
        mTargetView = findViewById(idOf("swipe_target"));
        mFooterView = findViewById(idOf("swipe_load_more_footer"));
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * true starts refreshing as if the user had pulled; false ends it and puts the target back.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && !mRefreshing && mHeaderView != null) {
            trigger().onPrepare();
            setOffset(mHeaderView.getMeasuredHeight());
            trigger().onMove(mOffset, false, true);
            startRefreshing();
        } else if (!refreshing && mRefreshing) {
            mRefreshing = false;
            trigger().onComplete();
            // onReset follows at once here, while SwipeToLoadLayout calls it only after the target
            // has scrolled back.
            setOffset(0);
            trigger().onReset();
        }
    }

    private void startRefreshing() {
        mRefreshing = true;
        trigger().onRelease();
        setOffset(mHeaderView.getMeasuredHeight());
        ((SwipeRefreshTrigger) mHeaderView).onRefresh();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    private SwipeTrigger trigger() {
        return (SwipeTrigger) mHeaderView;
    }

    /**
     * Moves the target to the new offset at once; SwipeToLoadLayout scrolls it there over a short
     * animation, so here a release, setRefreshing or a finished refresh jumps instead of sliding.
     */
    private void setOffset(int offset) {
        mOffset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        int width = 0;
        int height = 0;
        if (mTargetView != null) {
            width = mTargetView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = mTargetView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mOffset;
        if (mTargetView != null) {
            layoutChild(mTargetView, left, top);
        }
        if (mHeaderView != null) {
            layoutChild(mHeaderView, left, top - mHeaderView.getMeasuredHeight());
        }
        if (mFooterView != null) {
            // The footer is only parked out of sight below the target: a pull up never moves it or
            // loads more, unlike SwipeToLoadLayout, which loads more when the list is pulled up at
            // its bottom.
            layoutChild(mFooterView, left, getHeight() - getPaddingBottom() + mOffset);
        }
    }

    private void layoutChild(View child, int left, int top) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childLeft = left + lp.leftMargin;
        int childTop = top + lp.topMargin;
        child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
    }

    /**
     * A pull can start when there is a header, no refresh is running and the target is at its top.
     */
    private boolean canPull() {
        return isEnabled() && mHeaderView != null && mTargetView != null && !mRefreshing
                && !mTargetView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPull(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDragIfPull(ev)) {
                    int max = mHeaderView.getMeasuredHeight() * 2;
                    int offset = (int) ((ev.getY() - mInitialY - mTouchSlop) * DRAG_RATIO);
                    setOffset(Math.max(0, Math.min(max, offset)));
                    trigger().onMove(mOffset, false, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mOffset >= mHeaderView.getMeasuredHeight() && mOffset > 0) {
                        startRefreshing();
                    } else {
                        setOffset(0);
                        trigger().onReset();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfPull(MotionEvent ev) {
        if (!mDragging && canPull() && ev.getY() - mInitialY > mTouchSlop) {
            mDragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            trigger().onPrepare();
        }
        return mDragging;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
