/*
 * Makes a list row swipeable by letting ViewDragHelper move the surface child sideways within one
 * menu width. mSurfaceLeft holds the surface's place so that onLayout can restore it. The drag
 * callbacks clamp the position, keep the menu in step in PullOut mode and turn each change into
 * listener events through dispatchSwipeEvent, which tracks closed, middle and open in mStatus. On
 * release the row settles open or closed through smoothSlideTo, whose runnable steps the helper
 * once per frame. Touch handling feeds both the drag helper and a tap detector, and asks the
 * parent list not to take sideways drags.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums.DragEdge;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.enums.ShowMode;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.listener.SwipeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 可侧滑出菜单的列表行
 * </pre>
 * Two children: the first is the menu (bottom view, as wide as the menu), the second the row's
 * content (surface view, full width). Dragging the surface sideways shows the menu on the
 * DragEdge side; let go past half way (or flung) and it opens, else it closes. A tap on a closed
 * row is passed on as the item click of the list it is in; a tap on an open row closes it.
 */
public class ZSwipeItem extends FrameLayout {

    /**
     * Status values compared in dispatchSwipeEvent; middle means partly open.
     */
    private static final int STATUS_CLOSE = 0;
    private static final int STATUS_MIDDLE = 1;
    private static final int STATUS_OPEN = 2;

    private ViewDragHelper mDragHelper;

    private GestureDetector mGestureDetector;

    /**
     * By default the menu is at the right and the surface slides left to reveal it.
     */
    private DragEdge mDragEdge = DragEdge.Right;

    private ShowMode mShowMode = ShowMode.PullOut;

    /**
     * Every listener gets every event, and a listener added twice is called twice.
     */
    private List<SwipeListener> mSwipeListeners = new ArrayList<>();

    /**
     * Left edge of the surface: 0 when closed, -menu width (Right) or +menu width (Left) when open.
     */
    private int mSurfaceLeft;

    private int mStatus = STATUS_CLOSE;

    /**
     * Sideways movement must exceed this before the parent list is told to keep out of the
     * gesture.
     */
    private int mTouchSlop;

    /**
     * Where the current gesture went down.
     */
    private float mDownX;
    private float mDownY;

    public ZSwipeItem(Context context) {
        this(context, null);
    }

