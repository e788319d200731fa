/*
 * Holds a merchant's business-licence details and tells whether they are filled in. Every String
 * getter passes its field through setTextNull, which turns an empty string into null and writes
 * that back, so reading a field can change it; setters store values unchanged.
 * isMerchantInfoHasContent reads the fields of the instance passed to it directly, needing seven
 * text fields non-empty and the term fields set. setTime formats a value through StringUtils
 * without touching any field.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

import android.text.TextUtils;

import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;

import java.io.Serializable;

/**
 * Serializable; its fields are ints, Strings, Longs and an Integer, all of which serialize
 * themselves.
 */
public class MerchantInfo implements Serializable{

    private int validateFlag;

    private int merchantId;

    private int id ;
    private String merchantName;
    private String registeredAddress;
    private String registerNumber;
    private String businessScope;
    private Long businessTerm;
    private Long businessTermEnd;
    private Integer businessTermIsLong;
    private String businessLicense;
    private String organizationCode;
    private String organizationCodeValidityPeriodBegin;
    private String organizationCodeValidityPeriodEnd;
    private String organizationCodeScanningPart;

    public MerchantInfo(){
        super();
    }

    /**
     * Sets eleven fields; validateFlag and merchantId stay 0 and the two validity-period fields
     * stay null, so they must be set separately.
     */
    public MerchantInfo(int id, String merchantName, String registeredAddress, String registerNumber, String businessScope, Long businessTerm, Long businessTermEnd, Integer businessTermIsLong, String businessLicense, String organizationCode, String organizationCodeScanningPart) {
        this.id = id;
        this.merchantName = merchantName;
        this.registeredAddress = registeredAddress;
        this.registerNumber = registerNumber;
        this.businessScope = businessScope;
        this.businessTerm = businessTerm;
        this.businessTermEnd = businessTermEnd;
        this.businessTermIsLong = businessTermIsLong;
        this.businessLicense = businessLicense;
        this.organizationCode = organizationCode;
        this.organizationCodeScanningPart = organizationCodeScanningPart;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMerchantName() {
        // For example, a stored "" is replaced by null on the first call, so later direct reads of
        // the field see null rather than "".
        merchantName = setTextNull(merchantName);
        return merchantName;
    }


    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getRegisteredAddress() {
        registeredAddress = setTextNull(registeredAddress);
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getRegisterNumber() {
        registerNumber = setTextNull(registerNumber);
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }

    public String getBusinessScope() {
        businessScope = setTextNull(businessScope);
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    /**
     * Returns the Integer as stored, possibly null; unlike the String getters it applies no
     * normalization.
     */
    public Integer getBusinessTermIsLong() {
        return businessTermIsLong;
    }

    /**
     * Java picks this int overload for int arguments and the Integer overload below for Integer or
     * null, because it prefers a match without boxing; both store into the same Integer field.
     */
    public void setBusinessTermIsLong(int businessTermIsLong) {
        this.businessTermIsLong = businessTermIsLong;
    }

    public String getBusinessLicense() {
        businessLicense = setTextNull(businessLicense);
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getOrganizationCode() {
        organizationCode = setTextNull(organizationCode);
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCodeValidityPeriodBegin() {
        organizationCodeValidityPeriodBegin = setTextNull(organizationCodeValidityPeriodBegin);
        return organizationCodeValidityPeriodBegin;
    }

    public void setOrganizationCodeValidityPeriodBegin(String organizationCodeValidityPeriodBegin) {
        this.organizationCodeValidityPeriodBegin = organizationCodeValidityPeriodBegin;
    }

    public String getOrganizationCodeValidityPeriodEnd() {
        organizationCodeValidityPeriodEnd = setTextNull(organizationCodeValidityPeriodEnd);
        return organizationCodeValidityPeriodEnd;
    }

    public void setOrganizationCodeValidityPeriodEnd(String organizationCodeValidityPeriodEnd) {
        this.organizationCodeValidityPeriodEnd = organizationCodeValidityPeriodEnd;
    }

    public String getOrganizationCodeScanningPart() {
        organizationCodeScanningPart = setTextNull(organizationCodeScanningPart);
        return organizationCodeScanningPart;
    }

    public void setOrganizationCodeScanningPart(String organizationCodeScanningPart) {
        this.organizationCodeScanningPart = organizationCodeScanningPart;
    }

    public Long getBusinessTerm() {
        return businessTerm;
    }

    public void setBusinessTerm(Long businessTerm) {
        this.businessTerm = businessTerm;
    }

    public Long getBusinessTermEnd() {
        return businessTermEnd;
    }

    public void setBusinessTermEnd(Long businessTermEnd) {
        this.businessTermEnd = businessTermEnd;
    }

    /**
     * 判断营业执照信息是否有填写内容
     * @param merchantInfo
     */
    public boolean isMerchantInfoHasContent(MerchantInfo merchantInfo) {
        // Checks the merchantInfo argument, not this object, and reads its fields directly,
        // bypassing the getters' normalization; a null argument throws NullPointerException at the
        // first field read.
        boolean hasContent = false;
        boolean businessTermEndRequired = false;
        Integer i = merchantInfo.businessTermIsLong;
        // The null check must come first, because comparing a null Integer with an int unboxes it
        // and would throw NullPointerException.
        if(i != null){
            businessTermEndRequired = i==1;
        }
        // The term-end rule passes when businessTermIsLong is 1 or an end is present: for example,
        // 0 with businessTermEnd null fails, while 1 with a null end passes.
        businessTermEndRequired = businessTermEndRequired || merchantInfo.businessTermEnd != null;

        // TextUtils.isEmpty treats null and "" alike; the two validity-period fields and
        // validateFlag take no part in this check.
        if(!TextUtils.isEmpty(merchantInfo.merchantName) &&
                !TextUtils.isEmpty(merchantInfo.registeredAddress) &&
                !TextUtils.isEmpty(merchantInfo.registerNumber) &&
                !TextUtils.isEmpty(merchantInfo.businessScope) &&
                merchantInfo.businessTerm != null &&
                businessTermEndRequired &&
                !TextUtils.isEmpty(merchantInfo.businessLicense) &&
                !TextUtils.isEmpty(merchantInfo.organizationCode) &&
                !TextUtils.isEmpty(merchantInfo.organizationCodeScanningPart)
        ){
            hasContent = true;
        }
        return hasContent;
    }

    public void setBusinessTermIsLong(Integer businessTermIsLong) {
        this.businessTermIsLong = businessTermIsLong;
    }

    /**
     * Uses only its argument; the result is whatever StringUtils.getTimeForDayString returns for
     * it.
     */
    public String setTime(Long value){
        return StringUtils.getTimeForDayString(value);
    }

    /**
     * TextUtils.isEmpty is true for null and zero length, so "" becomes null while " " is kept as
     * is.
     */
    private String setTextNull(String text){
        return TextUtils.isEmpty(text) ? null: text;
    }

    public int getValidateFlag() {
        return validateFlag;
    }

    public void setValidateFlag(int validateFlag) {
        this.validateFlag = validateFlag;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }
}
