/*
 * Wraps the three backend reads used when activating a QR code: a merchant's stores, the employees
 * of one store and the QR code settings. Each method takes the Flowable from RetrofitClient and
 * moves its delivery to the Android main thread. It then hands that Flowable to the caller's
 * NetBuilder, together with the success Consumer and any NetCallbacks. The caller therefore owns
 * the request, and its onSuccess may touch views directly.
 */
package com.vellarex.bcrm.bcrm_android.merchant.qrcode;

import com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode.QrcodeConfig;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.employee.EmployeeListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.store.StoreListBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 激活二维码ViewModel：商户的门店、门店的店员和二维码设置（激活地址前缀），结果都在主线程交付。
 */
class QrcodeActiveViewModel extends BaseViewModel {

    void requestStoreList(NetBuilder netBuilder, int merchantId, Consumer<StoreListBean> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get().getStoreList(merchantId, "")
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * Needs both the merchant id and a store id, because the employee list comes back for one
     * store at a time.
     */
    void requestEmployeeList(NetBuilder netBuilder, int merchantId, int storeId, Consumer<EmployeeListBean> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get().getEmployeeList(merchantId, storeId, "")
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    void requestQrcodeConfig(NetBuilder netBuilder, Consumer<QrcodeConfig> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get().getQrcodeConfig()
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }
}
