/*
 * Write-only body for creating an operator: the constructor sets every field and no getters exist,
 * so values leave only through JSON serialization.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.operator;

/**
 * 新建运营商时提交的 JSON（没有 id）。字段名就是发给服务器的键名。
 */
public class OperatorUpdate {
    private String companyName;
    private String contact;
    private String contactPhone;
    private String address;
    /**
     * Being primitive ints, province, level and city are always sent; level here is the number
     * behind Operator's "1"/"2" level text.
     */
    private int province;
    private int level;
    private int city;

    public OperatorUpdate(String companyName, String contact, String contactPhone, String address, int province, int level, int city) {
        this.companyName = companyName;
        this.contact = contact;
        this.contactPhone = contactPhone;
        this.address = address;
        this.province = province;
        this.level = level;
        this.city = city;
    }
}
