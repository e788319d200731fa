/*
 * Holds the form a merchant fills in to sign with a payment channel. It covers contact data,
 * category, qualification and description, plus scene codes for store, public account, website and
 * app, with the screenshots and addresses that go with them. Besides getters and setters there are
 * two checks. canSubmit runs a null-only test over the required fields. getCategoryFullName turns
 * the comma-separated category path into an arrow-joined string and stores the result back in the
 * field.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

import java.io.Serializable;

/**
 * Description: 签约
 */

public class SiginChannel implements Serializable {
    /**
     * Fixed hint strings; nothing in this class reads them.
     */
    public static final String MUSTADDPHONE = "必填,手机或固话，固话必须填写区号";
    public static final String MUSTADDTYPE  = "必填,审核通过后类别不可修改";
    public static final String NOTADDADDRESS = "非必填，网站域名以http或https开头";
    public static final String MUSTADD = "必填";

    private String contact; //客户联系人

    private String mobilePhone; //客户手机

    private String email; //客户电子邮箱

    private String merchantSimpleName; //公司简称

    private String category; //类别

    private String categoryFullName; //类别名称

    private String serviceTelephone; //商户联系电话

    private String specialQualification; //商户特殊资质

    /**
     * Java serialization of this object also writes categoryDetail. When it is non-null,
     * JsonDetail must itself be Serializable, or writing fails with NotSerializableException.
     */
    private JsonDetail categoryDetail; //json 经营详情

    private String goodDescription; //商品描述

    private String others;
    /**
     * Boxed Boolean that may be null. Using getIsupdate() directly in an if unboxes it and throws
     * NullPointerException.
     */
    private Boolean isupdate;

    private String publicNumberScreenShot; //公众号网页页面截图
    private String storeAddress; //商户门店地址
    private String wxPublicNumberName;//公众号名字

    private String website; ///微信公众号或支付宝生活号 或者网站域名
    private Integer validateFlag; //默认 1(null 或 1) 校验, 填写不符合就, 阻止提交, 0 不校验, 文本框无限制, 下拉框校验 null选项和可选选项  注意, 不是, 不管  2 类型不可修改
    /**
     * merchantId is boxed here, unlike the int in Roating, so an unset value is null.
     */
    private Integer merchantId; // 当前账号id
    private String mobilePhoneShow; // 修改手机、电话前提示号码

    /**
     * Each scene field is a boxed code that stays null until a choice is made; the notes give 1
     * and 2 as the meaningful values.
     */
    private Integer offlineScene;//1 门店扫码 2条码支付//下拉框options  index从0开始
    private Integer wxPublicNumberScene;//1服务号 2订阅号//下拉框options
    private Integer websiteScene;//1启用https 2http//下拉框options
    private Integer appScene; //1已有 2新开发 // 下拉框options
    private Integer appOnline; //1有 2无
    private String appScreenShot;//app截图
    private String appDownloadAddress; //app下载地址
    /**
     * saleScene is a comma-separated list of codes such as 1,2. It is kept as one string, and
     * nothing here splits or checks it.
     */
    private String saleScene;//销售场景:英文逗号分隔,如:1,2  用来拼接appScene

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMerchantSimpleName() {
        return merchantSimpleName;
    }

