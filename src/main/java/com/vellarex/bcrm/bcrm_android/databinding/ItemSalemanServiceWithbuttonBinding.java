/*
 * Declares the binding for the item_saleman_service_withbutton row layout. It holds fixed
 * references to the row's button, container, two text views and swipe item, plus the
 * SalesServiceBean the row displays. Static inflate and bind methods create or attach an instance,
 * and the subclass that implements setSale decides how the bean reaches the views.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.swipelist.ZSwipeItem;

public abstract class ItemSalemanServiceWithbuttonBinding extends ViewDataBinding {
  @NonNull
  public final MyButton button;

  @NonNull
  public final LinearLayout llLi;

  @NonNull
  public final TextView twLevel;

  @NonNull
  public final TextView twMenu;

  @NonNull
  public final ZSwipeItem zmSwipeitem;

  /**
   * Holds the current row data; getSale returns it, and it is assigned through setSale.
   */
  @Bindable
  protected SalesServiceBean mSale;

  protected ItemSalemanServiceWithbuttonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyButton button, LinearLayout llLi, TextView twLevel,
      TextView twMenu, ZSwipeItem zmSwipeitem) {
    // _localFieldCount tells the base class how many observable objects this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.llLi = llLi;
    this.twLevel = twLevel;
    this.twMenu = twMenu;
    this.zmSwipeitem = zmSwipeitem;
  }

  public abstract void setSale(@Nullable SalesServiceBean sale);

  @Nullable
  public SalesServiceBean getSale() {
    return mSale;
  }

  @NonNull
  public static ItemSalemanServiceWithbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, and attachToRoot decides whether the new row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalemanServiceWithbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSalemanServiceWithbuttonBinding>inflateInternal(inflater, R.layout.item_saleman_service_withbutton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalemanServiceWithbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalemanServiceWithbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ItemSalemanServiceWithbuttonBinding>inflateInternal(inflater, R.layout.item_saleman_service_withbutton, null, false, component);
  }

  public static ItemSalemanServiceWithbuttonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalemanServiceWithbuttonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast assumes the view came from
    // item_saleman_service_withbutton.
    return (ItemSalemanServiceWithbuttonBinding)bind(component, view, R.layout.item_saleman_service_withbutton);
  }
}
