/*
 * Footer view that drives paging for a list wrapped by ComplexAdapter. It starts in the loading
 * state because the first request is already running. Either the footer coming into sight (through
 * getOnAutoLoadListener) or a tap calls requestLoad, which switches to loading and calls the
 * OnLoadListener. As a NetCallback, onStart shows loading and onRequestFail shows the failure. The
 * page's consumer then calls calculateStatus, which advances mIndex and chooses normal, over or
 * empty. mStatus gates requestLoad, so no load is started while one runs or after the end.
 */
package com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.ComplexAdapterBuilder;

import java.util.List;

/**
 * <pre>
 *     desc   : 加载更多尾部视图
 * </pre>
 * Footer of a paged list (see Status): "tap to load more", "loading", "failed, tap to retry", "no
 * more" or the empty text. It keeps the number of the next page to ask for (getIndex()) and asks
 * its OnLoadListener for that page when it comes into sight or is tapped. Passed as a NetCallback
 * of the next-page request, it shows that request's progress and failure.
 */
public class AutoLoadView extends LinearLayout implements NetCallback {

    /**
     * Height of the footer while it is not stretched.
     */
    public static final int HEIGHT_DP = 41;

    /**
     * Top and bottom padding that centre one line of text in HEIGHT_DP.
     */
    private static final int PADDING_DP = 11;

    private ProgressBar mProgressBar;

    private TextView mTvText;

    /**
     * The current Status constant; requestLoad checks it, and setStatus is the only place that
     * writes it.
     */
    private int mStatus;

    /**
     * Next page to request; pages start at 1.
     */
    private int mIndex = 1;

    private boolean mIsShowEmpty;

    private boolean mIsCanLoadMore;

    private String mEmptyText = "暂无数据";

    /**
     * HEIGHT_DP in pixels: the minimum height the footer returns to when the rows fill the
     * RecyclerView.
     */
    private int mDefaultHeight;

    private OnLoadListener mOnLoadListener;

    /**
     * @param isShowEmpty an empty first page shows the empty text
     */
    public AutoLoadView(Context context, boolean isShowEmpty) {
        this(context, isShowEmpty, true);
    }

