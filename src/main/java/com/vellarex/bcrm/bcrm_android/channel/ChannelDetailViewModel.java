/*
 * Builds the channel detail, delete, submit and audit requests and answers the permission checks
 * that decide which actions the detail screen shows. Each request sends the role code saved in
 * preferences together with the channel id. It moves results to the Android main thread, so the
 * success consumer can update views, then hands the stream, consumer and callbacks to the caller's
 * NetBuilder.
 */
package com.vellarex.bcrm.bcrm_android.channel;

import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelDetail;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.permission.PermissionControl;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 渠道单位ViewModel
 */

public class ChannelDetailViewModel extends BaseViewModel {

    private PermissionControl mPermissionControl = new PermissionControl();

    void requestDetail(NetBuilder builder, long channelId, Consumer<ChannelDetail> onSuccess, NetCallback... callbacks) {

        // A missing role code is sent as an empty string rather than failing locally.
        Flowable<ChannelDetail> observable = RetrofitClient.get().getChannel(
                MyinfoPreferences.get().getString("userInfo.roleCode", ""), channelId)
                .observeOn(AndroidSchedulers.mainThread());
        // The callbacks are forwarded as given, so the caller decides which progress, status and
        // toast handling applies.
        builder.request(observable, onSuccess, callbacks);
    }

    void deleteChannel(NetBuilder builder, long channelId, Consumer<Null> onSuccess, NetCallback... callbacks) {

        Flowable<Null> observable = RetrofitClient.get().deleteChannel(
                MyinfoPreferences.get().getString("userInfo.roleCode", ""), channelId)
                .observeOn(AndroidSchedulers.mainThread());
        builder.request(observable, onSuccess, callbacks);
    }

    void commitChannel(NetBuilder builder, long channelId, Consumer<Null> onSuccess, NetCallback... callbacks) {

        Flowable<Null> observable = RetrofitClient.get().commitChannel(
                MyinfoPreferences.get().getString("userInfo.roleCode", ""), channelId)
                .observeOn(AndroidSchedulers.mainThread());
        builder.request(observable, onSuccess, callbacks);
    }

    /**
     * auditPass is sent unchanged; the activity passes true from the approve button and false
     * after a confirmed reject.
     */
    void auditChannel(NetBuilder builder, long channelId, boolean auditPass, Consumer<Null> onSuccess, NetCallback... callbacks) {

        Flowable<Null> observable = RetrofitClient.get().auditChannel(
                MyinfoPreferences.get().getString("userInfo.roleCode", ""), channelId, auditPass)
                .observeOn(AndroidSchedulers.mainThread());

        builder.request(observable, onSuccess, callbacks);
    }

    /**
     * Update, delete and submit each accept either of two permission codes, while audit needs a
     * single one.
     */
    boolean hasPermissionUpdate() {
        return mPermissionControl.hasPermission("001020") ||
                mPermissionControl.hasPermission("001021");
    }

    boolean hasPermissionDelete() {
        return mPermissionControl.hasPermission("001026") ||
                mPermissionControl.hasPermission("001027");
    }

    boolean hasPermissionCommit() {
        return mPermissionControl.hasPermission("001022") ||
                mPermissionControl.hasPermission("001023");
    }

    boolean hasPermissionAudit() {
        return mPermissionControl.hasPermission("001024");
    }
}
