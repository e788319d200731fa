/*
 * Typed holder for the web page screen, exposing its header bar, status view and WebView as
 * fields. It declares no data variables, so callers only reach the views directly. Instances come
 * from inflate, which builds R.layout.activity_webapp, or from bind on a view already inflated
 * from it.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;

public abstract class ActivityWebappBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final WebView webview;

  /**
   * Stores views the caller has already found. The last three arguments must arrive in header,
   * status view, web view order.
   */
  protected ActivityWebappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar headerBar, StatusView statusView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.statusView = statusView;
    this.webview = webview;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivityWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWebappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webapp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, then casts the library's result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityWebappBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webapp, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ActivityWebappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebappBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityWebappBinding)bind(bindingComponent, view, com.vellarex.bcrm.bcrm_android.R.layout.activity_webapp);
  }
}
