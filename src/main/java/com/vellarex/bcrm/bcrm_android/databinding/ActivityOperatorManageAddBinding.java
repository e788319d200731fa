/*
 * Binds the activity_operator_manage_add layout to four variables: a ShowListAddUpdate, a ToolBar,
 * a ManageAddHandlers and a ShowBean. It also exposes the layout's scroll view and two nested
 * bindings. Instances come only from the static inflate or bind methods. Callers then set the
 * variables through the abstract setters and read them back through getters, which return null
 * until the matching setter has run.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers;

/**
 * Only three view fields are declared, one plain ScrollView and two included-layout bindings, so
 * other views of this layout have no typed reference in this class.
 */
public abstract class ActivityOperatorManageAddBinding extends ViewDataBinding {
  @NonNull
  public final ShowPageBinding showNothing;

  @NonNull
  public final ScrollView swLayout;

  @NonNull
  public final CommonBackToolbarBinding toolBar;

  /**
   * As in the other bindings, each variable is null until its setter has run, and the getters
   * return it unchanged.
   */
  @Bindable
  protected ShowListAddUpdate mAddupdate;

  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected ManageAddHandlers mHandler;

  @Bindable
  protected ShowBean mShowbean;

  protected ActivityOperatorManageAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShowPageBinding showNothing, ScrollView swLayout,
      CommonBackToolbarBinding toolBar) {
    // The local field count is passed on unchanged so the base class can size its
    // observable-listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.showNothing = showNothing;
    // Links each included binding to this one so their pending bindings run together with this
    // binding's; the ScrollView needs no such step.
    setContainedBinding(this.showNothing);
    this.swLayout = swLayout;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  public abstract void setAddupdate(@Nullable ShowListAddUpdate addupdate);

  @Nullable
  public ShowListAddUpdate getAddupdate() {
    return mAddupdate;
  }

  public abstract void setToolbar(@Nullable ToolBar toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  /**
   * Abstract like the other setters; getHandler only reflects what an implementation of this
   * method has stored in mHandler.
   */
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
  public static ActivityOperatorManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatorManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityOperatorManageAddBinding>inflateInternal(inflater, R.layout.activity_operator_manage_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatorManageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatorManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, passing a null root and false.
    return ViewDataBinding.<ActivityOperatorManageAddBinding>inflateInternal(inflater, R.layout.activity_operator_manage_add, null, false, component);
  }

  public static ActivityOperatorManageAddBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the same default component as the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatorManageAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order swaps to match the base-class bind(Object, View, int) signature, with the
    // component first.
    return (ActivityOperatorManageAddBinding)bind(component, view, R.layout.activity_operator_manage_add);
  }
}
