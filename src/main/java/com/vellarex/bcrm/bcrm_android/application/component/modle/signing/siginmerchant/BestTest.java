/*
 * Holds bestpay photo data as read back: a record id, a merchant id, the same photo string fields
 * as BestPaySubmit, and a completion flag kept as text. Each setter stores its argument unchanged.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant;

/**
 * <pre>
 * Description : 用于解析的bestpay数据
 * </pre>
 */
public class BestTest {

    /**
     * No matching field exists in BestPaySubmit, so this id is lost if values are copied field by
     * field into that type.
     */
    private Integer id;
    private Integer merchantId;
    /**
     * Photo fields mirror BestPaySubmit by name and type, so they can be copied across directly.
     */
    private String documentPhotoPositive;
    private String documentPhotoNegative;
    private String businessLicensePhoto;//营业执照
    private String specialIndustryInfo;
    private String doorPhoto;
    private String interiorPhoto;
    private String checkstandPhoto;
    /**
     * String here but Integer in BestPaySubmit. "1" must be parsed to reach that type, and a null
     * or non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String validateFlag;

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

    public String getSpecialIndustryInfo() {
        return specialIndustryInfo;
    }

    public void setSpecialIndustryInfo(String specialIndustryInfo) {
        this.specialIndustryInfo = specialIndustryInfo;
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

    public String getCheckstandPhoto() {
        return checkstandPhoto;
    }

    public void setCheckstandPhoto(String checkstandPhoto) {
        this.checkstandPhoto = checkstandPhoto;
    }

    public String getValidateFlag() {
        return validateFlag;
    }

    /**
     * Stored as given; no check limits the text to "0" or "1".
     */
    public void setValidateFlag(String validateFlag) {
        this.validateFlag = validateFlag;
    }
}
