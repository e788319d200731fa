/*
 * Holds a lazily created singleton around the private SharedPreferences file named search, giving
 * callers the file or a new editor. The six key constants separate saved search data for merchant,
 * enter, signing, operator, saleman and channel lookups within that one file.
 */
package com.vellarex.bcrm.bcrm_android.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;

public class SearchPreferences {

    private static final String NAME = "search";

    public static final String KEY_SEARCH_MERCHANT = "KEY_SEARCH_MERCHANT";
    public static final String KEY_SEARCH_ENTER = "KEY_SEARCH_ENTER";
    public static final String KEY_SEARCH_SIGNING = "KEY_SEARCH_SIGNING";
    public static final String KEY_SEARCH_OPERATOR = "KEY_SEARCH_OPERATOR";
    public static final String KEY_SEARCH_SALEMAN = "KEY_SEARCH_SALEMAN";
    public static final String KEY_SEARCH_CHANNEL = "KEY_SEARCH_CHANNEL";
    /**
     * volatile makes the double-checked locking in get and edit publish the instance only after
     * its constructor has set mPref.
     */
    private static volatile SearchPreferences mInstance;

    private SharedPreferences mPref;

    private SearchPreferences() {
        mPref = MyApplication.getContext().getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * Unlocked check first for speed, then a second check under the class lock so concurrent first
     * calls build a single instance.
     */
    public static SharedPreferences get() {
        if (mInstance == null) {
            synchronized (SearchPreferences.class) {
                if (mInstance == null) {
                    mInstance = new SearchPreferences();
                }
            }
        }
        return mInstance.mPref;
    }

    /**
     * Shares get's lazy creation; each call hands back a separate Editor that must be applied or
     * committed to persist anything.
     */
    public static SharedPreferences.Editor edit() {
        if (mInstance == null) {
            synchronized (SearchPreferences.class) {
                if (mInstance == null) {
                    mInstance = new SearchPreferences();
                }
            }
        }
        return mInstance.mPref.edit();
    }
}
