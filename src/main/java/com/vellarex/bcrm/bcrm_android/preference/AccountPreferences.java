/*
 * Lazily creates one process-wide holder of the private SharedPreferences file named account and
 * hands out that file or a fresh editor for it. The key constants let every caller read and write
 * the same entry names. Both accessors share the same double-checked creation, so either can be
 * the first call.
 */
package com.vellarex.bcrm.bcrm_android.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;

public class AccountPreferences {

    public final static String KEY_USERNAME = "user";
    public final static String KEY_PASSWORD = "pwd";
    public final static String KEY_REMEMBER_PASSWORD = "ischeck";
    public final static String KEY_FIRST_OPEN = "firstOpen";
    public final static String KEY_VERSION = "version";
    public final static String KEY_PUSH_ID = "KEY_PUSH_ID";

    /**
     * volatile lets the double-checked locking in get and edit publish a fully constructed
     * instance to other threads.
     */
    private static volatile AccountPreferences sInstance;

    private static final String NAME = "account";
    private SharedPreferences mPref;

    /**
     * Checks for the instance without a lock first, then again inside the class lock so only one
     * thread constructs it; later calls skip the lock entirely.
     */
    public static SharedPreferences get() {
        if (sInstance == null) {
            synchronized (AccountPreferences.class) {
                if (sInstance == null) {
                    sInstance = new AccountPreferences();
                }
            }
        }
        return sInstance.mPref;
    }

    /**
     * Same lazy setup as get; each call returns a new Editor, so changes are stored only once the
     * caller applies or commits that editor.
     */
    public static SharedPreferences.Editor edit() {
        if (sInstance == null) {
            synchronized (AccountPreferences.class) {
                if (sInstance == null) {
                    sInstance = new AccountPreferences();
                }
            }
        }
        return sInstance.mPref.edit();
    }

    /**
     * Runs on the first get or edit call, which therefore must come once
     * MyApplication.getContext() can supply a context.
     */
    private AccountPreferences() {
        mPref = MyApplication.getContext().getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
    }
}
