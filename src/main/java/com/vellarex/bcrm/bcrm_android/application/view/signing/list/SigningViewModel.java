/*
 * Wraps the signing merchant list, enable and disable requests and the list screen's permission
 * checks. Each request is switched to the Android main thread for delivery and then passed to the
 * caller's NetBuilder together with the caller's consumer and callbacks, so results and errors are
 * handled there. The list request chooses between an operator endpoint and a general one based on
 * the role code stored in MyinfoPreferences.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.list;

import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantData;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.permission.PermissionControl;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

class SigningViewModel extends BaseViewModel {

    /**
     * Created once per view model, and every permission check goes through this instance.
     */
    private PermissionControl mPermissionControl;

    SigningViewModel() {
        mPermissionControl = new PermissionControl();
    }

    /**
     * Only the operator endpoint receives bankChannel; otherwise it is dropped. The role code is
     * read with an empty-string default here, and because hasPermissionOperator reads it with a
     * null default, a missing role code takes the general endpoint.
     */
    void requestList(NetBuilder netBuilder, int pageIndex, String searchWord, Integer bankChannel, Consumer<MerchantData> consumer, NetCallback... netCallbacks) {
        netBuilder.request(hasPermissionOperator() ?
                        RetrofitClient.get()
                                .getSigningMerchantListForOperator(MyinfoPreferences.get().getString("userInfo.roleCode", ""), pageIndex,
                                        searchWord, bankChannel)
                                .observeOn(AndroidSchedulers.mainThread())
                        : RetrofitClient.get()
                                .getSigningMerchantList(MyinfoPreferences.get().getString("userInfo.roleCode", ""), pageIndex, searchWord)
                                .observeOn(AndroidSchedulers.mainThread())
                , consumer, netCallbacks);
    }

    /**
     * enableMerchant and disableMerchant differ only in the endpoint called, and both expect a
     * Null payload on success.
     */
    void enableMerchant(NetBuilder netBuilder, long merchantId, Consumer<Null> consumer, NetCallback... netCallbacks) {
        netBuilder.request(
                RetrofitClient.get()
                        .enableMerchant(merchantId)
                        .observeOn(AndroidSchedulers.mainThread())
                , consumer, netCallbacks);
    }

    void disableMerchant(NetBuilder netBuilder, long merchantId, Consumer<Null> consumer, NetCallback... netCallbacks) {
        netBuilder.request(
                RetrofitClient.get()
                        .disableMerchant(merchantId)
                        .observeOn(AndroidSchedulers.mainThread())
                , consumer, netCallbacks);
    }

    /**
     * True when any one of the four codes is held; evaluation stops at the first match.
     */
    boolean hasPermissionAdd() {
        return mPermissionControl.hasPermission("002024")
                || mPermissionControl.hasPermission("002025")
                || mPermissionControl.hasPermission("002022")
                || mPermissionControl.hasPermission("002023");
    }

    boolean hasPermissionDetail() {
        return mPermissionControl.hasPermission("002020")
                || mPermissionControl.hasPermission("002021")
                || mPermissionControl.hasPermission("002018")
                || mPermissionControl.hasPermission("002019")
                || mPermissionControl.hasPermission("002016")
                || mPermissionControl.hasPermission("002017");
    }

    boolean hasPermissionEnable() {
        return mPermissionControl.hasPermission("002031");
    }


    boolean hasPermissionDisable() {
        return mPermissionControl.hasPermission("002030");
    }

    /**
     * A missing role code reads as null, which equals neither literal, so the result is false.
     */
    boolean hasPermissionOperator() {
        String roleCode = MyinfoPreferences.get().getString("userInfo.roleCode", null);
        return "0003".equals(roleCode) || "0004".equals(roleCode);
    }
}
