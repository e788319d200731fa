/*
 * Gives typed access to the six views of popupwindow_center_pwd (an EditText, four TextViews and a
 * LinearLayout) plus static inflate and bind entry points. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * R.layout.popupwindow_center_pwd. Those without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass locates the views by id and passes them to
 * the protected constructor, which keeps them in final fields, so code holding the binding reads
 * and sets their contents directly.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * Binding for popupwindow_center_pwd: a centred box with a title, one labelled input and two buttons.
 */
public abstract class PopupwindowCenterPwdBinding extends ViewDataBinding {
    /**
     * The only input view; the binding neither fills nor reads it, so its text is whatever the
     * user typed or code set.
     */
    @NonNull
    public final EditText etValue;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final LinearLayout llLinearlayout;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final TextView twName;
    @NonNull
    public final TextView twTitle;

    /**
     * The local field count goes on unchanged; the subclass passes 0, so no fields are observed.
     */
    protected PopupwindowCenterPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etValue
        , TextView leftTextView
        , LinearLayout llLinearlayout
        , TextView rightTextView
        , TextView twName
        , TextView twTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.leftTextView = leftTextView;
        this.llLinearlayout = llLinearlayout;
        this.rightTextView = rightTextView;
        this.twName = twName;
        this.twTitle = twTitle;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root supplies only the layout
     * params.
     */
    @NonNull
    public static PopupwindowCenterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopupwindowCenterPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowCenterPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PopupwindowCenterPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_pwd, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static PopupwindowCenterPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCenterPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of popupwindow_center_pwd, tagged layout/popupwindow_center_pwd_0.
        return (PopupwindowCenterPwdBinding)bind(bindingComponent, view, R.layout.popupwindow_center_pwd);
    }
}
