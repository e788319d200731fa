/*
 * Declares the binding type for the activity_qualification_message_lkl layout. It holds a final
 * reference to each view with an id, including the included toolbar and empty-page bindings, and
 * four bindable fields whose setters a subclass must supply. The constructor copies each view
 * reference and registers both included bindings as contained, so they are driven together with
 * this binding. The static inflate and bind methods build an instance from a LayoutInflater or an
 * existing view, each ending in the library's inflateInternal or bind with this layout's resource
 * id.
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

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

/**
 * 资质信息拉卡拉
 */

public abstract class ActivityQualificationMessageLklBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMerchantManager;
  @NonNull
  public final Button bnCommit;
  @NonNull
  public final Button bnPreviousStep;
  @NonNull
  public final CommonViewItem cmAgreement;
  @NonNull
  public final CommonViewItem cmBankOne;
  @NonNull
  public final CommonViewItem cmIdentificationOne;
  @NonNull
  public final CommonViewItem cmIdentificationPasswordOne;
  @NonNull
  public final CommonViewItem cmIdentificationTwo;
  @NonNull
  public final CommonViewItem cmLicenseOne;
  @NonNull
  public final CommonViewItem cmLicenseTwo;
  @NonNull
  public final CommonViewItem cmStoreOne;
  @NonNull
  public final CommonViewItem cmStoreThr;
  @NonNull
  public final CommonViewItem cmStoreTwo;
  @NonNull
  public final LinearLayout llLayout;
  @NonNull
  public final LinearLayout ltBacnk;
  @NonNull
  public final LinearLayout ltIdentification;
  @NonNull
  public final LinearLayout ltLicense;
  @NonNull
  public final LinearLayout ltPassport;
  @NonNull
  public final LinearLayout ltStore;
  @NonNull
  public final RecyclerView rwAgreement;
  @NonNull
  public final RecyclerView rwBanckFront;
  @NonNull
  public final RecyclerView rwIdentificationOne;
  @NonNull
  public final RecyclerView rwIdentificationTwo;
  @NonNull
  public final RecyclerView rwLicenseOne;
  @NonNull
  public final RecyclerView rwLicenseTwo;
  @NonNull
  public final RecyclerView rwPassport;
  @NonNull
  public final RecyclerView rwStoreOne;
  @NonNull
  public final RecyclerView rwStoreThr;
  @NonNull
  public final RecyclerView rwStoreTwo;
  /**
   * Included empty-page binding; registered as contained in the constructor.
   */
  @NonNull
  public final ShowPageBinding showNothing;
  @NonNull
  public final ScrollView swLayout;
  /**
   * Included back-toolbar binding, also registered as contained.
   */
  @NonNull
  public final CommonBackToolbarBinding toolBar;

  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected ShowBean mShowbean;

  @Bindable
  protected LklSigingMessage mInfo;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed unchanged to
   * ViewDataBinding. Each view argument is assigned to the field of the same name, so a subclass
   * must pass the views in exactly this order.
   */
  protected ActivityQualificationMessageLklBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMerchantManager, Button bnCommit,
      Button bnPreviousStep, CommonViewItem cmAgreement, CommonViewItem cmBankOne,
      CommonViewItem cmIdentificationOne, CommonViewItem cmIdentificationPasswordOne,
      CommonViewItem cmIdentificationTwo, CommonViewItem cmLicenseOne, CommonViewItem cmLicenseTwo,
      CommonViewItem cmStoreOne, CommonViewItem cmStoreThr, CommonViewItem cmStoreTwo,
      LinearLayout llLayout, LinearLayout ltBacnk, LinearLayout ltIdentification,
      LinearLayout ltLicense, LinearLayout ltPassport, LinearLayout ltStore,
      RecyclerView rwAgreement, RecyclerView rwBanckFront, RecyclerView rwIdentificationOne,
      RecyclerView rwIdentificationTwo, RecyclerView rwLicenseOne, RecyclerView rwLicenseTwo,
      RecyclerView rwPassport, RecyclerView rwStoreOne, RecyclerView rwStoreThr,
      RecyclerView rwStoreTwo, ShowPageBinding showNothing, ScrollView swLayout,
      CommonBackToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMerchantManager = activityMerchantManager;
    this.bnCommit = bnCommit;
    this.bnPreviousStep = bnPreviousStep;
    this.cmAgreement = cmAgreement;
    this.cmBankOne = cmBankOne;
    this.cmIdentificationOne = cmIdentificationOne;
    this.cmIdentificationPasswordOne = cmIdentificationPasswordOne;
    this.cmIdentificationTwo = cmIdentificationTwo;
    this.cmLicenseOne = cmLicenseOne;
    this.cmLicenseTwo = cmLicenseTwo;
    this.cmStoreOne = cmStoreOne;
    this.cmStoreThr = cmStoreThr;
    this.cmStoreTwo = cmStoreTwo;
    this.llLayout = llLayout;
    this.ltBacnk = ltBacnk;
    this.ltIdentification = ltIdentification;
    this.ltLicense = ltLicense;
    this.ltPassport = ltPassport;
    this.ltStore = ltStore;
    this.rwAgreement = rwAgreement;
    this.rwBanckFront = rwBanckFront;
    this.rwIdentificationOne = rwIdentificationOne;
    this.rwIdentificationTwo = rwIdentificationTwo;
    this.rwLicenseOne = rwLicenseOne;
    this.rwLicenseTwo = rwLicenseTwo;
    this.rwPassport = rwPassport;
    this.rwStoreOne = rwStoreOne;
    this.rwStoreThr = rwStoreThr;
    this.rwStoreTwo = rwStoreTwo;
    this.showNothing = showNothing;
    // Links the included page to this binding, so a rebind it requests is routed through this one.
    setContainedBinding(this.showNothing);
    this.swLayout = swLayout;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  /**
   * Left to the subclass, which decides whether a new value marks dirty bits and schedules a
   * rebind.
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

  public abstract void setInfo(@Nullable LklSigingMessage info);

  @Nullable
  public LklSigingMessage getInfo() {
    return mInfo;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot true, the inflated
   * views are added to root.
   */
  @NonNull
  public static ActivityQualificationMessageLklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object. inflateInternal inflates
   * activity_qualification_message_lkl and builds the concrete binding.
   */
  @Deprecated
  @NonNull
  public static ActivityQualificationMessageLklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualificationMessageLklBinding>inflateInternal(inflater, R.layout.activity_qualification_message_lkl, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static ActivityQualificationMessageLklBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless form, but with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityQualificationMessageLklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQualificationMessageLklBinding>inflateInternal(inflater, R.layout.activity_qualification_message_lkl, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static ActivityQualificationMessageLklBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualificationMessageLklBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding the library creates for this layout id is this type.
    return (ActivityQualificationMessageLklBinding)bind(component, view, R.layout.activity_qualification_message_lkl);
  }
}
