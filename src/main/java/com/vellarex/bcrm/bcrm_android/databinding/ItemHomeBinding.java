/*
 * Declares the typed binding for the item_home layout. It exposes the layout's button and linear
 * layout as public final fields and holds one FunctionBean variable. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_home, and every bind overload ends in
 * ViewDataBinding.bind. The forms without a component pass DataBindingUtil.getDefaultComponent().
 * The subclass must implement setFunction, which is the only writer of the field that getFunction
 * reads.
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

import com.vellarex.bcrm.bcrm_android.R;

public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout linearlayout;
    /**
     * Stays null until setFunction runs, and getFunction returns it as it is.
     */
    @Bindable
    protected com.vellarex.bcrm.bcrm_android.application.component.modle.home.FunctionBean mFunction;

    /**
     * The subclass finds the views and passes them in; _localFieldCount is how many observed
     * objects it tracks.
     */
    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, LinearLayout linearlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.linearlayout = linearlayout;
    }

    public abstract void setFunction(@Nullable com.vellarex.bcrm.bcrm_android.application.component.modle.home.FunctionBean Function);

    @Nullable
    public com.vellarex.bcrm.bcrm_android.application.component.modle.home.FunctionBean getFunction() {
        return mFunction;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
    }

    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for R.layout.item_home.
        return (ItemHomeBinding)bind(component, view, R.layout.item_home);
    }
}
