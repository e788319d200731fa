/*
 * Declares typed, non-null references for the activity_service_manager layout: the root
 * LinearLayout, a ListView and the bindings of two included layouts, plus the bindable ToolBar
 * variable. Static inflate and bind overloads call ViewDataBinding.inflateInternal or bind with
 * that layout id and cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil's default component. A subclass supplies setToolbar and the actual binding
 * logic.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public abstract class ActivityServiceManagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityOperatorManager;
    @NonNull
    public final ListView listView;
    @NonNull
    public final CommonSearchBinding search;
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    /**
     * Kept here so getToolbar can read it; it is written only by the subclass's setToolbar.
     */
    @Bindable
    protected ToolBar mToolbar;

    protected ActivityServiceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityOperatorManager
        , ListView listView
        , CommonSearchBinding search
        , CommonBackToolbarBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityOperatorManager = activityOperatorManager;
        this.listView = listView;
        this.search = search;
        // Marks the included binding as contained in this one; the subclass then drives it from
        // its own invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.search);
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
    }
    public abstract void setToolbar(@Nullable ToolBar Toolbar);
    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }

    @NonNull
    public static ActivityServiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityServiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the layout id to resolve to an implementation of this binding type.
        return (ActivityServiceManagerBinding)ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.activity_service_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityServiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view is left detached.
        return (ActivityServiceManagerBinding)ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.activity_service_manager, null, false, bindingComponent);
    }
    public static ActivityServiceManagerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view, which must come from the activity_service_manager
        // layout for the cast to hold.
        return (ActivityServiceManagerBinding)bind(bindingComponent, view, com.vellarex.bcrm.bcrm_android.R.layout.activity_service_manager);
    }
}
