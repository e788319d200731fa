/*
 * Tab strip for a ViewPager. It builds one equal-weight TextView per adapter page and draws an
 * indicator line below them. setViewPager must be called first: it stores the pager and listener,
 * builds the tabs and takes the pager's current page. After that, the screen feeds the pager's
 * three events into setPageScroll, setPageSelected and setPageScrollStatsChanged. Selection
 * recolours the tab texts, while scrolling moves the line, which onDraw places between the centres
 * of two neighbouring tabs.
 */
package com.vellarex.bcrm.bcrm_android.view.slidetab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;

/**
 * <pre>
 *     desc   : ViewPager的标签栏
 * </pre>
 * One equal-width tab per page (the adapter's page titles) with a line under the selected one. It
 * does not listen to the pager itself: the screen forwards the pager's events through
 * setPageScroll / setPageSelected / setPageScrollStatsChanged, so several tab bars can follow one
 * pager. Tapping a tab shows its page.
 */
public class PagerSlidingTab extends LinearLayout implements View.OnClickListener {

    private static final int TEXT_SIZE_SP = 15;
    private static final int INDICATOR_HEIGHT_DP = 2;
    private static final int INDICATOR_WIDTH_DP = 40;
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private ViewPager mViewPager;

    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * The tab drawn in the selected colour; the line returns under it when scrolling stops.
     */
    private int mSelectedPosition;

    /**
     * Tab the line starts from and how far (0..1) it has moved on to the next one.
     */
    private int mScrollPosition;
    private float mScrollOffset;

    private Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    private int mColorSelected;

    public PagerSlidingTab(Context context) {
        this(context, null);
    }

    public PagerSlidingTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default, and the indicator line needs onDraw to be
        // called.
        setWillNotDraw(false);
        // A background given in XML is kept; white is used only when the strip has none.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mColorSelected = ContextCompat.getColor(context, R.color.themeColor);
        mIndicatorPaint.setColor(mColorSelected);
        mIndicatorHeight = MeasureUtils.dp2px(context, INDICATOR_HEIGHT_DP);
        mIndicatorWidth = MeasureUtils.dp2px(context, INDICATOR_WIDTH_DP);
    }

    /**
     * Builds the tabs from the pager's adapter (set the adapter first).
     *
     * @param listener the screen's listener of this pager; told again when the shown tab is tapped
     */
    public void setViewPager(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        mViewPager = viewPager;
        mOnPageChangeListener = listener;
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            // The tag holds the page index, which onClick reads back.
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Zero width with weight 1 splits the strip's width equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Both the tab colour and the line start at the pager's current page, with no offset.
        mSelectedPosition = viewPager.getCurrentItem();
        mScrollPosition = mSelectedPosition;
        mScrollOffset = 0;
        updateTabColors();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Example: while on page 2, tapping tab 2 calls the listener's onPageSelected(2) directly.
        // Tapping tab 1 lets the pager switch pages and report the change itself.
        if (position == mViewPager.getCurrentItem()) {
            // The pager reports nothing for its own page; the screen still hears of the tap.
            mOnPageChangeListener.onPageSelected(position);
        } else {
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * From ViewPager.OnPageChangeListener.onPageScrolled: the line follows the finger.
     */
    public void setPageScroll(int position, float offset, int offsetPixels) {
        mScrollPosition = position;
        mScrollOffset = offset;
        invalidate();
    }

    /**
     * From ViewPager.OnPageChangeListener.onPageSelected.
     */
    public void setPageSelected(int position) {
        mSelectedPosition = position;
        updateTabColors();
    }

    /**
     * From ViewPager.OnPageChangeListener.onPageScrollStateChanged: when the pager stops, the line
     * settles under the selected tab.
     */
    public void setPageScrollStatsChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // The offset is reset to 0 so onDraw puts the line under one tab, not between two.
            mScrollPosition = mSelectedPosition;
            mScrollOffset = 0;
            invalidate();
        }
    }

    private void updateTabColors() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mSelectedPosition ? mColorSelected : COLOR_NORMAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        // The line starts from the centre of the tab the pager is scrolling from.
        View tab = getChildAt(mScrollPosition);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        // At the last tab, or with no offset, the line stays centred on that one tab.
        if (mScrollOffset > 0 && mScrollPosition + 1 < getChildCount()) {
            View next = getChildAt(mScrollPosition + 1);
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            // Example: with centres at 90 and 270 and an offset of 0.25, the line is centred at 90
            // + 180 * 0.25 = 135.
            center += (nextCenter - center) * mScrollOffset;
        }
        // The line is mIndicatorWidth wide around that centre and fills the bottom
        // mIndicatorHeight pixels of the strip.
        canvas.drawRect(center - mIndicatorWidth / 2f, getHeight() - mIndicatorHeight,
                center + mIndicatorWidth / 2f, getHeight(), mIndicatorPaint);
    }
}
