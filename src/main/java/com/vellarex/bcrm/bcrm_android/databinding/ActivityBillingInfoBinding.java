/*
 * Declares the base binding for the activity_billing_info layout. It holds public final fields for
 * its views, including two included layout bindings, and five bindable variables whose setters a
 * subclass must supply. The static inflate and bind methods build a binding from an inflater or an
 * existing view, always with R.layout.activity_billing_info, and cast the result to this type.
 * Each getter returns the field its setter fills, which is null until set.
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
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;

/**
 * View fields are final and assigned once in the constructor, so callers reach the views through
 * them instead of looking them up by id.
 */
public abstract class ActivityBillingInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityMerchantManager;
    @NonNull
    public final Button bnNext;
    @NonNull
    public final Button bnPreviousStep;
    @NonNull
    public final CommonViewItem cmAccountName;
    @NonNull
    public final CommonViewItem cmAccountNumber;
    @NonNull
    public final CommonViewItem cmAccountType;
    @NonNull
    public final CommonViewItem cmAliPay;
    @NonNull
    public final CommonViewItem cmIdCard;
    @NonNull
    public final CommonViewItem cmOpenBank;
    @NonNull
    public final CommonViewItem cmOpenBankNo;
    @NonNull
    public final CommonViewItem cmSettleAccount;
    @NonNull
    public final CommonViewItem cmSettlePeriod;
    @NonNull
    public final CommonViewItem cmUnin;
    @NonNull
    public final CommonViewItem cmWechatPay;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final ShowPageBinding showNothing;
    @NonNull
    public final ScrollView swLayout;
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    @NonNull
    public final TextView twGetBankMessage;
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;
    @Bindable
    protected ConstantUtil mStr;
    @Bindable
    protected LklSigingMessage mLklMessage;
    @Bindable
    protected View mView;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for listener
     * registration.
     */
    protected ActivityBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activityMerchantManager, Button bnNext, Button bnPreviousStep,
        CommonViewItem cmAccountName, CommonViewItem cmAccountNumber, CommonViewItem cmAccountType,
        CommonViewItem cmAliPay, CommonViewItem cmIdCard, CommonViewItem cmOpenBank,
        CommonViewItem cmOpenBankNo, CommonViewItem cmSettleAccount, CommonViewItem cmSettlePeriod,
        CommonViewItem cmUnin, CommonViewItem cmWechatPay, LinearLayout llLayout,
        ShowPageBinding showNothing, ScrollView swLayout, CommonBackToolbarBinding toolBar,
        TextView twGetBankMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMerchantManager = activityMerchantManager;
        this.bnNext = bnNext;
        this.bnPreviousStep = bnPreviousStep;
        this.cmAccountName = cmAccountName;
        this.cmAccountNumber = cmAccountNumber;
        this.cmAccountType = cmAccountType;
        this.cmAliPay = cmAliPay;
        this.cmIdCard = cmIdCard;
        this.cmOpenBank = cmOpenBank;
        this.cmOpenBankNo = cmOpenBankNo;
        this.cmSettleAccount = cmSettleAccount;
        this.cmSettlePeriod = cmSettlePeriod;
        this.cmUnin = cmUnin;
        this.cmWechatPay = cmWechatPay;
        this.llLayout = llLayout;
        this.showNothing = showNothing;
        // Registers the included show_page binding with the base class as contained in this one;
        // the same is done for toolBar below.
        setContainedBinding(this.showNothing);
        this.swLayout = swLayout;
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
        this.twGetBankMessage = twGetBankMessage;
    }

    /**
     * Each variable has an abstract setter paired with a getter that returns the protected field
     * the setter fills.
     */
    public abstract void setLklMessage(@Nullable LklSigingMessage LklMessage);
    @Nullable
    public LklSigingMessage getLklMessage() {
        return mLklMessage;
    }

    public abstract void setShowbean(@Nullable ShowBean Showbean);
    @Nullable
    public ShowBean getShowbean() {
        return mShowbean;
    }

    public abstract void setStr(@Nullable ConstantUtil Str);
    @Nullable
    public ConstantUtil getStr() {
        return mStr;
    }

    public abstract void setToolbar(@Nullable ToolBar Toolbar);
    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }

    public abstract void setView(@Nullable View view);
    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning and
     * adds the inflated layout to root when true.
     */
    @NonNull
    public static ActivityBillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed here is activity_billing_info itself.
        return (ActivityBillingInfoBinding) ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.activity_billing_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so no parent layout params are applied to the root
     * view.
     */
    @NonNull
    public static ActivityBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBillingInfoBinding) ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.activity_billing_info, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the view is expected to be the root of an
     * activity_billing_info layout.
     */
    public static ActivityBillingInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillingInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBillingInfoBinding)bind(component, view, com.vellarex.bcrm.bcrm_android.R.layout.activity_billing_info);
    }
}
