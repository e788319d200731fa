/*
 * Connects a DeviceBindActivity to its views. The constructor finds each required view by id under
 * a source view, casts it and stores it in the activity's fields, and sends clicks on four views
 * to the activity's onClick through debouncing listeners. unbind undoes this by nulling every
 * field and removing the four listeners, and it may run only once. The four clickable views are
 * also held here, so their listeners can still be cleared after the activity's fields are nulled.
 */
package com.vellarex.bcrm.bcrm_android.merchant.devicebind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.slidetab.PagerSlidingTab;

public class DeviceBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null marks the bindings as already cleared.
   */
  private DeviceBindActivity target;

  /**
   * These four references to the clickable views are held apart from the activity's fields so that
   * unbind can remove their listeners.
   */
  private View mHeaderActionView;

  private View mBtnGoBindView;

  private View mBtnGoUnbindView;

  private View mBtnGoRebindView;

  @UiThread
  public DeviceBindActivity_ViewBinding(DeviceBindActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found;
    // the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceBindActivity_ViewBinding(final DeviceBindActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in the error message.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", MyObservableScrollView.class);
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    // One local reused for each view that needs both a field and a click listener.
    View view;
    // Finds the view first and casts it after, so the same view can both fill a field and get a
    // listener.
    view = Utils.findRequiredView(source, R.id.header_action, "field 'mHeaderAction' and method 'onClick'");
    target.mHeaderAction = Utils.castView(view, R.id.header_action, "field 'mHeaderAction'", TextView.class);
    mHeaderActionView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.mTvFir = Utils.findRequiredViewAsType(source, R.id.tv_fir, "field 'mTvFir'", TextView.class);
    target.mTvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'mTvSec'", TextView.class);
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBar.class);
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mPstTabScroll = Utils.findRequiredViewAsType(source, R.id.pst_tab_scroll, "field 'mPstTabScroll'", PagerSlidingTab.class);
    target.mPstTabFix = Utils.findRequiredViewAsType(source, R.id.pst_tab_fix, "field 'mPstTabFix'", PagerSlidingTab.class);
    target.mLlLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'mLlLayout1'", LinearLayout.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mVpPager'", ViewPager.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    // The bind, unbind and rebind buttons and the header action all call the same onClick, which
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_go_bind, "field 'mBtnGoBind' and method 'onClick'");
    target.mBtnGoBind = Utils.castView(view, R.id.btn_go_bind, "field 'mBtnGoBind'", Button.class);
    mBtnGoBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_unbind, "field 'mBtnGoUnbind' and method 'onClick'");
    target.mBtnGoUnbind = Utils.castView(view, R.id.btn_go_unbind, "field 'mBtnGoUnbind'", Button.class);
    mBtnGoUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_rebind, "field 'mBtnGoRebind' and method 'onClick'");
    target.mBtnGoRebind = Utils.castView(view, R.id.btn_go_rebind, "field 'mBtnGoRebind'", Button.class);
    mBtnGoRebindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceBindActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.mScrollview = null;
    target.mHeaderTitle = null;
    target.mHeaderAction = null;
    target.mTvBack = null;
    target.mRlHead = null;
    target.mTvFir = null;
    target.mTvSec = null;
    target.mHeaderBar = null;
    target.mView = null;
    target.mPstTabScroll = null;
    target.mPstTabFix = null;
    target.mLlLayout1 = null;
    target.mVpPager = null;
    target.mLlLayout = null;
    target.mBtnGoBind = null;
    target.mBtnGoUnbind = null;
    target.mBtnGoRebind = null;
    target.mView1 = null;
    target.mLlBottom = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity through
    // target.
    mHeaderActionView.setOnClickListener(null);
    mHeaderActionView = null;
    mBtnGoBindView.setOnClickListener(null);
    mBtnGoBindView = null;
    mBtnGoUnbindView.setOnClickListener(null);
    mBtnGoUnbindView = null;
    mBtnGoRebindView.setOnClickListener(null);
    mBtnGoRebindView = null;
  }
}
