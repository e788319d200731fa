/*
 * Holds typed references to the views of the activity_settings layout: a HeaderBar, three ItemView
 * rows, a logout TextView and an alarm TextView. It declares no bindable variables, so it serves
 * only as direct access to views without id lookups. Static inflate and bind overloads create or
 * attach it through ViewDataBinding using the activity_settings layout id. When no component is
 * given, DataBindingUtil's default component is used.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBar headerBar;
    @NonNull
    public final ItemView itemAboutUs;
    @NonNull
    public final ItemView itemAlarm;
    @NonNull
    public final ItemView itemClearCache;
    @NonNull
    public final TextView itemLogout;
    @NonNull
    public final TextView tvAlarm;

    /**
     * The subclass passes each view in from its mapped bindings array, and the fields are final,
     * so they are set once here.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBar headerBar
        , ItemView itemAboutUs
        , ItemView itemAlarm
        , ItemView itemClearCache
        , TextView itemLogout
        , TextView tvAlarm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.itemAboutUs = itemAboutUs;
        this.itemAlarm = itemAlarm;
        this.itemClearCache = itemClearCache;
        this.itemLogout = itemLogout;
        this.tvAlarm = tvAlarm;
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; the returned binding still
        // wraps the activity_settings views.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false leave the inflated view detached.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.activity_settings, null, false, bindingComponent);
    }
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from the activity_settings layout.
        return (ActivitySettingsBinding)bind(bindingComponent, view, com.vellarex.bcrm.bcrm_android.R.layout.activity_settings);
    }
}
