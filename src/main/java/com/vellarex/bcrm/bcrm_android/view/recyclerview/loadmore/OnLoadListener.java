/*
 * Single-method callback interface whose implementers receive onLoad() with no arguments and
 * return nothing.
 */
package com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore;

public interface OnLoadListener {
    void onLoad();
}
