/*
 * Declares the typed binding for the item_listview_tow layout. It exposes eight views as public
 * final fields: a button, two linear layouts, four text views and a swipe item. It also holds one
 * ShowList variable. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_listview_tow, and the bind overloads end in ViewDataBinding.bind. Both pass
 * DataBindingUtil.getDefaultComponent() when no component is given. setShowlist is left to the
 * subclass, the only writer of the field that getShowlist returns.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem;

public abstract class ItemListviewTowBinding extends ViewDataBinding {
    @NonNull
    public final MyButton button;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llLi;
    @NonNull
    public final TextView twCancle;
    @NonNull
    public final TextView twDate;
    @NonNull
    public final TextView twLine;
    @NonNull
    public final TextView twMenu;
    @NonNull
    public final ZSwipeItem zmSwipeitemTow;
    /**
     * Null until setShowlist runs; the subclass reads it to fill the row's texts.
     */
    @Bindable
    protected ShowList mShowlist;

    /**
     * Each view is found by the subclass and passed in declaration order; _localFieldCount is how
     * many observed objects it tracks.
     */
    protected ItemListviewTowBinding(Object _bindingComponent, View _root, int _localFieldCount, MyButton button, LinearLayout llLayout, LinearLayout llLi, TextView twCancle, TextView twDate, TextView twLine, TextView twMenu, ZSwipeItem zmSwipeitemTow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.llLayout = llLayout;
        this.llLi = llLi;
        this.twCancle = twCancle;
        this.twDate = twDate;
        this.twLine = twLine;
        this.twMenu = twMenu;
        this.zmSwipeitemTow = zmSwipeitemTow;
    }

    /**
     * The subclass stores the entry here, marks it dirty and requests a rebind of the row.
     */
    public abstract void setShowlist(@Nullable ShowList Showlist);

    @Nullable
    public ShowList getShowlist() {
        return mShowlist;
    }

    @NonNull
    public static ItemListviewTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemListviewTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<ItemListviewTowBinding>inflateInternal(inflater, R.layout.item_listview_tow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListviewTowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemListviewTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the row is returned detached, without parent layout
        // params.
        return ViewDataBinding.<ItemListviewTowBinding>inflateInternal(inflater, R.layout.item_listview_tow, null, false, component);
    }

    public static ItemListviewTowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemListviewTowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for R.layout.item_listview_tow.
        return (ItemListviewTowBinding)bind(component, view, R.layout.item_listview_tow);
    }
}
