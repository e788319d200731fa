/*
 * Builds the add and update requests for a channel record and hands each one to the caller's
 * NetBuilder together with the caller's success consumer and callbacks. The ViewModel keeps no
 * state, so every call starts an independent request. Both requests carry the same name, contact,
 * phone, address and province/city codes. Update adds only the channel id.
 */
package com.vellarex.bcrm.bcrm_android.channel;

import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 新增/修改渠道商ViewModel
 * Both requests send the stored role code (empty when none is saved) and deliver on the main
 * thread.
 */
public class ChannelAddUpdateViewModel extends BaseViewModel {

    /**
     * Province and city are passed as the int codes the caller already holds. onSuccess receives
     * Null because the add call returns no body.
     */
    void addChannel(NetBuilder netBuilder, String name, String contact, String mobilePhone, String address,
                    int province, int city, Consumer<Null> onSuccess, NetCallback... callbacks) {
        // The role code is read from preferences on every call, so a role saved after this
        // ViewModel was created is still picked up.
        netBuilder.request(RetrofitClient.get()
                .channelAdd(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        name, contact, mobilePhone, address, province, city)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }

    void updateChannel(NetBuilder netBuilder, long channelId, String name, String contact, String mobilePhone,
                       String address, int province, int city, Consumer<Null> onSuccess, NetCallback... callbacks) {
        // Same request as addChannel, plus channelId, which selects the existing record to
        // overwrite.
        netBuilder.request(RetrofitClient.get()
                .channelUpdate(MyinfoPreferences.get().getString("userInfo.roleCode", ""),
                        channelId, name, contact, mobilePhone, address, province, city)
                .observeOn(AndroidSchedulers.mainThread()), onSuccess, callbacks);
    }
}
