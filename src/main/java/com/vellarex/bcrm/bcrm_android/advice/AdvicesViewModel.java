/*
 * Builds the feedback request from RetrofitClient and lets the caller's NetBuilder subscribe to
 * it, run the callbacks and report the result.
 */
package com.vellarex.bcrm.bcrm_android.advice;

import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 意见反馈ViewModel: sends the text; delivers on the main thread.
 */
public class AdvicesViewModel extends BaseViewModel {

    /**
     * observeOn moves delivery to the main thread, so onSuccess can show toasts and finish the
     * activity; the callbacks are forwarded as given.
     */
    void addAdvice(NetBuilder netBuilder, String content, Consumer<Null> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get().addAdvice(content)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }
}
