/*
 * NetCallback that reacts only to failures, showing the error message through the shared
 * SingleToast.
 */
package com.vellarex.bcrm.bcrm_android.view.toast;

import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

/**
 * <pre>
 *     desc   : Toast默认显示错误提示
 * </pre>
 */

public class ToastCallback implements NetCallback {
    /**
     * When true, failures that HttpException reports as network errors stay silent and only the
     * others are toasted; the no-argument constructor leaves it false, so every failure is shown.
     */
    private boolean mIsOnlyServer = false;

    public ToastCallback() {
    }

    public ToastCallback(boolean isOnlyServer) {
        mIsOnlyServer = isOnlyServer;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onRequestSuccess() {
    }

    @Override
    public void onRequestFail(HttpException e) {
        if (mIsOnlyServer) {
            if (!e.isNetError())   //非网络错误，例如服务器返回错误msg
                SingleToast.get().shortShow(e.getErrMsg());
        } else
            SingleToast.get().shortShow(e.getErrMsg());
    }
}
