/*
 * Binds SalesManListActivity's views the way ButterKnife's generated binders do. The constructor
 * looks up each id in the source view, casts it to the field's type and stores it on the activity.
 * It also routes iv_add and iv_sort clicks to the activity's onClick through
 * DebouncingOnClickListener. unbind reverses this by nulling the fields and detaching the two
 * listeners.
 */
package com.vellarex.bcrm.bcrm_android.salesman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;

public class SalesManListActivity_ViewBinding implements Unbinder {
  private SalesManListActivity target;

  /**
   * Kept only so unbind can detach the click listeners from the same view objects.
   */
  private View viewIvAdd;
  private View viewIvSort;

  @UiThread
  public SalesManListActivity_ViewBinding(SalesManListActivity target) {
    // With no explicit source, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesManListActivity_ViewBinding(final SalesManListActivity target, View source) {
    this.target = target;

    View view;
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    viewIvAdd = view;
    // The debouncing listener drops rapid repeat clicks, so one fast double tap cannot start two
    // activities or open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onClick'");
    target.mIvSort = Utils.castView(view, R.id.iv_sort, "field 'mIvSort'", ImageView.class);
    viewIvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'mSwipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.mRecycerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecycerView'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
    target.mTwTitle = Utils.findRequiredViewAsType(source, R.id.tw_title, "field 'mTwTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesManListActivity target = this.target;
    // A second unbind throws instead of silently clearing a detached target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBar = null;
    target.mIvAdd = null;
    target.mIvSort = null;
    target.mSwipeRefreshHeader = null;
    target.mRecycerView = null;
    target.mSwipeToLoadLayout = null;
    target.mStatusView = null;
    target.mMask = null;
    target.mTwTitle = null;

    // Detaching the listeners drops their reference to the activity held by the anonymous classes.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvSort.setOnClickListener(null);
    viewIvSort = null;
  }
}
