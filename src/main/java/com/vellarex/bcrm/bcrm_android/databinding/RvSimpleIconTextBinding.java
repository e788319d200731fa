/*
 * Gives typed access to the two views of rv_simple_icon_text, an ImageView and a TextView, for use
 * as a list or grid cell. An adapter typically inflates one binding per cell through an inflate
 * overload with the parent and attachToRoot false, or wraps a recycled root with bind. Every path
 * reaches ViewDataBinding, which creates RvSimpleIconTextBindingImpl and passes the views to the
 * protected constructor.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * Binding for rv_simple_icon_text, a grid cell with an icon above a name.
 */
public abstract class RvSimpleIconTextBinding extends ViewDataBinding {
    /**
     * Final fields, so one binding always refers to the views of one inflated cell and can be kept
     * with that cell for reuse.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * The icon comes before the name because parameters follow alphabetical field order.
     */
    protected RvSimpleIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static RvSimpleIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RvSimpleIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent supplies only layout params and the cell stays
        // detached until the list adds it.
        return (RvSimpleIconTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_simple_icon_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RvSimpleIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RvSimpleIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (RvSimpleIconTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_simple_icon_text, null, false, bindingComponent);
    }
    public static RvSimpleIconTextBinding bind(@NonNull View view) {
        // Reuses an existing cell view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvSimpleIconTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of rv_simple_icon_text, tagged layout/rv_simple_icon_text_0.
        return (RvSimpleIconTextBinding)bind(bindingComponent, view, R.layout.rv_simple_icon_text);
    }
}
