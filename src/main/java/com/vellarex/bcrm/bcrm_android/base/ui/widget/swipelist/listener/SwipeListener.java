package com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.listener;

import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem;

/**
 * Events of one swipe row.
 */
public interface SwipeListener {

    /**
     * The menu is fully shown.
     */
    void onOpen(ZSwipeItem zSwipeItem);

    /**
     * The menu is fully hidden.
     */
    void onClose(ZSwipeItem zSwipeItem);

    /**
     * The row starts moving away from closed.
     */
    void onStartOpen(ZSwipeItem zSwipeItem);

    /**
     * The row starts moving away from open.
     */
    void onStartClose(ZSwipeItem zSwipeItem);

    /**
     * The finger is lifted after a drag, with its speed in px/s.
     */
    void onHandRelease(ZSwipeItem zSwipeItem, float xvel, float yvel);

    /**
     * The row moved; left and top of the row.
     */
    void onUpdate(ZSwipeItem zSwipeItem, int left, int top);
}
