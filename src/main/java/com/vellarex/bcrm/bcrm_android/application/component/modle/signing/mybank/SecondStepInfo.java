/*
 * Holds the step-two settlement and account details as read back, matching MyBankSubmit's step-two
 * fields plus branchAddressText. Unlike MyBankSecondStep, its flags are primitive ints and some
 * setters normalize input. settleMode, accountType and certType get "01" in place of null, and
 * supportStage is clamped so it never goes below 0. These rules run only inside the setters. A
 * field whose setter is never called keeps its Java default: null for strings, 0 for ints.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank;

public class SecondStepInfo {

    /**
     * Primitive int, so a missing value reads 0 and the getter never returns null.
     */
    private int supportPrepayment; //是否支持预付卡交易
    private String settleMode; //结算方式
    private String aliT1Fee; //支付宝费率
    private String wxT1Fee; //微信费率
    private String otherBankCardNo;
    private String accountType;
    private String branchProvince;// 支行所在省份
    private String branchCity; //支行所在城市
    /**
     * Has no counterpart in MyBankSecondStep, so it is dropped if values are copied field by field
     * into that type.
     */
    private String branchAddressText;
    private String bankCertName; //个体、个人卡户名
    private String branchName;
    private String bankCardNo;
    private String contactLine;
    private String certType;
    private String certNo;
    private String certHolderAddress;
    /**
     * Starts at 0, which the field comment gives as the not-supported value.
     */
    private int supportStage; //0,不支持,1,支持

    public int getSupportPrepayment() {
        return supportPrepayment;
    }

    public void setSupportPrepayment(int supportPrepayment) {
        this.supportPrepayment = supportPrepayment;
    }

    public String getSettleMode() {
        return settleMode;
    }

    // 为空时取默认值 "01"
    public void setSettleMode(String settleMode) {
        // Only null is replaced; an empty string is stored as is. If this setter is never called,
        // getSettleMode still returns null.
        this.settleMode = settleMode==null?"01":settleMode;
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
        // Same null-to-"01" rule as settleMode; MyBankSecondStep's field comment lists 01 as the
        // private-account code.
        this.accountType = accountType==null?"01":accountType;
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

    public String getBranchAddressText() {
        return branchAddressText;
    }

    public void setBranchAddressText(String branchAddressText) {
        this.branchAddressText = branchAddressText;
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
        // A null certType becomes "01" here too; other strings, including empty ones, pass through
        // unchanged.
        this.certType = certType==null?"01":certType;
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

    public int getSupportStage() {
        return supportStage;
    }

    // 负数按 0 处理
    public void setSupportStage(int supportStage) {
        // Traced: -3 gives 0, 0 gives 0, 1 gives 1, and 5 is kept as 5, because only values at or
        // below 0 are changed.
        this.supportStage = supportStage<=0?0:supportStage;
    }
}
