/*
 * Selectable transfer target read from JSON: id identifies it and name is what the popup lists.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer;

import android.databinding.BaseObservable;

/**
 * 转移弹窗里可选的一项（销售员、运营商、渠道或商户）。绑定只监听整体变化，setName 不发通知，
 * 改名后要重新 set 到绑定上才会刷新。
 */
public class TransferSalesList extends BaseObservable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
