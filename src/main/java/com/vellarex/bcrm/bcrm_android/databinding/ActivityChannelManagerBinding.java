/*
 * Declares the binding type for the channel list layout. Public final fields expose two
 * LinearLayouts, a PullToRefreshListView and three included bindings, and two bindable fields hold
 * the toolbar and show-page variables. Static inflate and bind methods create or attach an
 * instance through the data binding library, and a subclass supplies the setters that store the
 * variables and schedule rebinding.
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
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class ActivityChannelManagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityOperatorManager;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final PullToRefreshListView lwQrcodelist;
    @NonNull
    public final CommonSearchBinding search;
    @NonNull
    public final ShowPageBinding showNothing;
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    /**
     * Written by the subclass setters and returned by the getters below.
     */
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;

    protected ActivityChannelManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityOperatorManager
        , LinearLayout llLayout
        , PullToRefreshListView lwQrcodelist
        , CommonSearchBinding search
        , ShowPageBinding showNothing
        , CommonBackToolbarBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityOperatorManager = activityOperatorManager;
        this.llLayout = llLayout;
        this.lwQrcodelist = lwQrcodelist;
        this.search = search;
        // Marking each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.search);
        this.showNothing = showNothing;
        setContainedBinding(this.showNothing);
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
    }
    /**
     * Implemented by the subclass, which also sets a dirty bit and requests a rebind.
     */
    public abstract void setToolbar(@Nullable ToolBar Toolbar);
    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }
    public abstract void setShowbean(@Nullable ShowBean Showbean);
    @Nullable
    public ShowBean getShowbean() {
        return mShowbean;
    }

    /**
     * Inflates R.layout.activity_channel_manager with the default binding component; root and
     * attachToRoot have their usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivityChannelManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChannelManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChannelManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_manager, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityChannelManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChannelManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChannelManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_manager, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component; the view must come from
     * activity_channel_manager for the cast to hold.
     */
    public static ActivityChannelManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChannelManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChannelManagerBinding)bind(bindingComponent, view, R.layout.activity_channel_manager);
    }
}
