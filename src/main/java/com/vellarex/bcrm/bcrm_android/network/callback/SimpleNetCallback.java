/*
 * Empty base for callbacks that care about only one or two of the four steps, such as failures
 * alone. Every method is a no-op, so the steps that aren't overridden stay silent.
 */
package com.vellarex.bcrm.bcrm_android.network.callback;

import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

/**
 * NetCallback that does nothing; subclasses override only the steps they need.
 */
public class SimpleNetCallback implements NetCallback {

    @Override
    public void onStart() {

    }

    @Override
    public void onRequestFail(HttpException e) {

    }

    @Override
    public void onRequestSuccess() {

    }

    @Override
    public void onComplete() {

    }
}
