/*
 * Subscribes a prepared Flowable and passes its outcome to a varargs list of NetCallback objects,
 * in the order they were passed. Every kind of error is turned into an HttpException before it
 * reaches the callbacks. The Disposable goes to the caller's CompositeDisposable, which owns its
 * lifetime.
 */
package com.vellarex.bcrm.bcrm_android.network;

import android.content.Context;
import android.util.Log;

import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Runs requests for one screen: each callback gets onStart, then onRequestSuccess (after
 * onSuccess has taken the data) or onRequestFail, then onComplete. The subscription goes into
 * the screen's CompositeDisposable, so it is cancelled when the screen is destroyed.
 */
public class NetBuilder {

    private static final String TAG = "NetBuilder";

    private Context mContext;

    private CompositeDisposable mCompositeDisposable;

    public NetBuilder(Context context, CompositeDisposable compositeDisposable) {
        mContext = context;
        mCompositeDisposable = compositeDisposable;
    }

    /**
     * onStart runs on the calling thread before subscribing, so a progress dialog or disabled
     * button is in place before any result can arrive. With no callbacks, only onSuccess is
     * called.
     */
    public <T> void request(Flowable<T> flowable, final Consumer<T> onSuccess, final NetCallback... callbacks) {
        for (NetCallback callback : callbacks) {
            callback.onStart();
        }
        Disposable disposable = flowable.subscribe(new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                // If onSuccess throws, RxJava sends the exception to the error consumer below.
                // There it is wrapped as a network error, and onRequestSuccess is skipped.
                onSuccess.accept(t);
                for (NetCallback callback : callbacks) {
                    callback.onRequestSuccess();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                HttpException e;
                if (throwable instanceof HttpException) {
                    e = (HttpException) throwable;
                } else {
                    // anything else (no connection, timeout, HTTP error status, unreadable body)
                    Log.e(TAG, "request failed", throwable);
                    e = new HttpException(throwable);
                }
                for (NetCallback callback : callbacks) {
                    callback.onRequestFail(e);
                }
                // onComplete is called here as well, because RxJava never runs the completion
                // action after an error. Every callback therefore ends with onComplete, whichever
                // way the request goes.
                for (NetCallback callback : callbacks) {
                    callback.onComplete();
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                for (NetCallback callback : callbacks) {
                    callback.onComplete();
                }
            }
        });
        // Nothing here disposes the subscription. Clearing or disposing the container cancels the
        // request, and no further callback fires after that.
        mCompositeDisposable.add(disposable);
    }
}
