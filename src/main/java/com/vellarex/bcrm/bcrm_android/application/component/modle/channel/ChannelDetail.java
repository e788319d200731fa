/*
 * Full channel record, parsed by Gson and then passed unchanged to the edit screen; its getters
 * supply both the detail display and the edit form's starting values.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.channel;

import java.io.Serializable;

/**
 * 渠道详情。Serializable 是因为它会放进 Intent 交给编辑页面（extra "channelDetail"）。
 * province / city 是省市的 value，名字要用 StringUtils.getProvinceAndCity 去查；
 * level 是层级的数字文本；prorata / prorataAlipay 是微信、支付宝返佣比例，未设置时带 "-"。
 */
public class ChannelDetail implements Serializable {
    /**
     * A long, matching ChannelAdd's id, which an edit sends back.
     */
    private long id;
    private String companyName;
    private String contact;
    private String contactPhone;
    private int province;
    private int city;
    private String address;
    private String clerk;
    /**
     * An int, so an absent status parses as 0.
     */
    private int status;
    /**
     * Text here but an int in ChannelAdd and ChannelUpdate, so it must be parsed to a number
     * before an edit can send it.
     */
    private String level;
    private String levelText;
    private String joinTime;
    private String endTime;
    /**
     * Strings, not numbers, because "-" can appear; check for it before parsing a ratio.
     */
    private String prorata;
    private String prorataAlipay;

    public long getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getClerk() {
        return clerk;
    }

    public int getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelText() {
        return levelText;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getProrata() {
        return prorata;
    }

    public String getProrataAlipay() {
        return prorataAlipay;
    }
}
