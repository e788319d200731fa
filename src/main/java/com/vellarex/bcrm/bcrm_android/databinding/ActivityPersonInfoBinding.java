/*
 * Holds the views of the person info layout, a header bar and seven item rows, and offers static
 * ways to inflate that layout or bind an existing view tree to it. It declares no bindable
 * variables, so the views are reached only through the public final fields, which the constructor
 * fills once.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBar headerBar;
    @NonNull
    public final ItemView itemCreateTime;
    @NonNull
    public final ItemView itemEmail;
    @NonNull
    public final ItemView itemName;
    @NonNull
    public final ItemView itemOperator;
    @NonNull
    public final ItemView itemPhone;
    @NonNull
    public final ItemView itemSex;
    @NonNull
    public final ItemView itemStatus;

    /**
     * Stores the views already mapped from the layout. It registers no contained bindings, since
     * it holds no included binding fields.
     */
    protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBar headerBar, ItemView itemCreateTime, ItemView itemEmail, ItemView itemName,
            ItemView itemOperator, ItemView itemPhone, ItemView itemSex, ItemView itemStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.itemCreateTime = itemCreateTime;
        this.itemEmail = itemEmail;
        this.itemName = itemName;
        this.itemOperator = itemOperator;
        this.itemPhone = itemPhone;
        this.itemSex = itemSex;
        this.itemStatus = itemStatus;
    }
    /**
     * Inflates activity_person_info with the default component, attaching it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from activity_person_info instead of inflating a new one.
     */
    public static ActivityPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
    }
}
