/*
 * Declares the abstract binding for the manage-detail layout. It exposes public final references
 * to a status row, a frame, a swipe-refresh container, a scroll view and two nested bindings, plus
 * three bindable variables whose setters a subclass implements. Every static inflate and bind
 * overload ends up using R.layout.activity_operator_manage_detail, either by inflating it or by
 * attaching to a view already built from it, and casts the result to this type.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;

public abstract class ActivityOperatorManageDetailBinding extends ViewDataBinding {

    @NonNull
    public final CommonViewItem cvStatus;
    @NonNull
    public final FrameLayout flLayout;
    @NonNull
    public final SwipeRefreshLayout lwQrcodelist;
    @NonNull
    public final ShowPageBinding showNothing;
    @NonNull
    public final ScrollView swScrollview;
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    @Bindable
    protected ShowListDetail mDetail;
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;

    /**
     * _localFieldCount goes to the superclass as the number of observation slots.
     * setContainedBinding attaches each nested binding to this one as its container.
     */
    protected ActivityOperatorManageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonViewItem cvStatus
        , FrameLayout flLayout
        , SwipeRefreshLayout lwQrcodelist
        , ShowPageBinding showNothing
        , ScrollView swScrollview
        , CommonBackToolbarBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvStatus = cvStatus;
        this.flLayout = flLayout;
        this.lwQrcodelist = lwQrcodelist;
        this.showNothing = showNothing;
        setContainedBinding(this.showNothing);
        this.swScrollview = swScrollview;
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
    }
    /**
     * Each getter returns the field that the subclass setter writes; it stays null until that
     * setter is called.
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
    public abstract void setShowbean(@Nullable ShowBean Showbean);
    @Nullable
    public ShowBean getShowbean() {
        return mShowbean;
    }

    @NonNull
    public static ActivityOperatorManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOperatorManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ActivityOperatorManageDetailBinding)inflateInternal(inflater, R.layout.activity_operator_manage_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOperatorManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOperatorManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no layout parameters come from a container.
        return (ActivityOperatorManageDetailBinding)inflateInternal(inflater, R.layout.activity_operator_manage_detail, null, false, bindingComponent);
    }
    public static ActivityOperatorManageDetailBinding bind(@NonNull View view) {
        // Attaches a binding to a view that was already inflated from this layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOperatorManageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOperatorManageDetailBinding)bind(bindingComponent, view, R.layout.activity_operator_manage_detail);
    }
}
