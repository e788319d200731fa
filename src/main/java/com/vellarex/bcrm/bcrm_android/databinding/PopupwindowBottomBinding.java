/*
 * Gives typed access to the hint, list and title views of popupwindow_bottom and the static entry
 * points that produce such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.popupwindow_bottom, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks the views up and passes them
 * to the protected constructor, which stores them in final fields, so they never change after
 * construction.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * Binding for popupwindow_bottom: a title, a hint and the option list shown at the bottom.
 */
public abstract class PopupwindowBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView sweetText;

    /**
     * The local field count is handed on unchanged; the subclass passes 0, so this binding
     * observes no fields.
     */
    protected PopupwindowBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintTextView
        , ListView listView
        , TextView sweetText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintTextView = hintTextView;
        this.listView = listView;
        this.sweetText = sweetText;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only shapes the
     * layout params of the returned root view.
     */
    @NonNull
    public static PopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopupwindowBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PopupwindowBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_bottom, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static PopupwindowBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of popupwindow_bottom, tagged layout/popupwindow_bottom_0.
        return (PopupwindowBottomBinding)bind(bindingComponent, view, R.layout.popupwindow_bottom);
    }
}
