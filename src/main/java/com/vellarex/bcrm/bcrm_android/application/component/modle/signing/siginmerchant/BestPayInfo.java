/*
 * Holds every BestPay signing field for enterprise and individual merchants in one bean that the
 * pages read and edit through its accessors. The codes in merchantAddress, bank, bankAddress,
 * cityCode and mccCode have only setters, so they leave the bean only through the JSON mapping,
 * while their *FullName or *Name text is what the pages show. The update field holds the flag of
 * the page being edited until that page is left. setTime only formats a date for display.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant;

import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;

/**
 * <pre>
 * Description : 翼支付获取的进件信息
 * </pre>
 * One record for all BestPay pages, of enterprise and individual (个体户) merchants alike. It is
 * turned into BestPaySubmit or BestPayGeTiSubmit by a JSON round trip, so the field names must
 * match theirs; the *Text, *FullName, *Name and *Show fields are display texts the server sends
 * along.
 */
public class BestPayInfo {

    /**
     * Id of the record on the server; sent back unchanged with an individual merchant's submit.
     */
    private Integer id;
    /**
     * Integer, so a record without a merchant keeps null. setMerchantId takes an int, so once it
     * has been called the field is never null again.
     */
    private Integer merchantId;

    // 基本信息
    private String merchantName; //商户名称
    private String merchantSimpleName; //商户简称
    /**
     * Boxed, so it is null until a date is picked. setFoundTime takes a primitive long, so this
     * field can never be set back to null through it.
     */
    private Long foundTime; //成立日期 (ms)
    /**
     * Display form of foundTime. Setting one of the two does not change the other, so they stay in
     * step only if both are set.
     */
    private String foundTimeText;
    /**
     * joinedPlatformText holds the matching names for display. It is set separately and is not
     * derived from the values here.
     */
    private String joinedPlatform; //加入平台, comma-separated values
    private String joinedPlatformText;
    /**
     * Has only a setter, so the codes are read only through the JSON mapping.
     * merchantAddressFullName is the text the page shows.
     */
    private String merchantAddress; //商户地址, region codes
    private String merchantAddressFullName;
    private String areaCode; //区划代码
    private String postCode; //邮编
    private String branchOffice; //所属分公司
    private String merchantDetailAddress; //详细地址

    // 资质照片, each a comma-separated list of uploaded urls
    private String documentPhotoPositive; //证件照正面
    private String documentPhotoNegative; //证件照反面
    private String businessLicensePhoto; //营业执照照片
    private String specialIndustryInfo; //特殊行业资质
    private String doorPhoto; //门头照
    private String interiorPhoto; //内景照
    private String checkstandPhoto; //收银台照

    // 开户信息
    private Integer accountType; //账户类型
    private String accountName; //开户名称
    /**
     * Bank code with only a setter. bankFullName is the name shown for it, and setting the code
     * does not change that name.
     */
    private String bank; //开户银行
    private String bankFullName;
    /**
     * Region codes with only a setter. bankAddressFullName is the text shown for them.
     */
    private String bankAddress; //开户行所在地, region codes
    private String bankAddressFullName;
    private String subBranch; //帐户所属支行名称
    /**
     * bankAccountNumberShow is a separate display form, and setting the number does not refresh
     * it.
     */
    private String bankAccountNumber; //银行账户（卡号或存折号）
    private String bankAccountNumberShow;
    private String accountNumber; //帐户号码
    private String otherInfo; //其他信息

    // 个体户
    private String loginNo; //翼支付账号
    /**
     * Each region code and its name are separate fields. cityCode has only a setter, so it is read
     * only through the JSON mapping, while provinceCode and both names can be read back.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    /**
     * Has only a setter. mccFullName is the text the page shows for this code.
     */
    private String mccCode; //行业类别
    private String mccFullName;
    private String businessScope; //经营范围
    private String contactName;
    private String contactPhone;
    private String registrationNumber; //注册号
    /**
     * These are in milliseconds like foundTime. Here both the getter and the setter use Long, so
     * passing null clears the date.
     */
    private Long operatingPeriodStartTime; //经营期限开始 (ms)
    private Long operatingPeriodDeadline; //经营期限结束 (ms)
    /**
     * Stays null until the user makes the choice.
     */
    private Integer operatingPeriodIsLong; //经营期限长期有效 1

    /**
     * Set to the page's submit flag ("11" basic info, "31" account) once the user changed that page,
     * so leaving it saves the page; kept locally, not submitted.
     */
    private String update;

    public Integer getMerchantId() {
        return merchantId;
    }

    /**
     * Boxes the int, so getMerchantId returns null only before the first call.
     */
    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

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

    /**
     * Takes a primitive long. Passing in a null Long, such as an unset getFoundTime, throws
     * NullPointerException when it is unboxed.
     */
    public void setFoundTime(long foundTime) {
        this.foundTime = foundTime;
    }

    public String getFoundTimeText() {
        return foundTimeText;
    }

    public void setFoundTimeText(String foundTimeText) {
        this.foundTimeText = foundTimeText;
    }

    public String getJoinedPlatform() {
        return joinedPlatform;
    }

    public void setJoinedPlatform(String joinedPlatform) {
        this.joinedPlatform = joinedPlatform;
    }

    public String getJoinedPlatformText() {
        return joinedPlatformText;
    }

    public void setJoinedPlatformText(String joinedPlatformText) {
        this.joinedPlatformText = joinedPlatformText;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getMerchantAddressFullName() {
        return merchantAddressFullName;
    }

    public void setMerchantAddressFullName(String merchantAddressFullName) {
        this.merchantAddressFullName = merchantAddressFullName;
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

    public String getBranchOffice() {
        return branchOffice;
    }

    public void setBranchOffice(String branchOffice) {
        this.branchOffice = branchOffice;
    }

    public String getMerchantDetailAddress() {
        return merchantDetailAddress;
    }

    public void setMerchantDetailAddress(String merchantDetailAddress) {
        this.merchantDetailAddress = merchantDetailAddress;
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

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankFullName() {
        return bankFullName;
    }

    public void setBankFullName(String bankFullName) {
        this.bankFullName = bankFullName;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankAddressFullName() {
        return bankAddressFullName;
    }

    public void setBankAddressFullName(String bankAddressFullName) {
        this.bankAddressFullName = bankAddressFullName;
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

    public String getBankAccountNumberShow() {
        return bankAccountNumberShow;
    }

    public void setBankAccountNumberShow(String bankAccountNumberShow) {
        this.bankAccountNumberShow = bankAccountNumberShow;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public String getMccFullName() {
        return mccFullName;
    }

    public void setMccFullName(String mccFullName) {
        this.mccFullName = mccFullName;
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

    public Long getOperatingPeriodStartTime() {
        return operatingPeriodStartTime;
    }

    public void setOperatingPeriodStartTime(Long operatingPeriodStartTime) {
        this.operatingPeriodStartTime = operatingPeriodStartTime;
    }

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

    /**
     * Returns the flag the page should be saved with, or null when no page has been marked as
     * changed.
     */
    public String getUpdate() {
        return update;
    }

    /**
     * Stores any string as given. This bean does not check that the value is "11" or "31".
     */
    public void setUpdate(String update) {
        this.update = update;
    }

    /**
     * Formats a timestamp (ms) as yyyy-MM-dd for display; nothing is stored.
     */
    public String setTime(Long value) {
        // Takes the time as a parameter instead of reading a field, so the same call serves
        // foundTime and both operating period dates. What a null gives back depends on
        // StringUtils.getTimeForDayString.
        return StringUtils.getTimeForDayString(value);
    }
}
