/*
 * Holds the photo urls uploaded on the third MyBank page and the chosen proof of premises. Each
 * photo has a plain getter and setter for its picker. siteCertify has only a setter and is read
 * through isStore, which turns the stored code into the choice between store photo and lease
 * contract.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank;

/**
 * <pre>
 * Description : 网商银行第三步(资质照片)获取的进件信息
 * </pre>
 * Each photo field is a comma-separated list of uploaded urls. Converted by a JSON round trip into
 * MyBankThirdStep for submitting.
 */
public class ThirdStepInfo {

    private String certPhotoA; //身份证正面
    private String certPhotoB; //身份证反面
    private String licensePhoto; //营业执照
    private String prgPhoto; //组织机构代码证/法人身份证
    private String industryLicensePhoto; //行业经营许可证
    private String shopPhoto; //门店照片
    private String otherPhoto; //其他照片
    private String storeViewPhoto; //室内照片
    private String storeCashierPhoto; //室内收银台
    private String personalPhoto; //合影
    private String merchantAgreementPhoto; //门店租赁合同
    /**
     * Stays null until the user chooses. isStore reads a null as the store photo.
     */
    private String siteCertify; //经营场所证明 1：门店照片 2：租赁合同

    /**
     * Like every photo getter, returns null until a setter has stored a value.
     */
    public String getCertPhotoA() {
        return certPhotoA;
    }

    public void setCertPhotoA(String certPhotoA) {
        this.certPhotoA = certPhotoA;
    }

    public String getCertPhotoB() {
        return certPhotoB;
    }

    public void setCertPhotoB(String certPhotoB) {
        this.certPhotoB = certPhotoB;
    }

    public String getLicensePhoto() {
        return licensePhoto;
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public String getPrgPhoto() {
        return prgPhoto;
    }

    public void setPrgPhoto(String prgPhoto) {
        this.prgPhoto = prgPhoto;
    }

    public String getIndustryLicensePhoto() {
        return industryLicensePhoto;
    }

    public void setIndustryLicensePhoto(String industryLicensePhoto) {
        this.industryLicensePhoto = industryLicensePhoto;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getOtherPhoto() {
        return otherPhoto;
    }

    public void setOtherPhoto(String otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    public String getStoreViewPhoto() {
        return storeViewPhoto;
    }

    public void setStoreViewPhoto(String storeViewPhoto) {
        this.storeViewPhoto = storeViewPhoto;
    }

    public String getStoreCashierPhoto() {
        return storeCashierPhoto;
    }

    public void setStoreCashierPhoto(String storeCashierPhoto) {
        this.storeCashierPhoto = storeCashierPhoto;
    }

    public String getPersonalPhoto() {
        return personalPhoto;
    }

    public void setPersonalPhoto(String personalPhoto) {
        this.personalPhoto = personalPhoto;
    }

    public String getMerchantAgreementPhoto() {
        return merchantAgreementPhoto;
    }

    public void setMerchantAgreementPhoto(String merchantAgreementPhoto) {
        this.merchantAgreementPhoto = merchantAgreementPhoto;
    }

    /**
     * Any string is stored without checks. Only "2" changes what isStore returns.
     */
    public void setSiteCertify(String siteCertify) {
        this.siteCertify = siteCertify;
    }

    /**
     * True unless the lease contract was chosen; without a choice the store photo is the default.
     */
    public boolean isStore() {
        // Example: null gives true, "1" gives true and "2" gives false. Any other value, such as
        // "3", also counts as the store photo.
        return !"2".equals(siteCertify);
    }
}
