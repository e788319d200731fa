/*
 * Extends the merchant creation payload with an integer id; all other values are passed to the
 * parent constructor unchanged.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

public class UpdateMerchant extends AddMerchant {

    /**
     * Boxed, so it is null until assigned.
     */
    private Integer id;

    /**
     * Leaves id null; use setId or the other constructor to supply it.
     */
    public UpdateMerchant(String name, String contact, String contactPhone, String provinceAndCity, String detailAddress, String remark,  Integer level, Integer status) {
        super(name, contact, contactPhone, provinceAndCity, detailAddress, remark,  level, status);

    }

    public UpdateMerchant(Integer id, String name, String contact, String contactPhone, String provinceAndCity, String detailAddress, String remark,  Integer level, Integer status) {
        super(name, contact, contactPhone, provinceAndCity, detailAddress, remark,  level, status);
        this.id = id;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
