/*
 * One page of salespeople; items stays null if the reply lacks the key.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist;

import java.util.List;

/**
 * 销售员列表的一页。Gson 把 items 填成 ArrayList，老页面就是按 ArrayList 强转的。
 */
public class SalesListBean {
    private List<SalesList> items;

    public List<SalesList> getItems() {
        return items;
    }
}
