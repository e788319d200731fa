/*
 * Connects ChannelDetailActivity's annotated fields to the views of its layout and forwards clicks
 * on the delete, submit, status, reject and approve views to its onClick. The constructor looks up
 * each view by id, failing if a required view is absent, and keeps the clickable views in fields.
 * unbind later drops every reference and listener so the activity can be released. Binding must
 * happen before the fields are used, and unbind may run only once.
 */
package com.vellarex.bcrm.bcrm_android.channel;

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

public class ChannelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ChannelDetailActivity target;

  /**
   * This field and the next four keep the clickable views, so unbind can detach their listeners
   * after the activity's own fields are nulled.
   */
  private View view2131297038;

  private View view2131296337;

  private View view2131296342;

  private View view2131296341;

  private View view2131296336;

  @UiThread
  public ChannelDetailActivity_ViewBinding(ChannelDetailActivity target) {
    // Without an explicit source view, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelDetailActivity_ViewBinding(final ChannelDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted strings only name the field in the error message when a lookup or cast fails.
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
    target.mViewHeader = Utils.findRequiredView(source, R.id.view_header, "field 'mViewHeader'");
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'mTvContract'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    target.mItemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'mItemAddress'", ItemView.class);
    target.mItemBelong = Utils.findRequiredViewAsType(source, R.id.item_belong, "field 'mItemBelong'", ItemView.class);
    target.mItemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'mItemStatus'", ItemView.class);
    target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", ItemView.class);
    // Each clickable view is fetched as a plain View first, so the same reference can be kept for
    // unbind, then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    view2131296342 = view;
    // DebouncingOnClickListener drops rapid repeated taps. All five views share the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.status_view, "field 'mStatusView' and method 'onClick'");
    target.mStatusView = Utils.castView(view, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audit_no, "field 'mBtnAuditNo' and method 'onClick'");
    target.mBtnAuditNo = Utils.castView(view, R.id.btn_audit_no, "field 'mBtnAuditNo'", Button.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_audit_pass, "field 'mBtnAuditPass' and method 'onClick'");
    target.mBtnAuditPass = Utils.castView(view, R.id.btn_audit_pass, "field 'mBtnAuditPass'", Button.class);
    view2131296337 = view;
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
    ChannelDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBar = null;
    target.mViewHeader = null;
    target.mIvPortrait = null;
    target.mTvName = null;
    target.mTvContract = null;
    target.mTvPhone = null;
    target.mLlHeader = null;
    target.mItemAddress = null;
    target.mItemBelong = null;
    target.mItemStatus = null;
    target.mItemTime = null;
    target.mBtnDelete = null;
    target.mBtnCommit = null;
    target.mScrollview = null;
    target.mStatusView = null;
    target.mBtnAuditNo = null;
    target.mBtnAuditPass = null;

    // Listeners are removed through the stored views because the activity's button fields are
    // already null at this point.
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
