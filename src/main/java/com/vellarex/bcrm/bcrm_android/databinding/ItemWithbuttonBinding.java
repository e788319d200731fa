/*
 * Holds the button of item_withbutton and provides static inflate and bind entry points for that
 * layout. Every path goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.item_withbutton, and the result is cast to this type. ItemWithbuttonBindingImpl fills
 * the final button field once through the protected constructor. The non-deprecated overloads only
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * Binding for item_withbutton, a list row with a button.
 */
public abstract class ItemWithbuttonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass gives 0 because nothing
     * is observed.
     */
    protected ItemWithbuttonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static ItemWithbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWithbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. If attachToRoot is false, root only supplies layout params; if it is
        // true, the new row is also added to root.
        return (ItemWithbuttonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_withbutton, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWithbuttonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWithbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (ItemWithbuttonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_withbutton, null, false, bindingComponent);
    }
    public static ItemWithbuttonBinding bind(@NonNull View view) {
        // Reuses a row that is already inflated, as a list adapter does with a recycled view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithbuttonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of item_withbutton, tagged layout/item_withbutton_0.
        return (ItemWithbuttonBinding)bind(bindingComponent, view, R.layout.item_withbutton);
    }
}
