/*
 * One page of operators; list stays null when the reply has no list key, so check it before
 * iterating.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.operator;

import java.util.List;

/**
 * 运营商列表的一页。Gson 把 list 填成 ArrayList，老页面就是按 ArrayList 强转的。
 */
public class OperatorBean {
    private List<Operator> list;

    public List<Operator> getList() {
        return list;
    }
}
