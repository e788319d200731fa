/*
 * Declares the typed view holder for the activity_channel layout. It keeps final references to ten
 * views and two included-layout bindings, plus three bindable model values whose setters are left
 * abstract for a subclass to implement. Every static inflate and bind method resolves to
 * inflateInternal or bind with R.layout.activity_channel and casts the result, so a caller gets a
 * subclass instance whose constructor has already filled every field. The two included bindings
 * are registered as contained bindings, so rebind requests from them go through this parent.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantSign;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewPhoto;

public abstract class ActivityChannelBinding extends ViewDataBinding {
  @NonNull
  public final CommonViewPhoto coTel;

  @NonNull
  public final CommonViewPhoto coWeichat;

  @NonNull
  public final CommonViewPhoto coZhifubao;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView iwClose;

  @NonNull
  public final ImageView iwOne;

  @NonNull
  public final ImageView iwTow;

  @NonNull
  public final LinearLayout ltAlipayMessage;

  /**
   * Holds the binding of an included layout, not a plain view. The constructor registers it as
   * contained, so it is tied to this binding rather than standing alone.
   */
  @NonNull
  public final ShowPageBinding showNothing;

  @NonNull
  public final CommonBackToolbarBinding toolBar;

  @NonNull
  public final TextView twOneMsg;

  @NonNull
  public final TextView twTowMsg;

  /**
   * Backing values for the three bindable properties. Only the abstract setters change them, and
   * each getter returns the stored value unchanged, which is null until the matching setter runs.
   */
  @Bindable
  protected ToolBar mToolbar;

  @Bindable
  protected ShowBean mShowbean;

  @Bindable
  protected MerchantSign mChannel;

  /**
   * Takes views that have already been found, in a fixed argument order that the subclass must
   * follow. _localFieldCount is the number of observable slots the superclass reserves.
   */
  protected ActivityChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonViewPhoto coTel, CommonViewPhoto coWeichat, CommonViewPhoto coZhifubao,
      FrameLayout flLayout, ImageView iwClose, ImageView iwOne, ImageView iwTow,
      LinearLayout ltAlipayMessage, ShowPageBinding showNothing, CommonBackToolbarBinding toolBar,
      TextView twOneMsg, TextView twTowMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coTel = coTel;
    this.coWeichat = coWeichat;
    this.coZhifubao = coZhifubao;
    this.flLayout = flLayout;
    this.iwClose = iwClose;
    this.iwOne = iwOne;
    this.iwTow = iwTow;
    this.ltAlipayMessage = ltAlipayMessage;
    this.showNothing = showNothing;
    // Each included binding is linked to this parent right after its assignment. Without this
    // link, its rebind requests would not pass through this binding.
    setContainedBinding(this.showNothing);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.twOneMsg = twOneMsg;
    this.twTowMsg = twTowMsg;
  }

  /**
   * Abstract so that the subclass can register observation, set a dirty flag and request a rebind.
   * Callers must go through this setter rather than write mToolbar directly.
   */
  public abstract void setToolbar(@Nullable ToolBar toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  public abstract void setShowbean(@Nullable ShowBean showbean);

  @Nullable
  public ShowBean getShowbean() {
    return mShowbean;
  }

  public abstract void setChannel(@Nullable MerchantSign channel);

  @Nullable
  public MerchantSign getChannel() {
    return mChannel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. The returned object is the
   * concrete subclass, cast to this abstract type.
   */
  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChannelBinding)inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChannelBinding)inflateInternal(inflater, R.layout.activity_channel, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which must be the root of an activity_channel layout.
   */
  public static ActivityChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChannelBinding)bind(component, view, R.layout.activity_channel);
  }
}
