/*
 * Binds the merchant message layout to three nullable variables: a toolbar model, the merchant
 * info and an error-display bean. The layout holds save and up buttons, two photo RecyclerViews, a
 * SwitchView and several info items. Instances come from the static inflate and bind methods for
 * the activity_merchant_message layout. The protected constructor fixes every view reference as a
 * final field and registers the two included layouts as contained bindings. Each variable is set
 * through an abstract setter and read back through a getter that only returns the stored field.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;

public abstract class ActivityMerchantMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button bnSave;
  @NonNull
  public final Button bnUp;
  @NonNull
  public final CommonViewItem cmCategory;
  @NonNull
  public final CommonViewItem cmEndTime;
  @NonNull
  public final CommonViewItem cmMerchantName;
  @NonNull
  public final CommonViewItem cmMerchantSimpleName;
  @NonNull
  public final CommonViewItem cmOrganizationCode;
  @NonNull
  public final CommonViewItem cmRegisterAddress;
  @NonNull
  public final CommonViewItem cmStartTime;
  @NonNull
  public final LinearLayout llLayout;
  @NonNull
  public final LinearLayout ltBasicInfo;
  @NonNull
  public final LinearLayout ltBusiness;
  @NonNull
  public final LinearLayout ltFramework;
  /**
   * The two photo lists are plain RecyclerViews here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rwPhotoListOne;
  @NonNull
  public final RecyclerView rwPhotoListTwo;
  @NonNull
  public final ShowPageBinding showNothing;
  /**
   * Custom SwitchView widget, kept separate from swLayout, which is the ScrollView despite the
   * similar prefix.
   */
  @NonNull
  public final SwitchView swForeverTime;
  @NonNull
  public final ScrollView swLayout;
  @NonNull
  public final CommonBackToolbarBinding toolBar;
  @NonNull
  public final TextView twBasicInfo;
  @NonNull
  public final TextView twBusiness;
  @NonNull
  public final TextView twFramework;
  @Bindable
  protected ToolBar mToolbar;

  /**
   * Merchant info variable; null until setMerchant runs, so getMerchant may return null.
   */
  @Bindable
  protected MerchantInfo mMerchant;

  @Bindable
  protected ShowBean mShowbean;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding; each view argument is stored in
   * the field of the same name.
   */
  protected ActivityMerchantMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bnSave, Button bnUp, CommonViewItem cmCategory,
      CommonViewItem cmEndTime, CommonViewItem cmMerchantName, CommonViewItem cmMerchantSimpleName,
      CommonViewItem cmOrganizationCode, CommonViewItem cmRegisterAddress,
      CommonViewItem cmStartTime, LinearLayout llLayout, LinearLayout ltBasicInfo,
      LinearLayout ltBusiness, LinearLayout ltFramework, RecyclerView rwPhotoListOne,
      RecyclerView rwPhotoListTwo, ShowPageBinding showNothing, SwitchView swForeverTime,
      ScrollView swLayout, CommonBackToolbarBinding toolBar, TextView twBasicInfo,
      TextView twBusiness, TextView twFramework) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnSave = bnSave;
    this.bnUp = bnUp;
    this.cmCategory = cmCategory;
    this.cmEndTime = cmEndTime;
    this.cmMerchantName = cmMerchantName;
    this.cmMerchantSimpleName = cmMerchantSimpleName;
    this.cmOrganizationCode = cmOrganizationCode;
    this.cmRegisterAddress = cmRegisterAddress;
    this.cmStartTime = cmStartTime;
    this.llLayout = llLayout;
    this.ltBasicInfo = ltBasicInfo;
    this.ltBusiness = ltBusiness;
    this.ltFramework = ltFramework;
    this.rwPhotoListOne = rwPhotoListOne;
    this.rwPhotoListTwo = rwPhotoListTwo;
    this.showNothing = showNothing;
    // Included bindings must be registered so executePendingBindings and the lifecycle owner reach
    // them as well.
    setContainedBinding(this.showNothing);
    this.swForeverTime = swForeverTime;
    this.swLayout = swLayout;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.twBasicInfo = twBasicInfo;
    this.twBusiness = twBusiness;
    this.twFramework = twFramework;
  }

  public abstract void setToolbar(@Nullable ToolBar toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  /**
   * Abstract, so the work of pushing the merchant into the views lies with the concrete class;
   * getMerchant only returns the stored field.
   */
  public abstract void setMerchant(@Nullable MerchantInfo merchant);

  @Nullable
  public MerchantInfo getMerchant() {
    return mMerchant;
  }

  public abstract void setShowbean(@Nullable ShowBean showbean);

  @Nullable
  public ShowBean getShowbean() {
    return mShowbean;
  }

  /**
   * Uses the default DataBindingComponent, which may be null if none was set.
   */
  @NonNull
  public static ActivityMerchantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_merchant_message into the given parent and returns the
    // binding for it.
    return ViewDataBinding.<ActivityMerchantMessageBinding>inflateInternal(inflater, R.layout.activity_merchant_message, root, attachToRoot, component);
  }

  /**
   * Parentless variant: passes a null root and attachToRoot false, leaving the root unattached.
   */
  @NonNull
  public static ActivityMerchantMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantMessageBinding>inflateInternal(inflater, R.layout.activity_merchant_message, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from this layout rather than inflating anew.
   */
  public static ActivityMerchantMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result, looked up by layout id, to this class.
    return (ActivityMerchantMessageBinding)bind(component, view, R.layout.activity_merchant_message);
  }
}
