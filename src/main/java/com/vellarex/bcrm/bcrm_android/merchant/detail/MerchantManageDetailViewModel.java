/*
 * Builds the detail, enable and disable requests for one merchant and hands each one to the
 * caller's NetBuilder with its success consumer and callbacks, delivering on the main thread. Also
 * answers the detail screen's permission and role checks. Permissions go through one
 * PermissionControl, and the role check reads the stored role code directly.
 */
package com.vellarex.bcrm.bcrm_android.merchant.detail;

import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.Merchant;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.permission.PermissionControl;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 商户详情ViewModel
 * The detail request sends the stored role code (empty when none is saved); enable and disable
 * take only the id. Results are delivered on the main thread.
 */
public class MerchantManageDetailViewModel extends BaseViewModel {

    private PermissionControl mPermissionControl = new PermissionControl();

    /**
     * The role code goes first and then the id; the role code is an empty string when none is
     * saved.
     */
    void requestDetail(NetBuilder netBuilder, int merchantId, Consumer<Merchant> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get()
                .getMerchant(MyinfoPreferences.get().getString("userInfo.roleCode", ""), merchantId)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * Only the id is sent, and the success consumer receives a Null value, so callers reload the
     * detail to see the new status.
     */
    void enableMerchant(NetBuilder netBuilder, int merchantId, Consumer<Null> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get().enableMerchant(merchantId)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    void disableMerchant(NetBuilder netBuilder, int merchantId, Consumer<Null> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get().disableMerchant(merchantId)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * Changing a merchant: operator (002026/002027) or channel (002028/002029) codes.
     */
    boolean hasPermissionUpdate() {
        // The codes are checked in order, stopping at the first one the user holds.
        return mPermissionControl.hasPermission("002026")
                || mPermissionControl.hasPermission("002027")
                || mPermissionControl.hasPermission("002028")
                || mPermissionControl.hasPermission("002029");
    }

    /**
     * Enable and disable are separate single codes, so a user may hold one without the other and
     * see only that button.
     */
    boolean hasPermissionEnable() {
        return mPermissionControl.hasPermission("002031");
    }

    boolean hasPermissionDisable() {
        return mPermissionControl.hasPermission("002030");
    }

    /**
     * Operators (roles 0003 and 0004) may open every signing channel of the merchant.
     */
    boolean isOperator() {
        // The default here is null rather than the empty string used by the requests; with no
        // stored role both comparisons fail and the result is false.
        String roleCode = MyinfoPreferences.get().getString("userInfo.roleCode", null);
        return "0003".equals(roleCode) || "0004".equals(roleCode);
    }
}
