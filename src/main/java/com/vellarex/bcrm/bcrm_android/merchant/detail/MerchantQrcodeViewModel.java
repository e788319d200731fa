/*
 * Turns the fragment's list requests and the adapter's untie requests into Retrofit calls and
 * hands them to the caller's NetBuilder. Each observable is moved to the main thread first so the
 * consumer can touch views. The callbacks varargs let each caller choose its own progress,
 * refresh, toast or sound handling.
 */
package com.vellarex.bcrm.bcrm_android.merchant.detail;

import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceList;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

class MerchantQrcodeViewModel extends BaseViewModel {
    /**
     * Arguments go to getQrcodeList unchanged and in the same order. The fragment always passes an
     * empty keyword, status -1 and page 1.
     */
    void requestList(NetBuilder netBuild, int merchantId, String keyword, int status, int page, Consumer<DeviceList> consumer, NetCallback... callbacks) {
        netBuild.request(RetrofitClient.get().getQrcodeList(merchantId, keyword, status, page)
                .observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }

    /**
     * The consumer receives Null, so the adapter only learns that the call succeeded.
     */
    void untiedQrcode(NetBuilder netBuild, int qrcodeId, int merchantId, String reason, Consumer<Null> consumer, NetCallback... callbacks) {
        netBuild.request(RetrofitClient.get().untiedQrcodeById(qrcodeId, merchantId, reason)
                .observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }
}
