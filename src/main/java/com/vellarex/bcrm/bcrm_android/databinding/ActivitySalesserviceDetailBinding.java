/*
 * Declares the binding type for the sales-service detail screen. It holds the layout's views,
 * including two nested bindings for the toolbar and the empty-state page, and stores three
 * bindable variables: the detail bean, the toolbar model and the empty-state bean. Subclasses
 * implement the setters, and the getters return the protected fields those setters fill. The
 * static inflate and bind entry points build or attach an instance for
 * R.layout.activity_salesservice_detail, and overloads without a component use DataBindingUtil's
 * default component.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

public abstract class ActivitySalesserviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClick;

  @NonNull
  public final CommonViewItem cmStatus;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final SwipeRefreshLayout lwQrcodelist;

  @NonNull
  public final ShowPageBinding showNothing;

  @NonNull
  public final CommonBackToolbarBinding toolBar;

  /**
   * Protected so the implementing subclass's setter can store the value; the getter below only
   * reads it back.
   */
  @Bindable
  protected SalesServiceDetailBean mSalesservice;

  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected ShowBean mShowbean;

  protected ActivitySalesserviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClick, CommonViewItem cmStatus, FrameLayout flLayout,
      LinearLayout llSales, SwipeRefreshLayout lwQrcodelist, ShowPageBinding showNothing,
      CommonBackToolbarBinding toolBar) {
    // _localFieldCount sizes the observable slots of the base class; the implementation passes 5,
    // matching slots 0 to 4 in its onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClick = btnClick;
    this.cmStatus = cmStatus;
    this.flLayout = flLayout;
    this.llSales = llSales;
    this.lwQrcodelist = lwQrcodelist;
    this.showNothing = showNothing;
    // Each included binding is registered as contained in this parent. The call passes the field,
    // so it must come after the assignment.
    setContainedBinding(this.showNothing);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  public abstract void setSalesservice(@Nullable SalesServiceDetailBean salesservice);

  @Nullable
  public SalesServiceDetailBean getSalesservice() {
    return mSalesservice;
  }

  public abstract void setToolbar(@Nullable ToolBar toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  public abstract void setShowbean(@Nullable ShowBean showbean);

  @Nullable
  public ShowBean getShowbean() {
    return mShowbean;
  }

  @NonNull
  public static ActivitySalesserviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesserviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. attachToRoot decides whether
    // the view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivitySalesserviceDetailBinding>inflateInternal(inflater, R.layout.activity_salesservice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesserviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesserviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attaches the inflated view nowhere, so the caller must place it.
    return ViewDataBinding.<ActivitySalesserviceDetailBinding>inflateInternal(inflater, R.layout.activity_salesservice_detail, null, false, component);
  }

  public static ActivitySalesserviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesserviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper maps an already inflated view of this layout id to its binding. The cast
    // holds because the id is fixed to this layout.
    return (ActivitySalesserviceDetailBinding)bind(component, view, R.layout.activity_salesservice_detail);
  }
}
