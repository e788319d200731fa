/*
 * Base fragment that builds a NetBuilder in onCreate around its own CompositeDisposable and
 * disposes that container in onDestroy.
 */
package com.vellarex.bcrm.bcrm_android.base.refactor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.vellarex.bcrm.bcrm_android.network.NetBuilder;

import io.reactivex.disposables.CompositeDisposable;

public class BaseFragment extends Fragment {

  protected NetBuilder mNetBuilder;

  protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built here rather than in a field initializer because getContext() returns null until the
    // fragment is attached, and onCreate runs after attachment.
    mNetBuilder = new NetBuilder(getContext(), mCompositeDisposable);
  }

  @Override
  public void onDestroy() {
    mCompositeDisposable.dispose();
    super.onDestroy();
  }
}
