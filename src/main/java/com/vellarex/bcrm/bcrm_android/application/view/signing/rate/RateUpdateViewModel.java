/*
 * Issues the rate screen's network calls: each method builds a Retrofit request, moves its result
 * onto the Android main thread and hands it to the caller's NetBuilder with the success consumer
 * and any extra callbacks. The two read methods also send the user's role code from
 * MyinfoPreferences, while the two update methods send only the merchant and rate fields.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.rate;

import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.LacaraBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MyBankBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

class RateUpdateViewModel extends BaseViewModel {

    void getMyBankInfo(NetBuilder netBuilder, int merchantId, Consumer<MyBankBean> success, NetCallback... callbacks) {
        // The role is read on every call, so a changed login is picked up; when no role is stored,
        // null is passed on to getMyBankSignedInfo.
        String role = MyinfoPreferences.get().getString("userInfo.roleCode", null);
        netBuilder.request(RetrofitClient.get()
                .getMyBankSignedInfo(role, merchantId)
                .observeOn(AndroidSchedulers.mainThread()), success, callbacks);
    }

    void getLacaraInfo(NetBuilder netBuilder, int merchantId, Consumer<LacaraBean> success, NetCallback... callbacks) {
        String role = MyinfoPreferences.get().getString("userInfo.roleCode", null);
        netBuilder.request(RetrofitClient.get()
                .getLacaraSignedInfo(role, merchantId)
                .observeOn(AndroidSchedulers.mainThread()), success, callbacks);
    }

    /**
     * The MyBank update sends only WeChat and Alipay rates. The Lacara update below also sends
     * bank (the UnionPay rate) and the agreement photos.
     */
    void updateMyBankFee(NetBuilder netBuilder, int merchantId, String wechat, String alipay, Consumer<Null> success,
                         NetCallback... callbacks) {
        // observeOn switches delivery of the response to the Android main thread before NetBuilder
        // receives the observable.
        netBuilder.request(RetrofitClient.get()
                .updateMyBankFee(merchantId, wechat, alipay)
                .observeOn(AndroidSchedulers.mainThread()), success, callbacks);
    }

    void updateLacaraFee(NetBuilder netBuilder, int merchantId, String wechat, String alipay, String bank,
                         String imgAgreement, Consumer<Null> success, NetCallback... callbacks) {
        // Rates and the agreement image reference are passed as strings exactly as given; no
        // parsing or range check happens here.
        netBuilder.request(RetrofitClient.get()
                .updateLacaraFee(merchantId, wechat, alipay, bank, imgAgreement)
                .observeOn(AndroidSchedulers.mainThread()), success, callbacks);
    }
}
