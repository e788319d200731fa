/*
 * Binds the views of the merchant info layout to six nullable data variables: step-one info, a
 * WeChat channel, a View, a string holder, a toolbar model and an error-display bean. The static
 * inflate and bind methods create or attach an instance for the activity_merchant_info_mation
 * layout. The protected constructor stores every view reference once, so each public view field is
 * final. Each variable is set through an abstract setter, while the matching getter only reads the
 * protected field. The two included layouts are registered as contained bindings so they follow
 * this binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.FirstStepInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.WechatChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.stringutils.ConstriantString;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

/**
 * Abstract, so an instance only comes from inflate or bind, which return the concrete class for
 * this layout cast to this type.
 */
public abstract class ActivityMerchantInfoMationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMerchantManager;
  @NonNull
  public final Button bnNext;
  @NonNull
  public final CommonViewItem cmBusinessCategory;
  @NonNull
  public final CommonViewItem cmBusinessNumber;
  @NonNull
  public final CommonViewItem cmCategory;
  @NonNull
  public final CommonViewItem cmCetorgCode;
  @NonNull
  public final CommonViewItem cmContactName;
  @NonNull
  public final CommonViewItem cmContactPhone;
  @NonNull
  public final CommonViewItem cmContactWeixin;
  @NonNull
  public final CommonViewItem cmEmail;
  @NonNull
  public final CommonViewItem cmIdCardNumber;
  @NonNull
  public final CommonViewItem cmLegalPerson;
  @NonNull
  public final CommonViewItem cmLegalPersonName;
  @NonNull
  public final CommonViewItem cmMerchantDetailAddress;
  @NonNull
  public final CommonViewItem cmMerchantName;
  @NonNull
  public final CommonViewItem cmMerchantRegistAddress;
  @NonNull
  public final CommonViewItem cmMerchantSimpleName;
  @NonNull
  public final CommonViewItem cmMerchantType;
  @NonNull
  public final CommonViewItem cmOtherInfo;
  /**
   * Unlike the other cm-prefixed fields this one is a plain TextView, so CommonViewItem methods
   * cannot be called on it.
   */
  @NonNull
  public final TextView cmPartnerType;
  @NonNull
  public final CommonViewItem cmPhone;
  @NonNull
  public final CommonViewItem cmPrincipalCertno;
  @NonNull
  public final CommonViewItem cmPrincipalNobile;
  @NonNull
  public final CommonViewItem cmPrincipalPerson;
  @NonNull
  public final CommonViewItem cmSubscribeAppid;
  @NonNull
  public final CommonViewItem cmWechatJjzt;
  @NonNull
  public final CommonViewItem cmWechatQdh;
  @NonNull
  public final CommonViewItem cmWechatZshh;
  @NonNull
  public final ImageView iwImage;
  @NonNull
  public final LinearLayout llLayout;
  @NonNull
  public final LinearLayout ltNumber;
  @NonNull
  public final LinearLayout ltSomeComp;
  @NonNull
  public final LinearLayout ltSomePerson;
  /**
   * Binding of an included layout rather than a View; its own views are reached through it, and
   * the constructor registers it with setContainedBinding.
   */
  @NonNull
  public final ShowPageBinding showNothing;
  @NonNull
  public final ScrollView swLayout;
  @NonNull
  public final CommonBackToolbarBinding toolBar;
  @NonNull
  public final TextView twWxMsg;
  /**
   * The abstract setters write these protected Bindable fields, and the getters return the last
   * value set, which is null until a setter runs.
   */
  @Bindable
  protected FirstStepInfo mStepOne;

  @Bindable
  protected WechatChannel mWechatChannel;

  /**
   * Holds a View passed in as a data variable, which is separate from the root view returned by
   * getRoot.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected ConstriantString mStr;

  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected ShowBean mShowbean;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its per-field observer slots. The view
   * arguments must arrive in parameter order, since each one is copied into the field of the same
   * name.
   */
  protected ActivityMerchantInfoMationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMerchantManager, Button bnNext,
      CommonViewItem cmBusinessCategory, CommonViewItem cmBusinessNumber,
      CommonViewItem cmCategory, CommonViewItem cmCetorgCode, CommonViewItem cmContactName,
      CommonViewItem cmContactPhone, CommonViewItem cmContactWeixin, CommonViewItem cmEmail,
      CommonViewItem cmIdCardNumber, CommonViewItem cmLegalPerson,
      CommonViewItem cmLegalPersonName, CommonViewItem cmMerchantDetailAddress,
      CommonViewItem cmMerchantName, CommonViewItem cmMerchantRegistAddress,
      CommonViewItem cmMerchantSimpleName, CommonViewItem cmMerchantType,
      CommonViewItem cmOtherInfo, TextView cmPartnerType, CommonViewItem cmPhone,
      CommonViewItem cmPrincipalCertno, CommonViewItem cmPrincipalNobile,
      CommonViewItem cmPrincipalPerson, CommonViewItem cmSubscribeAppid,
      CommonViewItem cmWechatJjzt, CommonViewItem cmWechatQdh, CommonViewItem cmWechatZshh,
      ImageView iwImage, LinearLayout llLayout, LinearLayout ltNumber, LinearLayout ltSomeComp,
      LinearLayout ltSomePerson, ShowPageBinding showNothing, ScrollView swLayout,
      CommonBackToolbarBinding toolBar, TextView twWxMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMerchantManager = activityMerchantManager;
    this.bnNext = bnNext;
    this.cmBusinessCategory = cmBusinessCategory;
    this.cmBusinessNumber = cmBusinessNumber;
    this.cmCategory = cmCategory;
    this.cmCetorgCode = cmCetorgCode;
    this.cmContactName = cmContactName;
    this.cmContactPhone = cmContactPhone;
    this.cmContactWeixin = cmContactWeixin;
    this.cmEmail = cmEmail;
    this.cmIdCardNumber = cmIdCardNumber;
    this.cmLegalPerson = cmLegalPerson;
    this.cmLegalPersonName = cmLegalPersonName;
    this.cmMerchantDetailAddress = cmMerchantDetailAddress;
    this.cmMerchantName = cmMerchantName;
    this.cmMerchantRegistAddress = cmMerchantRegistAddress;
    this.cmMerchantSimpleName = cmMerchantSimpleName;
    this.cmMerchantType = cmMerchantType;
    this.cmOtherInfo = cmOtherInfo;
    this.cmPartnerType = cmPartnerType;
    this.cmPhone = cmPhone;
    this.cmPrincipalCertno = cmPrincipalCertno;
    this.cmPrincipalNobile = cmPrincipalNobile;
    this.cmPrincipalPerson = cmPrincipalPerson;
    this.cmSubscribeAppid = cmSubscribeAppid;
    this.cmWechatJjzt = cmWechatJjzt;
    this.cmWechatQdh = cmWechatQdh;
    this.cmWechatZshh = cmWechatZshh;
    this.iwImage = iwImage;
    this.llLayout = llLayout;
    this.ltNumber = ltNumber;
    this.ltSomeComp = ltSomeComp;
    this.ltSomePerson = ltSomePerson;
    this.showNothing = showNothing;
    // Registering the included binding makes this binding's pending-binding execution and
    // lifecycle owner reach the included layout too; without it the included views would not
    // refresh with this binding.
    setContainedBinding(this.showNothing);
    this.swLayout = swLayout;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.twWxMsg = twWxMsg;
  }

  /**
   * Abstract because pushing the value into the views depends on the layout's expressions; the
   * getter below only returns the stored field.
   */
  public abstract void setStepOne(@Nullable FirstStepInfo stepOne);

  @Nullable
  public FirstStepInfo getStepOne() {
    return mStepOne;
  }

  public abstract void setWechatChannel(@Nullable WechatChannel wechatChannel);

  @Nullable
  public WechatChannel getWechatChannel() {
    return mWechatChannel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setStr(@Nullable ConstriantString str);

  @Nullable
  public ConstriantString getStr() {
    return mStr;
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
   * Inflates with the app-wide default DataBindingComponent, which is null unless one was set
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityMerchantInfoMationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing an explicit component is deprecated in favour of the default-component overload; the
   * layout id fixes which layout is inflated.
   */
  @Deprecated
  @NonNull
  public static ActivityMerchantInfoMationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantInfoMationBinding>inflateInternal(inflater, R.layout.activity_merchant_info_mation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload below passes a null root and attachToRoot false, so
   * the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityMerchantInfoMationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantInfoMationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantInfoMationBinding>inflateInternal(inflater, R.layout.activity_merchant_info_mation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMerchantInfoMationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantInfoMationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast narrows its
    // ViewDataBinding result to this class.
    return (ActivityMerchantInfoMationBinding)bind(component, view, R.layout.activity_merchant_info_mation);
  }
}
