/*
 * Holds typed references to ten id-bearing views of the activity_login layout: a button, a
 * checkbox, two EditTexts, three ImageViews, a LinearLayout, a ScrollView and a TextView. It
 * declares no bindable variables and no included layouts. Apart from the constructor, it consists
 * only of the static inflate and bind methods, which hand the layout id to the data binding
 * library.
 */
package com.vellarex.bcrm.bcrm_android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;
  @NonNull
  public final CheckBox cbRemember;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etUsername;
  @NonNull
  public final ImageView ivHeader;
  @NonNull
  public final ImageView ivPasswordClear;
  @NonNull
  public final ImageView ivUsernameClear;
  @NonNull
  public final LinearLayout loc;
  @NonNull
  public final ScrollView scrollview;
  @NonNull
  public final TextView tvAgreement;

  /**
   * Only stores the located views; with no variables or includes to observe, _localFieldCount is
   * passed straight to the base class.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbRemember, EditText etPassword, EditText etUsername,
      ImageView ivHeader, ImageView ivPasswordClear, ImageView ivUsernameClear, LinearLayout loc,
      ScrollView scrollview, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbRemember = cbRemember;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivHeader = ivHeader;
    this.ivPasswordClear = ivPasswordClear;
    this.ivUsernameClear = ivUsernameClear;
    this.loc = loc;
    this.scrollview = scrollview;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout parameters and becomes the
    // parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view already inflated from activity_login; the cast in the overload below relies on the
   * layout id it passes.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
