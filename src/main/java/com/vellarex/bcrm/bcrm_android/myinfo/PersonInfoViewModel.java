/*
 * Reads the user JSON stored under MyinfoPreferences.KEY_USER_INFO and parses it into a UserInfo
 * with a new Gson instance on every call, so nothing is cached.
 */
package com.vellarex.bcrm.bcrm_android.myinfo;

import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.google.gson.Gson;

/**
 * 个人信息：登录时保存的用户信息
 */
class PersonInfoViewModel extends BaseViewModel {

    UserInfo getUserInfo() {
        String userJson = MyinfoPreferences.get().getString(MyinfoPreferences.KEY_USER_INFO, null);
        return new Gson().fromJson(userJson, UserInfo.class);
    }
}
