/*
 * Declares the typed view handle for the dialog_submit layout: five TextViews and a LinearLayout,
 * with no bindable variables. The inflate overloads inflate that layout, optionally into a parent,
 * and bind wraps a view already inflated from it. Each overload without a component argument
 * passes the library's default component to its deprecated counterpart.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

public abstract class DialogSubmitBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final LinearLayout ltLayout;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final TextView sweetText;
    @NonNull
    public final TextView verticalLine;

    /**
     * Each mapped view is stored in the field at the same position, so a subclass must pass them
     * in exactly this order.
     */
    protected DialogSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView hintTextView, TextView leftTextView, LinearLayout ltLayout,
                                  TextView rightTextView, TextView sweetText, TextView verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintTextView = hintTextView;
        this.leftTextView = leftTextView;
        this.ltLayout = ltLayout;
        this.rightTextView = rightTextView;
        this.sweetText = sweetText;
        this.verticalLine = verticalLine;
    }

    @NonNull
    public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root. A non-null root also supplies
        // layout params, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_submit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and has
        // no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_submit, null, false, component);
    }

    public static DialogSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogSubmitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_submit layout, since the library
        // looks up the binding by this layout id.
        return (DialogSubmitBinding) bind(component, view, R.layout.dialog_submit);
    }
}
