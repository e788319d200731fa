/*
 * Wraps a registerList of FastSignListBean entries. The list is null unless it has been set.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.fastsign;

import java.util.List;

public class FastSignList {

    private List<FastSignListBean> registerList;

    public List<FastSignListBean> getRegisterList() {
        return registerList;
    }

    public void setRegisterList(List<FastSignListBean> registerList) {
        this.registerList = registerList;
    }

}
