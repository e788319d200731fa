/*
 * Gives typed access to the views of the item_popupwindow layout and holds the ToolBar whose data
 * that layout shows. Every static inflate and bind method ends in ViewDataBinding: either
 * R.layout.item_popupwindow is inflated through inflateInternal, or an already inflated view is
 * wrapped through bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. A subclass must supply
 * setToolbar, while getToolbar returns mToolbar, which stays null until a subclass stores a value.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public abstract class ItemPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iwIcon;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView twItem;

  @Bindable
  protected ToolBar mToolbar;

  /**
   * The three views arrive already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for this binding.
   */
  protected ItemPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iwIcon, LinearLayout llLayout, TextView twItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwIcon = iwIcon;
    this.llLayout = llLayout;
    this.twItem = twItem;
  }

  public abstract void setToolbar(@Nullable ToolBar toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static ItemPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned view tree always matches the view fields this
    // class declares.
    return ViewDataBinding.<ItemPopupwindowBinding>inflateInternal(inflater, R.layout.item_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<ItemPopupwindowBinding>inflateInternal(inflater, R.layout.item_popupwindow, null, false, component);
  }

  public static ItemPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemPopupwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_popupwindow; the cast assumes that the binding
    // ViewDataBinding finds for that layout is of this type.
    return (ItemPopupwindowBinding)bind(component, view, R.layout.item_popupwindow);
  }
}
