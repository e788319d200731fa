/*
 * Display model for a merchant add-or-edit form, with plain fields behind getters and setters. It
 * extends the data binding base class, but its setters only assign and raise no change
 * notification.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

import android.databinding.BaseObservable;

public class ShowListAddUpdate extends BaseObservable{
    /**
     * Chooses edit mode versus add mode; the accessor pair isUpdate and setUpdate exposes it as a
     * property named update.
     */
    private boolean isUpdate;
    private String companyName;
    private String contact;
    private String contactPhone;
    private String provinceAndCity;
    private String detailAddress;
    /**
     * Text shown for the level, kept apart from the numeric level below; nothing here keeps the
     * two in step.
     */
    private String levelText;
    /**
     * Starts at -1 and neither constructor sets it, so it stays -1 until setLevel is called.
     */
    private int level=-1;

    public ShowListAddUpdate() {
    }

    /**
     * Fills every field except level; provinceAndCity arrives as one combined string and is not
     * split here.
     */
    public ShowListAddUpdate(boolean isUpdate, String companyName, String contact, String contactPhone, String provinceAndCity, String detailAddress, String levelText) {
        this.isUpdate = isUpdate;
        this.companyName = companyName;

        this.contact = contact;
        this.contactPhone = contactPhone;
        this.detailAddress = detailAddress;
        this.levelText = levelText;

        this.provinceAndCity = provinceAndCity;
    }


    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }


    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getProvinceAndCity() {
        return provinceAndCity;
    }

    public void setProvinceAndCity(String provinceAndCity) {
        this.provinceAndCity = provinceAndCity;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getLevelText() {
        return levelText;
    }

    public void setLevelText(String levelText) {
        this.levelText = levelText;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}
