/*
 * Declares the typed view handle for the dialog_geti layout. It exposes an EditText, an icon, a
 * LinearLayout and five TextViews, plus two bindable variables: a CheckPhoneBean in mBean and a
 * View in mView. Instances come from the inflate overloads, which inflate the layout, or from bind
 * on a view already inflated from it. The short overloads only add the library's default
 * component. Both variables are set through abstract setters, so a subclass decides how the views
 * react, and the getters return whatever was last stored.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.bestpay.CheckPhoneBean;

public abstract class DialogGetiBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFirValue;
    @NonNull
    public final ImageView iwIcon;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final LinearLayout llLinearlayout;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final TextView twFirName;
    @NonNull
    public final TextView twOne;
    @NonNull
    public final TextView twTitle;
    /**
     * Last CheckPhoneBean passed to setBean, or null before any call.
     */
    @Bindable
    protected CheckPhoneBean mBean;
    /**
     * A bound View variable, separate from the inflated root that getRoot returns; getView hands
     * back this field, not the layout.
     */
    @Bindable
    protected View mView;

    /**
     * Each argument is stored in the field at the same position, so a subclass must pass the
     * mapped views in exactly this order or the EditText and TextViews would end up in the wrong
     * fields.
     */
    protected DialogGetiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText etFirValue, ImageView iwIcon, TextView leftTextView,
                                LinearLayout llLinearlayout, TextView rightTextView, TextView twFirName,
                                TextView twOne, TextView twTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirValue = etFirValue;
        this.iwIcon = iwIcon;
        this.leftTextView = leftTextView;
        this.llLinearlayout = llLinearlayout;
        this.rightTextView = rightTextView;
        this.twFirName = twFirName;
        this.twOne = twOne;
        this.twTitle = twTitle;
    }

    public abstract void setBean(@Nullable CheckPhoneBean bean);

    @Nullable
    public CheckPhoneBean getBean() {
        return mBean;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static DialogGetiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default component. With a non-null root, LayoutInflater takes
        // layout params from it even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogGetiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_geti, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGetiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogGetiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the content unattached, with no layout
        // params taken from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_geti, null, false, component);
    }

    public static DialogGetiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogGetiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_geti layout, since the library
        // resolves the binding by this layout id.
        return (DialogGetiBinding) bind(component, view, R.layout.dialog_geti);
    }
}
