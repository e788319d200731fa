/*
 * Gives typed access to the five TextViews of popupwindow_center and the static entry points that
 * produce the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popupwindow_center, and each bind overload ends in ViewDataBinding.bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The subclass finds the
 * views and gives them to the protected constructor, which keeps them in final fields for the
 * binding's lifetime, so callers set texts and visibility through these fields directly.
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

/**
 * Binding for popupwindow_center: a centred box with a title, a message and one or two buttons.
 */
public abstract class PopupwindowCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final TextView sweetText;
    /**
     * Declared as a TextView, and the subclass casts its slot to TextView, so the view behind
     * vertical_line must be a TextView or construction fails with a ClassCastException.
     */
    @NonNull
    public final TextView verticalLine;

    /**
     * The local field count goes on unchanged; the subclass gives 0, so no fields are observed.
     */
    protected PopupwindowCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintTextView
        , TextView leftTextView
        , TextView rightTextView
        , TextView sweetText
        , TextView verticalLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintTextView = hintTextView;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
        this.sweetText = sweetText;
        this.verticalLine = verticalLine;
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
     * also added to it.
     */
    @NonNull
    public static PopupwindowCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopupwindowCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PopupwindowCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated popupwindow_center view using the default component.
     */
    public static PopupwindowCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of popupwindow_center, tagged layout/popupwindow_center_0.
        return (PopupwindowCenterBinding)bind(bindingComponent, view, R.layout.popupwindow_center);
    }
}
