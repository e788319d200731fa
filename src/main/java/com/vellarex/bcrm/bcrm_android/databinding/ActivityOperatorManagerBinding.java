/*
 * Declares the view references and bindable model fields for the operator list screen, plus the
 * static entry points that inflate or bind its layout. Subclasses supply setToolbar and
 * setShowbean, and the getters here return whatever those setters last stored. The constructor
 * receives views already mapped from the layout, keeps them in public final fields and registers
 * the three included bindings so that their changes reach this binding.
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

public abstract class ActivityOperatorManagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityOperatorManager;
    @NonNull
    public final LinearLayout llLayout;
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;
    @NonNull
    public final PullToRefreshListView lwQrcodelist;
    @NonNull
    public final CommonSearchBinding search;
    @NonNull
    public final ShowPageBinding showNothing;
    @NonNull
    public final CommonBackToolbarBinding toolBar;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. Each included binding
     * is passed to setContainedBinding right after it is stored, which makes this binding its
     * parent.
     */
    protected ActivityOperatorManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityOperatorManager, LinearLayout llLayout, PullToRefreshListView lwQrcodelist, CommonSearchBinding search, ShowPageBinding showNothing, CommonBackToolbarBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityOperatorManager = activityOperatorManager;
        this.llLayout = llLayout;
        this.lwQrcodelist = lwQrcodelist;
        this.search = search;
        setContainedBinding(this.search);
        this.showNothing = showNothing;
        setContainedBinding(this.showNothing);
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
    }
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
     * Inflates activity_operator_manager using the default component set on DataBindingUtil. The
     * view tree is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityOperatorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOperatorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOperatorManagerBinding>inflateInternal(inflater, R.layout.activity_operator_manager, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityOperatorManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOperatorManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOperatorManagerBinding>inflateInternal(inflater, R.layout.activity_operator_manager, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from activity_operator_manager instead of inflating a new
     * one.
     */
    public static ActivityOperatorManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOperatorManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOperatorManagerBinding)bind(component, view, R.layout.activity_operator_manager);
    }
}
