/*
 * Exposes typed references to the id-bearing views of the activity_fill_information layout, plus
 * four bindable variables: a View, a ToolBar, a ShowBean and a SiginChannel. The static inflate
 * and bind methods create an instance for that layout or attach one to it. The protected
 * constructor receives views that have already been located and stores them in final fields. Two
 * of those fields are bindings of included layouts, which are registered as contained so that they
 * bind along with this one. Each variable has an abstract setter and a getter that returns the
 * protected field behind it.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SiginChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItemAddress;

/**
 * The class is abstract, so the instances handed out by inflate and bind are concrete subclasses
 * that decide how variables are stored and how views are refreshed.
 */
public abstract class ActivityFillInformationBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor from the views found
   * in the layout.
   */
  @NonNull
  public final Button bnSaveNext;
  @NonNull
  public final CommonViewItem cmAppPageShow;
  @NonNull
  public final CommonViewItem cmCategory;
  @NonNull
  public final CommonViewItem cmContact;
  @NonNull
  public final CommonViewItem cmEmail;
  @NonNull
  public final CommonViewItem cmMerchantSimpleName;
  @NonNull
  public final CommonViewItem cmPageShow;
  @NonNull
  public final CommonViewItem cmPhone;
  @NonNull
  public final CommonViewItem cmTelphone;
  @NonNull
  public final CommonViewItem csAppLink;
  @NonNull
  public final CommonViewItem csAppStatus;
  @NonNull
  public final CommonViewItem csApplet;
  @NonNull
  public final CommonViewItemAddress csDescribe;
  @NonNull
  public final CommonViewItem csSaleDescribe;
  @NonNull
  public final CommonViewItem csStoreAddress;
  @NonNull
  public final CommonViewItem csWeb;
  @NonNull
  public final FrameLayout flLayout;
  @NonNull
  public final LinearLayout ltBusiness;
  @NonNull
  public final LinearLayout ltCatageryMessage;
  @NonNull
  public final LinearLayout ltContact;
  @NonNull
  public final RecyclerView rwAppPageShow;
  @NonNull
  public final RecyclerView rwPageShow;
  @NonNull
  public final RecyclerView rwPhotoAptitude;
  @NonNull
  public final RecyclerView rwPhotoList;
  /**
   * This field and toolBar hold bindings of included layouts rather than plain views, so their own
   * variables are set through them.
   */
  @NonNull
  public final ShowPageBinding showNothing;
  @NonNull
  public final CommonBackToolbarBinding toolBar;
  @NonNull
  public final TextView twAppPageShow;
  @NonNull
  public final TextView twAptitude;
  @NonNull
  public final TextView twBusiness;
  @NonNull
  public final TextView twContact;
  @NonNull
  public final TextView twHint;
  @NonNull
  public final TextView twPageShow;
  /**
   * Despite its tw prefix, this field is a CommonViewItem, like the cm and cs fields, and not a
   * TextView.
   */
  @NonNull
  public final CommonViewItem twPhotoAptitude;
  @Bindable
  protected View mView;
  @Bindable
  protected ToolBar mToolbar;
  @Bindable
  protected ShowBean mShowbean;
  @Bindable
  protected SiginChannel mSigleChannel;

  protected ActivityFillInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bnSaveNext, CommonViewItem cmAppPageShow, CommonViewItem cmCategory,
      CommonViewItem cmContact, CommonViewItem cmEmail, CommonViewItem cmMerchantSimpleName,
      CommonViewItem cmPageShow, CommonViewItem cmPhone, CommonViewItem cmTelphone,
      CommonViewItem csAppLink, CommonViewItem csAppStatus, CommonViewItem csApplet,
      CommonViewItemAddress csDescribe, CommonViewItem csSaleDescribe,
      CommonViewItem csStoreAddress, CommonViewItem csWeb, FrameLayout flLayout,
      LinearLayout ltBusiness, LinearLayout ltCatageryMessage, LinearLayout ltContact,
      RecyclerView rwAppPageShow, RecyclerView rwPageShow, RecyclerView rwPhotoAptitude,
      RecyclerView rwPhotoList, ShowPageBinding showNothing, CommonBackToolbarBinding toolBar,
      TextView twAppPageShow, TextView twAptitude, TextView twBusiness, TextView twContact,
      TextView twHint, TextView twPageShow, CommonViewItem twPhotoAptitude) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnSaveNext = bnSaveNext;
    this.cmAppPageShow = cmAppPageShow;
    this.cmCategory = cmCategory;
    this.cmContact = cmContact;
    this.cmEmail = cmEmail;
    this.cmMerchantSimpleName = cmMerchantSimpleName;
    this.cmPageShow = cmPageShow;
    this.cmPhone = cmPhone;
    this.cmTelphone = cmTelphone;
    this.csAppLink = csAppLink;
    this.csAppStatus = csAppStatus;
    this.csApplet = csApplet;
    this.csDescribe = csDescribe;
    this.csSaleDescribe = csSaleDescribe;
    this.csStoreAddress = csStoreAddress;
    this.csWeb = csWeb;
    this.flLayout = flLayout;
    this.ltBusiness = ltBusiness;
    this.ltCatageryMessage = ltCatageryMessage;
    this.ltContact = ltContact;
    this.rwAppPageShow = rwAppPageShow;
    this.rwPageShow = rwPageShow;
    this.rwPhotoAptitude = rwPhotoAptitude;
    this.rwPhotoList = rwPhotoList;
    this.showNothing = showNothing;
    // Marking each included binding as contained makes its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.showNothing);
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.twAppPageShow = twAppPageShow;
    this.twAptitude = twAptitude;
    this.twBusiness = twBusiness;
    this.twContact = twContact;
    this.twHint = twHint;
    this.twPageShow = twPageShow;
    this.twPhotoAptitude = twPhotoAptitude;
  }

  /**
   * Abstract; the implementation decides how the value is stored and which views it refreshes.
   */
  public abstract void setView(@Nullable View View);

  /**
   * Returns the bound View variable, which is not the binding's root view; that comes from
   * getRoot.
   */
  @Nullable
  public View getView() {
    return mView;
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

  public abstract void setSigleChannel(@Nullable SiginChannel SigleChannel);

  @Nullable
  public SiginChannel getSigleChannel() {
    return mSigleChannel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_fill_information and builds the binding for it in one step.
    return ViewDataBinding.<ActivityFillInformationBinding>inflateInternal(inflater, R.layout.activity_fill_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment leaves the root detached, so the caller must
    // place it, for example through setContentView.
    return ViewDataBinding.<ActivityFillInformationBinding>inflateInternal(inflater, R.layout.activity_fill_information, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_fill_information instead of inflating a
   * new one.
   */
  public static ActivityFillInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in determines which binding class is built.
    return (ActivityFillInformationBinding)bind(component, view, R.layout.activity_fill_information);
  }
}
