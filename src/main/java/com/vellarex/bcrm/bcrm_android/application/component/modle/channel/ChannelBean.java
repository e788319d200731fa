/*
 * Wraps one page of channels; list is null if the server omits it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.channel;

import java.util.List;

/**
 * 渠道列表的一页。Gson 把 list 填成 ArrayList，老页面就是按 ArrayList 强转的。
 */
public class ChannelBean {
    private List<Channel> list;

    public List<Channel> getList() {
        return list;
    }
}
