/*
 * Declares the typed view fields of the activity_advices layout (a submit Button, the etAdvice
 * EditText, a HeaderBar and the tvTextNum TextView) together with static factories that create or
 * wrap that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_advices and casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and are the ones to call; the
 * component-taking forms are deprecated.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;

public abstract class ActivityAdvicesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etAdvice;
    @NonNull
    public final HeaderBar headerBar;
    @NonNull
    public final TextView tvTextNum;
    /**
     * _localFieldCount goes to the base class, which uses it for observable registrations; the
     * subclass supplies the four views it found in the layout.
     */
    protected ActivityAdvicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit, EditText etAdvice, HeaderBar headerBar, TextView tvTextNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAdvice = etAdvice;
        this.headerBar = headerBar;
        this.tvTextNum = tvTextNum;
    }
    /**
     * root supplies the layout parameters, and when attachToRoot is true the inflated view is also
     * added to root.
     */
    @NonNull
    public static ActivityAdvicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityAdvicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAdvicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_advices, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static ActivityAdvicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityAdvicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAdvicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_advices, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_advices instead of inflating a new one.
     */
    public static ActivityAdvicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAdvicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAdvicesBinding)bind(bindingComponent, view, R.layout.activity_advices);
    }
}
