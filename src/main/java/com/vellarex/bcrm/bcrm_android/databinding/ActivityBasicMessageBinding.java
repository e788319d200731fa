/*
 * Declares the view handles and bindable model fields for the basic-message layout, plus the
 * static factories that inflate or bind it. The constructor stores each view it is given and
 * registers the included show-page and toolbar bindings as contained ones. A subclass implements
 * the three setters, and the getters return what those setters stored. Factory overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

public abstract class ActivityBasicMessageBinding extends ViewDataBinding {

    /**
     * Model values that the subclass setters write and the getters read back; they are null until
     * set.
     */
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;
    @Bindable
    protected BestPayInfo mBasicMessage;
    /**
     * Each view field is final and assigned once in the constructor from the matching argument.
     */
    @NonNull
    public final android.widget.Button bnSaveNext;
    @NonNull
    public final CommonViewItem cmAddressCode;
    @NonNull
    public final CommonViewItem cmFoundingTime;
    @NonNull
    public final CommonViewItem cmHadPlatform;
    @NonNull
    public final CommonViewItem cmMerchantAddress;
    @NonNull
    public final CommonViewItem cmMerchantCounty;
    @NonNull
    public final CommonViewItem cmMerchantDetailAddress;
    @NonNull
    public final CommonViewItem cmMerchantEmail;
    @NonNull
    public final CommonViewItem cmMerchantName;
    @NonNull
    public final CommonViewItem cmMerchantSimpleName;
    @NonNull
    public final android.widget.FrameLayout flLayout;
    @NonNull
    public final android.widget.LinearLayout ltContact;
    /**
     * Nested bindings for the included layouts; their views and variables are reached through
     * these objects.
     */
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding showNothing;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding toolBar;
    @NonNull
    public final android.widget.TextView twBasicInfo;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields.
     */
    protected ActivityBasicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bnSaveNext
        , CommonViewItem cmAddressCode
        , CommonViewItem cmFoundingTime
        , CommonViewItem cmHadPlatform
        , CommonViewItem cmMerchantAddress
        , CommonViewItem cmMerchantCounty
        , CommonViewItem cmMerchantDetailAddress
        , CommonViewItem cmMerchantEmail
        , CommonViewItem cmMerchantName
        , CommonViewItem cmMerchantSimpleName
        , android.widget.FrameLayout flLayout
        , android.widget.LinearLayout ltContact
        , com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding showNothing
        , com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding toolBar
        , android.widget.TextView twBasicInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnSaveNext = bnSaveNext;
        this.cmAddressCode = cmAddressCode;
        this.cmFoundingTime = cmFoundingTime;
        this.cmHadPlatform = cmHadPlatform;
        this.cmMerchantAddress = cmMerchantAddress;
        this.cmMerchantCounty = cmMerchantCounty;
        this.cmMerchantDetailAddress = cmMerchantDetailAddress;
        this.cmMerchantEmail = cmMerchantEmail;
        this.cmMerchantName = cmMerchantName;
        this.cmMerchantSimpleName = cmMerchantSimpleName;
        this.flLayout = flLayout;
        this.ltContact = ltContact;
        this.showNothing = showNothing;
        // Ties the include to this binding as its parent. Each include field is assigned before it
        // is passed here.
        setContainedBinding(this.showNothing);
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
        this.twBasicInfo = twBasicInfo;
    }
    /**
     * Subclasses decide how the value is stored and when views are refreshed.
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

    public abstract void setBasicMessage(@Nullable BestPayInfo basicMessage);
    @Nullable
    public BestPayInfo getBasicMessage() {
        return mBasicMessage;
    }

    @NonNull
    public static ActivityBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal resolves the binding by layout id, and the cast expects that binding to
        // be of this type.
        return (ActivityBasicMessageBinding)inflateInternal(inflater, R.layout.activity_basic_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBasicMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBasicMessageBinding)inflateInternal(inflater, R.layout.activity_basic_message, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityBasicMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBasicMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for view under R.layout.activity_basic_message, using the given
        // component.
        return (ActivityBasicMessageBinding)bind(bindingComponent, view, R.layout.activity_basic_message);
    }
}
