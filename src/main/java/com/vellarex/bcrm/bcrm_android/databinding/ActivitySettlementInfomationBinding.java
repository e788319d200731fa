/*
 * Typed view holder for the settlement-information screen. Each public final field is a view or
 * included sub-binding handed in by the caller, and the protected @Bindable fields hold the data
 * objects the layout's expressions read. Instances come from inflate, which builds
 * R.layout.activity_settlement_infomation, or from bind, which wraps a view already inflated from
 * that layout. Data goes in through the abstract setters and comes back out through the matching
 * getters. The two included bindings, showNothing and toolBar, are registered as children so they
 * are bound together with this one.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.SecondStepInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.stringutils.ConstriantString;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;

public abstract class ActivitySettlementInfomationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMerchantManager;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final Button bnPreviousStep;

  @NonNull
  public final CommonViewItem cmAccountCategory;

  @NonNull
  public final CommonViewItem cmBankAccountNumber;

  @NonNull
  public final CommonViewItem cmContactLine;

  @NonNull
  public final CommonViewItem cmIdCardAddress;

  @NonNull
  public final CommonViewItem cmIdCardNo;

  @NonNull
  public final CommonViewItem cmOtherBankNo;

  @NonNull
  public final CommonViewItem cmSettleAlipay;

  @NonNull
  public final CommonViewItem cmSettleMethod;

  @NonNull
  public final CommonViewItem cmSettleOpenBranchBank;

  @NonNull
  public final CommonViewItem cmSettleOpenCity;

  @NonNull
  public final CommonViewItem cmSettleOpenName;

  @NonNull
  public final CommonViewItem cmSettleWxpay;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout ltNoneIfNaturepeople;

  /**
   * Sub-binding of an included layout rather than a plain view. It carries its own bindings, so
   * the constructor must register it with setContainedBinding.
   */
  @NonNull
  public final ShowPageBinding showNothing;

  @NonNull
  public final ScrollView swLayout;

  @NonNull
  public final CommonBackToolbarBinding toolBar;

  @Bindable
  protected String mMerchantName;

  @Bindable
  protected ConstantUtil mString;

  @Bindable
  protected ConstriantString mStr;

  @Bindable
  protected SecondStepInfo mSteptow;

  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected View mView;

  @Bindable
  protected ShowBean mShowbean;

  /**
   * Every view arrives already resolved, so no lookup happens here. _localFieldCount sizes the
   * parent's table of observed objects, and the arguments must come in this exact order to land in
   * the right fields.
   */
  protected ActivitySettlementInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMerchantManager, Button bnNext,
      Button bnPreviousStep, CommonViewItem cmAccountCategory, CommonViewItem cmBankAccountNumber,
      CommonViewItem cmContactLine, CommonViewItem cmIdCardAddress, CommonViewItem cmIdCardNo,
      CommonViewItem cmOtherBankNo, CommonViewItem cmSettleAlipay, CommonViewItem cmSettleMethod,
      CommonViewItem cmSettleOpenBranchBank, CommonViewItem cmSettleOpenCity,
      CommonViewItem cmSettleOpenName, CommonViewItem cmSettleWxpay, LinearLayout llLayout,
      LinearLayout ltNoneIfNaturepeople, ShowPageBinding showNothing, ScrollView swLayout,
      CommonBackToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMerchantManager = activityMerchantManager;
    this.bnNext = bnNext;
    this.bnPreviousStep = bnPreviousStep;
    this.cmAccountCategory = cmAccountCategory;
    this.cmBankAccountNumber = cmBankAccountNumber;
    this.cmContactLine = cmContactLine;
    this.cmIdCardAddress = cmIdCardAddress;
    this.cmIdCardNo = cmIdCardNo;
    this.cmOtherBankNo = cmOtherBankNo;
    this.cmSettleAlipay = cmSettleAlipay;
    this.cmSettleMethod = cmSettleMethod;
    this.cmSettleOpenBranchBank = cmSettleOpenBranchBank;
    this.cmSettleOpenCity = cmSettleOpenCity;
    this.cmSettleOpenName = cmSettleOpenName;
    this.cmSettleWxpay = cmSettleWxpay;
    this.llLayout = llLayout;
    this.ltNoneIfNaturepeople = ltNoneIfNaturepeople;
    this.showNothing = showNothing;
    // Registering the include means executing this binding also executes the included one's
    // pending bindings. Without it, the include would refresh only if driven on its own.
    setContainedBinding(this.showNothing);
    this.swLayout = swLayout;
    this.toolBar = toolBar;
    // Same registration for the included toolbar, whose own binding reads a ToolBar variable.
    setContainedBinding(this.toolBar);
  }

  /**
   * Setters are abstract, so the concrete subclass decides how a value is stored and applied. The
   * getters below only return the protected field.
   */
  public abstract void setMerchantName(@Nullable String MerchantName);

  @Nullable
  public String getMerchantName() {
    return mMerchantName;
  }

  /**
   * The parameter named String is a ConstantUtil value, not java.lang.String.
   */
  public abstract void setString(@Nullable ConstantUtil String);

  @Nullable
  public ConstantUtil getString() {
    return mString;
  }

  public abstract void setStr(@Nullable ConstriantString Str);

  @Nullable
  public ConstriantString getStr() {
    return mStr;
  }

  public abstract void setSteptow(@Nullable SecondStepInfo Steptow);

  @Nullable
  public SecondStepInfo getSteptow() {
    return mSteptow;
  }

  public abstract void setToolbar(@Nullable ToolBar Toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setShowbean(@Nullable ShowBean Showbean);

  @Nullable
  public ShowBean getShowbean() {
    return mShowbean;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static ActivitySettlementInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The real inflation: inflateInternal inflates the layout resource and returns its binding,
   * which is cast to this type. This overload takes an explicit binding component in place of the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActivitySettlementInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySettlementInfomationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement_infomation, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless variant: inflates with no root and no attachment, so the root element's layout
   * parameters wait until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivitySettlementInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettlementInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySettlementInfomationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settlement_infomation, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySettlementInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementInfomationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id so the library picks the binding for it; the result is then cast.
    return (ActivitySettlementInfomationBinding)bind(bindingComponent, view, com.vellarex.bcrm.bcrm_android.R.layout.activity_settlement_infomation);
  }
}
