/*
 * One page of the device-binding pager: it inflates layout_device_view into itself and exposes the
 * pull-to-refresh layout and the list, so the owner attaches the adapter and the refresh handling.
 * getMeasureHeight lets the owner size the page for a given row count.
 */
package com.vellarex.bcrm.bcrm_android.merchant.devicebind.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.AutoLoadView;

/**
 * One page of the device binding pager: a pull-to-refresh list of QR codes.
 */
public class DeviceView extends FrameLayout {

    private SwipeToLoadLayout mSwipeToLoadLayout;

    private RecyclerView mRecyclerView;

    public DeviceView(Context context) {
        super(context);
        inflate(context, R.layout.layout_device_view, this);
        mSwipeToLoadLayout = findViewById(R.id.device_swipe_to_load);
        mRecyclerView = findViewById(R.id.swipe_target);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * Height in px of the list with itemCount rows and its AutoLoadView footer.
     */
    public int getMeasureHeight(int itemCount) {
        // Rows and footer are converted separately and then added; zero rows gives the footer
        // height alone, and three rows give three converted row heights plus the footer.
        return itemCount * MeasureUtils.dp2px(getContext(), DeviceAdapter.ROW_HEIGHT_DP)
                + MeasureUtils.dp2px(getContext(), AutoLoadView.HEIGHT_DP);
    }
}
