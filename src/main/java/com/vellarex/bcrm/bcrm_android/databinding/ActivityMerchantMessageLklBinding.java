/*
 * Holds typed references to the views of the activity_merchant_message_lkl layout and to the four
 * variables its binding expressions read: a ToolBar, a ShowBean, an LklSigingMessage and a View. A
 * caller gets an instance only through the static inflate or bind methods, which pass the layout
 * resource to the ViewDataBinding base class. After that the public view fields are ready, and the
 * variables are pushed in through the abstract setters. The show page and back toolbar includes
 * are nested bindings, attached to this one in the constructor.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;

/**
 * Abstract because the four setters have no body here, so any instance returned by the factories
 * below is a concrete subclass chosen by the base class's layout lookup.
 */
public abstract class ActivityMerchantMessageLklBinding extends ViewDataBinding {
  /**
   * Every view field is final, non-null and assigned once in the constructor, so it can be read
   * straight after inflate or bind without a null check.
   */
  @NonNull
  public final LinearLayout activityMerchantManager;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmBusinessCategory;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmCategory;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmDetailAddress;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmEndTime;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIdCard;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmManageName;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmManageNo;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmMerchantId;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmMerchantName;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmMerchantOwnName;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmMerchantType;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmPhone;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmRegisetAddres;

  @NonNull
  public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmStartTime;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * This is a binding for an included layout, not a plain view; its own child views are reached
   * through this object's fields.
   */
  @NonNull
  public final ShowPageBinding showNothing;

  @NonNull
  public final SwitchView swForeverTime;

  @NonNull
  public final ScrollView swLayout;

  @NonNull
  public final CommonBackToolbarBinding toolBar;

  /**
   * Each of these variables stays null until its setter has run, and each getter below returns the
   * stored field unchanged.
   */
  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected ShowBean mShowbean;

  @Bindable
  protected LklSigingMessage mLklMessage;

  @Bindable
  protected View mView;

  protected ActivityMerchantMessageLklBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMerchantManager, Button bnNext,
      CommonViewItem cmBusinessCategory, CommonViewItem cmCategory, CommonViewItem cmDetailAddress,
      CommonViewItem cmEndTime, CommonViewItem cmIdCard, CommonViewItem cmManageName,
      CommonViewItem cmManageNo, CommonViewItem cmMerchantId, CommonViewItem cmMerchantName,
      CommonViewItem cmMerchantOwnName, CommonViewItem cmMerchantType, CommonViewItem cmPhone,
      CommonViewItem cmRegisetAddres, CommonViewItem cmStartTime, LinearLayout llLayout,
      ShowPageBinding showNothing, SwitchView swForeverTime, ScrollView swLayout,
      CommonBackToolbarBinding toolBar) {
    // The local field count goes straight to the base class, which sizes its slots for
    // observable-field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMerchantManager = activityMerchantManager;
    this.bnNext = bnNext;
    this.cmBusinessCategory = cmBusinessCategory;
    this.cmCategory = cmCategory;
    this.cmDetailAddress = cmDetailAddress;
    this.cmEndTime = cmEndTime;
    this.cmIdCard = cmIdCard;
    this.cmManageName = cmManageName;
    this.cmManageNo = cmManageNo;
    this.cmMerchantId = cmMerchantId;
    this.cmMerchantName = cmMerchantName;
    this.cmMerchantOwnName = cmMerchantOwnName;
    this.cmMerchantType = cmMerchantType;
    this.cmPhone = cmPhone;
    this.cmRegisetAddres = cmRegisetAddres;
    this.cmStartTime = cmStartTime;
    this.llLayout = llLayout;
    this.showNothing = showNothing;
    // Links the included binding to this one so its pending bindings are run together with this
    // binding's instead of separately.
    setContainedBinding(this.showNothing);
    this.swForeverTime = swForeverTime;
    this.swLayout = swLayout;
    this.toolBar = toolBar;
    // The same link is made for each nested binding; the plain views above need no such call.
    setContainedBinding(this.toolBar);
  }

  /**
   * Only the setter is abstract; getToolbar reads mToolbar directly, so it returns null until an
   * implementation of this setter has stored a value.
   */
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

  public abstract void setLklMessage(@Nullable LklSigingMessage lklMessage);

  @Nullable
  public LklSigingMessage getLklMessage() {
    return mLklMessage;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityMerchantMessageLklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantMessageLklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityMerchantMessageLklBinding>inflateInternal(inflater, R.layout.activity_merchant_message_lkl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantMessageLklBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantMessageLklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent and its root layout params
    // are not resolved against one.
    return ViewDataBinding.<ActivityMerchantMessageLklBinding>inflateInternal(inflater, R.layout.activity_merchant_message_lkl, null, false, component);
  }

  /**
   * For a view that is already inflated; the result is only meaningful if that view came from
   * activity_merchant_message_lkl.
   */
  public static ActivityMerchantMessageLklBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantMessageLklBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first here, matching the base-class bind(Object, View, int) signature
    // rather than this class's (View, Object) overload.
    return (ActivityMerchantMessageLklBinding)bind(component, view, R.layout.activity_merchant_message_lkl);
  }
}
