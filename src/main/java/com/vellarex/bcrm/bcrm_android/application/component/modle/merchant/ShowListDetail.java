/*
 * Display model for a merchant detail screen in which every value other than the edit flag is a
 * ready-made string. Two constructors build it, one without the two reward fields and one with
 * them. Both take wait as their last argument, so in the longer form the reward values sit just
 * before it. Like the add/update model it extends the data binding base class, yet its setters
 * only assign and fire no change notification.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.merchant;

import android.databinding.BaseObservable;

public class ShowListDetail extends BaseObservable{
    /**
     * Edit-mode flag, exposed through isUpdate and setUpdate as a property named update.
     */
    private boolean isUpdate;
    private String companyName;
    private String status;
    private String contact;
    private String contactPhone;
    private String clerk;
    private String detailAddress;
    private String levelText;
    /**
     * Join and end times are held as strings, so no date parsing or ordering check happens here.
     */
    private String joinTime;
    private String endTime;
    /**
     * Filled by both constructors from their final argument.
     */
    private String wait;
    /**
     * Set only by the longer constructor or setRewardWeixin; otherwise null.
     */
    private String rewardWeixin;
    /**
     * Set only by the longer constructor or setRewardAlipay; otherwise null.
     */
    private String rewardAlipay;

    /**
     * Leaves rewardWeixin and rewardAlipay null; a caller that reads them must check for null or
     * use the other constructor.
     */
    public ShowListDetail(boolean isUpdate, String companyName, String status, String contact, String contactPhone,
                          String clerk, String detailAddress, String levelText, String joinTime, String endTime, String wait) {
        this.isUpdate = isUpdate;
        this.companyName = companyName;
        this.status = status;
        this.contact = contact;
        this.contactPhone = contactPhone;
        this.clerk = clerk;
        this.detailAddress = detailAddress;
        this.levelText = levelText;
        this.joinTime = joinTime;
        this.endTime = endTime;
        this.wait = wait;
    }

    /**
     * Same as the shorter form plus the two reward strings; because both are plain String
     * parameters, swapping them silently puts the Alipay value into the Weixin field.
     */
    public ShowListDetail(boolean isUpdate, String companyName, String status, String contact, String contactPhone,
                          String clerk, String detailAddress, String levelText, String joinTime, String endTime, String rewardWeixin, String rewardAlipay, String wait) {
        this.isUpdate = isUpdate;
        this.companyName = companyName;
        this.status = status;
        this.contact = contact;
        this.contactPhone = contactPhone;
        this.clerk = clerk;
        this.detailAddress = detailAddress;
        this.levelText = levelText;
        this.joinTime = joinTime;
        this.endTime = endTime;
        this.rewardWeixin = rewardWeixin;
        this.rewardAlipay = rewardAlipay;
        this.wait = wait;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getClerk() {
        return clerk;
    }

    public void setClerk(String clerk) {
        this.clerk = clerk;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWait() {
        return wait;
    }

    public void setWait(String wait) {
        this.wait = wait;
    }

    public String getLevelText() {
        return levelText;
    }

    public void setLevelText(String levelText) {
        this.levelText = levelText;
    }

    public String getRewardWeixin() {
        return rewardWeixin;
    }

    public void setRewardWeixin(String rewardWeixin) {
        this.rewardWeixin = rewardWeixin;
    }

    public String getRewardAlipay() {
        return rewardAlipay;
    }

    public void setRewardAlipay(String rewardAlipay) {
        this.rewardAlipay = rewardAlipay;
    }

}
