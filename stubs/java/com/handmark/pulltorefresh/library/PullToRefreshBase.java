/*
 * Stand-in for Chris Banes' pull-to-refresh library's PullToRefreshBase (com.handmark; not
 * served). A vertical layout holding a scrolling view between a header and a footer indicator.
 * When the view is at its top, dragging down shows the header ("下拉刷新", then "松开刷新" once it is
 * pulled far enough); let go there and it stays showing "正在刷新..." while the
 * OnRefreshListener2 is told onPullDownToRefresh. In Mode.BOTH the same works upwards at the
 * bottom with the footer and onPullUpToRefresh. onRefreshComplete() hides the indicator again.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private static final float DRAG_RATIO = 0.5f;

    /**
     * This stub has only two modes. The library's Mode also has DISABLED, PULL_FROM_END and
     * MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        /**
         * Only pulling down from the top refreshes.
         */
        PULL_FROM_START,
        /**
         * Pulling down from the top and pulling up from the bottom both refresh.
         */
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    private float mInitialY;
    /**
     * The indicator being pulled: mHeader, mFooter, or null when no pull is under way.
     */
    private TextView mPulling;

    /**
     * attrs go only to LinearLayout, so a ptrMode XML attribute has no effect here as it would in
     * the library; setMode is the only way to change the mode.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (56 * getResources().getDisplayMetrics().density);
        mHeader = createIndicator(context);
        mFooter = createIndicator(context);
        mRefreshableView = createRefreshableView(context);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * Makes the scrolling view this layout holds.
     */
    protected abstract T createRefreshableView(Context context);

    private static TextView createIndicator(Context context) {
        TextView indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setTextColor(Color.DKGRAY);
        indicator.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        indicator.setVisibility(GONE);
        return indicator;
    }

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Ends the refresh: the indicator is hidden and a new pull can start.
     */
    public void onRefreshComplete() {
        // The indicator vanishes at once here, while the library scrolls it back out of sight
        // smoothly.
        mRefreshing = false;
        showIndicator(mHeader, 0, null);
        showIndicator(mFooter, 0, null);
    }

    private void showIndicator(TextView indicator, int height, String text) {
        indicator.setText(text);
        indicator.getLayoutParams().height = height;
        indicator.setVisibility(height > 0 ? VISIBLE : GONE);
        indicator.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mPulling = null;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPullIfReady(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mPulling = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPulling != null || startPullIfReady(ev)) {
                    int distance = (int) ((Math.abs(ev.getY() - mInitialY) - mTouchSlop) * DRAG_RATIO);
                    distance = Math.max(0, Math.min(mTriggerDistance * 2, distance));
                    boolean down = mPulling == mHeader;
                    // These labels are fixed here. The library reads them from its string
                    // resources and lets getLoadingLayoutProxy change them.
                    String text = distance >= mTriggerDistance
                            ? (down ? "松开刷新" : "松开加载")
                            : (down ? "下拉刷新" : "上拉加载更多");
                    showIndicator(mPulling, distance, text);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling != null) {
                    TextView pulled = mPulling;
                    mPulling = null;
                    if (pulled.getLayoutParams().height >= mTriggerDistance) {
                        startRefreshing(pulled == mHeader);
                    } else {
                        showIndicator(pulled, 0, null);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * A pull starts when the finger has moved past the touch slop towards an end the view is
     * scrolled to, and the mode allows pulling from that end.
     */
    private boolean startPullIfReady(MotionEvent ev) {
        if (mPulling == null && !mRefreshing && isEnabled()) {
            float dy = ev.getY() - mInitialY;
            if (dy > mTouchSlop && !mRefreshableView.canScrollVertically(-1)) {
                mPulling = mHeader;
            } else if (dy < -mTouchSlop && mMode == Mode.BOTH && !mRefreshableView.canScrollVertically(1)) {
                mPulling = mFooter;
            }
            if (mPulling != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mPulling != null;
    }

    private void startRefreshing(boolean fromStart) {
        mRefreshing = true;
        if (fromStart) {
            showIndicator(mHeader, mTriggerDistance, "正在刷新...");
        } else {
            showIndicator(mFooter, mTriggerDistance, "正在加载...");
        }
        if (mOnRefreshListener != null) {
            if (fromStart) {
                mOnRefreshListener.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        }
    }
}
