/*
 * Builds the three QR code management requests used by QrcodeManageActivity: the details, the list
 * of bound devices and the update. Each method takes RetrofitClient's Flowable, switches its
 * delivery to the main thread, and hands it to the caller's NetBuilder with the success Consumer
 * and the NetCallbacks. The class keeps no state, so the activity can call these methods in any
 * order and as often as it needs.
 */
package com.vellarex.bcrm.bcrm_android.merchant.qrcode;

import com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode.DeviceListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode.QrcodeDetailBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 二维码管理ViewModel：一个二维码的详情、修改和它绑定的设备，结果都在主线程交付。
 */
class QrcodeManageViewModel extends BaseViewModel {

    void requestInfo(NetBuilder netBuilder, int qrcodeId, int merchantId, Consumer<QrcodeDetailBean> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get().getQrcodeInfo(qrcodeId, merchantId)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    void requestAudioList(NetBuilder netBuilder, int qrcodeId, int merchantId, Consumer<DeviceListBean> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get().getAudioList(qrcodeId, merchantId)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * @param detail 备注
     * @param amount 固定金额，0 为不固定
     */
    void updateInfo(NetBuilder netBuilder, int qrcodeId, int merchantId, String detail, String qrcodeName, double amount, Consumer<Null> onSuccess, NetCallback... callbacks) {
        // The arguments are forwarded in the order they arrive. Because amount is a double, the
        // caller has already turned an empty field into 0 before this call.
        netBuilder.request(RetrofitClient.get().updateQrcodeInfo(qrcodeId, merchantId, detail, qrcodeName, amount)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }
}
