/*
 * Gives typed access to the single ListView of popupwindow_center_list, plus static inflate and
 * bind entry points. These all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.popupwindow_center_list. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass finds the list and hands it to the protected
 * constructor, which keeps it in a final field for the binding's lifetime.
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

import com.vellarex.bcrm.bcrm_android.R;

/**
 * Binding for popupwindow_center_list, a centred box holding a list.
 */
public abstract class PopupwindowCenterListBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    /**
     * The local field count goes on unchanged; the subclass passes 0, so no fields are observed.
     */
    protected PopupwindowCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    /**
     * With attachToRoot false, root only shapes the layout params of the returned view; with true,
     * the tree is also added to root.
     */
    @NonNull
    public static PopupwindowCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopupwindowCenterListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PopupwindowCenterListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_list, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static PopupwindowCenterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCenterListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of popupwindow_center_list, tagged layout/popupwindow_center_list_0.
        return (PopupwindowCenterListBinding)bind(bindingComponent, view, R.layout.popupwindow_center_list);
    }
}
