/*
 * Reads cached JSON from MyinfoPreferences and parses it with Gson: the user record once at
 * construction, and the extension-application data afresh on each call.
 */
package com.vellarex.bcrm.bcrm_android.main.mefragment;

import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.google.gson.Gson;

class MeViewModel extends BaseViewModel {
    private UserInfo mUserInfo;

    MeViewModel(){
        String userJson = MyinfoPreferences.get().getString("userInfo",null);
        mUserInfo = new Gson().fromJson(userJson,UserInfo.class);
    }

    ExtendApplicationBean getLocalExtendApplicationInfo(){
        // A missing key gives null, which Gson turns into a null bean; MeFragment checks for that
        // before building the grid.
        String jsonStr = MyinfoPreferences.get().getString("extendapp",null);
        return new Gson().fromJson(jsonStr, ExtendApplicationBean.class);
    }

    /**
     * Both getters read the record parsed in the constructor, not current preferences.
     */
    String getName() {
        return mUserInfo.getName();
    }

    String getAgentName() {
        return mUserInfo.getAgentName();
    }

}
