/*
 * Grid layout that leaves all scrolling to the enclosing scroll view and gives no height while it
 * is measured without a limit, so the RecyclerView wraps every row.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

/**
 * Grid for photo lists placed inside a ScrollView: the grid never scrolls itself, so the
 * RecyclerView (wrap_content) lays out every item and takes their whole height, and the page
 * scrolls as one.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // With false, vertical drags are not taken by the RecyclerView and reach the scroll view
        // around it.
        return false;
    }

    /**
     * While the ScrollView measures the grid (no height limit), no height is given, so every row
     * is laid out and counted, however little of the screen is left below the grid.
     */
    @Override
    public int getHeight() {
        // Example: in EXACTLY or AT_MOST mode the real height is kept, and only in UNSPECIFIED
        // mode is 0 returned.
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }
}
