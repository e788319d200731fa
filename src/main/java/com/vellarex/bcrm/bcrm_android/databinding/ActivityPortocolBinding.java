/*
 * Declares the abstract binding for the activity_portocol layout: the included back-toolbar
 * binding, a WebView, and a bindable ToolBar model whose setter a subclass supplies. Every static
 * inflate and bind overload ends up in inflateInternal or bind with R.layout.activity_portocol.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public abstract class ActivityPortocolBinding extends ViewDataBinding {
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    @NonNull
    public final WebView webView;
    /**
     * Written only by the subclass setter; getToolbar returns the last value set, or null before
     * any set.
     */
    @Bindable
    protected ToolBar mToolbar;

    protected ActivityPortocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonBackToolbarBinding toolBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBar = toolBar;
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolBar);
        this.webView = webView;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setToolbar(@Nullable ToolBar Toolbar);
    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }

    @NonNull
    public static ActivityPortocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPortocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding; the cast narrows its
        // ViewDataBinding result.
        return (ActivityPortocolBinding)ViewDataBinding.<ActivityPortocolBinding>inflateInternal(inflater, R.layout.activity_portocol, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPortocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPortocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivityPortocolBinding)ViewDataBinding.<ActivityPortocolBinding>inflateInternal(inflater, R.layout.activity_portocol, null, false, bindingComponent);
    }
    public static ActivityPortocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPortocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding over an already inflated view, which must come from
        // activity_portocol.
        return (ActivityPortocolBinding)bind(bindingComponent, view, R.layout.activity_portocol);
    }
}
