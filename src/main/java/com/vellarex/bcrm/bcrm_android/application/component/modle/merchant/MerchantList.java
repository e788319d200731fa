package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

import java.util.List;

/**
 * 商户列表的一页。
 */
public class MerchantList {
    private List<Merchant> list;

    public List<Merchant> getList() {
        return list;
    }
}
