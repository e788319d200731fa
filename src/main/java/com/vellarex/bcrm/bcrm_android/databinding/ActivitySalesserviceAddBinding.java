/*
 * Declares the typed binding for the activity_salesservice_add layout. Public fields give direct
 * access to a level row, a scroll container and two included layouts. Four bindable variables hold
 * the bean, the toolbar model, the click handler and the error-display model. Static inflate and
 * bind methods build an instance from a layout inflater or from an existing view. Setting a
 * variable, which is what turns a new value into a view update, is left to a subclass; the getters
 * here only return the stored field.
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
import android.widget.ScrollView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

public abstract class ActivitySalesserviceAddBinding extends ViewDataBinding {
  @NonNull
  public final CommonViewItem cmLevel;

  @NonNull
  public final ShowPageBinding showNothing;

  @NonNull
  public final ScrollView swLayout;

  @NonNull
  public final CommonBackToolbarBinding toolBar;

  /**
   * Written by the subclass setters; the matching getter below returns it as it is, which is null
   * until a setter has run.
   */
  @Bindable
  protected SalesServiceDetailBean mSalesservice;

  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected ManageAddHandlers mHandler;

  @Bindable
  protected ShowBean mShowbean;

  protected ActivitySalesserviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonViewItem cmLevel, ShowPageBinding showNothing, ScrollView swLayout,
      CommonBackToolbarBinding toolBar) {
    // The included toolbar and empty-page bindings are registered as contained bindings so this
    // binding tracks them as children, while the level row and scroll view are only stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cmLevel = cmLevel;
    this.showNothing = showNothing;
    setContainedBinding(this.showNothing);
    this.swLayout = swLayout;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  /**
   * The implementation stores the value, marks the affected views dirty and requests a rebind, so
   * the views change on the next binding pass rather than inside this call.
   */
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

  public abstract void setHandler(@Nullable ManageAddHandlers handler);

  @Nullable
  public ManageAddHandlers getHandler() {
    return mHandler;
  }

  public abstract void setShowbean(@Nullable ShowBean showbean);

  @Nullable
  public ShowBean getShowbean() {
    return mShowbean;
  }

  @NonNull
  public static ActivitySalesserviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesserviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual inflater rule: when true the inflated root is added to the
    // given parent, otherwise the parent only supplies layout parameters.
    return ViewDataBinding.<ActivitySalesserviceAddBinding>inflateInternal(inflater, R.layout.activity_salesservice_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesserviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalesserviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivitySalesserviceAddBinding>inflateInternal(inflater, R.layout.activity_salesservice_add, null, false, component);
  }

  public static ActivitySalesserviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesserviceAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_salesservice_add; the binding returned for it is cast
    // to this type.
    return (ActivitySalesserviceAddBinding)bind(component, view, R.layout.activity_salesservice_add);
  }
}
