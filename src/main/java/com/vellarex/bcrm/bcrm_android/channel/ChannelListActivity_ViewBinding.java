/*
 * Looks up this activity's views by id, stores them in its fields, and attaches click listeners to
 * the add and sort icons; unbind releases all of it. The two icons are also kept in view2131296714
 * and view2131296747 so unbind can detach their listeners.
 */
package com.vellarex.bcrm.bcrm_android.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;

public class ChannelListActivity_ViewBinding implements Unbinder {
  private ChannelListActivity target;

  private View view2131296714;

  private View view2131296747;

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target) {
    // With no source view given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from the layout, naming the quoted field in
    // its message.
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131296714 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly and passes the rest
    // to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onClick'");
    target.mIvSort = Utils.castView(view, R.id.iv_sort, "field 'mIvSort'", ImageView.class);
    view2131296747 = view;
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
    // mMask is only looked up, not cast, since its field is a plain View.
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelListActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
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

    // Detaching the listeners stops them calling onClick on the released activity.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
