/*
 * Holds what the user entered on the first MyBank page (merchant info), and its getters and
 * setters feed the form. mcc, province, city and district have setters but no getters, so their
 * codes leave the bean only through the JSON conversion. The four type codes never hold null once
 * their setters have run, because a null passed in is stored as "01".
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank;

/**
 * <pre>
 * Description : 网商银行第一步(商户信息)获取的进件信息
 * </pre>
 * Converted by a JSON round trip into MyBankFirstStep for submitting; mccText and addressCodeText
 * are display texts that are not submitted.
 */
public class FirstStepInfo {

    private String merchantType; //商户类型 01：自然人 02：个体工商户 03：企业商户
    private String dealType; //经营类型 01：实体特约商户 02：网络特约商户 03：实体兼网络特约商户
    private String partnerType; //公众号类型 01：使用商户公众号 03：使用服务商公众号
    private String principalCertType; //负责人证件类型 01：身份证
    private String merchantName; //商户名称
    private String legalPerson; //企业名称(企业商户时同商户名称)
    private String alias; //商户简称
    /**
     * Category code that is sent to the server, with mccText holding its display text. There is no
     * getter, so the code is read only through the JSON mapping.
     */
    private String mcc; //经营类目
    private String mccText;
    private String contactName; //联系人
    private String contactMobile; //联系人手机
    private String contactWechatNumber; //联系人微信号
    /**
     * province, city and district hold region codes and have only setters. addressCodeText is the
     * text shown for them.
     */
    private String province; //注册地址省
    private String city; //注册地址市
    private String district; //注册地址区, null when the region has only two levels
    private String addressCodeText;
    private String address; //详细地址
    private String servicePhoneNo; //客服电话
    private String email;
    private String bussAuthNum; //营业执照号
    private String certOrgCode; //组织机构代码
    private String principalCertNo; //负责人证件号码
    private String principalPerson; //负责人姓名
    private String principalMobile; //负责人手机
    private String subscribeAppId; //公众号 appid
    private String otherInfo; //其他信息

    /**
     * Returns null only before setMerchantType is first called: the field starts as null, and the
     * setter never stores null.
     */
    public String getMerchantType() {
        return merchantType;
    }

    // 为空时取默认值 "01"
    public void setMerchantType(String merchantType) {
        // Example: setMerchantType(null) stores "01" (自然人). An empty string is not null, so it is
        // stored as it is.
        this.merchantType = merchantType == null ? "01" : merchantType;
    }

    public String getDealType() {
        return dealType;
    }

    // 为空时取默认值 "01"
    public void setDealType(String dealType) {
        // Example: setDealType(null) stores "01" (实体特约商户). An empty string is kept unchanged.
        this.dealType = dealType == null ? "01" : dealType;
    }

    public String getPartnerType() {
        return partnerType;
    }

    // 为空时取默认值 "01"
    public void setPartnerType(String partnerType) {
        // Example: setPartnerType(null) stores "01" (使用商户公众号). Any non-null value, even one
        // outside the listed codes, is kept.
        this.partnerType = partnerType == null ? "01" : partnerType;
    }

    public String getPrincipalCertType() {
        return principalCertType;
    }

    // 为空时取默认值 "01"(身份证)
    public void setPrincipalCertType(String principalCertType) {
        // Only null is replaced. A blank string passes through, so it is still sent as the
        // certificate type.
        this.principalCertType = principalCertType == null ? "01" : principalCertType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMccText() {
        return mccText;
    }

    public void setMccText(String mccText) {
        this.mccText = mccText;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactWechatNumber() {
        return contactWechatNumber;
    }

    public void setContactWechatNumber(String contactWechatNumber) {
        this.contactWechatNumber = contactWechatNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddressCodeText() {
        return addressCodeText;
    }

    public void setAddressCodeText(String addressCodeText) {
        this.addressCodeText = addressCodeText;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getServicePhoneNo() {
        return servicePhoneNo;
    }

    public void setServicePhoneNo(String servicePhoneNo) {
        this.servicePhoneNo = servicePhoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBussAuthNum() {
        return bussAuthNum;
    }

    public void setBussAuthNum(String bussAuthNum) {
        this.bussAuthNum = bussAuthNum;
    }

    public String getCertOrgCode() {
        return certOrgCode;
    }

    public void setCertOrgCode(String certOrgCode) {
        this.certOrgCode = certOrgCode;
    }

    public String getPrincipalCertNo() {
        return principalCertNo;
    }

    public void setPrincipalCertNo(String principalCertNo) {
        this.principalCertNo = principalCertNo;
    }

    public String getPrincipalPerson() {
        return principalPerson;
    }

    public void setPrincipalPerson(String principalPerson) {
        this.principalPerson = principalPerson;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public void setPrincipalMobile(String principalMobile) {
        this.principalMobile = principalMobile;
    }

    public String getSubscribeAppId() {
        return subscribeAppId;
    }

    public void setSubscribeAppId(String subscribeAppId) {
        this.subscribeAppId = subscribeAppId;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }
}
