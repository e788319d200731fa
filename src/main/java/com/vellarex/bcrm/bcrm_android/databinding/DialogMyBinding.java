/*
 * Declares the typed view handle for the dialog_my layout, which exposes three TextViews and has
 * no bindable variables. The inflate overloads inflate the layout, and bind wraps a view already
 * inflated from it. Overloads without a component supply the library's default and delegate to the
 * deprecated ones that take it as an Object.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

public abstract class DialogMyBinding extends ViewDataBinding {
    @NonNull
    public final TextView twCancel;
    @NonNull
    public final TextView twGeti;
    @NonNull
    public final TextView twQiye;

    /**
     * The views must arrive in the order twCancel, twGeti, twQiye, because each one is stored in
     * the field at the same position.
     */
    protected DialogMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView twCancel, TextView twGeti, TextView twQiye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.twCancel = twCancel;
        this.twGeti = twGeti;
        this.twQiye = twQiye;
    }

    @NonNull
    public static DialogMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and has no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_my, null, false, component);
    }

    public static DialogMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from dialog_my, since the library resolves the
        // binding by this layout id.
        return (DialogMyBinding) bind(component, view, R.layout.dialog_my);
    }
}
