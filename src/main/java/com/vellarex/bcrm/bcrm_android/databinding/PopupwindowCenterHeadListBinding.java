/*
 * Gives typed access to the views of popupwindow_center_head_list, holds the PopUpWindowBean that
 * drives its footer, and provides the static inflate and bind entry points. The subclass locates
 * eighteen views and passes them to the protected constructor, which keeps them in final fields.
 * Callers set the bean through setPop, which the subclass implements, and read it back through
 * getPop; the subclass reads mPop during its rebind to fill the footer texts. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * this layout's id, and those without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.ListView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.popupwiondow.PopUpWindowBean;

/**
 * Binding for popupwindow_center_head_list: a centred picker with up to three header tabs, the item
 * list and a footer that sums up the choice from the pop variable.
 */
public abstract class PopupwindowCenterHeadListBinding extends ViewDataBinding {
    /**
     * None of these views is bound by expression; the subclass only fetches them by id, so any
     * text or visibility they show is set by code that holds this binding.
     */
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llHeadOne;
    @NonNull
    public final LinearLayout llHeadThr;
    @NonNull
    public final LinearLayout llHeadTwo;
    @NonNull
    public final LinearLayout llLast;
    @NonNull
    public final LinearLayout llLinearlayout;
    @NonNull
    public final TextView leftTextView;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final TextView twCutLine;
    @NonNull
    public final TextView twHeadLineOne;
    @NonNull
    public final TextView twHeadLineThr;
    @NonNull
    public final TextView twHeadLineTwo;
    @NonNull
    public final TextView twHeadOne;
    @NonNull
    public final TextView twHeadThr;
    @NonNull
    public final TextView twHeadTwo;
    @NonNull
    public final TextView twLine;
    @NonNull
    public final TextView twTitle;
    @Bindable
    protected PopUpWindowBean mPop;

    /**
     * The local field count goes on unchanged; the subclass passes 0 because the bean is read but
     * not observed.
     */
    protected PopupwindowCenterHeadListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llHead
        , LinearLayout llHeadOne
        , LinearLayout llHeadThr
        , LinearLayout llHeadTwo
        , LinearLayout llLast
        , LinearLayout llLinearlayout
        , TextView leftTextView
        , ListView listView
        , TextView rightTextView
        , TextView twCutLine
        , TextView twHeadLineOne
        , TextView twHeadLineThr
        , TextView twHeadLineTwo
        , TextView twHeadOne
        , TextView twHeadThr
        , TextView twHeadTwo
        , TextView twLine
        , TextView twTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHead = llHead;
        this.llHeadOne = llHeadOne;
        this.llHeadThr = llHeadThr;
        this.llHeadTwo = llHeadTwo;
        this.llLast = llLast;
        this.llLinearlayout = llLinearlayout;
        this.leftTextView = leftTextView;
        this.listView = listView;
        this.rightTextView = rightTextView;
        this.twCutLine = twCutLine;
        this.twHeadLineOne = twHeadLineOne;
        this.twHeadLineThr = twHeadLineThr;
        this.twHeadLineTwo = twHeadLineTwo;
        this.twHeadOne = twHeadOne;
        this.twHeadThr = twHeadThr;
        this.twHeadTwo = twHeadTwo;
        this.twLine = twLine;
        this.twTitle = twTitle;
    }

    /**
     * The subclass stores the bean, marks the binding dirty and schedules a rebind; null is
     * accepted and leaves all four footer texts empty.
     */
    public abstract void setPop(@Nullable PopUpWindowBean Pop);
    @Nullable
    public PopUpWindowBean getPop() {
        return mPop;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root supplies only layout
     * params.
     */
    @NonNull
    public static PopupwindowCenterHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopupwindowCenterHeadListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_head_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupwindowCenterHeadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCenterHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root gets no layout params from a container.
        return (PopupwindowCenterHeadListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popupwindow_center_head_list, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static PopupwindowCenterHeadListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCenterHeadListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of popupwindow_center_head_list, tagged layout/popupwindow_center_head_list_0.
        return (PopupwindowCenterHeadListBinding)bind(bindingComponent, view, R.layout.popupwindow_center_head_list);
    }
}
