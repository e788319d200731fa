/*
 * Declares the binding for the item_search_listview_for_ssales_service row. It holds references to
 * a MyButton and a level TextView, plus the SalesServiceBean shown in the row. Static inflate and
 * bind methods construct or attach it using that layout id, and a subclass's setSale carries the
 * bean's values to the views.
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
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;

public abstract class ItemSearchListviewForSsalesServiceBinding extends ViewDataBinding {
  @NonNull
  public final MyButton button;

  @NonNull
  public final TextView twLevel;

  /**
   * Holds the row data, which getSale returns and the subclass assigns through setSale.
   */
  @Bindable
  protected SalesServiceBean mSale;

  protected ItemSearchListviewForSsalesServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyButton button, TextView twLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.twLevel = twLevel;
  }

  public abstract void setSale(@Nullable SalesServiceBean sale);

  @Nullable
  public SalesServiceBean getSale() {
    return mSale;
  }

  @NonNull
  public static ItemSearchListviewForSsalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot controls whether root receives the
    // inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchListviewForSsalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchListviewForSsalesServiceBinding>inflateInternal(inflater, R.layout.item_search_listview_for_ssales_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchListviewForSsalesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchListviewForSsalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned row is detached.
    return ViewDataBinding.<ItemSearchListviewForSsalesServiceBinding>inflateInternal(inflater, R.layout.item_search_listview_for_ssales_service, null, false, component);
  }

  public static ItemSearchListviewForSsalesServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchListviewForSsalesServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemSearchListviewForSsalesServiceBinding)bind(component, view, R.layout.item_search_listview_for_ssales_service);
  }
}
