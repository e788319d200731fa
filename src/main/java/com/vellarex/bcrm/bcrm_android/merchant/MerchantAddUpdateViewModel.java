/*
 * Wraps three RetrofitClient calls: the duplicate-name query, merchant creation and merchant
 * update. Each is handed to the caller's NetBuilder with the given success consumer and callbacks.
 * The class keeps no state. MerchantAddUpdateActivity supplies every form value, and these methods
 * read only the stored role code, at request time.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.MerchantAddSuccessBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.MerchantNameSame;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 新增/修改商户ViewModel
 * Add and update send the stored role code (empty when none is saved); all results are delivered
 * on the main thread.
 */
public class MerchantAddUpdateViewModel extends BaseViewModel {

    void testMerchantName(NetBuilder netBuilder, String name, Consumer<MerchantNameSame> onSuccess, NetCallback... callbacks) {
        // The name is sent as given. The caller has already trimmed it and decides what a repeat
        // flag means.
        netBuilder.request(RetrofitClient.get().testMerchantName(name)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * @param category "一级,二级,三级" values of the business category
     */
    void addMerchant(NetBuilder netBuilder, String name, String category, String contact, String mobilePhone,
                     String email, String address, int province, int city,
                     Consumer<MerchantAddSuccessBean> onSuccess, NetCallback... callbacks) {
        // -1: no channel is named, the merchant is the caller's own
        netBuilder.request(RetrofitClient.get()
                .addMerchant(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        name, category, contact, mobilePhone, email, address, province, city, -1)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    void updateMerchant(NetBuilder netBuilder, int merchantId, String name, String category, String contact,
                        String mobilePhone, String email, String address, int province, int city,
                        Consumer<Null> onSuccess, NetCallback... callbacks) {
        // The id is sent as its decimal string, e.g. 42 becomes "42". Unlike addMerchant, no
        // trailing channel argument is passed.
        netBuilder.request(RetrofitClient.get()
                .updateMerchant(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        String.valueOf(merchantId), name, category, contact, mobilePhone, email, address, province, city)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }
}
