/*
 * Wraps the store list from the server. Callers must check getStoreList for null before looping
 * over it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.store;

import java.util.List;

/**
 * 门店查询的结果，storeList 在没有门店时可能为 null。
 */
public class StoreListBean {
    private List<StoreBean> storeList;

    public List<StoreBean> getStoreList() {
        return storeList;
    }
}
