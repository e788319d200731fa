/*
 * Gives typed access to the image and twLine views of the item_popupwindow_item_head_list layout
 * and holds three bindable values: a TransferSalesList and two Boolean values, last and choose.
 * The Boolean values are boxed, so null is a possible value. Inflating and binding always go
 * through ViewDataBinding with R.layout.item_popupwindow_item_head_list, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent(). All three setters are left to a subclass,
 * and each getter returns its field, which is null until a setter stores a value.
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
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesList;

public abstract class ItemPopupwindowItemHeadListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView twLine;

  /**
   * The list entry whose data the layout shows; it is written by the subclass setter.
   */
  @Bindable
  protected TransferSalesList mTransfersales;

  /**
   * Boxed so that an unset value can be null rather than false.
   */
  @Bindable
  protected Boolean mLast;

  /**
   * Boxed like mLast, so null means no value has been set.
   */
  @Bindable
  protected Boolean mChoose;

  /**
   * Only image and twLine are exposed; any other bound views stay private to the subclass.
   */
  protected ItemPopupwindowItemHeadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView twLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.twLine = twLine;
  }

  public abstract void setTransfersales(@Nullable TransferSalesList transfersales);

  @Nullable
  public TransferSalesList getTransfersales() {
    return mTransfersales;
  }

  public abstract void setLast(@Nullable Boolean last);

  @Nullable
  public Boolean getLast() {
    return mLast;
  }

  public abstract void setChoose(@Nullable Boolean choose);

  @Nullable
  public Boolean getChoose() {
    return mChoose;
  }

  @NonNull
  public static ItemPopupwindowItemHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root only provides layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemPopupwindowItemHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_popupwindow_item_head_list, so the returned tree contains the
    // image and twLine views.
    return ViewDataBinding.<ItemPopupwindowItemHeadListBinding>inflateInternal(inflater, R.layout.item_popupwindow_item_head_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupwindowItemHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemPopupwindowItemHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemPopupwindowItemHeadListBinding>inflateInternal(inflater, R.layout.item_popupwindow_item_head_list, null, false, component);
  }

  public static ItemPopupwindowItemHeadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemPopupwindowItemHeadListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.item_popupwindow_item_head_list; the cast assumes
    // ViewDataBinding returns this binding type for it.
    return (ItemPopupwindowItemHeadListBinding)bind(component, view, R.layout.item_popupwindow_item_head_list);
  }
}
