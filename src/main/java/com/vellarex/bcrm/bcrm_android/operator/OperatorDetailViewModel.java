package com.vellarex.bcrm.bcrm_android.operator;

import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorDetail;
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
 * Builds the detail requests and answers permission checks for OperatorDetailActivity.
 */
public class OperatorDetailViewModel extends BaseViewModel{

    private PermissionControl mPermissionControl;

    public OperatorDetailViewModel() {
        // One PermissionControl serves every permission query for the lifetime of this view model.
        mPermissionControl = new PermissionControl();
    }

    /**
     * 获取运营商详情
     * @param netBuilder {@link NetBuilder}
     * @param oid 运营商ID
     * @param success {@link Consumer}
     * @param netCallbacks {@link NetCallback}
     */
    void requestDetail(NetBuilder netBuilder, long oid, Consumer<OperatorDetail> success, NetCallback... netCallbacks) {
        // The request id is read from "userInfo.roleCode" and becomes an empty string when nothing
        // is stored.
        String uid = MyinfoPreferences.get().getString("userInfo.roleCode", "");
        // Results are delivered on the main thread, so success callbacks may update views.
        netBuilder.request(RetrofitClient.get().getOperator(uid, oid).observeOn(AndroidSchedulers.mainThread()), success, netCallbacks);
    }

    /**
     * 删除运营商
     * @param netBuilder {@link NetBuilder}
     * @param oid 运营商ID
     * @param success 回调方法
     * @param netCallbacks {@link NetCallback}
     */
    void deleteOperator(NetBuilder netBuilder, long oid, Consumer<Null> success, NetCallback... netCallbacks) {
        String uid = MyinfoPreferences.get().getString("userInfo.roleCode", "");
        netBuilder.request(RetrofitClient.get().deleteOperator(uid, oid).observeOn(AndroidSchedulers.mainThread()), success, netCallbacks);
    }

    /**
     * 提交运营商
     * @param netBuilder {@link NetBuilder}
     * @param oid 运营商ID
     * @param success 回调方法
     * @param netCallbacks {@link NetCallback}
     */
    void commitOperator(NetBuilder netBuilder, long oid, Consumer<Null> success, NetCallback... netCallbacks) {
        String uid = MyinfoPreferences.get().getString("userInfo.roleCode", "");
        netBuilder.request(RetrofitClient.get().commitOperator(uid, oid).observeOn(AndroidSchedulers.mainThread()), success, netCallbacks);
    }

    /**
     * 审核运营商
     * @param netBuilder   {@link NetBuilder}
     * @param oid          {@link Long} 运营商id
     * @param isPass       {@link Boolean} 是否通过
     * @param success      {@link Consumer} 回调方法
     * @param netCallbacks {@link NetCallback} view处理
     */
    void auditOperator(NetBuilder netBuilder, long oid, boolean isPass, Consumer<Null> success, NetCallback...netCallbacks) {
        String uid = MyinfoPreferences.get().getString("userInfo.roleCode", "");
        netBuilder.request(RetrofitClient.get().auditOperator(uid, oid, isPass).observeOn(AndroidSchedulers.mainThread()), success, netCallbacks);
    }

    boolean hasPermissionUpdate() {
        // Either of the two permission codes is enough to allow editing.
        return mPermissionControl.hasPermission("000013") || mPermissionControl.hasPermission("000021");
    }

    boolean hasPermissionDelete() {
        // Either code allows deletion; the activity also requires status 0.
        return mPermissionControl.hasPermission("000014") || mPermissionControl.hasPermission("000022");
    }

    boolean hasPermissionCommit() {
        // Either code allows commit; the activity also requires status 0.
        return mPermissionControl.hasPermission("000016") || mPermissionControl.hasPermission("000023");
    }

    boolean hasPermissionAudit() {
        // A single code allows both approve and reject; the activity also requires status 1.
        return mPermissionControl.hasPermission("000017");
    }
}
