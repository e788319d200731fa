/*
 * Declares the binding for the item_search_listview row, which holds one MyButton reference plus
 * the ShowList model the row displays. Static inflate and bind methods build or attach the binding
 * using the layout's resource id. The subclass that implements setShowlist moves the model's
 * fields onto the views.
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

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;

public abstract class ItemSearchListviewBinding extends ViewDataBinding {
  @NonNull
  public final MyButton button;

  /**
   * Holds the row data, which getShowlist reads back and setShowlist assigns.
   */
  @Bindable
  protected ShowList mShowlist;

  protected ItemSearchListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setShowlist(@Nullable ShowList showlist);

  @Nullable
  public ShowList getShowlist() {
    return mShowlist;
  }

  @NonNull
  public static ItemSearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the row joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchListviewBinding>inflateInternal(inflater, R.layout.item_search_listview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false inflates the row detached from any parent.
    return ViewDataBinding.<ItemSearchListviewBinding>inflateInternal(inflater, R.layout.item_search_listview, null, false, component);
  }

  public static ItemSearchListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_listview.
    return (ItemSearchListviewBinding)bind(component, view, R.layout.item_search_listview);
  }
}
