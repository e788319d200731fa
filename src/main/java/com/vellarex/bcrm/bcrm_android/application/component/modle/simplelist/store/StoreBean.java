/*
 * Holds one store's id and name. With no setters or constructor, only the JSON mapping fills them.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.store;

/**
 * 商户的一个门店。
 */
public class StoreBean {
    private Integer storeId;
    private String storeName;

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }
}
