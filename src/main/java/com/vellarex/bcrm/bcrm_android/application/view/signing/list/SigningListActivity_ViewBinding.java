/*
 * Finds seven views of a SigningListActivity layout by resource id, assigns them to the activity's
 * fields, and sets those fields back to null on unbind. Each lookup throws if its id is absent or,
 * for the typed lookups, if the view has another class, and the message names the field.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;

public class SigningListActivity_ViewBinding implements Unbinder {
  private SigningListActivity target;

  @UiThread
  public SigningListActivity_ViewBinding(SigningListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigningListActivity_ViewBinding(SigningListActivity target, View source) {
    this.target = target;

    target.mTvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'mTvChannel'", TextView.class);
    target.mIvChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'mIvChannel'", ImageView.class);
    // Bound as a plain View, so unlike the other six it gets no class check.
    target.mViewChannel = Utils.findRequiredView(source, R.id.layout_channel, "field 'mViewChannel'");
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
    target.mRecycerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecycerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SigningListActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind call throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChannel = null;
    target.mIvChannel = null;
    target.mViewChannel = null;
    target.mHeaderBar = null;
    target.mRecycerView = null;
    target.mStatusView = null;
    target.mSwipeToLoadLayout = null;
  }
}
