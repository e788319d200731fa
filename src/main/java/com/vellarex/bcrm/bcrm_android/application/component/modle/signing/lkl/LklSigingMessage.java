/*
 * Mutable model of a merchant application: it is filled from the server's reply, edited field by
 * field through the setters across the three pages, and flagged through update when something
 * changes. Its fields fall into three groups: identity and licence data, settlement account and
 * fees, and photo urls. A few have only one accessor: settlePeriod and unionpayWalletFeeConfig are
 * only read, while mccCode, bizContent and registeredAddress are only written, each beside a
 * FullName text. Because it is Serializable with no serialVersionUID, the JVM derives one from the
 * class shape, and every field type must stay serializable.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl;

import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 拉卡拉进件信息: what the search-information request returns, edited over the three Lakala pages
 * and turned into LklSigingSubmitMessage (same field names) before each submit. Field names are
 * the JSON keys, including the spelling of openningBankName/openningBankNo.
 */
public class LklSigingMessage implements Serializable {

    /**
     * Integer, so it is null until the reply or setMerchantId fills it.
     */
    private Integer merchantId;
    /**
     * 商户类型: 1 自然人 (no business licence), 2 个体工商户, 3 企业
     */
    private int merchantType;
    private String lakalaMerchantName; //商户名称
    private String bizName; //经营名称
    private String businessLicenseNumber; //营业执照号
    private String legalRepresentativeName; //法人姓名
    /**
     * 证件类型: 1 身份证, otherwise passport
     */
    private Integer certificateType;
    /**
     * Holds the ID card or passport number, as certificateType selects.
     */
    private String certificateNumber;
    /**
     * Boxed Longs, so an unset date stays null rather than 0, which would read as 1970-01-01;
     * setTime gives the display text.
     */
    private Long certificateStart; //证件有效期开始 (ms)
    private Long certificateEnd; //证件有效期结束 (ms)
    /**
     * Boxed, so an unset value stays null; only 1 is given a meaning.
     */
    private Integer certificateIsLong; //证件长期有效 1
    /**
     * The full number that is submitted; edits belong here, not in the masked contactMobileShow.
     */
    private String contactMobile;
    private String address; //详细地址
    /**
     * Code sent with the application; set it together with mccCodeFullName from the same category
     * choice, or the shown text and the code diverge.
     */
    private String mccCode; //商户类目
    private String mccCodeFullName;
    /**
     * Same pairing as mccCode: the code goes here, its text in bizContentFullName.
     */
    private String bizContent; //经营项目
    private String bizContentFullName;
    /**
     * Region codes go here and their joined names in registeredAddressFullName; update both
     * together.
     */
    private String registeredAddress; //注册地区, region codes
    private String registeredAddressFullName;

    // 结算信息
    private String openningBankName;
    /**
     * Bank numbers stay text so leading zeros are kept, which a numeric type would drop.
     */
    private String openningBankNo;
    private String clearingBankNo;
    /**
     * String, so compare with "57".equals(accountKind), not as a number.
     */
    private String accountKind; //57 对公账户, 58 法人账户
    private String accountName;
    /**
     * Text for the same reason as the bank numbers: a long digit string keeps every digit and any
     * leading zero.
     */
    private String accountNo;
    private String idCard; //入账人身份证号
    /**
     * No setter, so the value arrives only through deserialization and is carried along unchanged.
     */
    private String settlePeriod; //结算周期, set by the server
    /**
     * BigDecimal keeps rates exact: new BigDecimal("0.38") stays 0.38, while the double 0.38 is
     * not exactly representable. Compare rates with compareTo, because equals also checks scale
     * and finds 0.380 and 0.38 different.
     */
    private BigDecimal wechatPayFee;
    /**
     * Null when the reply has no rate; arithmetic on it then throws NullPointerException.
     */
    private BigDecimal alipayWalletFee;
    /**
     * Null when the merchant has no UnionPay QR fee.
     */
    private BigDecimal unionpayWalletFee;
    /**
     * 1 when the UnionPay QR fee has to be filled in.
     */
    private Integer unionpayWalletFeeConfig;

