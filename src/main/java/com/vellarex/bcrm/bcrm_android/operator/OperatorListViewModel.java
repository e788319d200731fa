/*
 * Sends operator list, delete, submit and audit requests, and answers permission questions for the
 * operator screens. Each request reads the saved role code from MyinfoPreferences ("" if absent)
 * and passes it first to the matching RetrofitClient call. It then moves results to the Android
 * main thread and hands the observable, the consumer and any NetCallbacks to the caller's
 * NetBuilder. Permission checks go through a PermissionControl owned by this instance. getMenu
 * needs setContext to have been called first, because it reads strings from mContext.
 */
package com.vellarex.bcrm.bcrm_android.operator;

import android.content.Context;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.list.SimpleListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorBean;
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

public class OperatorListViewModel extends BaseViewModel {

    /**
     * The context is only set through setContext and is only read by getMenu.
     */
    private Context mContext;
    private PermissionControl mPermissionControl = new PermissionControl();

    void requestList(NetBuilder netBuilder, int page, int size, String nameOrCreditCode,
                     Consumer<OperatorBean> consumer, NetCallback... netCallbacks){
        // The page, the size and the name-or-credit-code filter are passed through unchanged. The
        // consumer receives the OperatorBean on the main thread.
        netBuilder.request(RetrofitClient.get().getOperatorList(MyinfoPreferences.get().getString("userInfo.roleCode",""),page,size,nameOrCreditCode)
                .observeOn(AndroidSchedulers.mainThread()),consumer,netCallbacks);
    }

    void deleteOperator(NetBuilder netBuilder,long oid,Consumer<Null> consumer, NetCallback... netCallbacks){
        netBuilder.request(RetrofitClient.get().deleteOperator(MyinfoPreferences.get().getString("userInfo.roleCode",""),oid)
                        .observeOn(AndroidSchedulers.mainThread()),consumer,netCallbacks
                );
    }

    void commitOperator(NetBuilder netBuilder,long oid,Consumer<Null> consumer, NetCallback... netCallbacks){
        netBuilder.request(RetrofitClient.get().commitOperator(MyinfoPreferences.get().getString("userInfo.roleCode",""),
                oid).observeOn(AndroidSchedulers.mainThread()),consumer,netCallbacks);
    }

    /**
     * The same call serves both outcomes, with pass=true to approve and pass=false to reject.
     */
    void auditOperator(NetBuilder netBuilder,long oid,boolean pass,Consumer<Null> consumer, NetCallback... netCallbacks){
        netBuilder.request(RetrofitClient.get().auditOperator(MyinfoPreferences.get().getString("userInfo.roleCode",""),
                oid,pass).observeOn(AndroidSchedulers.mainThread()),consumer,netCallbacks);
    }

    /**
     * 是否拥有添加权限
     */
    boolean hasPermissionAdd(){
        // The result is true if either of the two codes is granted, and the detail, review and
        // delete checks below follow the same pattern.
        return mPermissionControl.hasPermission("000012") || mPermissionControl.hasPermission("000020");
    }

    /**
     * 是否拥有详情权限
     */
    boolean hasPermissionDetail(){
        return mPermissionControl.hasPermission("000011") || mPermissionControl.hasPermission("000019");
    }

    /**
     * 是否拥有审核权限
     */
    boolean hasPermissionReview(){
        return  mPermissionControl.hasPermission("000016") || mPermissionControl.hasPermission("000023");
    }

    /**
     * 是否拥有执行权限
     */
    boolean hasPermissionExec(){
        // Unlike the other checks, exec permission rests on a single code.
        return mPermissionControl.hasPermission("000017");
    }

    /**
     * 是否拥有删除权限
     */
    boolean hasPermissionDelete(){
        return mPermissionControl.hasPermission("000014") || mPermissionControl.hasPermission("000022");
    }

    /**
     * The method returns a new list of six status entries each time, starting with the all-status
     * entry.
     */
    List<SimpleListBean>  getMenu(){
        List<SimpleListBean> mData = new ArrayList<>();
        mData.add( new SimpleListBean(mContext.getString(R.string.all_status)));
        mData.add( new SimpleListBean(mContext.getString(R.string.weiqiyong)));
        mData.add( new SimpleListBean(mContext.getString(R.string.daishenhe)));
        mData.add( new SimpleListBean(mContext.getString(R.string.yiqianyue)));
        mData.add( new SimpleListBean(mContext.getString(R.string.guoqi)));
        mData.add( new SimpleListBean(mContext.getString(R.string.zhuxiao)));
        return mData;
    }

    /**
     * This must be called before getMenu, or getMenu will fail on a null context.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }
}
