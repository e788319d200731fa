/*
 * Gives typed access to the cutLine and textView TextViews of the item_popupwindow_other layout
 * and holds the ToolBar bound to it. Every inflate and bind method resolves to ViewDataBinding
 * with R.layout.item_popupwindow_other; the forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setToolbar is left to a subclass, and getToolbar returns
 * mToolbar, which is null until one is stored.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public abstract class ItemPopupwindowOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView cutLine;

  @NonNull
  public final TextView textView;

  @Bindable
  protected ToolBar mToolbar;

  /**
   * Both TextViews arrive already located in the inflated layout; the count of observable slots
   * goes straight to ViewDataBinding.
   */
  protected ItemPopupwindowOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cutLine, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutLine = cutLine;
    this.textView = textView;
  }

  public abstract void setToolbar(@Nullable ToolBar toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static ItemPopupwindowOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout parameters and is the parent only when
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
  public static ItemPopupwindowOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the inflated tree always has the cutLine and textView views.
    return ViewDataBinding.<ItemPopupwindowOtherBinding>inflateInternal(inflater, R.layout.item_popupwindow_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupwindowOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemPopupwindowOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that has no parent layout parameters.
    return ViewDataBinding.<ItemPopupwindowOtherBinding>inflateInternal(inflater, R.layout.item_popupwindow_other, null, false, component);
  }

  public static ItemPopupwindowOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemPopupwindowOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from R.layout.item_popupwindow_other for the cast to this type to
    // hold.
    return (ItemPopupwindowOtherBinding)bind(component, view, R.layout.item_popupwindow_other);
  }
}
