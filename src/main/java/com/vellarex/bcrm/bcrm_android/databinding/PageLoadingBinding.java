/*
 * Holds the ImageView of page_loading and provides static inflate and bind entry points for that
 * layout. Every path goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.page_loading, and the result is cast to this type. PageLoadingBindingImpl fills the
 * final ivLoading field once through the protected constructor. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the binding component.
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

import com.vellarex.bcrm.bcrm_android.R;

/**
 * Binding for page_loading, the full-screen loading indicator.
 */
public abstract class PageLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoading;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass gives 0.
     */
    protected PageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
    }

    @NonNull
    public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, root only supplies layout params; if it is true, the loading
        // view is also added to root.
        return (PageLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PageLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_loading, null, false, bindingComponent);
    }
    public static PageLoadingBinding bind(@NonNull View view) {
        // Wraps a page_loading root that was inflated by other means.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of page_loading, tagged layout/page_loading_0.
        return (PageLoadingBinding)bind(bindingComponent, view, R.layout.page_loading);
    }
}
