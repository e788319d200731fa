/*
 * Base activity that logs each creation and sets a light status bar unless a subclass overrides
 * isBarLightMode to return false. It shares one CompositeDisposable with its NetBuilder, and
 * onDestroy disposes it, ending every subscription it holds.
 */
package com.vellarex.bcrm.bcrm_android.base.refactor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.vellarex.bcrm.bcrm_android.base.utils.utils.StatusBarUtil;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {

  protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  /**
   * Field initializers run in declaration order, so mCompositeDisposable is already built when it
   * is passed here; swapping the two fields would pass null.
   */
  protected NetBuilder mNetBuilder = new NetBuilder(this, mCompositeDisposable);

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.e("activity", "onCreate: " + this.getClass().getName());
    if (isBarLightMode()) {
      StatusBarUtil.statusBarLightMode(this);
    }
  }

  @Override
  protected void onDestroy() {
    mCompositeDisposable.dispose();
    super.onDestroy();
  }

  protected boolean isBarLightMode() {
    return true;
  }
}
