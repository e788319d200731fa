/*
 * Read-only row of the channel list, filled by Gson; callers turn status into its label and the
 * timestamp strings into dates.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.channel;

/**
 * 渠道列表的一行。status：0 未启用，1 待审核，2 已签约，3 过期，4 注销。
 * joinTime / endTime 是毫秒时间戳的字符串，可能为 null。
 */
public class Channel {
    private long id;
    private String companyName;
    private String contact;
    private String contactPhone;
    /**
     * A primitive int, so a missing status parses as 0 and reads as 未启用.
     */
    private int status;
    private String levelText;
    /**
     * Stored as text: check for null, then Long.parseLong before formatting as a date.
     */
    private String joinTime;
    private String endTime;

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

    public int getStatus() {
        return status;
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
}
