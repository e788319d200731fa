/*
 * Binds MerchantQrcodeFragment's three view fields from an inflated root and routes button clicks
 * to its onClick; unbind clears them again. The constructor needs the inflated layout, as
 * ButterKnife.bind gets it in onCreateView, and unbind may run only once.
 */
package com.vellarex.bcrm.bcrm_android.merchant.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;

public class MerchantQrcodeFragment_ViewBinding implements Unbinder {
  private MerchantQrcodeFragment target;

  /**
   * Keeps the button so unbind can remove its click listener.
   */
  private View view2131296343;

  @UiThread
  public MerchantQrcodeFragment_ViewBinding(final MerchantQrcodeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    View view;
    // A required lookup throws if the layout lacks the id, and the message names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.btn_disable, "field 'mBtnDisable' and method 'onClick'");
    target.mBtnDisable = Utils.castView(view, R.id.btn_disable, "field 'mBtnDisable'", Button.class);
    view2131296343 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not open the activation screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantQrcodeFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeToLoadLayout = null;
    target.mBtnDisable = null;

    // Clearing the listener drops its reference to the fragment.
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
