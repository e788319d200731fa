/*
 * One channel read from JSON; id is an Integer, so it is null when absent, and unboxing it then
 * throws NullPointerException.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.search;

/**
 * 运营商名下的一个渠道，供选择渠道时列出。
 */
public class ChannelSearchBean {
    private Integer id;
    private String companyName;

    public Integer getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }
}
