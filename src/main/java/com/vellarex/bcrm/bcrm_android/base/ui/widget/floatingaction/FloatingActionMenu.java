/*
 * Lays out a menu button in the bottom-right corner and places every other child at an offset from
 * the button's centre, either on a quarter circle or in a column, sizing itself to fit them.
 * onFinishInflate makes the menu button a toggle, and gives each item its index as a tag, this
 * view as click listener and an invisible state. open and close animate the items between their
 * laid-out places and the button's centre while the button rotates, and they recolour an optional
 * background layout. mIsOpen is the shared state that the toggle and setBackground read.
 * itemOffset and getDistance feed both onMeasure and onLayout, so size and positions agree.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.floatingaction;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * <pre>
 *     desc   : 悬浮菜单按钮
 * </pre>
 * Children are FloatingActionButtons: the last one is the menu button, the others are the menu
 * items, numbered 0, 1, 2 … in layout order. The menu button sits at the bottom right; tapping it
 * spreads the items out (on a quarter circle to the upper left, or in a column above it) and tapping
 * it again, or an item, folds them back.
 */
public class FloatingActionMenu extends ViewGroup implements View.OnClickListener {

    private static final long ANIM_DURATION = 200;

    /**
     * Defaults to false, so items stand in a column until setIsCircle(true).
     */
    private boolean mIsCircle;

    /**
     * Distance of the items from the menu button, in menu button sizes.
     */
    private float mMultipleOfFB = 1.5f;

    private boolean mIsOpen;

    private LinearLayout mBackgroundLayout;
    private int mColorOpen;
    private int mColorClosed;

