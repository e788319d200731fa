/*
 * Declares the abstract binding for the activity_qualification_message layout. It holds final
 * references to two buttons, seven CommonViewItem rows, seven RecyclerViews, five LinearLayouts, a
 * ScrollView, three TextViews and the included back-toolbar binding. It also keeps five bindable
 * values, a ToolBar model, a ShowBean, a BestPayInfo, a boolean and a View, whose setters a
 * subclass must implement. The static inflate and bind overloads all resolve to
 * R.layout.activity_qualification_message, with the component-less forms using
 * DataBindingUtil.getDefaultComponent().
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

public abstract class ActivityQualificationMessageBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from the views the subclass
     * passes in.
     */
    @NonNull
    public final LinearLayout activityMerchantManager;
    @NonNull
    public final Button bnCommit;
    @NonNull
    public final Button bnPreviousStep;
    @NonNull
    public final CommonViewItem cmIdentificationOne;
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
    public final LinearLayout ltIdentification;
    @NonNull
    public final LinearLayout ltLicense;
    @NonNull
    public final LinearLayout ltStore;
    @NonNull
    public final RecyclerView rwIdentificationOne;
    @NonNull
    public final RecyclerView rwIdentificationTwo;
    @NonNull
    public final RecyclerView rwLicenseOne;
    @NonNull
    public final RecyclerView rwLicenseTwo;
    @NonNull
    public final RecyclerView rwStoreOne;
    @NonNull
    public final RecyclerView rwStoreThr;
    @NonNull
    public final RecyclerView rwStoreTwo;
    @NonNull
    public final ScrollView swLayout;
    /**
     * Unlike the other fields, this is a nested binding for the included toolbar layout, not a
     * view.
     */
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    @NonNull
    public final TextView twIdentification;
    @NonNull
    public final TextView twLicense;
    @NonNull
    public final TextView twStore;
    /**
     * The bindable fields are written only by the subclass setters; the getters return the last
     * value set, or null before any set.
     */
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;
    @Bindable
    protected BestPayInfo mInfo;
    @Bindable
    protected boolean mIsGeTi;
    /**
     * Holds a View object as a bindable value, separate from the view fields above.
     */
    @Bindable
    protected View mView;

    /**
     * Views arrive in alphabetical field order, activityMerchantManager through twStore; a
     * subclass must pass them in exactly this order. _localFieldCount is the number of observable
     * slots that subclass tracks.
     */
    protected ActivityQualificationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityMerchantManager, Button bnCommit, Button bnPreviousStep
        , CommonViewItem cmIdentificationOne, CommonViewItem cmIdentificationTwo, CommonViewItem cmLicenseOne
        , CommonViewItem cmLicenseTwo, CommonViewItem cmStoreOne, CommonViewItem cmStoreThr
        , CommonViewItem cmStoreTwo, LinearLayout llLayout, LinearLayout ltIdentification
        , LinearLayout ltLicense, LinearLayout ltStore, RecyclerView rwIdentificationOne
        , RecyclerView rwIdentificationTwo, RecyclerView rwLicenseOne, RecyclerView rwLicenseTwo
        , RecyclerView rwStoreOne, RecyclerView rwStoreThr, RecyclerView rwStoreTwo
        , ScrollView swLayout, CommonBackToolbarBinding toolBar
        , TextView twIdentification, TextView twLicense, TextView twStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMerchantManager = activityMerchantManager;
        this.bnCommit = bnCommit;
        this.bnPreviousStep = bnPreviousStep;
        this.cmIdentificationOne = cmIdentificationOne;
        this.cmIdentificationTwo = cmIdentificationTwo;
        this.cmLicenseOne = cmLicenseOne;
        this.cmLicenseTwo = cmLicenseTwo;
        this.cmStoreOne = cmStoreOne;
        this.cmStoreThr = cmStoreThr;
        this.cmStoreTwo = cmStoreTwo;
        this.llLayout = llLayout;
        this.ltIdentification = ltIdentification;
        this.ltLicense = ltLicense;
        this.ltStore = ltStore;
        this.rwIdentificationOne = rwIdentificationOne;
        this.rwIdentificationTwo = rwIdentificationTwo;
        this.rwLicenseOne = rwLicenseOne;
        this.rwLicenseTwo = rwLicenseTwo;
        this.rwStoreOne = rwStoreOne;
        this.rwStoreThr = rwStoreThr;
        this.rwStoreTwo = rwStoreTwo;
        this.swLayout = swLayout;
        this.toolBar = toolBar;
        // Only the toolbar binding is linked as a contained binding; all other arguments are plain
        // views.
        setContainedBinding(this.toolBar);
        this.twIdentification = twIdentification;
        this.twLicense = twLicense;
        this.twStore = twStore;
    }
    /**
     * Each abstract setter must store its value in the matching protected field and schedule a
     * rebind.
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
    public abstract void setInfo(@Nullable BestPayInfo Info);
    @Nullable
    public BestPayInfo getInfo() {
        return mInfo;
    }
    /**
     * Takes a primitive, so false rather than null is the unset state.
     */
    public abstract void setIsGeTi(boolean IsGeTi);
    public boolean getIsGeTi() {
        return mIsGeTi;
    }
    /**
     * The parameter is named View, after its own type, as it stands.
     */
    public abstract void setView(@Nullable View View);
    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ActivityQualificationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQualificationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding, which the cast narrows to
        // this type.
        return (ActivityQualificationMessageBinding)ViewDataBinding.<ActivityQualificationMessageBinding>inflateInternal(inflater, R.layout.activity_qualification_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQualificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQualificationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned root
        // view.
        return (ActivityQualificationMessageBinding)ViewDataBinding.<ActivityQualificationMessageBinding>inflateInternal(inflater, R.layout.activity_qualification_message, null, false, bindingComponent);
    }
    public static ActivityQualificationMessageBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQualificationMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already be inflated from activity_qualification_message for this bind to
        // succeed.
        return (ActivityQualificationMessageBinding)bind(bindingComponent, view, R.layout.activity_qualification_message);
    }
}
