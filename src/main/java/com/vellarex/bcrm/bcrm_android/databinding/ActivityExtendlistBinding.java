/*
 * Gives typed access to the activity_extendlist layout's HeaderBar, RecyclerView and StatusView.
 * It declares no bindable variables, so it only hands callers direct view references. Instances
 * come from the static inflate and bind factories, which pass this layout id to the library and
 * cast the result. The subclass finds the views and passes them into the protected constructor.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;

public abstract class ActivityExtendlistBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final HeaderBar headerBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusView statusView;
    /**
     * The local field count comes from the subclass, and the three views arrive in the order the
     * subclass reads them from its binding array.
     */
    protected ActivityExtendlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBar headerBar
        , RecyclerView recyclerView
        , StatusView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }
    @NonNull
    public static ActivityExtendlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and hands the work to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExtendlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityExtendlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_extendlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExtendlistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExtendlistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root is detached and the
        // caller must add it.
        return (ActivityExtendlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_extendlist, null, false, bindingComponent);
    }
    public static ActivityExtendlistBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExtendlistBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the cast assumes it was inflated from activity_extendlist.
        return (ActivityExtendlistBinding)bind(bindingComponent, view, com.vellarex.bcrm.bcrm_android.R.layout.activity_extendlist);
    }
}
