/*
 * One request can take several implementations. NetBuilder calls each method on all of them in
 * argument order, and onComplete follows both success and failure.
 */
package com.vellarex.bcrm.bcrm_android.network.callback;

import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

/**
 * UI feedback of one request run by NetBuilder: onStart when it is sent, then onRequestSuccess
 * or onRequestFail, then onComplete.
 */
public interface NetCallback {

    void onStart();

    void onRequestFail(HttpException e);

    void onRequestSuccess();

    void onComplete();
}
