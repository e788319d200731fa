/*
 * Gives typed access to the four text views of popupwindow_center_update: the title, the question,
 * and the left and right actions. Every inflate overload and bind ends in ViewDataBinding, which
 * creates PopupwindowCenterUpdateBindingImpl and passes the looked-up views to the protected
 * constructor. The overloads that take no component add DataBindingUtil's default component first,
 * so a change to the layout id only needs to be made in the three methods that name it.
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
 * Binding for popupwindow_center_update: the "new version ready, install?" box.
 */
public abstract class PopupwindowCenterUpdateBinding extends ViewDataBinding {
    /**
     * The fields are public and final, so callers set texts and click listeners directly on the
     * views.
     */
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final TextView sweetText;

    /**
     * The views are taken in alphabetical field order (hint, left, right, sweet), which the
     * subclass follows when it picks array slots.
     */
    protected PopupwindowCenterUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintTextView
        , TextView leftTextView
        , TextView rightTextView
        , TextView sweetText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintTextView = hintTextView;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
        this.sweetText = sweetText;
    }

    @NonNull
    public static PopupwindowCenterUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout id and returns its binding. If attachToRoot is true, the new root is
        // also added to the parent.
        return (PopupwindowCenterUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowCenterUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the no-parent path below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PopupwindowCenterUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_update, null, false, bindingComponent);
    }
    public static PopupwindowCenterUpdateBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated root instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCenterUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of popupwindow_center_update, tagged layout/popupwindow_center_update_0.
        return (PopupwindowCenterUpdateBinding)bind(bindingComponent, view, R.layout.popupwindow_center_update);
    }
}
