/*
 * Typed holder for the search bar layout, exposing its container and search TextView; it declares
 * no data variables. Instances come from inflate on R.layout.common_search or from bind on a view
 * already inflated from it.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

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

public abstract class CommonSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView searchTextView;

  /**
   * Stores the two views the caller already resolved, container first, then text view.
   */
  protected CommonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, TextView searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.searchTextView = searchTextView;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static CommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and casts the library's result to this type.
   */
  @Deprecated
  @NonNull
  public static CommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CommonSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_search, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static CommonSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding for this layout before the cast.
   */
  @Deprecated
  public static CommonSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommonSearchBinding)bind(bindingComponent, view, com.vellarex.bcrm.bcrm_android.R.layout.common_search);
  }
}
