/*
 * Gives typed access to the one TextView of the item_popupwindow_bottom layout and holds the
 * ToolBar that feeds it. Every inflate and bind entry point resolves to ViewDataBinding with
 * R.layout.item_popupwindow_bottom. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Storing the toolbar is left to the subclass's setToolbar,
 * and getToolbar returns mToolbar, which is null until one is stored.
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

public abstract class ItemPopupwindowBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected ToolBar mToolbar;

  /**
   * textView is the only view the layout exposes; the count of observable slots is passed straight
   * to ViewDataBinding.
   */
  protected ItemPopupwindowBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setToolbar(@Nullable ToolBar toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static ItemPopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root contributes only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemPopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_popupwindow_bottom, so the result matches the single textView
    // field.
    return ViewDataBinding.<ItemPopupwindowBottomBinding>inflateInternal(inflater, R.layout.item_popupwindow_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemPopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is standalone.
    return ViewDataBinding.<ItemPopupwindowBottomBinding>inflateInternal(inflater, R.layout.item_popupwindow_bottom, null, false, component);
  }

  public static ItemPopupwindowBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemPopupwindowBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from R.layout.item_popupwindow_bottom; the cast relies on
    // ViewDataBinding returning a binding of this type for that layout.
    return (ItemPopupwindowBottomBinding)bind(component, view, R.layout.item_popupwindow_bottom);
  }
}
