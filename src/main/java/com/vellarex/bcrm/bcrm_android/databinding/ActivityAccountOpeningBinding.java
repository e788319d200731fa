/*
 * Binds the activity_account_opening layout: it exposes two buttons, eight CommonViewItem rows, a
 * FrameLayout, two LinearLayouts and two text views as typed fields, plus two nested bindings for
 * included layouts. It also holds three bindable values, a ToolBar, a ShowBean and a BestPayInfo,
 * behind getters and abstract setters. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_account_opening, supplying
 * DataBindingUtil's default component when none is given. The setters are left to a concrete
 * subclass; the getters return the protected fields, which stay null until something assigns them.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

public abstract class ActivityAccountOpeningBinding extends ViewDataBinding {
    @NonNull
    public final Button bnNext;
    @NonNull
    public final Button bnUp;
    @NonNull
    public final CommonViewItem cmAccountName;
    @NonNull
    public final CommonViewItem cmAccountNumber;
    @NonNull
    public final CommonViewItem cmAccountOther;
    @NonNull
    public final CommonViewItem cmAccountType;
    @NonNull
    public final CommonViewItem cmBankAccountNumber;
    @NonNull
    public final CommonViewItem cmBankAddressFullName;
    @NonNull
    public final CommonViewItem cmBusinessName;
    @NonNull
    public final CommonViewItem cmOpenBankBranch;
    @NonNull
    public final FrameLayout flLayout;
    @NonNull
    public final LinearLayout ltBasicInfo;
    @NonNull
    public final LinearLayout ltBasicOther;
    /**
     * Binding of an included layout rather than a plain view; it is linked to this binding in the
     * constructor.
     */
    @NonNull
    public final ShowPageBinding showNothing;
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    @NonNull
    public final TextView twOpenAccountMsg;
    @NonNull
    public final TextView twOpenOtherMsg;
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;
    @Bindable
    protected BestPayInfo mWingPayEcho;
    /**
     * Arguments arrive already resolved in this fixed order, and a subclass must pass them in the
     * same order, since several share a type and a swap would still compile.
     */
    protected ActivityAccountOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bnNext
        , Button bnUp
        , CommonViewItem cmAccountName
        , CommonViewItem cmAccountNumber
        , CommonViewItem cmAccountOther
        , CommonViewItem cmAccountType
        , CommonViewItem cmBankAccountNumber
        , CommonViewItem cmBankAddressFullName
        , CommonViewItem cmBusinessName
        , CommonViewItem cmOpenBankBranch
        , FrameLayout flLayout
        , LinearLayout ltBasicInfo
        , LinearLayout ltBasicOther
        , ShowPageBinding showNothing
        , CommonBackToolbarBinding toolBar
        , TextView twOpenAccountMsg
        , TextView twOpenOtherMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnNext = bnNext;
        this.bnUp = bnUp;
        this.cmAccountName = cmAccountName;
        this.cmAccountNumber = cmAccountNumber;
        this.cmAccountOther = cmAccountOther;
        this.cmAccountType = cmAccountType;
        this.cmBankAccountNumber = cmBankAccountNumber;
        this.cmBankAddressFullName = cmBankAddressFullName;
        this.cmBusinessName = cmBusinessName;
        this.cmOpenBankBranch = cmOpenBankBranch;
        this.flLayout = flLayout;
        this.ltBasicInfo = ltBasicInfo;
        this.ltBasicOther = ltBasicOther;
        this.showNothing = showNothing;
        // setContainedBinding makes this binding the container of the included one, so a rebind
        // the child requests is forwarded here instead of being scheduled on its own; the toolbar
        // binding below is linked the same way.
        setContainedBinding(this.showNothing);
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
        this.twOpenAccountMsg = twOpenAccountMsg;
        this.twOpenOtherMsg = twOpenOtherMsg;
    }
    /**
     * Abstract so the concrete subclass can store the value in mToolbar and schedule a rebind of
     * the expressions that read it.
     */
    public abstract void setToolbar(@Nullable ToolBar Toolbar);
    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }
    /**
     * Same pattern as setToolbar, backed by mShowbean.
     */
    public abstract void setShowbean(@Nullable ShowBean Showbean);
    @Nullable
    public ShowBean getShowbean() {
        return mShowbean;
    }
    /**
     * Same pattern, backed by mWingPayEcho, which holds a BestPayInfo despite the setter's name.
     */
    public abstract void setWingPayEcho(@Nullable BestPayInfo WingPayEcho);
    @Nullable
    public BestPayInfo getWingPayEcho() {
        return mWingPayEcho;
    }
    @NonNull
    public static ActivityAccountOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAccountOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityAccountOpeningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_opening, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityAccountOpeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityAccountOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityAccountOpeningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_opening, null, false, component));
    }
    /**
     * The view should be the root inflated from activity_account_opening, since the lookup is
     * keyed by that layout id.
     */
    public static ActivityAccountOpeningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAccountOpeningBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountOpeningBinding)bind(component, view, R.layout.activity_account_opening);
    }
}
