/*
 * Answers permission checks against a list of codes read once, at construction, from the JSON
 * cached under the permission key in the myinfo preferences. The list is only set from the
 * constructor and is not refreshed afterwards, so a new instance is needed to see codes stored
 * later.
 */
package com.vellarex.bcrm.bcrm_android.permission;

import android.text.TextUtils;

import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.PermissionCode;
import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.ResponsePermission;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PermissionControl {

    private List<PermissionCode> mPermissionCodes = new ArrayList<>();

    public PermissionControl() {
        initPermission();
    }

    /**
     * Gson parses the stored JSON into a ResponsePermission; an absent or empty string, or a
     * response with null data, leaves an empty list so hasPermission can iterate without null
     * checks.
     */
    private void initPermission() {
        String json = MyinfoPreferences.get().getString(MyinfoPreferences.KEY_PERMISSION, null);

        if (!TextUtils.isEmpty(json)) {
            ResponsePermission responsePermission = new Gson().fromJson(json, ResponsePermission.class);
            mPermissionCodes = responsePermission.getData();
            if (mPermissionCodes == null) {
                mPermissionCodes = new ArrayList<>();
            }
        } else {
            mPermissionCodes = new ArrayList<>();
        }
    }

    /**
     * Linear scan with exact, case-sensitive comparison; a null or empty argument is always false,
     * and for example "A01" matches only a code equal to "A01", not "a01".
     */
    public boolean hasPermission(String permission) {
        if (!TextUtils.isEmpty(permission)) {
            for (PermissionCode code : mPermissionCodes) {
                if (permission.equals(code.getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是银联渠道
     */
    public static boolean isUnipay() {
        return false;
    }
}
