/*
 * Carries the step-two settlement and account fields to submit as one flat holder, with a getter
 * and setter per field. It has the same field names as SecondStepInfo except branchAddressText,
 * but every setter stores its argument as given, with no defaults or clamping. The numeric flags
 * are boxed Integers, so an unset flag stays null here, where SecondStepInfo's primitive ints
 * would read 0. A maintainer copying values between the two types must handle those null and
 * default differences explicitly.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank;

/**
 * <pre>
 * Description : 网商银行第二步提交数据
 * </pre>
 */
public class MyBankSecondStep {

    /**
     * Null means not chosen. Only 0 and 1 are listed, but any Integer is accepted.
     */
    private Integer supportPrepayment; //是否支持预付卡交易：0-不支持;1-支持
    /**
     * No default is applied here, unlike SecondStepInfo, which stores "01" when given null; a null
     * stays null in this class.
     */
    private String settleMode; //结算方式
    /**
     * Fees are kept as strings, so no parsing, rounding or range check happens in this class.
     */
    private String aliT1Fee; //支付宝手续费
    private String wxT1Fee; //微信手续费
    /**
     * Held apart from bankCardNo; setting one never changes the other.
     */
    private String otherBankCardNo;
    /**
     * Stored as a two-character code string, not a number, so "01" and "1" are different values
     * here.
     */
    private String accountType; //银行账户类型 01：对私 02：对公
    private String branchProvince;//支行所在省份
    private String branchCity;//支行所在城市
    private String bankCertName;//卡户姓名
    private String branchName;//结算支行名称
    private String bankCardNo;//结算账号
    private String contactLine;
    /**
     * Passed through unchanged, including null, whereas SecondStepInfo turns a null certType into
     * "01".
     */
    private String certType;//证件类型
    private String certNo;//证件号码
    private String certHolderAddress;//证件地址
    /**
     * Not clamped, so a negative value is stored as given; SecondStepInfo's setter would turn it
     * into 0.
     */
    private Integer supportStage; //是否开通分期功能 0:暂不开通 1:开通

    public Integer getSupportPrepayment() {
        return supportPrepayment;
    }

    public void setSupportPrepayment(Integer supportPrepayment) {
        this.supportPrepayment = supportPrepayment;
    }

    public String getSettleMode() {
        return settleMode;
    }

    public void setSettleMode(String settleMode) {
        this.settleMode = settleMode;
    }

    public String getAliT1Fee() {
        return aliT1Fee;
    }

    public void setAliT1Fee(String aliT1Fee) {
        this.aliT1Fee = aliT1Fee;
    }

    public String getWxT1Fee() {
        return wxT1Fee;
    }

    public void setWxT1Fee(String wxT1Fee) {
        this.wxT1Fee = wxT1Fee;
    }

    public String getOtherBankCardNo() {
        return otherBankCardNo;
    }

    public void setOtherBankCardNo(String otherBankCardNo) {
        this.otherBankCardNo = otherBankCardNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBranchProvince() {
        return branchProvince;
    }

    public void setBranchProvince(String branchProvince) {
        this.branchProvince = branchProvince;
    }

    public String getBranchCity() {
        return branchCity;
    }

    public void setBranchCity(String branchCity) {
        this.branchCity = branchCity;
    }

    public String getBankCertName() {
        return bankCertName;
    }

    public void setBankCertName(String bankCertName) {
        this.bankCertName = bankCertName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getContactLine() {
        return contactLine;
    }

    public void setContactLine(String contactLine) {
        this.contactLine = contactLine;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertHolderAddress() {
        return certHolderAddress;
    }

    public void setCertHolderAddress(String certHolderAddress) {
        this.certHolderAddress = certHolderAddress;
    }

    public Integer getSupportStage() {
        return supportStage;
    }

    public void setSupportStage(Integer supportStage) {
        this.supportStage = supportStage;
    }
}
