/*
 * Abstract data-binding class for the activity_alipay layout. It holds a final reference to each
 * view with an id, the bindings of two included layouts, and two bindable variables, a ToolBar and
 * a ShowBean. A subclass finds the views and passes them to the constructor, and it also
 * implements the setters. The getters here only read the protected fields. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_alipay,
 * and uses DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;

public abstract class ActivityAlipayBinding extends ViewDataBinding {
    @NonNull
    public final MyButton bnButton;
    @NonNull
    public final ImageView iwAlipay;
    @NonNull
    public final ImageView iwPaySignMiddleOne;
    @NonNull
    public final ImageView iwPaySignMiddleThr;
    @NonNull
    public final ImageView iwPaySignMiddleTwo;
    @NonNull
    public final ImageView iwPaySignOne;
    @NonNull
    public final ImageView iwPaySignThr;
    @NonNull
    public final ImageView iwPaySignTwo;
    @NonNull
    public final RelativeLayout rtLayout;
    /**
     * This is a nested binding for the included show_page layout, not a plain view, and its own
     * views and variables are reached through it.
     */
    @NonNull
    public final ShowPageBinding showNothing;
    /**
     * Nested binding for the included common_back_toolbar layout; the subclass passes this class's
     * ToolBar variable on to it.
     */
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    @NonNull
    public final TextView twAlipaySign;
    @NonNull
    public final TextView twApply;
    @NonNull
    public final TextView twHelp;
    @NonNull
    public final TextView twLongText;
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already found and cast, so this constructor only stores them.
     */
    protected ActivityAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyButton bnButton, ImageView iwAlipay, ImageView iwPaySignMiddleOne,
        ImageView iwPaySignMiddleThr, ImageView iwPaySignMiddleTwo, ImageView iwPaySignOne,
        ImageView iwPaySignThr, ImageView iwPaySignTwo, RelativeLayout rtLayout,
        ShowPageBinding showNothing, CommonBackToolbarBinding toolBar, TextView twAlipaySign,
        TextView twApply, TextView twHelp, TextView twLongText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnButton = bnButton;
        this.iwAlipay = iwAlipay;
        this.iwPaySignMiddleOne = iwPaySignMiddleOne;
        this.iwPaySignMiddleThr = iwPaySignMiddleThr;
        this.iwPaySignMiddleTwo = iwPaySignMiddleTwo;
        this.iwPaySignOne = iwPaySignOne;
        this.iwPaySignThr = iwPaySignThr;
        this.iwPaySignTwo = iwPaySignTwo;
        this.rtLayout = rtLayout;
        this.showNothing = showNothing;
        // Each included binding is registered as contained right after its field is set, which
        // makes this binding its parent.
        setContainedBinding(this.showNothing);
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
        this.twAlipaySign = twAlipaySign;
        this.twApply = twApply;
        this.twHelp = twHelp;
        this.twLongText = twLongText;
    }

    /**
     * Abstract so the subclass can store the value, mark it dirty and schedule a rebind together;
     * null is accepted.
     */
    public abstract void setToolbar(@Nullable ToolBar toolbar);

    @Nullable
    public ToolBar getToolbar() {
        return mToolbar;
    }

    public abstract void setShowbean(@Nullable ShowBean showbean);

    @Nullable
    public ShowBean getShowbean() {
        return mShowbean;
    }

    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument inflate, but with an explicit binding component; the
     * inflateInternal result is cast to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAlipayBinding)ViewDataBinding.<ActivityAlipayBinding>inflateInternal(inflater, R.layout.activity_alipay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return (ActivityAlipayBinding)ViewDataBinding.<ActivityAlipayBinding>inflateInternal(inflater, R.layout.activity_alipay, null, false, component);
    }
    public static ActivityAlipayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlipayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAlipayBinding)bind(component, view, R.layout.activity_alipay);
    }
}
