/*
 * One quick-onboarding row filled by Gson; status picks the label, and registerId, a long,
 * identifies the record when it is opened.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.fastsign;

/**
 * 快速进件列表的一项。status：0 未受理，1 已受理，其他为受理中。registerId 用来打开进件页面。
 */
public class FastSignListBean {
    private long registerId;
    private String name;
    private String address;
    private String mobilePhone;
    /**
     * An int, so a missing status parses as 0 and shows as 未受理.
     */
    private int status;

    public long getRegisterId() {
        return registerId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getStatus() {
        return status;
    }
}