    // 资质照片, each a comma-separated list of uploaded urls
    private String imgIdCardFront;
    /**
     * Like imgIdCardFront, a comma-separated list: "a,b" holds two urls and split(",") returns
     * both, while calling split on null throws NullPointerException.
     */
    private String imgIdCardBehind;
    /**
     * The passport photo set used when certificateType is not 1, in place of the two ID card
     * sides.
     */
    private String imgPassport;
    private String imgBankCard;
    private String imgBusinessLicence;
    private String imgPersonalPhoto;
    private String imgLintel;
    private String imgStore;
    private String imgCashier;
    private String imgAgreement;

    /**
     * Shown instead of contactMobile (masked); never submitted.
     */
    private String contactMobileShow;
    /**
     * True once the user changed something on a page, so leaving the page saves it.
     */
    private Boolean update;

    /**
     * Unboxing a null result throws NullPointerException, so check it before passing it where an
     * int is expected.
     */
    public Integer getMerchantId() {
        return merchantId;
    }

    /**
     * Takes a primitive that is boxed on assignment, so this setter can never reset the id to
     * null.
     */
    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public String getLakalaMerchantName() {
        return lakalaMerchantName;
    }

    public void setLakalaMerchantName(String lakalaMerchantName) {
        this.lakalaMerchantName = lakalaMerchantName;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getBusinessLicenseNumber() {
        return businessLicenseNumber;
    }

    public void setBusinessLicenseNumber(String businessLicenseNumber) {
        this.businessLicenseNumber = businessLicenseNumber;
    }

    public String getLegalRepresentativeName() {
        return legalRepresentativeName;
    }

    public void setLegalRepresentativeName(String legalRepresentativeName) {
        this.legalRepresentativeName = legalRepresentativeName;
    }

    /**
     * Compare with Integer.valueOf(1).equals(getCertificateType()) or check for null first:
     * getCertificateType() == 1 unboxes and throws NullPointerException when the type is unset.
     */
    public Integer getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(Integer certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public Long getCertificateStart() {
        return certificateStart;
    }

    /**
     * Pass null to clear the date; any other value is milliseconds since the epoch.
     */
    public void setCertificateStart(Long certificateStart) {
        this.certificateStart = certificateStart;
    }

    public Long getCertificateEnd() {
        return certificateEnd;
    }

    public void setCertificateEnd(Long certificateEnd) {
        this.certificateEnd = certificateEnd;
    }

    public Integer getCertificateIsLong() {
        return certificateIsLong;
    }

    public void setCertificateIsLong(Integer certificateIsLong) {
        this.certificateIsLong = certificateIsLong;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    /**
     * For display only; copying it into contactMobile would submit the masked digits.
     */
    public String getContactMobileShow() {
        return contactMobileShow;
    }

    public void setContactMobileShow(String contactMobileShow) {
        this.contactMobileShow = contactMobileShow;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Call this alongside setMccCodeFullName with the same selection.
     */
    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public String getMccCodeFullName() {
        return mccCodeFullName;
    }

    public void setMccCodeFullName(String mccCodeFullName) {
        this.mccCodeFullName = mccCodeFullName;
    }

    /**
     * Call this alongside setBizContentFullName with the same selection.
     */
    public void setBizContent(String bizContent) {
        this.bizContent = bizContent;
    }

    public String getBizContentFullName() {
        return bizContentFullName;
    }

    public void setBizContentFullName(String bizContentFullName) {
        this.bizContentFullName = bizContentFullName;
    }

    /**
     * Takes the region codes; pair it with setRegisteredAddressFullName.
     */
    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getRegisteredAddressFullName() {
        return registeredAddressFullName;
    }

    public void setRegisteredAddressFullName(String registeredAddressFullName) {
        this.registeredAddressFullName = registeredAddressFullName;
    }

    public String getOpenningBankName() {
        return openningBankName;
    }

    public void setOpenningBankName(String openningBankName) {
        this.openningBankName = openningBankName;
    }

    public String getOpenningBankNo() {
        return openningBankNo;
    }

    public void setOpenningBankNo(String openningBankNo) {
        this.openningBankNo = openningBankNo;
    }

    public String getClearingBankNo() {
        return clearingBankNo;
    }

    public void setClearingBankNo(String clearingBankNo) {
        this.clearingBankNo = clearingBankNo;
    }

    public String getAccountKind() {
        return accountKind;
    }

    public void setAccountKind(String accountKind) {
        this.accountKind = accountKind;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns whatever the reply carried, possibly null.
     */
    public String getSettlePeriod() {
        return settlePeriod;
    }

    public BigDecimal getWechatPayFee() {
        return wechatPayFee;
    }

    public void setWechatPayFee(BigDecimal wechatPayFee) {
        this.wechatPayFee = wechatPayFee;
    }

    public BigDecimal getAlipayWalletFee() {
        return alipayWalletFee;
    }

    public void setAlipayWalletFee(BigDecimal alipayWalletFee) {
        this.alipayWalletFee = alipayWalletFee;
    }

    /**
     * Check getUnionpayWalletFeeConfig before treating a null here as complete.
     */
    public BigDecimal getUnionpayWalletFee() {
        return unionpayWalletFee;
    }

    public void setUnionpayWalletFee(BigDecimal unionpayWalletFee) {
        this.unionpayWalletFee = unionpayWalletFee;
    }

    /**
     * Integer, so the same null caution as getCertificateType applies before comparing it with 1.
     */
    public Integer getUnionpayWalletFeeConfig() {
        return unionpayWalletFeeConfig;
    }

    public String getImgIdCardFront() {
        return imgIdCardFront;
    }

    public void setImgIdCardFront(String imgIdCardFront) {
        this.imgIdCardFront = imgIdCardFront;
    }

    public String getImgIdCardBehind() {
        return imgIdCardBehind;
    }

    public void setImgIdCardBehind(String imgIdCardBehind) {
        this.imgIdCardBehind = imgIdCardBehind;
    }

    public String getImgPassport() {
        return imgPassport;
    }

    public void setImgPassport(String imgPassport) {
        this.imgPassport = imgPassport;
    }

    public String getImgBankCard() {
        return imgBankCard;
    }

    public void setImgBankCard(String imgBankCard) {
        this.imgBankCard = imgBankCard;
    }

    public String getImgBusinessLicence() {
        return imgBusinessLicence;
    }

    public void setImgBusinessLicence(String imgBusinessLicence) {
        this.imgBusinessLicence = imgBusinessLicence;
    }

    public String getImgPersonalPhoto() {
        return imgPersonalPhoto;
    }

    public void setImgPersonalPhoto(String imgPersonalPhoto) {
        this.imgPersonalPhoto = imgPersonalPhoto;
    }

    public String getImgLintel() {
        return imgLintel;
    }

    public void setImgLintel(String imgLintel) {
        this.imgLintel = imgLintel;
    }

    public String getImgStore() {
        return imgStore;
    }

    public void setImgStore(String imgStore) {
        this.imgStore = imgStore;
    }

    public String getImgCashier() {
        return imgCashier;
    }

    public void setImgCashier(String imgCashier) {
        this.imgCashier = imgCashier;
    }

    public String getImgAgreement() {
        return imgAgreement;
    }

    public void setImgAgreement(String imgAgreement) {
        this.imgAgreement = imgAgreement;
    }

    /**
     * Null until a page sets it; if (getUpdate()) on null throws NullPointerException, so test
     * with Boolean.TRUE.equals(getUpdate()).
     */
    public Boolean getUpdate() {
        return update;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }

    /**
     * Formats a timestamp (ms) as yyyy-MM-dd for display; nothing is stored.
     */
    public String setTime(Long value) {
        // Whatever StringUtils.getTimeForDayString gives for value, null included, is passed
        // straight back; a certificateStart value goes in and its day string comes out.
        return StringUtils.getTimeForDayString(value);
    }
}
