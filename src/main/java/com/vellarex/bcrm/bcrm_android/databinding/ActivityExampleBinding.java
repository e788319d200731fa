/*
 * Holds the typed binding for the activity_example layout. It keeps two bindable variables, a
 * ShowListDetail and a ToolBar model, next to references to the root FrameLayout and the included
 * back-toolbar binding. Callers get an instance only through the static inflate or bind factories,
 * which pass this layout id to the library's inflateInternal or bind and cast the result. A
 * concrete subclass supplies setDetail and setToolbar, which write the protected fields that the
 * getters here return.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public abstract class ActivityExampleBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected ShowListDetail mDetail;
    @Bindable
    protected ToolBar mToolbar;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding toolBar;
    protected ActivityExampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , com.vellarex.bcrm.bcrm_android.databinding.CommonBackToolbarBinding toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolBar = toolBar;
        // Marks the toolbar binding as contained by this one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolBar);
    }
    /**
     * Left abstract so the subclass can register observation and schedule a rebind; getDetail
     * returns whatever was last set, or null before any call.
     */
    public abstract void setDetail(@Nullable ShowListDetail Detail);
    @Nullable
    public ShowListDetail getDetail() {
        return mDetail;
    }

    public abstract void setToolbar(@Nullable ToolBar Toolbar);
    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }

    @NonNull
    public static ActivityExampleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component and lets the four-argument overload do the
        // inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExampleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_example, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExampleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExampleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached, and the caller
        // must add it to a container.
        return (ActivityExampleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_example, null, false, bindingComponent);
    }
    public static ActivityExampleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExampleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // activity_example.
        return (ActivityExampleBinding)bind(bindingComponent, view, com.vellarex.bcrm.bcrm_android.R.layout.activity_example);
    }
}