    private OnMenuItemClickListener mOnMenuItemClickListener;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs at least one child, since the last child is taken as the menu button.
        getMenuButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsOpen) {
                    close();
                } else {
                    open();
                }
            }
        });
        for (int i = 0; i < getItemCount(); i++) {
            View item = getChildAt(i);
            // The tag is how onClick reports which item was tapped, so it must be set here as an
            // Integer before any click.
            item.setTag(i);
            item.setOnClickListener(this);
            // INVISIBLE rather than GONE keeps the items measured and laid out, so their places
            // are known when open animates them.
            item.setVisibility(INVISIBLE);
        }
    }

    /**
     * true: items on a quarter circle; false: items in a column above the menu button.
     */
    public void setIsCircle(boolean isCircle) {
        mIsCircle = isCircle;
        // The offsets change with the mode, so size and positions are recomputed.
        requestLayout();
    }

    /**
     * Distance of the items from the menu button, in menu button sizes (e.g. 1.6).
     */
    public void setMultipleOfFB(float multipleOfFB) {
        mMultipleOfFB = multipleOfFB;
        requestLayout();
    }

    /**
     * The layout behind the menu gets colorOpen while the menu is open and colorClosed otherwise.
     */
    public void setBackground(LinearLayout layout, int colorOpen, int colorClosed) {
        mBackgroundLayout = layout;
        mColorOpen = colorOpen;
        mColorClosed = colorClosed;
        // Applies the current state at once, so calling this while the menu is open shows
        // colorOpen.
        mBackgroundLayout.setBackgroundColor(mIsOpen ? mColorOpen : mColorClosed);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Read back from the tag set in onFinishInflate.
        int index = (int) v.getTag();
        // Closes before calling back, so the listener sees the menu already folding.
        close();
        if (mOnMenuItemClickListener != null) {
            mOnMenuItemClickListener.onMenuItemClick(this, index, (FloatingActionButton) v);
        }
    }

    public void open() {
        mIsOpen = true;
        if (mBackgroundLayout != null) {
            mBackgroundLayout.setBackgroundColor(mColorOpen);
        }
        View button = getMenuButton();
        for (int i = 0; i < getItemCount(); i++) {
            View item = getChildAt(i);
            // Comes out from under the menu button.
            item.setTranslationX(centerX(button) - centerX(item));
            item.setTranslationY(centerY(button) - centerY(item));
            item.setAlpha(0);
            item.setVisibility(VISIBLE);
            // Animates back to translation 0, which is the place onLayout gave the item.
            item.animate().translationX(0).translationY(0).alpha(1).setDuration(ANIM_DURATION).start();
        }
        button.animate().rotation(45).setDuration(ANIM_DURATION).start();
    }

    public void close() {
        mIsOpen = false;
        if (mBackgroundLayout != null) {
            mBackgroundLayout.setBackgroundColor(mColorClosed);
        }
        View button = getMenuButton();
        for (int i = 0; i < getItemCount(); i++) {
            final View item = getChildAt(i);
            // Translations are measured from the item's laid-out place, so this moves the item's
            // centre onto the button's centre.
            item.animate().translationX(centerX(button) - centerX(item))
                    .translationY(centerY(button) - centerY(item))
                    .alpha(0).setDuration(ANIM_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Hidden only once the animation ends, so the fade back to the button
                            // stays visible.
                            item.setVisibility(INVISIBLE);
                        }
                    }).start();
        }
        button.animate().rotation(0).setDuration(ANIM_DURATION).start();
    }

    private View getMenuButton() {
        // The button is the last child in layout order; every earlier child is an item.
        return getChildAt(getChildCount() - 1);
    }

    private int getItemCount() {
        return getChildCount() - 1;
    }

    private static float centerX(View view) {
        return (view.getLeft() + view.getRight()) / 2f;
    }

    private static float centerY(View view) {
        return (view.getTop() + view.getBottom()) / 2f;
    }

    /**
     * Centre of item i relative to the centre of the menu button, {dx, dy}.
     */
    private float[] itemOffset(int i, float distance) {
        int count = getItemCount();
        if (mIsCircle) {
            // From straight up (90°) to straight left (180°).
            double angle = Math.toRadians(count == 1 ? 135 : 90 + 90.0 * i / (count - 1));
            // Worked example: three items give angles of 90, 135 and 180 degrees, so with a
            // distance of 84 item 0 sits at (0, -84), item 1 at about (-59, -59) and item 2 at
            // (-84, 0). y is negated because screen y grows downwards.
            return new float[]{(float) (distance * Math.cos(angle)), (float) (-distance * Math.sin(angle))};
        }
        // Column form: item i sits i + 1 distances straight above the button centre.
        return new float[]{0, -distance * (i + 1)};
    }

    private float getDistance() {
        // Example: a 56 px button with the default 1.5 gives a distance of 84 px.
        return mMultipleOfFB * getMenuButton().getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // All children are measured first, because getDistance and the extents below read measured
        // sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        View button = getMenuButton();
        float half = button.getMeasuredWidth() / 2f;
        float distance = getDistance();
        // Extent to the left of and above the button centre, covering every item.
        float left = half;
        float up = half;
        for (int i = 0; i < getItemCount(); i++) {
            View item = getChildAt(i);
            float[] offset = itemOffset(i, distance);
            // Offsets are negative towards the upper left, so -offset plus half the item size is
            // how far the item reaches from the button centre.
            left = Math.max(left, -offset[0] + item.getMeasuredWidth() / 2f);
            up = Math.max(up, -offset[1] + item.getMeasuredHeight() / 2f);
        }
        // Only half the button is needed right of its centre, since no item lies to the right of
        // it.
        int width = (int) Math.ceil(left + half) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(up + button.getMeasuredHeight() / 2f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View button = getMenuButton();
        // Positions are relative to this view, hence r - l and b - t.
        int buttonRight = r - l - getPaddingRight();
        int buttonBottom = b - t - getPaddingBottom();
        button.layout(buttonRight - button.getMeasuredWidth(), buttonBottom - button.getMeasuredHeight(),
                buttonRight, buttonBottom);
        float cx = centerX(button);
        float cy = centerY(button);
        float distance = getDistance();
        for (int i = 0; i < getItemCount(); i++) {
            View item = getChildAt(i);
            float[] offset = itemOffset(i, distance);
            // Rounded so that each item's centre lands on its offset point from the button centre.
            int itemLeft = Math.round(cx + offset[0] - item.getMeasuredWidth() / 2f);
            int itemTop = Math.round(cy + offset[1] - item.getMeasuredHeight() / 2f);
            item.layout(itemLeft, itemTop, itemLeft + item.getMeasuredWidth(), itemTop + item.getMeasuredHeight());
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(FloatingActionMenu menu, int menuItemIndex, FloatingActionButton fb);
    }
}
