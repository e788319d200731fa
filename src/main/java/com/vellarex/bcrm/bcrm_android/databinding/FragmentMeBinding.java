/*
 * Holds typed references to fragment_me's views and provides the static inflate and bind entry
 * points for that layout. The views are a divider, three ItemView rows, an ObservableScrollView, a
 * RecyclerView and two TextViews. Every entry point ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_me, and the result is cast to this type. FragmentMeBindingImpl fills
 * the final fields once through the protected constructor. The non-deprecated overloads differ
 * from their deprecated twins only in passing DataBindingUtil.getDefaultComponent() as the binding
 * component.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

/**
 * Binding for fragment_me: the user header, the extension-app grid and the entry rows.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final View divide;
    @NonNull
    public final ItemView itemAdvice;
    @NonNull
    public final ItemView itemPersonal;
    @NonNull
    public final ItemView itemSettings;
    @NonNull
    public final ObservableScrollView observableScrollview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRole;

    /**
     * Views arrive in the order the fields are declared, not in slot order. FragmentMeBindingImpl
     * passes slots 1, 7, 6, 8, 2, 5, 3, 4 to match, so reordering these parameters means
     * reordering the casts there too.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divide
        , ItemView itemAdvice
        , ItemView itemPersonal
        , ItemView itemSettings
        , ObservableScrollView observableScrollview
        , RecyclerView recyclerView
        , TextView tvName
        , TextView tvRole
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.divide = divide;
        this.itemAdvice = itemAdvice;
        this.itemPersonal = itemPersonal;
        this.itemSettings = itemSettings;
        this.observableScrollview = observableScrollview;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil.setDefaultComponent last installed, or null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, root only supplies layout params for the new view. If it is
        // true, the view is also added to root.
        return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload with no parent, so the inflated root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, bindingComponent);
    }
    public static FragmentMeBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_me root instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_me, tagged layout/fragment_me_0.
        return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
    }
}