    public ZSwipeItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZSwipeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mDragCallback is a field initialiser, so it already exists when this constructor body
        // runs.
        mDragHelper = ViewDragHelper.create(this, mDragCallback);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a partly open row also closes it, since only STATUS_CLOSE forwards the
                // click.
                if (mStatus == STATUS_CLOSE) {
                    performListItemClick();
                } else {
                    close();
                }
                return true;
            }
        });
    }

    public void setShowMode(ShowMode showMode) {
        mShowMode = showMode;
        // Re-lays out the row so the menu moves to where the new mode places it.
        requestLayout();
    }

    public void setDragEdge(DragEdge dragEdge) {
        mDragEdge = dragEdge;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        mSwipeListeners.add(listener);
    }

    public void open() {
        // Example: with a 160 px menu on the Right edge, this slides the surface to a left of
        // -160.
        smoothSlideTo(openLeft());
    }

    public void close() {
        close(true);
    }

    /**
     * @param smooth false closes at once, e.g. when a list reuses the row for another item
     */
    public void close(boolean smooth) {
        if (smooth) {
            smoothSlideTo(0);
        } else {
            // Stops any running settle so it cannot move the surface after the reset.
            mDragHelper.abort();
            mSurfaceLeft = 0;
            // The surface is repositioned only at the next layout, which reads mSurfaceLeft.
            requestLayout();
            // Reports the closed state to listeners, because no drag callback fires for a direct
            // reset.
            dispatchSwipeEvent(0, 0);
        }
    }

    private View getSurfaceView() {
        // The surface is the last child, so FrameLayout draws it above the menu.
        return getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildAt(0);
    }

    private int getDragRange() {
        // The menu's measured width is the full drag distance, so open means the whole menu is
        // shown.
        return getBottomView().getMeasuredWidth();
    }

    private int openLeft() {
        return mDragEdge == DragEdge.Right ? -getDragRange() : getDragRange();
    }

    private void smoothSlideTo(int left) {
        // This returns false when the surface is already at the target, and then no frames are
        // posted.
        if (mDragHelper.smoothSlideViewTo(getSurfaceView(), left, 0)) {
            ViewCompat.postOnAnimation(this, mSettleRunnable);
        }
    }

    /**
     * Moves the row on by one animation frame until it has reached open or closed.
     */
    private final Runnable mSettleRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame moves the surface and triggers onViewPositionChanged, which updates
            // mSurfaceLeft and fires listener events.
            if (mDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(ZSwipeItem.this, this);
            }
        }
    };

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        View menu = getBottomView();
        int width = right - left;
        int height = bottom - top;
        // mSurfaceLeft keeps an open row open across re-layouts instead of snapping back to 0.
        surface.layout(mSurfaceLeft, 0, mSurfaceLeft + width, height);
        // Example for PullOut on the Right edge, with width 1080, a 160 px menu and the surface at
        // -160: the menu's left is 920, so it fills the gap the surface left.
        int menuWidth = menu.getMeasuredWidth();
        int menuLeft;
        if (mShowMode == ShowMode.PullOut) {
            // Beside the surface, moving with it.
            menuLeft = mDragEdge == DragEdge.Right ? mSurfaceLeft + width : mSurfaceLeft - menuWidth;
        } else {
            // Fixed at its edge, under the surface.
            menuLeft = mDragEdge == DragEdge.Right ? width - menuWidth : 0;
        }
        menu.layout(menuLeft, 0, menuLeft + menuWidth, height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        // The helper starts intercepting once movement passes its slop, which takes the gesture
        // from the surface's own children.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both the drag helper and the tap detector see every event, and they tell a drag from a
        // tap between them.
        mDragHelper.processTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - mDownX);
            float dy = Math.abs(event.getY() - mDownY);
            if (dx > mTouchSlop && dx > dy) {
                // A sideways drag belongs to the row, not to the list's scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Always true, so this view keeps receiving the rest of the gesture after ACTION_DOWN.
        return true;
    }

    /**
     * Does what the list would have done for a tap on this row.
     */
    private void performListItemClick() {
        ViewParent parent = getParent();
        // Climbs past intermediate views until it reaches the enclosing list or runs out of View
        // parents.
        while (parent instanceof View && !(parent instanceof AdapterView)) {
            parent = parent.getParent();
        }
        if (parent instanceof AdapterView) {
            AdapterView<?> listView = (AdapterView<?>) parent;
            int position = listView.getPositionForView(this);
            // INVALID_POSITION means this view is not currently one of the list's rows.
            if (position != AdapterView.INVALID_POSITION) {
                // Subtracting getFirstVisiblePosition turns the adapter position into an index
                // among the list's visible children.
                View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
                listView.performItemClick(row, position, listView.getItemIdAtPosition(position));
            }
        }
    }

    private void dispatchSwipeEvent(int left, int top) {
        int status;
        // The status comes from mSurfaceLeft, so callers must update that field before calling
        // this.
        if (mSurfaceLeft == 0) {
            status = STATUS_CLOSE;
        } else if (Math.abs(mSurfaceLeft) >= getDragRange()) {
            status = STATUS_OPEN;
        } else {
            status = STATUS_MIDDLE;
        }
        // onUpdate fires on every position change, even when the status stays the same.
        for (SwipeListener listener : mSwipeListeners) {
            listener.onUpdate(this, left, top);
        }
        if (status == mStatus) {
            return;
        }
        for (SwipeListener listener : mSwipeListeners) {
            // Leaving closed reports onStartOpen and leaving open reports onStartClose; a jump
            // straight from closed to open fires both onStartOpen and onOpen.
            if (mStatus == STATUS_CLOSE) {
                listener.onStartOpen(this);
            } else if (mStatus == STATUS_OPEN) {
                listener.onStartClose(this);
            }
            if (status == STATUS_OPEN) {
                listener.onOpen(this);
            } else if (status == STATUS_CLOSE) {
                listener.onClose(this);
            }
        }
        // Updated after the loop, so the checks above compare against the previous status.
        mStatus = status;
    }

    private ViewDragHelper.Callback mDragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // In the fixed mode the menu lies under the surface and cannot be grabbed.
            return child == getSurfaceView() || (mShowMode == ShowMode.PullOut && child == getBottomView());
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets the helper capture horizontal drags.
            return getDragRange();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Work in surface positions; a dragged menu keeps its offset to the surface.
            int offset = child.getLeft() - getSurfaceView().getLeft();
            int surfaceLeft = left - offset;
            int min = mDragEdge == DragEdge.Right ? -getDragRange() : 0;
            int max = mDragEdge == DragEdge.Right ? 0 : getDragRange();
            // Example with the Right edge and a 160 px menu: a surface left of -200 is clamped to
            // -160 and one of 30 to 0; a dragged PullOut menu gets the same limits plus its offset
            // to the surface.
            return Math.max(min, Math.min(max, surfaceLeft)) + offset;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            View surface = getSurfaceView();
            View menu = getBottomView();
            if (changedView == surface) {
                if (mShowMode == ShowMode.PullOut) {
                    // Moves the menu by the same dx so it stays beside the surface.
                    menu.offsetLeftAndRight(dx);
                }
            } else {
                // The menu was dragged, so the surface follows it.
                surface.offsetLeftAndRight(dx);
            }
            mSurfaceLeft = surface.getLeft();
            dispatchSwipeEvent(mSurfaceLeft, surface.getTop());
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SwipeListener listener : mSwipeListeners) {
                // Listeners hear of the release before the row decides whether to open or close.
                listener.onHandRelease(ZSwipeItem.this, xvel, yvel);
            }
            float minFling = mDragHelper.getMinVelocity();
            // xvel towards the open side, for either edge.
            float openVel = mDragEdge == DragEdge.Right ? -xvel : xvel;
            boolean isOpen;
            // A fling faster than the helper's minimum velocity decides the direction, however far
            // the row is open.
            if (openVel > minFling) {
                isOpen = true;
            } else if (openVel < -minFling) {
                isOpen = false;
            } else {
                // Example: with a 160 px menu, a slow release at 90 px opens the row, at 70 px
                // closes it, and at exactly 80 px closes it.
                isOpen = Math.abs(mSurfaceLeft) > getDragRange() / 2;
            }
            if (isOpen) {
                open();
            } else {
                close();
            }
        }
    };
}
