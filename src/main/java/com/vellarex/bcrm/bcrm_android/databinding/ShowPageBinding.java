/*
 * Exposes the views of show_page as fields and holds the ShowBean that drives its message. inflate
 * and bind both hand off to ViewDataBinding, which creates ShowPageBindingImpl. Unlike the other
 * popups and cells, this binding has a variable: setShowbean stores the bean in mShowbean and, in
 * the subclass, schedules a rebind, while getShowbean reads the stored bean back. Callers change
 * the message by setting a new bean, or by having the current bean report a change, instead of
 * writing to the text view.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binding for show_page, the empty / no-network page included as showNothing: the message with
 * its icon over a pull-to-refresh list used to retry, and an optional second action.
 */
public abstract class ShowPageBinding extends ViewDataBinding {
    /**
     * The root container, exposed so a caller can show or hide the whole page.
     */
    @NonNull
    public final FrameLayout llNothing;
    @NonNull
    public final PullToRefreshListView pwPull;
    @NonNull
    public final TextView twOtherMode;
    @Bindable
    protected ShowBean mShowbean;

    /**
     * _localFieldCount is the number of observed objects; the subclass passes 1 for the bean.
     */
    protected ShowPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout llNothing
        , PullToRefreshListView pwPull
        , TextView twOtherMode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNothing = llNothing;
        this.pwPull = pwPull;
        this.twOtherMode = twOtherMode;
    }

    /**
     * Abstract because registering the observer and setting the dirty bits are handled in the
     * subclass.
     */
    public abstract void setShowbean(@Nullable ShowBean Showbean);
    @Nullable
    public ShowBean getShowbean() {
        return mShowbean;
    }

    @NonNull
    public static ShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates show_page and returns its binding, attaching the new root to the parent only
        // when attachToRoot is true.
        return (ShowPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShowPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the no-parent path with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (ShowPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.show_page, null, false, bindingComponent);
    }
    public static ShowPageBinding bind(@NonNull View view) {
        // Wraps an existing show_page tree, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShowPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of show_page, tagged layout/show_page_0.
        return (ShowPageBinding)bind(bindingComponent, view, R.layout.show_page);
    }
}
