/*
 * A single shared access point to the "myinfo" preferences file. It gives raw access to the
 * preferences and an editor, and it can save or load whole objects as Gson JSON strings. The first
 * getInstance call creates the instance, and every later call shares it.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The "myinfo" preferences (the same file as preference/MyinfoPreferences: token, role code,
 * permissions and the signing drafts) for the older screens.
 */
public class MyInfoUtils {

    private static final String NAME = "myinfo";

    /**
     * volatile makes the double-checked locking in getInstance work, so no thread sees a
     * half-built instance.
     */
    private static volatile MyInfoUtils mInstance;

    private SharedPreferences mPreferences;

    private MyInfoUtils(Context context) {
        // Only the application context is used, so the singleton keeps no activity alive.
        mPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The context is used only by the first call. Later calls return the same instance whatever
     * context they pass.
     */
    public static MyInfoUtils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (MyInfoUtils.class) {
                if (mInstance == null) {
                    mInstance = new MyInfoUtils(context);
                }
            }
        }
        return mInstance;
    }

    public SharedPreferences getMySharedPreferences() {
        return mPreferences;
    }

    /**
     * A new editor each call; the caller commits or applies it.
     */
    public SharedPreferences.Editor getEditor() {
        return mPreferences.edit();
    }

    /**
     * Stores the object as JSON under key; null removes the key.
     */
    public void saveObject(Context context, String key, Object value) {
        if (value == null) {
            // commit writes synchronously on the caller's thread before returning.
            mPreferences.edit().remove(key).commit();
        } else {
            // The object's fields are serialized by Gson, and the text replaces any earlier value
            // under this key.
            mPreferences.edit().putString(key, new Gson().toJson(value)).commit();
        }
    }

    /**
     * The object saved under key, or null when nothing is saved.
     */
    public <T> T getObject(Context context, String key, Class<T> cls) {
        // A missing key gives null here, which the next check turns into a null result.
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // The stored JSON is read back as cls. Text saved from a different type may fail to parse
        // or may fill only the fields that match.
        return new Gson().fromJson(json, cls);
    }
}
