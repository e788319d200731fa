/*
 * Connects QrcodeScanActivity's annotated fields and its click handler to views inside a given
 * source view. The constructor looks up each required view and assigns it to the matching field.
 * For the three clickable views it also installs a debouncing listener that forwards to
 * target.onClick, and it keeps each view so unbind can later remove that listener. unbind may run
 * only once; it clears the activity's fields, the listeners and the stored views.
 */
package com.vellarex.bcrm.bcrm_android.merchant.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellarex.bcrm.bcrm_android.R;

public class QrcodeScanActivity_ViewBinding implements Unbinder {
  private QrcodeScanActivity target;

  private View view7f080073;

  private View view7f0800ae;

  private View view7f0800f1;

  @UiThread
  public QrcodeScanActivity_ViewBinding(QrcodeScanActivity target) {
    // When no source is given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrcodeScanActivity_ViewBinding(final QrcodeScanActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view; tv_hint has no click handler, so it is
    // fetched by type and not stored.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_action, "field 'mHeaderAction' and method 'onClick'");
    target.mHeaderAction = Utils.castView(view, R.id.header_action, "field 'mHeaderAction'", TextView.class);
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view7f080073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrcodeScanActivity target = this.target;
    // A second call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mHeaderAction = null;
    target.mTvEdit = null;
    target.mTvHint = null;

    // Listeners are detached before the stored views are dropped, so those views no longer hold
    // callbacks into the activity.
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
  }
}
