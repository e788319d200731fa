/*
 * Row of dot views that mirrors the selected page of a ViewPager, including pagers whose positions
 * run past the real page count. setViewPager records the pager and count, builds one child per
 * page and registers a page listener. On each selection the listener plays the reverse animator on
 * the previous dot and the forward animator on the new one. Positions are reduced modulo mCount
 * before looking up a child.
 */
package com.vellarex.bcrm.bcrm_android.view.viewpage;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;

/**
 * <pre>
 *     desc   : 轮播page指示器
 * </pre>
 */

public class LoopIndicator extends LinearLayout {
    /**
     * Dot sizes in pixels, set in init from 10dp by 4dp, with a 4dp margin.
     */
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mIndicatorMargin;
    private int mCount;
    private ViewPager mViewpager;
    private Animator mAnimatorOut;
    private Animator mAnimatorIn;
    /**
     * Zero-duration copies of the two animators, used only when the dots are first built so the
     * initial state is set without a timed transition.
     */
    private Animator mImmediateAnimatorOut;
    private Animator mImmediateAnimatorIn;
    /**
     * Raw pager position of the last selection, not reduced modulo mCount.
     */
    private int mLastPosition;
    private int mResId = R.drawable.icon_blue_radius_square_2dp;

    public LoopIndicator(Context context) {
        super(context);
        init(context);
    }

    public LoopIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoopIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public LoopIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mIndicatorWidth = MeasureUtils.dp2px(context,10);
        mIndicatorHeight = MeasureUtils.dp2px(context,4);
        mIndicatorMargin = MeasureUtils.dp2px(context,4);

        mAnimatorOut = createAnimatorOut(context);
        mImmediateAnimatorOut = createAnimatorOut(context);
        mImmediateAnimatorOut.setDuration(0);

        mAnimatorIn = createAnimatorIn(context);
        mImmediateAnimatorIn = createAnimatorIn(context);
        mImmediateAnimatorIn.setDuration(0);
    }

    private Animator createAnimatorOut(Context context) {
        return AnimatorInflater.loadAnimator(context, R.animator.indicator_animator);
    }

    private Animator createAnimatorIn(Context context) {
        return AnimatorInflater.loadAnimator(context, R.animator.indicator_animator_reverse);
    }

    public void setViewPager(ViewPager viewPager, int count) {
        mViewpager = viewPager;
        mCount = count;

        // mCount and mViewpager are already stored even when this early return skips building dots
        // and registering the listener.
        if (mViewpager == null || mViewpager.getAdapter() == null
                || count == 0)  return;
        mLastPosition = mViewpager.getCurrentItem();
        createIndicators();

        // Removing first keeps repeated setViewPager calls from registering the same listener
        // twice.
        mViewpager.removeOnPageChangeListener(mInternalPageChangeListener);
        mViewpager.addOnPageChangeListener(mInternalPageChangeListener);
    }

    public void setViewPager(ViewPager viewPager, int count, @DrawableRes int resId) {
        mViewpager = viewPager;
        mCount = count;
        mResId = resId;

        if (mViewpager == null || mViewpager.getAdapter() == null
                || count == 0)  return;
        mLastPosition = mViewpager.getCurrentItem();
        createIndicators();

        mViewpager.removeOnPageChangeListener(mInternalPageChangeListener);
        mViewpager.addOnPageChangeListener(mInternalPageChangeListener);
    }

    /**
     * 创建指示器（初始化）
     */
    private void createIndicators() {
        removeAllViews();
        // Guards the modulo below against division by zero.
        if (mCount <= 0) return;
        int currentItem = mViewpager.getCurrentItem();
        // Example: a looping pager at item 7 with mCount 3 marks dot 1 as selected.
        currentItem = currentItem % mCount;
        int orientation = getOrientation();
        for (int i = 0; i < mCount; i++) {
            // The selected dot gets the forward animator, every other dot the reverse one.
            if (currentItem == i)
                addIndicator(orientation, mResId, mImmediateAnimatorOut);
            else
                addIndicator(orientation, mResId, mImmediateAnimatorIn);
        }
    }

    private void addIndicator(int orientation, @DrawableRes int resId, Animator animator) {
        // One animator instance is reused for every dot, so it is finished before being retargeted
        // to the new view.
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View indicator = new View(getContext());
        indicator.setBackgroundResource(resId);
        addView(indicator, mIndicatorWidth, mIndicatorHeight);

        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        // Margins go on both sides along the layout direction, giving two margins (8dp) between
        // neighbouring dots.
        if (orientation == HORIZONTAL)
            lp.rightMargin = lp.leftMargin = mIndicatorMargin;
        else
            lp.bottomMargin = lp.topMargin = mIndicatorMargin;
        indicator.setLayoutParams(lp);

        animator.setTarget(indicator);
        animator.start();
    }

    private final ViewPager.OnPageChangeListener mInternalPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Skips work when there are no dots or the adapter is empty; mCount above zero also
            // keeps the modulo below valid.
            if (mCount > 0 && mViewpager.getAdapter() != null && mViewpager.getAdapter().getCount() > 0) {
                // Both shared animators are stopped before retargeting, so a quick page change
                // does not leave them running on the old dots.
                if (mAnimatorIn.isRunning()) {
                    mAnimatorIn.end();
                    mAnimatorIn.cancel();
                }
                if (mAnimatorOut.isRunning()) {
                    mAnimatorOut.end();
                    mAnimatorOut.cancel();
                }

                if (mLastPosition >= 0) {
                    View currentIndicator = getChildAt(mLastPosition % mCount);
                    // getChildAt returns null for an index with no child, such as when the dots
                    // were never built, so both lookups are checked.
                    if (currentIndicator != null) {
                        currentIndicator.setBackgroundResource(mResId);
                        mAnimatorIn.setTarget(currentIndicator);
                        mAnimatorIn.start();
                    }
                }

                // Example with mCount 3 moving from position 4 to 5: dot 1 plays the reverse
                // animator and dot 2 the forward one.
                View selectedIndicator = getChildAt(position % mCount);
                if (selectedIndicator != null) {
                    selectedIndicator.setBackgroundResource(mResId);
                    mAnimatorOut.setTarget(selectedIndicator);
                    mAnimatorOut.start();
                }
                mLastPosition = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Converts dp to pixels with the screen density, adding 0.5 before truncating to round to the
     * nearest pixel; at density 1.5, 3dp gives 4.5 + 0.5 = 5.
     */
    public int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }
}
