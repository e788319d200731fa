/*
 * Wraps the private SharedPreferences file named myinfo in the same lazy, double-checked singleton
 * used by the other preference holders, exposing the file for reads and a new editor for writes.
 * Its key constants name entries such as the token and the permission JSON that PermissionControl
 * parses.
 */
package com.vellarex.bcrm.bcrm_android.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;

public class MyinfoPreferences {

    public final static String KEY_USER_INFO = "userInfo";
    public final static String KEY_EXTENDAPP = "extendapp";
    public final static String KEY_TOKEN = "token";
    public final static String KEY_PERMISSION = "permission";
    public final static String KEY_STATISTICS = "statistics";
    /**
     * The dot is just part of a flat key string; SharedPreferences does not treat it as a nested
     * path under userInfo.
     */
    public final static String KEY_ROLE_CODE = "userInfo.roleCode";
    public final static String KEY_UUID = "uuid";

    private static final String NAME = "myinfo";

    /**
     * volatile is needed so a thread that sees a non-null instance in the unlocked check also sees
     * its mPref field set.
     */
    private static volatile MyinfoPreferences mInstance;

    private SharedPreferences mPref;

    private MyinfoPreferences() {
        mPref = MyApplication.getContext().getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * Double-checked lazy creation: the locked second check stops two threads from both building
     * an instance on first use.
     */
    public static SharedPreferences get() {
        if (mInstance == null) {
            synchronized (MyinfoPreferences.class) {
                if (mInstance == null) {
                    mInstance = new MyinfoPreferences();
                }
            }
        }
        return mInstance.mPref;
    }

    /**
     * Returns a new Editor on every call; edits made through it are stored only after the caller
     * applies or commits that editor.
     */
    public static SharedPreferences.Editor edit() {
        if (mInstance == null) {
            synchronized (MyinfoPreferences.class) {
                if (mInstance == null) {
                    mInstance = new MyinfoPreferences();
                }
            }
        }
        return mInstance.mPref.edit();
    }
}
