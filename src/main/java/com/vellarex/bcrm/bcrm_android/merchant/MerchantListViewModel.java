/*
 * Wraps the merchant list request and supplies the list screen's permission answers and status
 * filter menu. requestList builds the Retrofit call and hands it to the caller's NetBuilder
 * together with the success consumer and any extra callbacks, so loading state and errors are
 * handled by those callbacks. Each permission check ORs several codes through one
 * PermissionControl. getMenu builds the filter rows from string resources, so it depends on
 * setContext having been called first.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import android.content.Context;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.list.SimpleListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.MerchantList;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.permission.PermissionControl;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户列表ViewModel
 * The list request sends the stored role code (empty when none is saved) and delivers on the main
 * thread; the permission checks answer what the list screen offers.
 */
public class MerchantListViewModel extends BaseViewModel {

    /**
     * Read only by getMenu and null until setContext is called, so calling getMenu earlier throws
     * a NullPointerException.
     */
    private Context mContext;

    /**
     * Every permission check of this view model goes through this one instance.
     */
    private PermissionControl mPermissionControl = new PermissionControl();

    /**
     * @param status -1 for any status, 0 enabled, 1 disabled
     */
    void requestList(NetBuilder netBuilder, int page, int status, String name,
                     Consumer<MerchantList> onSuccess, NetCallback... callbacks) {
        // page, status and name are passed through unchanged, and the last argument is always
        // null; observeOn makes the success consumer and callbacks run on the main thread, so they
        // may touch views.
        netBuilder.request(RetrofitClient.get()
                .getMerchantList(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        page, status, name, null)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * Adding a merchant: operator (002022/002023) or channel (002024/002025) codes.
     */
    boolean hasPermissionAdd() {
        // Short-circuit OR: the checks run in the listed order and stop at the first code the user
        // holds.
        return mPermissionControl.hasPermission("002022")
                || mPermissionControl.hasPermission("002023")
                || mPermissionControl.hasPermission("002024")
                || mPermissionControl.hasPermission("002025");
    }

    /**
     * Opening a merchant's detail: service, operator or channel codes 002016-002021.
     */
    boolean hasPermissionDetail() {
        // The same first-match OR over six codes; a single one is enough to open the detail.
        return mPermissionControl.hasPermission("002016")
                || mPermissionControl.hasPermission("002017")
                || mPermissionControl.hasPermission("002018")
                || mPermissionControl.hasPermission("002019")
                || mPermissionControl.hasPermission("002020")
                || mPermissionControl.hasPermission("002021");
    }

    /**
     * The menu order is the filter order: row n filters status n - 1.
     * setContext must be called before this.
     */
    List<SimpleListBean> getMenu() {
        // A new list on each call, indexed to match the filter; for example index 0 maps to status
        // -1 (any) and index 2 to status 1 (disabled).
        List<SimpleListBean> dataList = new ArrayList<>();
        dataList.add(new SimpleListBean(mContext.getString(R.string.all_status)));
        dataList.add(new SimpleListBean(mContext.getString(R.string.qiyong)));
        dataList.add(new SimpleListBean(mContext.getString(R.string.weiqiyong)));
        return dataList;
    }

    /**
     * Must be called before getMenu, which is the only reader of the context.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }
}