    public void setMerchantSimpleName(String merchantSimpleName) {
        this.merchantSimpleName = merchantSimpleName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSpecialQualification() {
        return specialQualification;
    }

    public void setSpecialQualification(String specialQualification) {
        this.specialQualification = specialQualification;
    }

    public JsonDetail getCategoryDetail() {
        return categoryDetail;
    }

    public void setCategoryDetail(JsonDetail categoryDetail) {
        this.categoryDetail = categoryDetail;
    }

    public String getGoodDescription() {
        return goodDescription;
    }

    public void setGoodDescription(String goodDescription) {
        this.goodDescription = goodDescription;
    }

    public String getServiceTelephone() {
        return serviceTelephone;
    }

    public void setServiceTelephone(String serviceTelephone) {
        this.serviceTelephone = serviceTelephone;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public Integer getValidateFlag() {
        return validateFlag;
    }

    public void setValidateFlag(Integer validateFlag) {
        this.validateFlag = validateFlag;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Boolean getIsupdate() {
        return isupdate;
    }

    public void setIsupdate(Boolean isupdate) {
        this.isupdate = isupdate;
    }

    /**
     * Rewrites the stored value on every call: a comma-separated path is split and rejoined with
     * -> and the result replaces the field. For example "A,B,C" becomes "A->B->C", and a second
     * call finds no comma and returns it unchanged. String.split drops trailing empty pieces, so
     * "A,," becomes "A", while ",A" becomes "->A". A lone "," splits into an empty array and is
     * returned as is, and null stays null.
     */
    public String getCategoryFullName() {
        if (categoryFullName != null) {
            String[] temp = categoryFullName.split(",");
            if (temp.length > 0) {
                // The field is cleared first so the loop can use null to spot the first piece. The
                // first piece is taken as is, and each later one is appended after an arrow.
                categoryFullName = null;
                for (String s : temp) {
                    if(categoryFullName == null){
                        categoryFullName = temp[0];
                    }else{
                        categoryFullName = categoryFullName + "->" + s;
                    }
                }
            }
        }
        return categoryFullName;
    }

    public void setCategoryFullName(String categoryFullName) {
        this.categoryFullName = categoryFullName;
    }

    /**
     * Checks only for null on the eight required fields, so empty strings pass. validateFlag, the
     * scene codes and the optional fields are not consulted.
     */
    public boolean canSubmit(){
        //必填的不能为空
        return contact != null && mobilePhone != null && email != null
                && merchantSimpleName != null && category != null && specialQualification != null
                && goodDescription != null && serviceTelephone != null;
    }

    public String getMobilePhoneShow() {
        return mobilePhoneShow;
    }

    public void setMobilePhoneShow(String mobilePhoneShow) {
        this.mobilePhoneShow = mobilePhoneShow;
    }

    public Integer getOfflineScene() {
        return offlineScene;
    }

    public void setOfflineScene(Integer offlineScene) {
        this.offlineScene = offlineScene;
    }

    public Integer getWxPublicNumberScene() {
        return wxPublicNumberScene;
    }

    public void setWxPublicNumberScene(Integer wxPublicNumberScene) {
        this.wxPublicNumberScene = wxPublicNumberScene;
    }

    public Integer getWebsiteScene() {
        return websiteScene;
    }

    public void setWebsiteScene(Integer websiteScene) {
        this.websiteScene = websiteScene;
    }

    public Integer getAppScene() {
        return appScene;
    }

    public void setAppScene(Integer appScene) {
        this.appScene = appScene;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getWxPublicNumberName() {
        return wxPublicNumberName;
    }

    public void setWxPublicNumberName(String wxPublicNumberName) {
        this.wxPublicNumberName = wxPublicNumberName;
    }

    public String getPublicNumberScreenShot() {
        return publicNumberScreenShot;
    }

    public void setPublicNumberScreenShot(String publicNumberScreenShot) {
        this.publicNumberScreenShot = publicNumberScreenShot;
    }

    public Integer getAppOnline() {
        return appOnline;
    }

    public void setAppOnline(Integer appOnline) {
        this.appOnline = appOnline;
    }

    public String getAppScreenShot() {
        return appScreenShot;
    }

    public void setAppScreenShot(String appScreenShot) {
        this.appScreenShot = appScreenShot;
    }

    public String getAppDownloadAddress() {
        return appDownloadAddress;
    }

    public void setAppDownloadAddress(String appDownloadAddress) {
        this.appDownloadAddress = appDownloadAddress;
    }

    public String getSaleScene() {
        return saleScene;
    }

    public void setSaleScene(String saleScene) {
        this.saleScene = saleScene;
    }
}
