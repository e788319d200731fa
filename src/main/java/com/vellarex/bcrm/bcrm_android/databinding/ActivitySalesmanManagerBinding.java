/*
 * Declares the typed view fields, bindable variables and factory methods for the
 * activity_salesman_manager layout, and leaves the setters to a subclass. The constructor receives
 * views that are already located plus three included bindings, and links each include to this
 * binding. Every static inflate and bind method ends in the library's inflateInternal or bind with
 * R.layout.activity_salesman_manager, using the default component unless one is given.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class ActivitySalesmanManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityOperatorManager;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final PullToRefreshListView lwQrcodelist;

  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected ShowBean mShowbean;

  @NonNull
  public final CommonSearchBinding search;

  @NonNull
  public final ShowPageBinding showNothing;

  @NonNull
  public final CommonBackToolbarBinding toolBar;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; for this layout the
   * subclass passes 5.
   */
  protected ActivitySalesmanManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityOperatorManager, LinearLayout llLayout,
      PullToRefreshListView lwQrcodelist, CommonSearchBinding search, ShowPageBinding showNothing,
      CommonBackToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOperatorManager = activityOperatorManager;
    this.llLayout = llLayout;
    this.lwQrcodelist = lwQrcodelist;
    this.search = search;
    // Each include is linked to this binding right after its field is assigned, so its rebinds are
    // tied to this parent.
    setContainedBinding(this.search);
    this.showNothing = showNothing;
    setContainedBinding(this.showNothing);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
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

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root is used only to
   * build layout parameters.
   */
  @NonNull
  public static ActivitySalesmanManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesmanManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySalesmanManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salesman_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static ActivitySalesmanManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesmanManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySalesmanManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_salesman_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_salesman_manager, using the default component.
   */
  public static ActivitySalesmanManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesmanManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySalesmanManagerBinding)bind(component, view, R.layout.activity_salesman_manager);
  }
}
