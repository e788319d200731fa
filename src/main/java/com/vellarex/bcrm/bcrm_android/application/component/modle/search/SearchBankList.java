/*
 * Wraps a list of SearchBank entries; the list is null until setList assigns one, and getList
 * returns that same reference.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.search;

import java.util.ArrayList;

public class SearchBankList {

    /**
     * list : []
     */

    private ArrayList<SearchBank> list;

    public ArrayList<SearchBank> getList() {
        return list;
    }

    public void setList(ArrayList<SearchBank> list) {
        this.list = list;
    }
}
