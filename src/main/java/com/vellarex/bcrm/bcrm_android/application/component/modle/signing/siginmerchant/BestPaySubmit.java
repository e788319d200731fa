/*
 * Collects merchant details for one submission as a flat holder. It groups identity and address
 * fields, document and shop photo strings, bank account fields, a completion flag, a merchant id
 * and free-form extra info. Field declarations are interleaved with accessors, which has no effect
 * on behavior. Every setter stores its argument unchanged, so null and out-of-range values are
 * accepted. BestTest holds a subset of the same photo fields plus an id, with validateFlag as a
 * String instead of an Integer.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant;

/**
 * <pre>
 * Description : 翼支付提交信息的字段
 * </pre>
 */
public class BestPaySubmit {

    private String merchantName; //商户名称           MerchantName          商户的名称
    private String merchantSimpleName; //商户简称  MerchantSimpleName     商户的简称
    /**
     * Boxed Long, so it may be null; no date formatting or unit conversion happens in this class.
     */
    private Long foundTime; //成立日期  FoundTime
    private String joinedPlatform; //加入平台
    private String merchantDetailAddress; //详细地址
    private String branchOffice; //部门JoinedDept
    /**
     * Kept as a string, so leading zeros in a code survive.
     */
    private String areaCode; //区划代码     AreaCode
    private String postCode; //邮编PostCode

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantSimpleName() {
        return merchantSimpleName;
    }

    public void setMerchantSimpleName(String merchantSimpleName) {
        this.merchantSimpleName = merchantSimpleName;
    }

    public Long getFoundTime() {
        return foundTime;
    }

    public void setFoundTime(Long foundTime) {
        this.foundTime = foundTime;
    }

    public String getJoinedPlatform() {
        return joinedPlatform;
    }

    public void setJoinedPlatform(String joinedPlatform) {
        this.joinedPlatform = joinedPlatform;
    }

    public String getMerchantDetailAddress() {
        return merchantDetailAddress;
    }

    public void setMerchantDetailAddress(String merchantDetailAddress) {
        this.merchantDetailAddress = merchantDetailAddress;
    }

    public String getBranchOffice() {
        return branchOffice;
    }

    public void setBranchOffice(String branchOffice) {
        this.branchOffice = branchOffice;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * Photo fields hold whatever string the caller sets; this class neither loads nor checks
     * images.
     */
    private String documentPhotoPositive; //证件照正面
    private String documentPhotoNegative; //证件照反面
    private String businessLicensePhoto; //营业执照照片
    private String specialIndustryInfo;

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

    private String doorPhoto;
    private String interiorPhoto;
    private String checkstandPhoto;
    /**
     * Boxed Integer here, while MyBankSecondStep keeps its account type as a code string; moving
     * values between them needs an explicit conversion.
     */
    private Integer accountType;
    private String accountName;
    private String bank;
    private String bankAddress;
    private String subBranch;   //帐户所属支行名称
    /**
     * Independent of accountNumber below; nothing keeps the two account-number fields in step.
     */
    private String bankAccountNumber; //银行账户（卡号或存折号）  BankAccountNumber
    private String accountNumber; //帐户号码
    /**
     * Integer here but String in BestTest. Copying between them needs a parse: "1" becomes 1, and
     * a null or non-numeric string makes Integer.parseInt throw NumberFormatException.
     */
    private Integer validateFlag;//数据完成标志, 1:完成, 0:未完成

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getSubBranch() {
        return subBranch;
    }

    public void setSubBranch(String subBranch) {
        this.subBranch = subBranch;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Returns null until setValidateFlag is called; its setter sits at the end of the class.
     */
    public Integer getValidateFlag() {
        return validateFlag;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Declared after its accessors; placement does not affect them.
     */
    private Integer merchantId;

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    /**
     * Separate from merchantDetailAddress; setting one leaves the other unchanged.
     */
    private String merchantAddress;

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    /**
     * Free-form text with no length or format check.
     */
    private String otherInfo;

    /**
     * Any Integer, including null, is stored; it is not limited to the 0 and 1 listed in the field
     * comment.
     */
    public void setValidateFlag(Integer validateFlag) {
        this.validateFlag = validateFlag;
    }
}
