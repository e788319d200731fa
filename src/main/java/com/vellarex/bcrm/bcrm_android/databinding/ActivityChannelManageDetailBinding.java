/*
 * Declares the bindings for the channel detail screen: public fields for the status row and the
 * scroll, refresh and frame containers, two included layouts (an empty-state page and the back
 * toolbar), and three bindable variables for a ShowListDetail, a ToolBar and a ShowBean. A
 * subclass supplies the setters and does the actual binding. The constructor registers both
 * included bindings as contained children of this one. The static inflate and bind methods create
 * an instance for the activity_channel_manage_detail layout or look one up for a view.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

/**
 * 渠道管理 详情
 */
public abstract class ActivityChannelManageDetailBinding extends ViewDataBinding {
  @NonNull
    public final LinearLayout channelHigh;
  @NonNull
    public final CommonViewItem cvStatus;
  @NonNull
    public final FrameLayout flLayout;
  @NonNull
    public final SwipeRefreshLayout lwQrcodelist;
  @NonNull
    public final ShowPageBinding showNothing;
  @NonNull
    public final ScrollView swScrollview;
  @NonNull
    public final CommonBackToolbarBinding toolBar;
  @Bindable
    protected ShowListDetail mDetail;
  @Bindable
    protected ToolBar mToolbar;
  @Bindable
    protected ShowBean mShowbean;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is how many observable
   * variables that subclass registers.
   */
  protected ActivityChannelManageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout channelHigh
      , CommonViewItem cvStatus
      , FrameLayout flLayout
      , SwipeRefreshLayout lwQrcodelist
      , ShowPageBinding showNothing
      , ScrollView swScrollview
      , CommonBackToolbarBinding toolBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelHigh = channelHigh;
    this.cvStatus = cvStatus;
    this.flLayout = flLayout;
    this.lwQrcodelist = lwQrcodelist;
    this.showNothing = showNothing;
    // Marks the included binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.showNothing);
    this.swScrollview = swScrollview;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }
  /**
   * Implemented by the subclass; getDetail returns mDetail, which stays null until assigned.
   */
  public abstract void setDetail(@Nullable ShowListDetail Detail);
  @Nullable
  public ShowListDetail getDetail() {
    return mDetail;
  }
  public abstract void setToolbar(@Nullable ToolBar Toolbar);
  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }
  /**
   * Implemented by the subclass; getShowbean returns null until a value is assigned.
   */
  public abstract void setShowbean(@Nullable ShowBean Showbean);
  @Nullable
  public ShowBean getShowbean() {
    return mShowbean;
  }
  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityChannelManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_channel_manage_detail, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityChannelManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast assumes this layout
    // maps to this binding class.
    return ViewDataBinding.<ActivityChannelManageDetailBinding>inflateInternal(inflater, R.layout.activity_channel_manage_detail, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityChannelManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_channel_manage_detail, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityChannelManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelManageDetailBinding>inflateInternal(inflater, R.layout.activity_channel_manage_detail, null, false, component);
  }
  public static ActivityChannelManageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChannelManageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view or creates one; the cast assumes the view was
    // inflated from this layout.
    return (ActivityChannelManageDetailBinding)bind(component, view, R.layout.activity_channel_manage_detail);
  }
}
