/*
 * Binds OperatorListActivity's views and clicks. The two-argument constructor finds each required
 * view by id under the source view and stores it in the matching activity field. It also puts
 * debouncing click listeners on the add and sort icons, which forward to the activity's onClick.
 * The one-argument form uses the window's decor view as the source. unbind clears every field and
 * both listeners, and throws IllegalStateException if called a second time.
 */
package com.vellarex.bcrm.bcrm_android.operator;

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

public class OperatorListActivity_ViewBinding implements Unbinder {
  private OperatorListActivity target;

  /**
   * Kept so unbind can detach the add icon's click listener.
   */
  private View view2131296714;

  /**
   * Kept so unbind can detach the sort icon's click listener.
   */
  private View view2131296747;

  @UiThread
  public OperatorListActivity_ViewBinding(OperatorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatorListActivity_ViewBinding(final OperatorListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the id is missing or the type does not match,
    // and the quoted text names the field in that message.
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131296714 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession before passing
    // the view on to the activity.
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
    // mMask is stored as a plain View, so no cast is needed.
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatorListActivity target = this.target;
    // The nulled target marks the bindings as already cleared, which makes a second unbind fail
    // here.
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

    // Listeners are detached so the icons no longer reference the released activity.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
