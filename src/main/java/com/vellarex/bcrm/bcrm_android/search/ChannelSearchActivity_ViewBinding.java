/*
 * Fills ChannelSearchActivity's three @BindView fields by looking each id up in the window's decor
 * view or a given root, and clears them again on unbind. A missing view or a view of the wrong
 * type makes findRequiredViewAsType throw, with the quoted field name in its message.
 */
package com.vellarex.bcrm.bcrm_android.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;

public class ChannelSearchActivity_ViewBinding implements Unbinder {
  private ChannelSearchActivity target;

  @UiThread
  public ChannelSearchActivity_ViewBinding(ChannelSearchActivity target) {
    // With this constructor, the activity's whole window is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelSearchActivity_ViewBinding(ChannelSearchActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SwipeToLoadLayout.class);
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelSearchActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshlayout = null;
    target.mHeaderBar = null;
  }
}
