/*
 * Declares the typed binding for the item_listview layout. It exposes the button, the inner linear
 * layout, the menu text view and the swipe item as public final fields, and it holds two
 * variables, a Merchant and a ConstantUtil. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_listview, and the bind overloads end in
 * ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no component is given.
 * setMerchant and setCon are left to the subclass, which alone writes the two fields that the
 * getters return.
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
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.Merchant;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;

public abstract class ItemListviewBinding extends ViewDataBinding {
    @NonNull
    public final MyButton button;
    @NonNull
    public final LinearLayout llLi;
    @NonNull
    public final TextView twMenu;
    @NonNull
    public final ZSwipeItem zmSwipeitem;
    /**
     * Null until setMerchant runs; the subclass reads it when it fills the row's texts.
     */
    @Bindable
    protected Merchant mMerchant;
    /**
     * Written only by setCon; getCon returns whatever was stored last, null by default.
     */
    @Bindable
    protected ConstantUtil mCon;

    /**
     * The four views arrive already found by the subclass; _localFieldCount is the number of
     * observed objects.
     */
    protected ItemListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MyButton button, LinearLayout llLi, TextView twMenu, ZSwipeItem zmSwipeitem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.llLi = llLi;
        this.twMenu = twMenu;
        this.zmSwipeitem = zmSwipeitem;
    }

    public abstract void setMerchant(@Nullable Merchant Merchant);

    @Nullable
    public Merchant getMerchant() {
        return mMerchant;
    }

    public abstract void setCon(@Nullable ConstantUtil Con);

    @Nullable
    public ConstantUtil getCon() {
        return mCon;
    }

    @NonNull
    public static ItemListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<ItemListviewBinding>inflateInternal(inflater, R.layout.item_listview, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false, the row view comes back detached, without parent layout
        // params.
        return ViewDataBinding.<ItemListviewBinding>inflateInternal(inflater, R.layout.item_listview, null, false, component);
    }

    public static ItemListviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemListviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for R.layout.item_listview.
        return (ItemListviewBinding)bind(component, view, R.layout.item_listview);
    }
}
