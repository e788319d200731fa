/*
 * Wraps the channel-list network calls and permission checks for the channel list screen. The four
 * request methods share one pattern. Each reads the role code from preferences, with an empty
 * string when the key is missing. It builds the matching Retrofit call, moves delivery to the
 * Android main thread, and passes it to the caller's NetBuilder with the success consumer and
 * extra callbacks. The hasPermission methods ask one shared PermissionControl about fixed codes.
 * getMenu builds the status filter labels and needs setContext to have been called first.
 */
package com.vellarex.bcrm.bcrm_android.channel;

import android.content.Context;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelBean;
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

public class ChannelListViewModel extends BaseViewModel {
    /**
     * Used only by getMenu to resolve string resources, and stays null until setContext is called.
     */
    private Context mContext;

    /**
     * page, size and channelStatus go to getChannelList unchanged. The NetBuilder handles the
     * request, so callers see results only through onSuccess and the callbacks.
     */
    void requestList(NetBuilder netBuilder,int page, int size, String channelStatus,
            Consumer<ChannelBean> onSuccess, NetCallback... callbacks) {
        // The role code is read again on every call, so a change in preferences applies from the
        // next request.
        netBuilder.request(RetrofitClient.get()
                .getChannelList(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        page, size, channelStatus)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * Same pattern as requestList, for a single record named by registerId, with a Null success
     * value.
     */
    void deleteChannel(NetBuilder netBuilder,long registerId, Consumer<Null> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get()
                .deleteChannel(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        registerId)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * Same shape as deleteChannel, but goes through commitChannel.
     */
    void commitChannel(NetBuilder netBuilder,long registerId, Consumer<Null> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get()
                .commitChannel(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        registerId)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * isPass is forwarded as given with the record id to auditChannel.
     */
    void auditChannel(NetBuilder netBuilder,long registerId, boolean isPass, Consumer<Null> onSuccess, NetCallback... callbacks) {
        netBuilder.request(RetrofitClient.get()
                .auditChannel(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        registerId, isPass)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    /**
     * One instance serves all five permission queries below.
     */
    private PermissionControl mPermissionControl = new PermissionControl();

    /**
     * Each hasPermission method ORs its codes, so holding any single listed code is enough. Here
     * either of two codes grants add.
     */
    boolean hasPermissionAdd() {
        return mPermissionControl.hasPermission("001018") || mPermissionControl
                .hasPermission("001019");
    }

    /**
     * Any one of four codes grants detail access.
     */
    boolean hasPermissionDetail() {
        return mPermissionControl.hasPermission("001014") || mPermissionControl
                .hasPermission("001015")
                || mPermissionControl.hasPermission("001016")
                || mPermissionControl.hasPermission("001017");
    }

    boolean hasPermissionReview() {
        return mPermissionControl.hasPermission("001022") || mPermissionControl
                .hasPermission("001023");
    }

    /**
     * Unlike the other checks, this one depends on a single code.
     */
    boolean hasPermissionExec() {
        return mPermissionControl.hasPermission("001024");
    }

    boolean hasPermissionDelete() {
        return mPermissionControl.hasPermission("001026") || mPermissionControl
                .hasPermission("001027");
    }

    /**
     * Returns a new list of six entries on each call, with the all-status label first. It throws
     * if mContext has not been set.
     */
    List<SimpleListBean> getMenu() {
        List<SimpleListBean> dataList = new ArrayList<>();
        dataList.add(new SimpleListBean(mContext.getString(R.string.all_status)));
        dataList.add(new SimpleListBean(mContext.getString(R.string.weiqiyong)));
        dataList.add(new SimpleListBean(mContext.getString(R.string.daishenhe)));
        dataList.add(new SimpleListBean(mContext.getString(R.string.yiqianyue)));
        dataList.add(new SimpleListBean(mContext.getString(R.string.guoqi)));
        dataList.add(new SimpleListBean(mContext.getString(R.string.zhuxiao)));
        return dataList;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }
}
