/*
 * Body for creating a merchant; Gson serializes the private fields directly, and it has no getters
 * because only serialization reads it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

/**
 * 新建商户时提交的 JSON。字段名就是发给服务器的键名；UpdateMerchant 在此基础上加上 id。
 */
public class AddMerchant {
    private String name;
    private String contact;
    private String contactPhone;
    private String provinceAndCity;
    private String detailAddress;
    private String remark;
    /**
     * Boxed Integers, so a null level or status is left out of the JSON instead of sent as 0,
     * since Gson skips nulls by default.
     */
    private Integer level;
    private Integer status;

    public AddMerchant(String name, String contact, String contactPhone, String provinceAndCity, String detailAddress, String remark, Integer level, Integer status) {
        this.name = name;
        this.contact = contact;
        this.contactPhone = contactPhone;
        this.provinceAndCity = provinceAndCity;
        this.detailAddress = detailAddress;
        this.remark = remark;
        this.level = level;
        this.status = status;
    }
}
