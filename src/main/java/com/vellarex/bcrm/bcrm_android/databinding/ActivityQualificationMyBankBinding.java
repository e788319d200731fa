/*
 * Declares the binding for the activity_qualification_my_bank layout. It holds a public final
 * reference for each view with an id, bindings for two included sub-layouts, and five bindable
 * inputs whose setters a subclass provides. The constructor only stores the views it is given and
 * registers the two includes as contained bindings. Callers get an instance from the static
 * inflate or bind methods, which go through ViewDataBinding with this layout and cast the result
 * to this type. Each getter returns what its setter last stored, or null before any set.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.ThirdStepInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

/**
 * Holds the view references and the variables; the setters, dirty tracking and view updates come
 * from a subclass.
 */
public abstract class ActivityQualificationMyBankBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityMerchantManager;
    @NonNull
    public final android.widget.Button bnCommit;
    @NonNull
    public final android.widget.Button bnPreviousStep;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmAgreement;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmGroupPhoto;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIdentificationOne;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIdentificationTwo;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIndoor;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIndoorCashier;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmLicense;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmLicenseOpen;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOrganization;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOther;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmPlace;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmStore;
    @NonNull
    public final CheckBox cxPortocol;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llSms;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    public final LinearLayout ltIdentification;
    @NonNull
    public final LinearLayout ltLicense;
    @NonNull
    public final LinearLayout ltLicenseOpen;
    @NonNull
    public final LinearLayout ltOrganization;
    @NonNull
    public final LinearLayout ltPlace;
    @NonNull
    public final RecyclerView rwAgreement;
    @NonNull
    public final RecyclerView rwGroupPhoto;
    @NonNull
    public final RecyclerView rwIdentificationOne;
    @NonNull
    public final RecyclerView rwIdentificationTwo;
    @NonNull
    public final RecyclerView rwIndoor;
    @NonNull
    public final RecyclerView rwIndoorCashier;
    @NonNull
    public final RecyclerView rwLicense;
    @NonNull
    public final RecyclerView rwLicenseOpen;
    @NonNull
    public final RecyclerView rwOrganization;
    @NonNull
    public final RecyclerView rwOther;
    @NonNull
    public final RecyclerView rwStore;
    /**
     * Holds the binding of an included layout, not a View. Its views are reached through that
     * binding, and the constructor registers it as contained.
     */
    @NonNull
    public final ShowPageBinding showNothing;
    @NonNull
    public final ScrollView swLayout;
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvPortocol;
    @NonNull
    public final TextView tvSms;
    @NonNull
    public final TextView tvSmsGet;
    @NonNull
    public final TextView tvSmsPhonenum;
    // variables
    @Bindable
    protected ToolBar mToolbar;
    /**
     * These protected fields are written by the subclass's setters and read back by the getters
     * below; each is null until its setter runs.
     */
    @Bindable
    protected ShowBean mShowbean;
    @Bindable
    protected ThirdStepInfo mInfo;
    /**
     * Declared as Boolean objects rather than boolean, so each flag can also be null, which is its
     * value before it is set.
     */
    @Bindable
    protected Boolean mIsBiTianOrg;
    @Bindable
    protected Boolean mIsBiTianOth;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
     * ViewDataBinding. The views follow in alphabetical field order, which callers must match:
     * many share a type, so a swapped argument would still compile.
     */
    protected ActivityQualificationMyBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityMerchantManager
        , android.widget.Button bnCommit
        , android.widget.Button bnPreviousStep
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmAgreement
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmGroupPhoto
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIdentificationOne
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIdentificationTwo
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIndoor
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIndoorCashier
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmLicense
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmLicenseOpen
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOrganization
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOther
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmPlace
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmStore
        , CheckBox cxPortocol
        , LinearLayout llAgreement
        , LinearLayout llLayout
        , LinearLayout llSms
        , LinearLayout llStore
        , LinearLayout ltIdentification
        , LinearLayout ltLicense
        , LinearLayout ltLicenseOpen
        , LinearLayout ltOrganization
        , LinearLayout ltPlace
        , RecyclerView rwAgreement
        , RecyclerView rwGroupPhoto
        , RecyclerView rwIdentificationOne
        , RecyclerView rwIdentificationTwo
        , RecyclerView rwIndoor
        , RecyclerView rwIndoorCashier
        , RecyclerView rwLicense
        , RecyclerView rwLicenseOpen
        , RecyclerView rwOrganization
        , RecyclerView rwOther
        , RecyclerView rwStore
        , ShowPageBinding showNothing
        , ScrollView swLayout
        , CommonBackToolbarBinding toolBar
        , TextView tvCheck
        , TextView tvPortocol
        , TextView tvSms
        , TextView tvSmsGet
        , TextView tvSmsPhonenum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMerchantManager = activityMerchantManager;
        this.bnCommit = bnCommit;
        this.bnPreviousStep = bnPreviousStep;
        this.cmAgreement = cmAgreement;
        this.cmGroupPhoto = cmGroupPhoto;
        this.cmIdentificationOne = cmIdentificationOne;
        this.cmIdentificationTwo = cmIdentificationTwo;
        this.cmIndoor = cmIndoor;
        this.cmIndoorCashier = cmIndoorCashier;
        this.cmLicense = cmLicense;
        this.cmLicenseOpen = cmLicenseOpen;
        this.cmOrganization = cmOrganization;
        this.cmOther = cmOther;
        this.cmPlace = cmPlace;
        this.cmStore = cmStore;
        this.cxPortocol = cxPortocol;
        this.llAgreement = llAgreement;
        this.llLayout = llLayout;
        this.llSms = llSms;
        this.llStore = llStore;
        this.ltIdentification = ltIdentification;
        this.ltLicense = ltLicense;
        this.ltLicenseOpen = ltLicenseOpen;
        this.ltOrganization = ltOrganization;
        this.ltPlace = ltPlace;
        this.rwAgreement = rwAgreement;
        this.rwGroupPhoto = rwGroupPhoto;
        this.rwIdentificationOne = rwIdentificationOne;
        this.rwIdentificationTwo = rwIdentificationTwo;
        this.rwIndoor = rwIndoor;
        this.rwIndoorCashier = rwIndoorCashier;
        this.rwLicense = rwLicense;
        this.rwLicenseOpen = rwLicenseOpen;
        this.rwOrganization = rwOrganization;
        this.rwOther = rwOther;
        this.rwStore = rwStore;
        this.showNothing = showNothing;
        // setContainedBinding attaches the include to this binding so it is managed with the
        // parent; toolBar below is attached the same way.
        setContainedBinding(this.showNothing);
        this.swLayout = swLayout;
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
        this.tvCheck = tvCheck;
        this.tvPortocol = tvPortocol;
        this.tvSms = tvSms;
        this.tvSmsGet = tvSmsGet;
        this.tvSmsPhonenum = tvSmsPhonenum;
    }
    /**
     * Abstract setter; the subclass decides whether the value is observed and which dirty bit it
     * raises.
     */
    public abstract void setToolbar(@Nullable ToolBar Toolbar);
    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }
    public abstract void setShowbean(@Nullable ShowBean Showbean);
    @Nullable
    public ShowBean getShowbean() {
        return mShowbean;
    }
    public abstract void setInfo(@Nullable ThirdStepInfo Info);
    @Nullable
    public ThirdStepInfo getInfo() {
        return mInfo;
    }
    public abstract void setIsBiTianOrg(@Nullable Boolean IsBiTianOrg);
    @Nullable
    public Boolean getIsBiTianOrg() {
        return mIsBiTianOrg;
    }
    public abstract void setIsBiTianOth(@Nullable Boolean IsBiTianOth);
    @Nullable
    public Boolean getIsBiTianOth() {
        return mIsBiTianOth;
    }
    @NonNull
    public static ActivityQualificationMyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQualificationMyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityQualificationMyBankBinding)ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.activity_qualification_my_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQualificationMyBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, the same as passing a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQualificationMyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityQualificationMyBankBinding)ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.activity_qualification_my_bank, null, false, bindingComponent);
    }
    public static ActivityQualificationMyBankBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, using the default component,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQualificationMyBankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Same cast as in inflate: the binding created for the view must be of this type.
        return (ActivityQualificationMyBankBinding)bind(bindingComponent, view, com.vellarex.bcrm.bcrm_android.R.layout.activity_qualification_my_bank);
    }
}
