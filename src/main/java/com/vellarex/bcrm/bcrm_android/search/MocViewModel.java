/*
 * Maps one search type to its hint text and to one preference key, and keeps a bounded,
 * newest-first keyword list under that key. getHistories parses the stored JSON afresh on each
 * call. addHistory reads, edits and writes back the whole list, so nothing is cached in memory and
 * every call sees the current stored state.
 */
package com.vellarex.bcrm.bcrm_android.search;

import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.preference.SearchPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Hint text and search history of one MocSearchActivity type. Each type keeps its own history in
 * SearchPreferences (a JSON array under its KEY_SEARCH_* key), newest first.
 */
class MocViewModel extends BaseViewModel {

    /**
     * 每类最多保留的历史条数
     */
    private static final int MAX_HISTORY = 10;

    /**
     * Set once in the constructor. getSearchHintText and getKey both switch on it, and an unknown
     * value gets the merchant hint and the merchant key.
     */
    private int mType;

    MocViewModel(int type) {
        mType = type;
    }

    String getSearchHintText() {
        switch (mType) {
            case MocSearchActivity.TYPE_CHANNEL:
                return "请输入渠道商名称";
            case MocSearchActivity.TYPE_OPERATOR:
                return "请输入运营商名称";
            case MocSearchActivity.TYPE_SALESMAN:
                return "请输入业务员姓名";
            default:
                // 商户、签约、进件都按商户名称搜索
                return "请输入商户名称";
        }
    }

    /**
     * 历史记录，最新的在前；没有时为空列表
     */
    List<String> getHistories() {
        // The null default is how a missing key, meaning no history yet, is detected.
        String json = SearchPreferences.get().getString(getKey(), null);
        if (json == null) {
            return new ArrayList<>();
        }
        // Gson rebuilds the JSON array as a List<String>, which addHistory then changes in place
        // before writing it back.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Puts the keyword first (moving it up when already kept); an empty keyword is not kept.
     */
    void addHistory(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        List<String> histories = getHistories();
        // remove(Object) drops an equal keyword first, so a repeated search moves to the top
        // instead of appearing twice. Example: [b, a] plus a gives [a, b]. The keyword is kept
        // untrimmed, so " a" and "a" are separate entries.
        histories.remove(keyword);
        histories.add(0, keyword);
        // Drops entries from the end, the oldest ones, until at most MAX_HISTORY remain; eleven
        // entries become ten.
        while (histories.size() > MAX_HISTORY) {
            histories.remove(histories.size() - 1);
        }
        SearchPreferences.edit().putString(getKey(), new Gson().toJson(histories)).apply();
    }

    void deleteHistory() {
        // Removes only this type's key; the histories of other types stay.
        SearchPreferences.edit().remove(getKey()).apply();
    }

    private String getKey() {
        switch (mType) {
            case MocSearchActivity.TYPE_CHANNEL:
                return SearchPreferences.KEY_SEARCH_CHANNEL;
            case MocSearchActivity.TYPE_OPERATOR:
                return SearchPreferences.KEY_SEARCH_OPERATOR;
            case MocSearchActivity.TYPE_SALESMAN:
                return SearchPreferences.KEY_SEARCH_SALEMAN;
            case MocSearchActivity.TYPE_SIGNING:
                return SearchPreferences.KEY_SEARCH_SIGNING;
            case MocSearchActivity.TYPE_ENTER:
                return SearchPreferences.KEY_SEARCH_ENTER;
            default:
                return SearchPreferences.KEY_SEARCH_MERCHANT;
        }
    }
}
