/*
 * Gives typed access to the views of the popupwindow_center_scrollow layout, a container holding
 * three text views, as public final fields. A caller either inflates the layout through one of the
 * inflate overloads or wraps an already inflated root with bind. Both paths end in
 * ViewDataBinding, which creates PopupwindowCenterScrollowBindingImpl and passes the views it
 * finds in the tree to the protected constructor. The overloads without a component parameter add
 * DataBindingUtil's default component and then delegate, so the deprecated overloads do the real
 * work.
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

/**
 * Binding for popupwindow_center_scrollow: a centred box showing a time and a reason.
 */
public abstract class PopupwindowCenterScrollowBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor, so it refers to the same view of
     * the inflated tree for the whole life of the binding.
     */
    @NonNull
    public final LinearLayout llLinearlayout;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final TextView twFirValue;
    @NonNull
    public final TextView twSecValue;

    /**
     * The views arrive in alphabetical order of the field names, not in layout order.
     * _localFieldCount is the number of observable objects the subclass watches.
     */
    protected PopupwindowCenterScrollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLinearlayout
        , TextView rightTextView
        , TextView twFirValue
        , TextView twSecValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLinearlayout = llLinearlayout;
        this.rightTextView = rightTextView;
        this.twFirValue = twFirValue;
        this.twSecValue = twSecValue;
    }

    @NonNull
    public static PopupwindowCenterScrollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so that every inflation runs through the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterScrollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding created for the new root.
        // When attachToRoot is true, that root is also added to the given parent.
        return (PopupwindowCenterScrollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_scrollow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowCenterScrollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterScrollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PopupwindowCenterScrollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_scrollow, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view tree instead of inflating a new one, with the same default component
     * as the inflate overloads.
     */
    public static PopupwindowCenterScrollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCenterScrollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of popupwindow_center_scrollow, tagged layout/popupwindow_center_scrollow_0.
        return (PopupwindowCenterScrollowBinding)bind(bindingComponent, view, R.layout.popupwindow_center_scrollow);
    }
}
