/*
 * Read-only operator detail filled from JSON; because it goes into an Intent, each field type must
 * stay serializable, and with no serialVersionUID declared the JVM derives one from the class
 * shape.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.operator;

import java.io.Serializable;

/**
 * 运营商详情。Serializable 是因为它会放进 Intent 交给编辑页面。
 * id、status、level 是数字文本，status 可能为 null；province / city 是省市的 value。
 */
public class OperatorDetail implements Serializable {
    private String id;
    private String companyName;
    private String contact;
    private String contactPhone;
    /**
     * Primitive ints: a reply without province or city leaves 0 here, which cannot be told apart
     * from a real 0.
     */
    private int province;
    private int city;
    private String address;
    private String clerk;
    /**
     * Check for null before Integer.valueOf, which throws NumberFormatException on a null
     * argument.
     */
    private String status;
    /**
     * Kept as text, unlike the int level that OperatorAdd sends, so it needs Integer.valueOf
     * before it can be reused there.
     */
    private String level;
    private String levelText;
    private String joinTime;
    private String endTime;

    public String getId() {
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

    public String getStatus() {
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
}
