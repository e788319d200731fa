/*
 * Filled by Gson from the level dictionary; callers read id or level to learn which entry was
 * chosen.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.levellist;

/**
 * 合作层级字典的一项。
 */
public class LevelItem {
    private int id;
    private int level;
    private String name;

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    /**
     * The level picker is given these items directly and shows each one's text, so that text is
     * the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
