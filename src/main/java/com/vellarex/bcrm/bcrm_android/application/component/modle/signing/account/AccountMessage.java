/*
 * Holds one merchant's certificate-holder and settlement-account details as a mutable bean, with
 * canSave deciding whether enough is filled in to submit. Most setters store their argument
 * unchanged, but two rewrite it: setCityOfAccountBankFullName keeps the first two comma-separated
 * parts joined by "->", and setPhotocopyOfCertificate reads typeOfCertificate and photocopy from
 * the object itself. So call order matters: typeOfCertificate and photocopy must already be set
 * when setPhotocopyOfCertificate runs, or the stored front image follows their earlier values.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.account;

public class AccountMessage {
    private Integer id;
    private Integer merchantId;

    /*持卡人类别*/
    private String typeOfCertificateHolder;
    /*持卡人名称*/
    private String nameOfCertificateHolder;
    /*证件类型*/
    private String typeOfCertificate;

    private String accountType;

    /*证件照正面*/
    private String photocopyOfCertificate;
    /**
     * Copied into photocopyOfCertificate only at the moment setPhotocopyOfCertificate runs with
     * typeOfCertificate "2"; changing it later does not update that field.
     */
    private String photocopy;

    /*营业证件照反面*/
    private String photocopyOfCertificateBack;

    private String category;

    private Integer certificateValidityPeriodIsLong;//证件是否长期
    /**
     * As a primitive long this starts at 0, which canSave reads as not set; the end value is never
     * checked there and may stay 0.
     */
    private long certificateValidityPeriodBegin; //证件有效期开始time
    private long certificateValidityPeriodEnd;//证件有效期截止time
    private String certificateNumber;//证件号码

    private String startTime;     //开始时间
    private String endTime;       //结束时间

    /*账户名称*/
    private String accountName;
    /*开户银行*/
    private String accountBank;
    /*账户银行省市*/
    private String cityOfAccountBank;

    /**
     * Stored in its rewritten "first->second" form, so reading it back does not return the
     * comma-separated input.
     */
    private String cityOfAccountBankFullName;

    /*账户支行*/
    private String accountBankBranch;

    /*账户银行*/
    private String accountBankFullName;
    /*账户账号*/
    private String accountNumber;

    /**
     * Kept apart from accountNumber and not checked by canSave; nothing here derives one from the
     * other.
     */
    private String accountNumberShow;
    /**
     * Boxed, so getUpdate returns null until setUpdate is called, and unboxing that null to
     * boolean throws NullPointerException.
     */
    private Boolean isUpdate;
    

    private Integer validateFlag;

    /**
     * Returns false at the first missing required field and true only when all pass. Photos,
     * accountNumberShow, category, startTime, endTime and the end date are not checked.
     */
    public boolean canSave() {
        if (typeOfCertificateHolder == null || typeOfCertificateHolder.isEmpty()) {
            return false;
        }
        if (nameOfCertificateHolder == null || nameOfCertificateHolder.isEmpty()) {
            return false;
        }
        if (typeOfCertificate == null || typeOfCertificate.isEmpty()) {
            return false;
        }
        // Zero is the primitive default, so this rejects a start that was never set;
        // certificateValidityPeriodIsLong is not consulted, so a start is needed even then.
        if (certificateValidityPeriodBegin == 0) {
            return false;
        }
        // From here through accountNumber only null is rejected; an empty string counts as filled.
        if (certificateNumber == null) {
            return false;
        }
        if (accountType == null) {
            return false;
        }
        if (accountName == null) {
            return false;
        }
        if (accountBank == null) {
            return false;
        }
        if (cityOfAccountBank == null) {
            return false;
        }
        if (accountNumber == null) {
            return false;
        }
        if (merchantId == null) {
            return false;
        }

        // These three, like the holder fields above, also reject an empty string;
        // cityOfAccountBankFullName is checked in its rewritten form.
        if (accountBankBranch == null || accountBankBranch.isEmpty())
            return false;
        if (accountBankFullName == null || accountBankFullName.isEmpty())
            return false;
        if (cityOfAccountBankFullName == null || cityOfAccountBankFullName.isEmpty())
            return false;
        return true;
    }

    public String getAccountBankFullName() {
        return accountBankFullName;
    }

    public void setAccountBankFullName(String accountBankFullName) {
        this.accountBankFullName = accountBankFullName;
    }

    public String getCityOfAccountBankFullName() {
        return cityOfAccountBankFullName;
    }

    /**
     * Keeps the first two comma-separated parts joined by "->": "A,B" becomes "A->B" and "A,B,C"
     * becomes "A->B", dropping C. A value with no comma, or "A," (split drops trailing empty
     * parts, leaving one element), is stored unchanged, and null stays null.
     */
    public void setCityOfAccountBankFullName(String cityOfAccountBankFullName) {
        if (cityOfAccountBankFullName != null) {
            String[] array = cityOfAccountBankFullName.split(",");
            if (array.length > 1) {
                cityOfAccountBankFullName = array[0] + "->" + array[1];
            }
        }
        this.cityOfAccountBankFullName = cityOfAccountBankFullName;
    }

    public String getPhotocopy() {
        return photocopy;
    }

    public void setPhotocopy(String photocopy) {
        this.photocopy = photocopy;
    }

    public Boolean getUpdate() {
        return isUpdate;
    }

    public void setUpdate(Boolean update) {
        isUpdate = update;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTypeOfCertificateHolder() {
        return typeOfCertificateHolder;
    }

    public void setTypeOfCertificateHolder(String typeOfCertificateHolder) {
        this.typeOfCertificateHolder = typeOfCertificateHolder;
    }

    public String getNameOfCertificateHolder() {
        return nameOfCertificateHolder;
    }

    public void setNameOfCertificateHolder(String nameOfCertificateHolder) {
        this.nameOfCertificateHolder = nameOfCertificateHolder;
    }

    public String getTypeOfCertificate() {
        return typeOfCertificate;
    }

    public void setTypeOfCertificate(String typeOfCertificate) {
        this.typeOfCertificate = typeOfCertificate;
    }

    public Integer getValidateFlag() {
        return validateFlag;
    }

    public void setValidateFlag(Integer validateFlag) {
        this.validateFlag = validateFlag;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPhotocopyOfCertificate() {
        return photocopyOfCertificate;
    }

    /**
     * When typeOfCertificate is "2" the argument is ignored and the current photocopy is stored
     * instead, null if photocopy is not yet set; any other type, including null, stores the
     * argument.
     */
    public void setPhotocopyOfCertificate(String photocopyOfCertificate) {
        // 证件类型为"2"时使用photocopy
        if ("2".equals(typeOfCertificate)) {
            this.photocopyOfCertificate = photocopy;
        } else {
            this.photocopyOfCertificate = photocopyOfCertificate;
        }
    }

    public String getPhotocopyOfCertificateBack() {
        return photocopyOfCertificateBack;
    }

    public void setPhotocopyOfCertificateBack(String photocopyOfCertificateBack) {
        this.photocopyOfCertificateBack = photocopyOfCertificateBack;
    }

    public long getCertificateValidityPeriodBegin() {
        return certificateValidityPeriodBegin;
    }

    public void setCertificateValidityPeriodBegin(long certificateValidityPeriodBegin) {
        this.certificateValidityPeriodBegin = certificateValidityPeriodBegin;
    }

    public long getCertificateValidityPeriodEnd() {
        return certificateValidityPeriodEnd;
    }

    public void setCertificateValidityPeriodEnd(long certificateValidityPeriodEnd) {
        this.certificateValidityPeriodEnd = certificateValidityPeriodEnd;
    }

    public Integer getCertificateValidityPeriodIsLong() {
        return certificateValidityPeriodIsLong;
    }

    public void setCertificateValidityPeriodIsLong(Integer certificateValidityPeriodIsLong) {
        this.certificateValidityPeriodIsLong = certificateValidityPeriodIsLong;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public String getCityOfAccountBank() {
        return cityOfAccountBank;
    }

    public void setCityOfAccountBank(String cityOfAccountBank) {
        this.cityOfAccountBank = cityOfAccountBank;
    }

    public String getAccountBankBranch() {
        return accountBankBranch;
    }

    public void setAccountBankBranch(String accountBankBranch) {
        this.accountBankBranch = accountBankBranch;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public String getAccountNumberShow() {
        return accountNumberShow;
    }

    public void setAccountNumberShow(String accountNumberShow) {
        this.accountNumberShow = accountNumberShow;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
