/*
 * Abstract binding for the BestPay merchant form. It exposes every id-named view of the layout as
 * a final field, plus two included layouts as child bindings. It also keeps five bindable
 * variables whose setters the generated subclass implements, while the getters here only return
 * the stored fields. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;

/**
 * Base binding for the BestPay individual-merchant form (activity_merchant_basic_message): the rows,
 * the folding sections, the included toolbar and empty page, and the merchant, commit, view,
 * toolbar and showbean variables.
 */
public abstract class ActivityMerchantBasicMessageBinding extends ViewDataBinding {
    @NonNull
    public final Button bnSave;
    @NonNull
    public final CommonViewItem cmBusiness;
    @NonNull
    public final CommonViewItem cmContactName;
    @NonNull
    public final CommonViewItem cmContactPhone;
    @NonNull
    public final CommonViewItem cmDetailAddress;
    @NonNull
    public final CommonViewItem cmEndTime;
    @NonNull
    public final CommonViewItem cmIdNumber;
    @NonNull
    public final CommonViewItem cmIndustry;
    @NonNull
    public final CommonViewItem cmMerchantAccount;
    @NonNull
    public final CommonViewItem cmMerchantAddressCity;
    @NonNull
    public final CommonViewItem cmMerchantAddressProvince;
    @NonNull
    public final CommonViewItem cmMerchantName;
    @NonNull
    public final CommonViewItem cmStartTime;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout ltBasicInfo;
    @NonNull
    public final LinearLayout ltContact;
    /**
     * This is an included layout's binding, not a view. Its root view is reached through its own
     * getRoot.
     */
    @NonNull
    public final ShowPageBinding showNothing;
    @NonNull
    public final SwitchView swForeverTime;
    @NonNull
    public final ScrollView swLayout;
    /**
     * This is the included toolbar layout, and it has its own binding. The lower-case toolbar
     * variable is a separate ToolBar model.
     */
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    @NonNull
    public final TextView twBasicInfo;
    @NonNull
    public final TextView twContact;
    /**
     * Each bindable field is written only through the matching abstract setter. The getters below
     * return it without copying.
     */
    @Bindable
    protected View mView;
    @Bindable
    protected ShowBean mShowbean;
    /**
     * The field is a primitive, so it reads false until setCommit is called.
     */
    @Bindable
    protected boolean mCommit;
    @Bindable
    protected BestPayInfo mMerchant;
    @Bindable
    protected ToolBar mToolbar;

    protected ActivityMerchantBasicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bnSave
        , CommonViewItem cmBusiness
        , CommonViewItem cmContactName
        , CommonViewItem cmContactPhone
        , CommonViewItem cmDetailAddress
        , CommonViewItem cmEndTime
        , CommonViewItem cmIdNumber
        , CommonViewItem cmIndustry
        , CommonViewItem cmMerchantAccount
        , CommonViewItem cmMerchantAddressCity
        , CommonViewItem cmMerchantAddressProvince
        , CommonViewItem cmMerchantName
        , CommonViewItem cmStartTime
        , LinearLayout llLayout
        , LinearLayout ltBasicInfo
        , LinearLayout ltContact
        , ShowPageBinding showNothing
        , SwitchView swForeverTime
        , ScrollView swLayout
        , CommonBackToolbarBinding toolBar
        , TextView twBasicInfo
        , TextView twContact
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnSave = bnSave;
        this.cmBusiness = cmBusiness;
        this.cmContactName = cmContactName;
        this.cmContactPhone = cmContactPhone;
        this.cmDetailAddress = cmDetailAddress;
        this.cmEndTime = cmEndTime;
        this.cmIdNumber = cmIdNumber;
        this.cmIndustry = cmIndustry;
        this.cmMerchantAccount = cmMerchantAccount;
        this.cmMerchantAddressCity = cmMerchantAddressCity;
        this.cmMerchantAddressProvince = cmMerchantAddressProvince;
        this.cmMerchantName = cmMerchantName;
        this.cmStartTime = cmStartTime;
        this.llLayout = llLayout;
        this.ltBasicInfo = ltBasicInfo;
        this.ltContact = ltContact;
        this.showNothing = showNothing;
        // Registering the include as contained makes its rebind requests go through this parent
        // binding, so both are refreshed in one pass.
        setContainedBinding(this.showNothing);
        this.swForeverTime = swForeverTime;
        this.swLayout = swLayout;
        this.toolBar = toolBar;
        // The toolbar include is linked to this parent the same way as showNothing.
        setContainedBinding(this.toolBar);
        this.twBasicInfo = twBasicInfo;
        this.twContact = twContact;
    }

    /**
     * The parameter name shadows the View type only inside the implementing method.
     */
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
     * Because the value is a primitive, no null can be passed, unlike the other setters.
     */
    public abstract void setCommit(boolean Commit);
    public boolean getCommit() {
        return mCommit;
    }

    /**
     * BestPayInfo is the form's data model. The getter returns null until the subclass stores one.
     */
    public abstract void setMerchant(@Nullable BestPayInfo Merchant);
    @Nullable
    public BestPayInfo getMerchant() {
        return mMerchant;
    }

    public abstract void setToolbar(@Nullable ToolBar Toolbar);
    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }

    @NonNull
    public static ActivityMerchantBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component, the usual entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMerchantBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root. With false, root only
        // supplies layout params.
        return (ActivityMerchantBasicMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_basic_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMerchantBasicMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this takes the null-parent overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMerchantBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (ActivityMerchantBasicMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant_basic_message, null, false, bindingComponent);
    }
    /**
     * This wraps an already inflated view instead of inflating a new one.
     */
    public static ActivityMerchantBasicMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMerchantBasicMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_merchant_basic_message, tagged layout/activity_merchant_basic_message_0.
        return (ActivityMerchantBasicMessageBinding)bind(bindingComponent, view, R.layout.activity_merchant_basic_message);
    }
}
