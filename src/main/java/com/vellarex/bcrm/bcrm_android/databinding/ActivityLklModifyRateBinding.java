/*
 * Gives typed access to the views of the activity_lkl_modify_rate layout, together with bindable
 * ToolBar, ShowBean and Roating variables. Those views are three fee EditTexts, two LinearLayouts,
 * a RecyclerView and two included layout bindings. Instances come from the static inflate and bind
 * methods, which pass this layout's id to the data binding library. The protected constructor only
 * stores the located views. Setters are abstract, leaving the writing of a variable and its push
 * to the views to the concrete subclass, while the getters just read the protected fields.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.Roating;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;

public abstract class ActivityLklModifyRateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlipay;
  @NonNull
  public final EditText etBank;
  @NonNull
  public final EditText etWechat;
  @NonNull
  public final LinearLayout ltLayout;
  @NonNull
  public final LinearLayout ltUnin;
  @NonNull
  public final RecyclerView rwPhoto;
  /**
   * Both included bindings are registered as contained, so their rebind requests are routed
   * through this binding.
   */
  @NonNull
  public final ShowPageBinding showNothing;
  @NonNull
  public final CommonBackToolbarBinding toolBar;
  /**
   * These fields are written only by subclass setters and are null until then.
   */
  @Bindable
  protected ToolBar mToolbar;
  @Bindable
  protected ShowBean mShowbean;
  @Bindable
  protected Roating mRoat;

  protected ActivityLklModifyRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlipay, EditText etBank, EditText etWechat, LinearLayout ltLayout,
      LinearLayout ltUnin, RecyclerView rwPhoto, ShowPageBinding showNothing,
      CommonBackToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlipay = etAlipay;
    this.etBank = etBank;
    this.etWechat = etWechat;
    this.ltLayout = ltLayout;
    this.ltUnin = ltUnin;
    this.rwPhoto = rwPhoto;
    this.showNothing = showNothing;
    setContainedBinding(this.showNothing);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  public abstract void setToolbar(@Nullable ToolBar Toolbar);

  @Nullable
  public ToolBar getToolbar() {
    return mToolbar;
  }

  public abstract void setShowbean(@Nullable ShowBean Showbean);

  @Nullable
  public ShowBean getShowbean() {
    return mShowbean;
  }

  /**
   * ActivityLklModifyRateBindingImpl stores the value in mRoat and recomputes the three fee fields
   * on the next binding pass.
   */
  public abstract void setRoat(@Nullable Roating Roat);

  @Nullable
  public Roating getRoat() {
    return mRoat;
  }

  @NonNull
  public static ActivityLklModifyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLklModifyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_lkl_modify_rate; when attachToRoot is true, the new views are added under
    // root.
    return ViewDataBinding.<ActivityLklModifyRateBinding>inflateInternal(inflater, R.layout.activity_lkl_modify_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLklModifyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLklModifyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityLklModifyRateBinding>inflateInternal(inflater, R.layout.activity_lkl_modify_rate, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_lkl_modify_rate, using the default
   * component.
   */
  public static ActivityLklModifyRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLklModifyRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLklModifyRateBinding)bind(component, view, R.layout.activity_lkl_modify_rate);
  }
}
