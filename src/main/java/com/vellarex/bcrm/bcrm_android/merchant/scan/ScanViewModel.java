/*
 * Holds the scan screen's request wrappers and its layout math. Each of the three request methods
 * builds a call from RetrofitClient, moves its results onto the main thread and hands it to the
 * caller's NetBuilder with the success consumer and any callbacks. The two layout methods take the
 * activity height left after the status bar and a 240-dp scan area and halve it. From that half
 * they derive a bottom margin, write it into the params they were given and return the same
 * object.
 */
package com.vellarex.bcrm.bcrm_android.merchant.scan;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

class ScanViewModel extends BaseViewModel {

    /**
     * deviceId carries the scanned or typed code from QrcodeScanActivity; callback is varargs, so
     * zero or more callbacks may be passed.
     */
    void qrcodeActive(NetBuilder builder, int merchantId, String storeId, String name,
            String amount, String remark, String storeUserId, String deviceId,
            Consumer<Null> success, NetCallback... callback) {
        builder.request(RetrofitClient.get()
                .qrcodeActive(merchantId, storeId, name, amount, remark, storeUserId, deviceId)
                .observeOn(AndroidSchedulers.mainThread()), success, callback);
    }

    void qrcodeBindDevice(NetBuilder builder, int merchantId, String storeId, String deviceId,
            Consumer<Null> success, NetCallback... callback) {
        builder.request(RetrofitClient.get()
                .qrcodeBindDevice(merchantId, storeId, deviceId)
                .observeOn(AndroidSchedulers.mainThread()), success, callback);
    }

    void qrcodeReBindDevice(NetBuilder builder, int merchantId, String storeId, String deviceId,
            Consumer<Null> success, NetCallback... callback) {
        builder.request(RetrofitClient.get()
                        .qrcodeReBindDevice(merchantId, storeId, deviceId)
                        .observeOn(AndroidSchedulers.mainThread()),
                success, callback);
    }

    /**
     * Example with an activity height of 800, a status bar of 24 and each dp value mapping to the
     * same pixel count: the remainder is 800-24-240=536, half of it is 268, and with bottom 17 the
     * margin is 268-16-17+40=275.
     */
    public RelativeLayout.LayoutParams getHintRelativeLayoutParams(int bottom, Activity activity, RelativeLayout.LayoutParams params) {
        int screenHeight = MeasureUtils.getActivityHeight(activity);
        int statusHeight = MeasureUtils.getStatusBarHeight(activity);
        int scanHeight = MeasureUtils.dp2px(activity, 240.0F);
        int remainHeight = screenHeight - statusHeight - scanHeight;
        // Integer division rounds an odd remainder down, for example 537 gives 268.
        int averageHeight = remainHeight / 2;
        int hintBottomMargin = averageHeight - MeasureUtils.dp2px(activity, 16.0F) - MeasureUtils.dp2px(activity, bottom) + MeasureUtils.dp2px(activity, 40.0F);
        params.bottomMargin = hintBottomMargin;
        return params;
    }

    /**
     * This uses the same base as the hint margin but subtracts fixed 34 and 64 terms; with the
     * numbers above it gives 268-16-34-64+40=194.
     */
    public RelativeLayout.LayoutParams getEditRelativeLayoutParams(Activity activity, RelativeLayout.LayoutParams params) {
        int screenHeight = MeasureUtils.getActivityHeight(activity);
        int statusHeight = MeasureUtils.getStatusBarHeight(activity);
        int scanHeight = MeasureUtils.dp2px(activity, 240.0F);
        int remainHeight = screenHeight - statusHeight - scanHeight;
        int averageHeight = remainHeight / 2;
        int hintBottomMargin = averageHeight - MeasureUtils.dp2px(activity, 16.0F) - MeasureUtils.dp2px(activity, 34.0F) - MeasureUtils.dp2px(activity, 64.0F) + MeasureUtils.dp2px(activity, 40.0F);
        params.bottomMargin = hintBottomMargin;
        return params;
    }
}
