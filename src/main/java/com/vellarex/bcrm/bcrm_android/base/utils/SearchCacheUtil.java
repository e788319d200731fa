/*
 * Keeps search history lists in the "search_cache" preferences file. Each list is stored whole, as
 * one JSON array string per key, and is read back element by element into a new list. The first
 * getInstance call creates the single shared instance, and every later call reuses it.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history lists, kept as JSON arrays in a preferences file of their own (clearing its
 * editor clears only the history).
 */
public class SearchCacheUtil {

    private static final String NAME = "search_cache";

    /**
     * volatile makes the double-checked locking in getInstance work.
     */
    private static volatile SearchCacheUtil mInstance;

    private SharedPreferences mPreferences;

    /**
     * The application context is kept, so the singleton holds no activity.
     */
    private SearchCacheUtil(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The context is used only on the first call.
     */
    public static SearchCacheUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (SearchCacheUtil.class) {
                if (mInstance == null) {
                    mInstance = new SearchCacheUtil(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Each call returns a new editor. Changes the caller puts on it before setDataList are
     * committed together with the list.
     */
    public SharedPreferences.Editor getEditor() {
        return mPreferences.edit();
    }

    /**
     * Writes the list under key with the given editor and commits it.
     */
    public <T> void setDataList(SharedPreferences.Editor editor, String key, List<T> dataList) {
        // The whole list replaces whatever was stored under key before.
        editor.putString(key, new Gson().toJson(dataList));
        // commit writes synchronously and also commits any other changes already made on this
        // editor.
        editor.commit();
    }

    /**
     * The list saved under key; an empty list when nothing is saved. The list may be changed by the
     * caller.
     */
    public <T> List<T> getDataList(String key, Context context, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return list;
        }
        Gson gson = new Gson();
        // Generic erasure means List<T> can't be read in one step, so each element is read with
        // cls. A stored value that is not a JSON array makes getAsJsonArray throw.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            // For example, ["a","b"] read with String.class gives the list [a, b].
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
