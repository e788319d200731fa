/*
 * Base binding for the main screen: it holds the fragment container and the home and me tabs of
 * the radio group for the activity to wire up. The concrete Impl supplies the views from its slot
 * array.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Main screen binding: the tab container and the two tab buttons; no bindable variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RadioButton rbHome;
    @NonNull
    public final RadioButton rbMe;
    @NonNull
    public final RadioGroup rgTab;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , RadioButton rbHome
        , RadioButton rbMe
        , RadioGroup rgTab
    ) {
        // _localFieldCount sizes the table of observed fields in ViewDataBinding. The Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.rbHome = rbHome;
        this.rbMe = rbMe;
        this.rgTab = rgTab;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and no attach, using the app-wide default binding
        // component. The cast holds because the layout maps to the Impl subclass.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.vellarex.bcrm.bcrm_android.R.layout.activity_main, null, false, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}
