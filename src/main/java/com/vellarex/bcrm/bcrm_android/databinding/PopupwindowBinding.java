/*
 * Holds the ListView of popupwindow and provides static inflate and bind entry points for that
 * layout. Every path goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.popupwindow, and the result is cast to this type. PopupwindowBindingImpl fills the
 * final listView field once through the protected constructor. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() as the component.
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
 * Binding for popupwindow, the drop-down menu shown under a toolbar item.
 */
public abstract class PopupwindowBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    /**
     * _localFieldCount is handed to ViewDataBinding; the subclass passes 0.
     */
    protected PopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, root only supplies layout params; if it is true, the menu view
        // is also added to root.
        return (PopupwindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PopupwindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow, null, false, bindingComponent);
    }
    public static PopupwindowBinding bind(@NonNull View view) {
        // Wraps a popupwindow root that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of popupwindow, tagged layout/popupwindow_0.
        return (PopupwindowBinding)bind(bindingComponent, view, R.layout.popupwindow);
    }
}
