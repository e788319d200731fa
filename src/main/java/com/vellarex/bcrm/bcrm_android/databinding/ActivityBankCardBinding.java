/*
 * Abstract data-binding class for the activity_bank_card layout, built like the activity_alipay
 * one. It has final fields for the views with ids and for two included layout bindings, plus four
 * bindable variables: a ToolBar, a ShowBean, a boolean showEdit and a View. The setters are
 * abstract for a subclass to implement, and the getters read the protected fields. The static
 * inflate and bind factories all resolve to R.layout.activity_bank_card.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityMerchantManager;
    @NonNull
    public final Button bnNext;
    @NonNull
    public final EditText etKaihuhang;
    @NonNull
    public final EditText etKaihuhanghao;
    @NonNull
    public final EditText etQingsuanhanghao;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout ltEdit;
    /**
     * Nested binding for the included show_page layout, not a view itself.
     */
    @NonNull
    public final ShowPageBinding showNothing;
    @NonNull
    public final CommonBackToolbarBinding toolBar;
    @NonNull
    public final TextView twFir;
    @NonNull
    public final TextView twGoEdit;
    @NonNull
    public final TextView twSec;
    @NonNull
    public final TextView twThr;
    @NonNull
    public final TextView twWangzhi;
    @Bindable
    protected ToolBar mToolbar;
    @Bindable
    protected ShowBean mShowbean;
    /**
     * A primitive boolean, so it starts false and getShowEdit can never return null.
     */
    @Bindable
    protected boolean mShowEdit;
    /**
     * A View held as a variable; getView returns this field, not the binding's root view.
     */
    @Bindable
    protected View mView;

    /**
     * Receives views already found by a subclass and only stores them; _localFieldCount is the
     * number of observed slots that subclass tracks.
     */
    protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityMerchantManager, Button bnNext, EditText etKaihuhang,
        EditText etKaihuhanghao, EditText etQingsuanhanghao, LinearLayout llLayout,
        LinearLayout ltEdit, ShowPageBinding showNothing, CommonBackToolbarBinding toolBar,
        TextView twFir, TextView twGoEdit, TextView twSec, TextView twThr, TextView twWangzhi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMerchantManager = activityMerchantManager;
        this.bnNext = bnNext;
        this.etKaihuhang = etKaihuhang;
        this.etKaihuhanghao = etKaihuhanghao;
        this.etQingsuanhanghao = etQingsuanhanghao;
        this.llLayout = llLayout;
        this.ltEdit = ltEdit;
        this.showNothing = showNothing;
        // Each included binding is registered as contained right after its field is set, which
        // ties it to this binding as its parent.
        setContainedBinding(this.showNothing);
        this.toolBar = toolBar;
        setContainedBinding(this.toolBar);
        this.twFir = twFir;
        this.twGoEdit = twGoEdit;
        this.twSec = twSec;
        this.twThr = twThr;
        this.twWangzhi = twWangzhi;
    }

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

    /**
     * Takes a primitive, so unlike the other setters it cannot receive null.
     */
    public abstract void setShowEdit(boolean showEdit);

    public boolean getShowEdit() {
        return mShowEdit;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, and the four-argument form then
        // inflates activity_bank_card.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBankCardBinding)ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root is detached and the caller must add
        // it.
        return (ActivityBankCardBinding)ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_bank_card, since the layout id passed to bind is
     * fixed.
     */
    public static ActivityBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
    }
}
