/*
 * Declares the home layout's typed views and a single inflate entry point. The recycler view and
 * the name, role and count texts are exposed as public final fields for direct use, since the
 * layout binds no variables. The cast in inflate relies on fragment_home resolving to this binding
 * type.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Home tab binding: the user's name and role, the counts and the tile list; no bindable variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAgentCount;
    @NonNull
    public final TextView tvMerchantCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvSubAgentCount;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tvAgentCount
        , TextView tvMerchantCount
        , TextView tvName
        , TextView tvRole
        , TextView tvSubAgentCount
    ) {
        // Each field is assigned once here from the subclass's slot casts.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvAgentCount = tvAgentCount;
        this.tvMerchantCount = tvMerchantCount;
        this.tvName = tvName;
        this.tvRole = tvRole;
        this.tvSubAgentCount = tvSubAgentCount;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This always uses the default component. When attachToRoot is false, the tree takes its
        // layout params from root but is not added to it.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.fragment_home, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}
