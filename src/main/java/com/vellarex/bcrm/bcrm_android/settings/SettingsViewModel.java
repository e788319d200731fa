/*
 * Wraps the two settings actions that reach beyond the screen: a logout request to the server, and
 * wiping both search-history stores.
 */
package com.vellarex.bcrm.bcrm_android.settings;

import android.content.Context;

import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.base.utils.SearchCacheUtil;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.preference.SearchPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 设置：退出登录和清除缓存
 */
class SettingsViewModel extends BaseViewModel {

    /**
     * 通知服务器退出登录，令牌随之失效
     */
    void logout(NetBuilder netBuilder, Consumer<Null> consumer, NetCallback... callbacks) {
        // Observed on the main thread so the consumer can act on the UI, as SettingsActivity does
        // with LogoutUtils.logout.
        netBuilder.request(RetrofitClient.get().logout().observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }

    /**
     * 缓存即搜索历史：清空旧搜索页的 SearchCacheUtil 和各列表搜索的 SearchPreferences
     */
    void clearCache(Context context) {
        // clear() drops every key, so all list search histories go at once. commit() writes
        // synchronously, so both stores are empty when this method returns.
        SearchCacheUtil.getInstance(context).getEditor().clear().commit();
        SearchPreferences.edit().clear().commit();
    }
}
