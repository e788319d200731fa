/*
 * Fills MocSearchActivity's header bar, clear icon, history container and tag flow layout by id,
 * searching the window's decor view or a given root, and sets them to null on unbind. Each lookup
 * throws if the view is missing or has a different type, and the message names the field.
 */
package com.vellarex.bcrm.bcrm_android.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MocSearchActivity_ViewBinding implements Unbinder {
  private MocSearchActivity target;

  @UiThread
  public MocSearchActivity_ViewBinding(MocSearchActivity target) {
    // With this constructor, the activity's whole window is the root searched for the four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MocSearchActivity_ViewBinding(MocSearchActivity target, View source) {
    this.target = target;

    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mLayoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'mLayoutHistory'", LinearLayout.class);
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MocSearchActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBar = null;
    target.mIvClear = null;
    target.mLayoutHistory = null;
    target.mFlowlayout = null;
  }
}
