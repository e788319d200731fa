/*
 * Declares the binding type for the search screen. It holds the layout's views: the search field,
 * cancel text, delete image, history flow layout and containers, a pull-to-refresh list and one
 * included empty-state page binding. It also stores three bindable variables: the search model, a
 * SearchHandlers handler and the empty-state bean. Getters return the protected fields that
 * subclass setters fill, and the static inflate and bind methods create or attach an instance for
 * R.layout.activity_search, using DataBindingUtil's default component when none is given.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.search.Search;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.SearchHandlers;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.EditTextClear;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.FlowLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySearch;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHistoryS;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final PullToRefreshListView lwQrcodelist;

  @NonNull
  public final EditTextClear searchEditText;

  @NonNull
  public final ShowPageBinding showNothing;

  /**
   * Protected so an implementing subclass's setter can store the value that getSearch returns.
   */
  @Bindable
  protected Search mSearch;

  @Bindable
  protected SearchHandlers mHandler;

  @Bindable
  protected ShowBean mShowbean;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySearch, TextView cancelTextView, ImageView deleteImage,
      FlowLayout flowLayout, LinearLayout llHistory, LinearLayout llHistoryS, LinearLayout llLayout,
      PullToRefreshListView lwQrcodelist, EditTextClear searchEditText,
      ShowPageBinding showNothing) {
    // _localFieldCount tells the base class how many observable slots the implementing subclass
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySearch = activitySearch;
    this.cancelTextView = cancelTextView;
    this.deleteImage = deleteImage;
    this.flowLayout = flowLayout;
    this.llHistory = llHistory;
    this.llHistoryS = llHistoryS;
    this.llLayout = llLayout;
    this.lwQrcodelist = lwQrcodelist;
    this.searchEditText = searchEditText;
    this.showNothing = showNothing;
    // The included empty-state binding is registered as contained in this parent, after the field
    // is assigned because the call reads it.
    setContainedBinding(this.showNothing);
  }

  public abstract void setSearch(@Nullable Search search);

  @Nullable
  public Search getSearch() {
    return mSearch;
  }

  public abstract void setHandler(@Nullable SearchHandlers handler);

  @Nullable
  public SearchHandlers getHandler() {
    return mHandler;
  }

  public abstract void setShowbean(@Nullable ShowBean showbean);

  @Nullable
  public ShowBean getShowbean() {
    return mShowbean;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_search and returns its binding. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must attach the returned root view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base helper is asked for the fixed activity_search layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
