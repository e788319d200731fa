/*
 * Wires SigningChannelActivity to its layout. The constructor finds each required view in the
 * source view, assigns it to the activity's fields, and attaches debounced click listeners to four
 * views; every listener forwards to the activity's onClick. It keeps each clickable view, so that
 * unbind can later clear the fields and detach the listeners. unbind can run once per binding.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;

public class SigningChannelActivity_ViewBinding implements Unbinder {
  private SigningChannelActivity target;

  /**
   * Held only so that unbind can remove the listeners again.
   */
  private View statusViewClick;
  private View layoutSuccessClick;
  private View ivSuccessClick;
  private View ivFailClick;

  /**
   * Uses the window's decor view as the source, so the whole window is searched.
   */
  @UiThread public SigningChannelActivity_ViewBinding(SigningChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigningChannelActivity_ViewBinding(final SigningChannelActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is missing or has the wrong type; the quoted text names the
    // field for that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.status_view, "field 'mStatusView' and method 'onClick'");
    target.mStatusView = Utils.castView(view, R.id.status_view, "field 'mStatusView'", StatusView.class);
    statusViewClick = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onClick, which tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mViewMessage = Utils.findRequiredView(source, R.id.message, "field 'mViewMessage'");
    // layout_success is kept as a plain View, so it needs no cast.
    view = Utils.findRequiredView(source, R.id.layout_success, "field 'mViewSuccess' and method 'onClick'");
    target.mViewSuccess = view;
    layoutSuccessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewFail = Utils.findRequiredView(source, R.id.layout_fail, "field 'mViewFail'");
    target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'mTvSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_success, "field 'mIvSuccess' and method 'onClick'");
    target.mIvSuccess = Utils.castView(view, R.id.iv_success, "field 'mIvSuccess'", ImageView.class);
    ivSuccessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fail, "field 'mIvFail' and method 'onClick'");
    target.mIvFail = Utils.castView(view, R.id.iv_fail, "field 'mIvFail'", ImageView.class);
    ivFailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    SigningChannelActivity target = this.target;
    // The target is cleared first, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.mViewMessage = null;
    target.mViewSuccess = null;
    target.mViewFail = null;
    target.mTvSuccess = null;
    target.mIvSuccess = null;
    target.mTvFail = null;
    target.mIvFail = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // forwarding callbacks.
    statusViewClick.setOnClickListener(null);
    statusViewClick = null;
    layoutSuccessClick.setOnClickListener(null);
    layoutSuccessClick = null;
    ivSuccessClick.setOnClickListener(null);
    ivSuccessClick = null;
    ivFailClick.setOnClickListener(null);
    ivFailClick = null;
  }
}
