/*
 * Typed holder for the back-button toolbar layout, which the settlement screen's binding includes
 * as its toolBar field. Its fields expose the function button, function icon, toolbar and title
 * text. mToolbar holds the ToolBar data whose values the layout shows. Instances come from inflate
 * on R.layout.common_back_toolbar or from bind on an existing view, and setToolbar is left to the
 * concrete subclass.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public abstract class CommonBackToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFuncotion;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until setToolbar runs; getToolbar returns it as stored.
   */
  @Bindable
  protected ToolBar mToolbar;

  /**
   * Views must arrive in button, icon, toolbar, title order to land in the right fields.
   */
  protected CommonBackToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFuncotion, ImageView ivFunction, Toolbar toolBar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFuncotion = btnFuncotion;
    this.ivFunction = ivFunction;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setToolbar(@Nullable ToolBar Toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static CommonBackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonBackToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_back_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonBackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and casts the result of inflateInternal to this type.
   */
  @Deprecated
  @NonNull
  public static CommonBackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CommonBackToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_back_toolbar, null, false, bindingComponent);
  }

  public static CommonBackToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the library resolves the binding for it before the cast.
   */
  @Deprecated
  public static CommonBackToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommonBackToolbarBinding)bind(bindingComponent, view, com.vellarex.bcrm.bcrm_android.R.layout.common_back_toolbar);
  }
}
