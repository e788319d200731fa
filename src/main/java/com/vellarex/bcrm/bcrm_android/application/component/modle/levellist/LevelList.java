/*
 * Holds a content list of LevelItem entries. content stays null unless it has been set.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.levellist;

import java.util.ArrayList;

/**
 * Describe: 分层列表的 list
 */

public class LevelList {
    // 分层list
    private ArrayList<LevelItem> content;

    public ArrayList<LevelItem> getContent() {
        return content;
    }

    public void setContent(ArrayList<LevelItem> content) {
        this.content = content;
    }
}
