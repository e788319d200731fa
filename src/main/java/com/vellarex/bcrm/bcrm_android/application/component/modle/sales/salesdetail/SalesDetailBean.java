/*
 * Read-only salesperson detail filled from JSON and passed whole to another page in an Intent, so
 * every field type must stay serializable.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesdetail;

import java.io.Serializable;

/**
 * 销售员详情。Serializable 是因为它会放进 Intent 交给编辑页面。
 * sex：0 男，其他为女；position：0 高级；status：0 启用，其他为注销。
 */
public class SalesDetailBean implements Serializable {
    private int id;
    private String name;
    /**
     * Any non-zero value reads as female, so an unknown code also shows as female.
     */
    private int sex;
    private String email;
    private String mobilePhone;
    private int position;
    /**
     * Primitive int: a reply without status leaves 0, which reads as enabled.
     */
    private int status;
    /**
     * Times are kept as the server's text and are not parsed here.
     */
    private String createTime;
    private String updateTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
