/*
 * Mutable bean holding one merchant's submission details: name, login, operating period, city and
 * province codes, MCC and business scope, contact, registration number and five photo strings. It
 * has no logic: every setter stores its argument unchanged and every getter returns it, so
 * validation and defaults are left to callers. All numeric fields are boxed types, so each starts
 * as null rather than 0, and code that unboxes them must handle that.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.bestpay;

public class BestPayGeTiSubmit {
    private Integer id;
    private Integer merchantId;
    private String loginNo;
    private String merchantName;
    /**
     * Held as Long, unlike the primitive long validity times in AccountMessage, so null can mark
     * an unset start; no ordering against operatingPeriodDeadline is enforced.
     */
    private Long operatingPeriodStartTime;
    private Long operatingPeriodDeadline;
    /**
     * A boxed flag whose values are not interpreted here; nothing ties it to whether
     * operatingPeriodDeadline is set.
     */
    private Integer operatingPeriodIsLong;
    /**
     * cityCode and provinceCode are stored separately and never checked against each other.
     */
    private String cityCode;
    private String merchantDetailAddress;
    private String mccCode;
    private String businessScope;
    private String contactName;
    private String contactPhone;
    private String registrationNumber;
    /**
     * Positive and negative document photos are separate strings, and either may be null
     * independently of the other.
     */
    private String documentPhotoPositive;
    private String documentPhotoNegative;
    private String businessLicensePhoto;
    private String doorPhoto;
    private String interiorPhoto;
    /**
     * Boxed, so getStep returns null until setStep is called.
     */
    private Integer step;
    private String provinceCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * Returns the boxed value as is; assigning it to a long while unset throws
     * NullPointerException.
     */
    public Long getOperatingPeriodStartTime() {
        return operatingPeriodStartTime;
    }

    public void setOperatingPeriodStartTime(Long operatingPeriodStartTime) {
        this.operatingPeriodStartTime = operatingPeriodStartTime;
    }

    /**
     * May return null; callers comparing it with the start time must handle either being absent.
     */
    public Long getOperatingPeriodDeadline() {
        return operatingPeriodDeadline;
    }

    public void setOperatingPeriodDeadline(Long operatingPeriodDeadline) {
        this.operatingPeriodDeadline = operatingPeriodDeadline;
    }

    public Integer getOperatingPeriodIsLong() {
        return operatingPeriodIsLong;
    }

    public void setOperatingPeriodIsLong(Integer operatingPeriodIsLong) {
        this.operatingPeriodIsLong = operatingPeriodIsLong;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getMerchantDetailAddress() {
        return merchantDetailAddress;
    }

    public void setMerchantDetailAddress(String merchantDetailAddress) {
        this.merchantDetailAddress = merchantDetailAddress;
    }

    public String getMccCode() {
        return mccCode;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getDocumentPhotoPositive() {
        return documentPhotoPositive;
    }

    public void setDocumentPhotoPositive(String documentPhotoPositive) {
        this.documentPhotoPositive = documentPhotoPositive;
    }

    public String getDocumentPhotoNegative() {
        return documentPhotoNegative;
    }

    public void setDocumentPhotoNegative(String documentPhotoNegative) {
        this.documentPhotoNegative = documentPhotoNegative;
    }

    public String getBusinessLicensePhoto() {
        return businessLicensePhoto;
    }

    public void setBusinessLicensePhoto(String businessLicensePhoto) {
        this.businessLicensePhoto = businessLicensePhoto;
    }

    public String getDoorPhoto() {
        return doorPhoto;
    }

    public void setDoorPhoto(String doorPhoto) {
        this.doorPhoto = doorPhoto;
    }

    public String getInteriorPhoto() {
        return interiorPhoto;
    }

    public void setInteriorPhoto(String interiorPhoto) {
        this.interiorPhoto = interiorPhoto;
    }

    /**
     * Callers comparing the step numerically must allow for null.
     */
    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    /**
     * Returned exactly as set, with no lookup or formatting.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
