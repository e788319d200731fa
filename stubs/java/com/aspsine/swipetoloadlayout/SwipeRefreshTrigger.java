/*
 * Stand-in for SwipeToLoadLayout's SwipeRefreshTrigger (com.aspsine; not served). A header is told
 * when refreshing starts.
 */
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
