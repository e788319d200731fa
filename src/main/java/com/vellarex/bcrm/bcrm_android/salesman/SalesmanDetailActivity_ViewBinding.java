/*
 * Connects SalesmanDetailActivity's view fields and click handler to its layout. Each field is
 * looked up by id in a source view and cast to its declared type, and the status view and cancel
 * button get listeners that forward to the activity's onClick. unbind undoes all of this by
 * nulling the fields and removing both listeners.
 */
package com.vellarex.bcrm.bcrm_android.salesman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

public class SalesmanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private SalesmanDetailActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View statusViewClick;

  private View btnCancelClick;

  @UiThread
  public SalesmanDetailActivity_ViewBinding(SalesmanDetailActivity target) {
    // With only the activity given, the window's decor view becomes the lookup root, so every id
    // must be found somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanDetailActivity_ViewBinding(final SalesmanDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with a message naming the field when an id is absent or the view
    // has the wrong type. A layout that loses one of these ids therefore fails at bind time.
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
    target.mViewHeader = Utils.findRequiredView(source, R.id.view_header, "field 'mViewHeader'");
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    target.mItemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'mItemStatus'", ItemView.class);
    target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", ItemView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ObservableScrollView.class);
    // The same view serves as both a field and a click source, so it is found once, cast, and kept
    // in statusViewClick.
    view = Utils.findRequiredView(source, R.id.status_view, "field 'mStatusView' and method 'onClick'");
    target.mStatusView = Utils.castView(view, R.id.status_view, "field 'mStatusView'", StatusView.class);
    statusViewClick = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mItemSex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'mItemSex'", ItemView.class);
    target.mItemEmail = Utils.findRequiredViewAsType(source, R.id.item_email, "field 'mItemEmail'", ItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBar = null;
    target.mViewHeader = null;
    target.mIvPortrait = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mLlHeader = null;
    target.mItemStatus = null;
    target.mItemTime = null;
    target.mScrollview = null;
    target.mStatusView = null;
    target.mTvLevel = null;
    target.mItemSex = null;
    target.mItemEmail = null;
    target.mBtnCancel = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes, which capture target.
    statusViewClick.setOnClickListener(null);
    statusViewClick = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
  }
}