    /**
     * @param isShowEmpty   an empty first page shows the empty text
     * @param isCanLoadMore false: the list has one page only, the footer never asks for more
     */
    public AutoLoadView(Context context, boolean isShowEmpty, boolean isCanLoadMore) {
        super(context);
        mIsShowEmpty = isShowEmpty;
        mIsCanLoadMore = isCanLoadMore;
        setOrientation(HORIZONTAL);
        int padding = MeasureUtils.dp2px(context, PADDING_DP);
        setPadding(0, padding, 0, padding);
        mDefaultHeight = MeasureUtils.dp2px(context, HEIGHT_DP);
        setMinimumHeight(mDefaultHeight);
        inflate(context, R.layout.layout_auto_load, this);
        mProgressBar = findViewById(R.id.auto_load_progress);
        mTvText = findViewById(R.id.auto_load_text);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap loads more from the normal state or retries from the error state. As
                // requestLoad checks, a tap while loading or after the end does nothing.
                requestLoad();
            }
        });
        // The list's first request is under way when the footer is created.
        setStatus(Status.STATUS_LOAD);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    /**
     * For ComplexAdapter: when the footer comes into sight, the next page is asked for (only while
     * there is more to load; a failed load waits for a tap).
     */
    public ComplexAdapterBuilder.OnAutoLoadListener getOnAutoLoadListener() {
        return new ComplexAdapterBuilder.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                // While the footer is in the LOAD, OVER or EMPTY_OVER state, coming back into
                // sight does nothing.
                if (mStatus == Status.STATUS_NORMAL) {
                    requestLoad();
                }
            }
        };
    }

    /**
     * Asks the OnLoadListener for page getIndex(), unless a load is running or there is nothing
     * more.
     */
    public void requestLoad() {
        if (mStatus == Status.STATUS_NORMAL || mStatus == Status.STATUS_ERROR) {
            // The status changes before the listener runs, so a second tap or bind during the call
            // is already refused.
            setStatus(Status.STATUS_LOAD);
            mOnLoadListener.onLoad();
        }
    }

    public int getIndex() {
        return mIndex;
    }

    public void setEmptyText(String emptyText) {
        mEmptyText = emptyText;
        // Only an empty state already on screen is redrawn. Otherwise the new text is shown the
        // next time setStatus(EMPTY_OVER) runs.
        if (mStatus == Status.STATUS_EMPTY_OVER) {
            mTvText.setText(mEmptyText);
        }
    }

    /**
     * Works out the footer from the page just received: a full page (Page.EVERY_PAGE_COUNT rows)
     * may have more after it, a shorter one is the last, an empty first page is the empty list.
     *
     * @param page         the rows received (for a refresh, all rows shown)
     * @param isRefreshing true when the page is page 1 replacing the list
     */
    public void calculateStatus(List<?> page, boolean isRefreshing) {
        int size = page == null ? 0 : page.size();
        // Example: a refresh sets mIndex to 2, since page 1 has just arrived, and each later page
        // adds one. After pages 1, 2 and 3, it is 4.
        mIndex = isRefreshing ? 2 : mIndex + 1;
        // An empty refresh shows the empty text only when isShowEmpty is set; otherwise the later
        // branches decide.
        if (size == 0 && isRefreshing && mIsShowEmpty) {
            setStatus(Status.STATUS_EMPTY_OVER);
        } else if (mIsCanLoadMore && size >= Page.EVERY_PAGE_COUNT) {
            setStatus(Status.STATUS_NORMAL);
        } else {
            setStatus(Status.STATUS_OVER);
        }
    }

    /**
     * As calculateStatus(page, isRefreshing); then, once the list is laid out, a list that fills
     * the RecyclerView gets a footer of colorFull, and a shorter one a footer of colorNotFull that
     * stretches to the bottom of the RecyclerView (the empty text then sits in the middle of it).
     */
    public void calculateStatus(List<?> page, boolean isRefreshing, final RecyclerView recyclerView,
                                final int colorFull, final int colorNotFull) {
        calculateStatus(page, isRefreshing);
        // The listener removes itself on the first layout after the call, so fullness is measured
        // once for each calculateStatus call.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Not a child of the RecyclerView means scrolled out of sight: the rows fill it.
                boolean isFull = getParent() != recyclerView
                        || getTop() + mDefaultHeight > recyclerView.getHeight();
                // Example: RecyclerView 1000 px high, default height 82. A footer top of 950 gives
                // 950 + 82 > 1000, so the list counts as full. A footer top of 300 stretches the
                // footer to 1000 - 300 = 700.
                if (isFull) {
                    setBackgroundColor(colorFull);
                    setMinimumHeight(mDefaultHeight);
                } else {
                    setBackgroundColor(colorNotFull);
                    // Stretched so the footer's bottom meets the RecyclerView's bottom.
                    setMinimumHeight(recyclerView.getHeight() - getTop());
                }
            }
        });
        // Forces a layout pass so the listener above runs even when nothing else has changed.
        recyclerView.requestLayout();
    }

    /**
     * @param status one of the Status constants
     */
    public void setStatus(int status) {
        mStatus = status;
        // The spinner is visible only in the loading state.
        mProgressBar.setVisibility(status == Status.STATUS_LOAD ? VISIBLE : GONE);
        // A stretched footer keeps its text at the top, except the empty text, which is centred.
        setGravity(status == Status.STATUS_EMPTY_OVER ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        switch (status) {
            case Status.STATUS_NORMAL:
                mTvText.setText("点击加载更多");
                break;
            case Status.STATUS_LOAD:
                mTvText.setText("正在加载…");
                break;
            case Status.STATUS_ERROR:
                mTvText.setText("加载失败，点击重试");
                break;
            case Status.STATUS_OVER:
                mTvText.setText("没有更多了");
                break;
            case Status.STATUS_EMPTY_OVER:
                mTvText.setText(mEmptyText);
                break;
        }
    }

    @Override
    public void onStart() {
        setStatus(Status.STATUS_LOAD);
    }

    @Override
    public void onRequestFail(HttpException e) {
        // A failure leaves mIndex as it is, since only calculateStatus advances it, so a retry
        // asks for the same page.
        setStatus(Status.STATUS_ERROR);
    }

    @Override
    public void onRequestSuccess() {
        // The page's consumer calls calculateStatus.
    }

    @Override
    public void onComplete() {

    }
}
