/*
 * Connects clicks on the root view to GuideOutFragment.out and undoes the link on unbind; the
 * target and the view are held until unbind clears them.
 */
package com.vellarex.bcrm.bcrm_android.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellarex.bcrm.bcrm_android.R;

public class GuideOutFragment_ViewBinding implements Unbinder {
  private GuideOutFragment target;

  private View view7f0902b7;

  @UiThread
  public GuideOutFragment_ViewBinding(final GuideOutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id; the text names the method
    // for that error.
    view = Utils.findRequiredView(source, R.id.root, "method 'out'");
    view7f0902b7 = view;
    // The debouncing listener drops rapid repeat clicks before they reach out().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.out();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
  }
}
