/*
 * Stand-in for SwipeToLoadLayout's OnRefreshListener (com.aspsine; not served). Told when the user
 * has pulled the list down far enough to refresh it.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
