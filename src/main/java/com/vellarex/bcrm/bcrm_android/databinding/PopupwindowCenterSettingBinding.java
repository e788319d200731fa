/*
 * Exposes the views of popupwindow_center_setting as public final fields: a title, two name labels
 * each paired with an edit box, and left and right text views inside a container. Inflating
 * through any overload, or wrapping an existing root with bind, hands off to ViewDataBinding.
 * ViewDataBinding creates PopupwindowCenterSettingBindingImpl, which passes the views found in the
 * tree up to the protected constructor. The short overloads only add DataBindingUtil's default
 * component before delegating to the deprecated overloads that carry the layout id.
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
 * Binding for popupwindow_center_setting: a centred box with a title, two labelled inputs and two buttons.
 */
public abstract class PopupwindowCenterSettingBinding extends ViewDataBinding {
    /**
     * The binding stores no values of its own. Whatever the user typed is read directly from these
     * two EditText fields.
     */
    @NonNull
    public final EditText etFirValue;
    @NonNull
    public final EditText etSecValue;
    @NonNull
    public final TextView leftTextView;
    /**
     * The container around the title, inputs and actions is exposed separately from the root, so a
     * caller can size or style it.
     */
    @NonNull
    public final LinearLayout llLinearlayout;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final TextView twFirName;
    @NonNull
    public final TextView twSecName;
    @NonNull
    public final TextView twTitle;

    /**
     * The parameters follow alphabetical field order rather than their order in the layout, and
     * the subclass reorders its slots to match. _localFieldCount counts observed objects.
     */
    protected PopupwindowCenterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etFirValue
        , EditText etSecValue
        , TextView leftTextView
        , LinearLayout llLinearlayout
        , TextView rightTextView
        , TextView twFirName
        , TextView twSecName
        , TextView twTitle
    ) {
        // The base constructor receives the root and component before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirValue = etFirValue;
        this.etSecValue = etSecValue;
        this.leftTextView = leftTextView;
        this.llLinearlayout = llLinearlayout;
        this.rightTextView = rightTextView;
        this.twFirName = twFirName;
        this.twSecName = twSecName;
        this.twTitle = twTitle;
    }

    @NonNull
    public static PopupwindowCenterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so both public inflate forms behave the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the parent is used only for layout params and the returned
        // root stays detached.
        return (PopupwindowCenterSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, which leads to the null-parent path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PopupwindowCenterSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_setting, null, false, bindingComponent);
    }
    public static PopupwindowCenterSettingBinding bind(@NonNull View view) {
        // Binds a tree that already exists rather than inflating one, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCenterSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of popupwindow_center_setting, tagged layout/popupwindow_center_setting_0.
        return (PopupwindowCenterSettingBinding)bind(bindingComponent, view, R.layout.popupwindow_center_setting);
    }
}
