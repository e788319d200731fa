/*
 * Declares the typed holder for the activity_channel_manage_add layout. It exposes one view
 * reference, the included toolbar binding, plus three bindable values: the add/update model, the
 * toolbar and the handler object. The setters are abstract, so a subclass decides how each value
 * is observed and bound; the getters only return the stored fields, which are null until set.
 * Every static inflate and bind method goes through R.layout.activity_channel_manage_add with
 * either the default or a given component, and casts the result to this type.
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

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers;

public abstract class ActivityChannelManageAddBinding extends ViewDataBinding {
  @NonNull
  public final CommonBackToolbarBinding toolBar;

  @Bindable
  protected ShowListAddUpdate mAddupdate;

  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected ManageAddHandlers mHandler;

  /**
   * Stores the included toolbar binding and then registers it as contained, so its rebind requests
   * go through this parent.
   */
  protected ActivityChannelManageAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBackToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  /**
   * Callers set values through these abstract setters rather than the protected fields, so the
   * subclass can flag a rebind.
   */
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

  public abstract void setHandler(@Nullable ManageAddHandlers handler);

  @Nullable
  public ManageAddHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityChannelManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChannelManageAddBinding)inflateInternal(inflater, R.layout.activity_channel_manage_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityChannelManageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChannelManageAddBinding)inflateInternal(inflater, R.layout.activity_channel_manage_add, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which must be the root of this layout.
   */
  public static ActivityChannelManageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityChannelManageAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChannelManageAddBinding)bind(component, view, R.layout.activity_channel_manage_add);
  }
}
