/*
 * Backs the salesman list screen. It sends the paged list request and hands enabling, disabling
 * and their permission checks to a private SalesmanDetailViewModel. It also builds the title and
 * the filter menu from string resources. Methods that read strings need setContext first, while
 * the network methods need only the caller's NetBuilder.
 */
package com.vellarex.bcrm.bcrm_android.salesman;

import android.content.Context;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.list.SimpleListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist.SalesListBean;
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

/**
 * Requests and permission checks for the salesman list. Every request sends the stored role code,
 * or "" when none is stored, and delivers on the Android main thread.
 */
public class SalesManListViewModel extends BaseViewModel {

    private Context mContext;
    private PermissionControl mPermissionControl = new PermissionControl();
    /** Enabling and disabling work as on the detail screen. */
    private SalesmanDetailViewModel mDetailViewModel = new SalesmanDetailViewModel();

    /**
     * 请求业务员列表
     *
     * @param page   页码，从1开始
     * @param status 状态筛选，-1 全部，0 启用，1 注销
     * @param name   姓名搜索，空则不筛选
     */
    void requestList(NetBuilder netBuilder, int page, int status, String name,
                     Consumer<SalesListBean> consumer, NetCallback... callbacks) {
        // page, status and name are passed unchanged, so the caller maps the menu position to
        // status (for example, position 1 gives 0) and counts pages from 1.
        netBuilder.request(RetrofitClient.get()
                .getSalesManList(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        page, status, name)
                .observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }

    /**
     * 启用或注销业务员，同详情页
     *
     * @param isStart true启用  false注销
     */
    void startOrCancelSalesman(NetBuilder netBuilder, boolean isStart, long id, Consumer<Null> consumer, NetCallback... callbacks) {
        // List and detail share one request this way, and the consumer receives Null when the
        // server accepts.
        mDetailViewModel.startOrCancelSalesman(netBuilder, isStart, id, consumer, callbacks);
    }

    /**
     * 是否有添加业务员权限
     */
    boolean hasPermissionAdd() {
        // True when the user holds any one of the three codes. Each code is checked separately, so
        // checking stops at the first code found.
        return mPermissionControl.hasPermission("003004") ||
                mPermissionControl.hasPermission("003005") ||
                mPermissionControl.hasPermission("003006");
    }

    /**
     * 是否有查看业务员详情权限
     */
    boolean hasPermissionDetail() {
        // Follows the same any-of rule as hasPermissionAdd over a different set of three codes.
        return mPermissionControl.hasPermission("003007") ||
                mPermissionControl.hasPermission("003008") ||
                mPermissionControl.hasPermission("003009");
    }

    boolean hasPermissionStart() {
        // Both screens show the start and cancel actions under the same rule.
        return mDetailViewModel.hasPermissionStart();
    }

    boolean hasPermissionCancel() {
        return mDetailViewModel.hasPermissionCancel();
    }

    /**
     * setContext must be called first, or mContext is null and getString throws.
     */
    String getTitle() {
        return mContext.getString(R.string.salesman_list);
    }

    /**
     * The menu order is the filter order: position - 1 gives -1 (all), 0 (启用), 1 (注销).
     */
    List<SimpleListBean> getMenu() {
        // A new list is built on every call, with labels read from the current Context's
        // resources.
        List<SimpleListBean> menus = new ArrayList<>();
        menus.add(new SimpleListBean(mContext.getString(R.string.all_status)));
        menus.add(new SimpleListBean(mContext.getString(R.string.qiyong)));
        menus.add(new SimpleListBean(mContext.getString(R.string.zhuxiao)));
        return menus;
    }

    public void setContext(Context context) {
        // The Context stays referenced for as long as this view model lives.
        this.mContext = context;
    }
}
