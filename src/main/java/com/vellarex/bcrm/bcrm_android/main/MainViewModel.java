/*
 * Fetches four server results in parallel, combines them into one MainCombineBean, and stores its
 * parts in MyinfoPreferences as JSON strings that other screens read back. refresh only hands the
 * combined bean to the caller's consumer and writes nothing itself, so the caller must pass that
 * bean to save for it to be stored. saveUser is static and public, so code holding no instance of
 * this view model can write the same user, role, permission and extension keys.
 */
package com.vellarex.bcrm.bcrm_android.main;

import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.main.MainCombineBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.PermissionCode;
import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.ResponsePermission;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.CountInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.List;

/**
 * Refreshes and keeps what the main screen shows: user info, permission codes, extension apps and
 * counts.
 */
public class MainViewModel extends BaseViewModel {

    /**
     * 刷新用户信息、权限、扩展应用和统计数量
     */
    void refresh(NetBuilder netBuilder, Consumer<MainCombineBean> consumer, NetCallback... callbacks) {
        // Flowable.zip waits for one item from each of the four requests and combines them in
        // order. If any request errors, the zipped stream errors and the consumer is not called,
        // so a partial result is never delivered. observeOn moves delivery to the main thread,
        // where the consumer may touch views.
        netBuilder.request(
                Flowable.zip(RetrofitClient.get().getUserInfo(),
                        RetrofitClient.get().getUserAuthority(),
                        RetrofitClient.get().getExtendApplication(),
                        RetrofitClient.get().getCountinfo(),
                        new Function4<UserInfo, List<PermissionCode>, ExtendApplicationBean, CountInfo, MainCombineBean>() {
                            @Override
                            public MainCombineBean apply(UserInfo userInfo, List<PermissionCode> permissionCodes, ExtendApplicationBean extendApplicationBean, CountInfo countInfo) throws Exception {
                                return new MainCombineBean(userInfo, permissionCodes, extendApplicationBean, countInfo);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                consumer,
                callbacks);
    }

    void save(MainCombineBean bean) {
        saveUser(bean.getUserInfo(), bean.getPermissionCodes(), bean.getExtendApplicationBean());
        // The counts go under KEY_STATISTICS as Gson JSON, and HomeFragment.refreshUI parses that
        // key back into CountInfo.
        MyinfoPreferences.edit().putString(MyinfoPreferences.KEY_STATISTICS, new Gson().toJson(bean.getCountInfo())).apply();
    }

    /**
     * 保存用户信息；权限保存为{"data":[...]}，读取时按ResponsePermission解析
     */
    public static void saveUser(UserInfo userInfo, List<PermissionCode> permissionCodes, ExtendApplicationBean extendApplicationBean) {
        Gson gson = new Gson();
        ResponsePermission permission = new ResponsePermission();
        // The codes are copied into a new ArrayList before being wrapped. A null permissionCodes
        // would throw a NullPointerException here, before anything is written.
        permission.setData(new ArrayList<>(permissionCodes));
        // All four keys are chained on one editor and applied together. The role code is also kept
        // as plain text under its own key. It is read straight from userInfo, so a null userInfo
        // throws before the apply.
        MyinfoPreferences.edit()
                .putString(MyinfoPreferences.KEY_USER_INFO, gson.toJson(userInfo))
                .putString(MyinfoPreferences.KEY_ROLE_CODE, userInfo.getRoleCode())
                .putString(MyinfoPreferences.KEY_PERMISSION, gson.toJson(permission))
                .putString(MyinfoPreferences.KEY_EXTENDAPP, gson.toJson(extendApplicationBean))
                .apply();
    }
}
