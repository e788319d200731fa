/*
 * Serves the fast-sign list screen with network requests, the status filter menu and permission
 * checks. Each request method builds an observable from RetrofitClient, moves its results to the
 * Android main thread and hands it to the caller's NetBuilder together with the success consumer
 * and any extra callbacks, so the caller's builder runs the request. The PermissionControl created
 * in the constructor answers all four permission checks.
 */
package com.vellarex.bcrm.bcrm_android.fastsign;

import com.vellarex.bcrm.bcrm_android.application.component.modle.fastsign.FastSignList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.list.SimpleListBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.permission.PermissionControl;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class FastSignListViewModel extends BaseViewModel {

    private PermissionControl mPermissionControl;

    FastSignListViewModel() {
        mPermissionControl = new PermissionControl();
    }

    /**
     * The role code is read from preferences on every call and is an empty string when none is
     * stored; query, page and pageSize pass through unchanged.
     */
    void enterList(NetBuilder builder, int page, int pageSize, String query, Consumer<FastSignList> success, NetCallback... callback) {
        builder.request(RetrofitClient.get().enterList(MyinfoPreferences.get().getString("userInfo.roleCode", ""), query, page, pageSize)
                        .observeOn(AndroidSchedulers.mainThread())
                , success
                , callback);
    }

    /**
     * Builds a new list on each call with four entries in fixed order, the first being the
     * all-statuses option.
     */
    List<SimpleListBean> getMenu() {
        List<SimpleListBean> menus = new ArrayList<>();
        menus.add(new SimpleListBean("全部状态"));
        menus.add(new SimpleListBean("未受理"));
        menus.add(new SimpleListBean("已受理"));
        menus.add(new SimpleListBean("受理中"));
        return menus;
    }

    /**
     * Takes a Consumer of Null because success carries no usable body; disableMerchant differs
     * only in the endpoint it calls.
     */
    void enableMerchant(NetBuilder builder, long id, Consumer<Null> success, NetCallback... callback) {
        builder.request(RetrofitClient.get().enableMerchant(id)
                        .observeOn(AndroidSchedulers.mainThread())
                , success
                , callback);
    }

    void disableMerchant(NetBuilder builder, long id, Consumer<Null> success, NetCallback... callback) {
        builder.request(RetrofitClient.get().disableMerchant(id)
                        .observeOn(AndroidSchedulers.mainThread())
                , success
                , callback);
    }

    /**
     * True when any one of the four codes is held; the checks stop at the first match.
     */
    boolean hasPermissionAdd() {
        return mPermissionControl.hasPermission("002024") || mPermissionControl.hasPermission("002025") || mPermissionControl.hasPermission("002022") || mPermissionControl.hasPermission("002023");
    }

    /**
     * True when any one of the six codes is held, checked left to right with early exit.
     */
    boolean hasPermissionDetail() {
        return mPermissionControl.hasPermission("002020") || mPermissionControl.hasPermission("002021") || mPermissionControl.hasPermission("002018") || mPermissionControl.hasPermission("002019") || mPermissionControl.hasPermission("002016") || mPermissionControl.hasPermission("002017");
    }

    /**
     * Each of enable and disable is gated by a single code of its own.
     */
    boolean hasPermissionEnable() {
        return mPermissionControl.hasPermission("002031");
    }

    boolean hasPermissionDisable() {
        return mPermissionControl.hasPermission("002030");
    }
}
