/*
 * Holds the typed binding for the activity_fill_account layout. It exposes buttons, CommonViewItem
 * rows, layout containers, two RecyclerViews, a SwitchView and TextViews as final fields, plus two
 * included bindings. It also keeps three bindable variables: a ToolBar model, a ShowBean and an
 * AccountMessage. The protected constructor takes every view in one fixed argument order and
 * registers both included bindings as contained. The abstract setters leave observation and
 * rebinding to the subclass, and the getters just return the stored fields. Static inflate and
 * bind overloads pass the activity_fill_account layout id to the library and cast the result to
 * this type.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.account.AccountMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;

public abstract class ActivityFillAccountBinding extends ViewDataBinding {

    /**
     * These bindable model fields are written by the subclass setters and stay null until those
     * setters run.
     */
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;
    @NonNull
    public final Button bnNext;
    @NonNull
    public final Button bnUp;
    /**
     * These row widgets share the CommonViewItem type; each is a final reference set once in the
     * constructor.
     */
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmBankAccount;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmBankName;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmBankType;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmCertificateName;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmCertificateNumber;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmCertificatePType;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmCertificateType;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmEndTime;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIdMsg;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOpenBank;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOpenBankBranch;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOpenBankCity;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmStartTime;
    /**
     * These are container views, marked non-null because the constructor assigns them from the
     * mapped layout.
     */
    @NonNull
    public final FrameLayout flLayout;
    @NonNull
    public final LinearLayout ltAccount;
    @NonNull
    public final LinearLayout ltBasicInfo;
    @NonNull
    public final LinearLayout ltIdCar;
    @NonNull
    public final LinearLayout ltIdPassport;
    @NonNull
    public final RecyclerView rwFront;
    @NonNull
    public final RecyclerView rwReverse;
    /**
     * This is an included layout binding, not a view; it has its own pending state and is joined
     * to this binding by setContainedBinding.
     */
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding showNothing;
    @NonNull
    public final SwitchView swAccountForeverTime;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding toolBar;
    @NonNull
    public final TextView twAccount;
    @NonNull
    public final TextView twBasicInfo;
    @NonNull
    public final TextView twLine;
    /**
     * Although it is declared after the view fields, this is bindable like the other two
     * variables, and getAccountMessage returns it.
     */
    @Bindable
    protected AccountMessage mAccountMessage;
    /**
     * The parameter order must match the subclass call and the field assignments below. Swapping
     * two arguments of the same type, such as two CommonViewItem rows, would still compile but
     * would wire the wrong view to a field.
     */
    protected ActivityFillAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bnNext
        , Button bnUp
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmBankAccount
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmBankName
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmBankType
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmCertificateName
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmCertificateNumber
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmCertificatePType
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmCertificateType
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmEndTime
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmIdMsg
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOpenBank
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOpenBankBranch
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmOpenBankCity
        , com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem cmStartTime
        , FrameLayout flLayout
        , LinearLayout ltAccount
        , LinearLayout ltBasicInfo
        , LinearLayout ltIdCar
        , LinearLayout ltIdPassport
        , RecyclerView rwFront
        , RecyclerView rwReverse
        , com.vellarex.bcrm.bcrm_android.databinding.ShowPageBinding showNothing
        , SwitchView swAccountForeverTime
        , com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding toolBar
        , TextView twAccount
        , TextView twBasicInfo
        , TextView twLine
        ) {
        // The base constructor sizes its observer slots from _localFieldCount before any field
        // here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bnNext = bnNext;
        this.bnUp = bnUp;
        this.cmBankAccount = cmBankAccount;
        this.cmBankName = cmBankName;
        this.cmBankType = cmBankType;
        this.cmCertificateName = cmCertificateName;
        this.cmCertificateNumber = cmCertificateNumber;
        this.cmCertificatePType = cmCertificatePType;
        this.cmCertificateType = cmCertificateType;
        this.cmEndTime = cmEndTime;
        this.cmIdMsg = cmIdMsg;
        this.cmOpenBank = cmOpenBank;
        this.cmOpenBankBranch = cmOpenBankBranch;
        this.cmOpenBankCity = cmOpenBankCity;
        this.cmStartTime = cmStartTime;
        this.flLayout = flLayout;
        this.ltAccount = ltAccount;
        this.ltBasicInfo = ltBasicInfo;
        this.ltIdCar = ltIdCar;
        this.ltIdPassport = ltIdPassport;
        this.rwFront = rwFront;
        this.rwReverse = rwReverse;
        this.showNothing = showNothing;
        // Each included binding is registered right after its field is set, so both children are
        // contained before the constructor returns.
        setContainedBinding(this.showNothing);
        this.swAccountForeverTime = swAccountForeverTime;
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
        this.twAccount = twAccount;
        this.twBasicInfo = twBasicInfo;
        this.twLine = twLine;
    }
    /**
     * Left abstract so the subclass decides how the model is observed and when the layout rebinds;
     * getToolbar returns the last value set.
     */
    public abstract void setToolbar(@Nullable ToolBar Toolbar);
    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }

    /**
     * Like the toolbar setter, this is implemented by the subclass; getShowbean returns null until
     * it runs.
     */
    public abstract void setShowbean(@Nullable ShowBean Showbean);
    @Nullable
    public ShowBean getShowbean() {
        return mShowbean;
    }

    /**
     * This setter is implemented by the subclass too; the value it stores is what
     * getAccountMessage returns.
     */
    public abstract void setAccountMessage(@Nullable AccountMessage AccountMessage);
    @Nullable
    public AccountMessage getAccountMessage() {
        return mAccountMessage;
    }

    @NonNull
    public static ActivityFillAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and hands the work to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFillAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFillAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fill_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFillAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFillAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must attach the returned
        // root itself.
        return (ActivityFillAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fill_account, null, false, bindingComponent);
    }
    public static ActivityFillAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFillAccountBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_fill_account; the cast assumes that layout.
        return (ActivityFillAccountBinding)bind(bindingComponent, view, R.layout.activity_fill_account);
    }
}
