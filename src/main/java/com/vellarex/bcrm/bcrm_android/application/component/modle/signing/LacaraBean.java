/*
 * Holds one merchant signing record as flat fields: identity and status numbers, business and
 * address details, the legal representative's certificate, contact and bank account data,
 * settlement period, fee rates, image fields and some full-name and fee-setting texts. Every
 * getter returns its field as stored and every setter overwrites it, with no checks or
 * conversions. Primitive fields start at 0 or 0.0 and object fields at null, so an unset int or
 * double can't be told apart from a real zero, while unionpayWalletFee, being a Double, can be
 * null.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

public class LacaraBean {
  /**
   * id, merchantId and signStatus are ints, so a record never given them reports 0 for each.
   */
  private int id;
  private int merchantId;
  private int signStatus;
  private String lakalaMerchantName;
  private String bizName;
  private String businessLicenseNumber;
  /**
   * Province, city and county codes are Strings, so any leading zeros or non-digit characters
   * survive exactly as given.
   */
  private String provinceCode;
  private String cityCode;
  private String countyCode;
  private String address;
  /**
   * mccCode and bizContent each have a matching full-name field further down; setting one never
   * updates the other.
   */
  private String mccCode;
  private String bizContent;
  private String legalRepresentativeName;
  /**
   * certificateType is a bare int code with no range check here; it defaults to 0.
   */
  private int certificateType;
  private String certificateNumber;
  /**
   * certificateStart is a long, so values past the int range fit; an unset one reads as 0.
   */
  private long certificateStart;
  /**
   * certificateIsLong is an int rather than a boolean, so values other than 0 and 1 are stored as
   * given.
   */
  private int certificateIsLong;
  private String contactMobile;
  private String openningBankNo;
  private String openningBankName;
  private String clearingBankNo;
  private String accountNo;
  private String accountName;
  /**
   * accountKind is an int code defaulting to 0, like the other int fields.
   */
  private int accountKind;
  private String idCard;
  private String settlePeriod;
  /**
   * debitRate, wechatPayFee and alipayWalletFee are primitive doubles: they never hold null, and a
   * decimal rate may not be exact in binary, for example 0.6 is stored as the nearest double.
   */
  private double debitRate;
  private double wechatPayFee;
  private double alipayWalletFee;
  /**
   * unionpayWalletFee is the only boxed Double here, so it alone can be null; unboxing it into a
   * double while null throws NullPointerException.
   */
  private Double unionpayWalletFee;
  /**
   * Each img field is a plain String with no format check, stored and returned unchanged.
   */
  private String imgIdCardFront;
  private String imgIdCardBehind;
  private String imgBankCard;
  private String imgBusinessLicence;
  private String imgPersonalPhoto;
  private String imgLintel;
  private String imgStore;
  private String imgCashier;
  private String imgAgreement;
  /**
   * The full-name fields and registeredAddress below are independent of address and the code
   * fields above; no method derives one from another.
   */
  private String mccCodeFullName;
  private String bizContentFullName;
  private String registeredAddressFullName;
  private String registeredAddress;
  /**
   * feeRange and unionpayWalletFeeConfig are free-form Strings; this class neither parses them nor
   * checks them against the fee fields above.
   */
  private String feeRange;
  private String unionpayWalletFeeConfig;

  /**
   * Each getter and setter below reads or overwrites only the field of the same name and does
   * nothing else.
   */
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getMerchantId() {
    return merchantId;
  }

  public void setMerchantId(int merchantId) {
    this.merchantId = merchantId;
  }

  public int getSignStatus() {
    return signStatus;
  }

  public void setSignStatus(int signStatus) {
    this.signStatus = signStatus;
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

  public String getProvinceCode() {
    return provinceCode;
  }

  public void setProvinceCode(String provinceCode) {
    this.provinceCode = provinceCode;
  }

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public String getCountyCode() {
    return countyCode;
  }

  public void setCountyCode(String countyCode) {
    this.countyCode = countyCode;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getMccCode() {
    return mccCode;
  }

  public void setMccCode(String mccCode) {
    this.mccCode = mccCode;
  }

  public String getBizContent() {
    return bizContent;
  }

  public void setBizContent(String bizContent) {
    this.bizContent = bizContent;
  }

  public String getLegalRepresentativeName() {
    return legalRepresentativeName;
  }

  public void setLegalRepresentativeName(String legalRepresentativeName) {
    this.legalRepresentativeName = legalRepresentativeName;
  }

  public int getCertificateType() {
    return certificateType;
  }

  public void setCertificateType(int certificateType) {
    this.certificateType = certificateType;
  }

  public String getCertificateNumber() {
    return certificateNumber;
  }

  public void setCertificateNumber(String certificateNumber) {
    this.certificateNumber = certificateNumber;
  }

  public long getCertificateStart() {
    return certificateStart;
  }

  public void setCertificateStart(long certificateStart) {
    this.certificateStart = certificateStart;
  }

  public int getCertificateIsLong() {
    return certificateIsLong;
  }

  public void setCertificateIsLong(int certificateIsLong) {
    this.certificateIsLong = certificateIsLong;
  }

  public String getContactMobile() {
    return contactMobile;
  }

  public void setContactMobile(String contactMobile) {
    this.contactMobile = contactMobile;
  }

  public String getOpenningBankNo() {
    return openningBankNo;
  }

  public void setOpenningBankNo(String openningBankNo) {
    this.openningBankNo = openningBankNo;
  }

  public String getOpenningBankName() {
    return openningBankName;
  }

  public void setOpenningBankName(String openningBankName) {
    this.openningBankName = openningBankName;
  }

  public String getClearingBankNo() {
    return clearingBankNo;
  }

  public void setClearingBankNo(String clearingBankNo) {
    this.clearingBankNo = clearingBankNo;
  }

  public String getAccountNo() {
    return accountNo;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public String getAccountName() {
    return accountName;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public int getAccountKind() {
    return accountKind;
  }

  public void setAccountKind(int accountKind) {
    this.accountKind = accountKind;
  }

  public String getIdCard() {
    return idCard;
  }

  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }

  public String getSettlePeriod() {
    return settlePeriod;
  }

  /**
   * settlePeriod is kept as a String, so its value is neither validated nor converted.
   */
  public void setSettlePeriod(String settlePeriod) {
    this.settlePeriod = settlePeriod;
  }

  public double getDebitRate() {
    return debitRate;
  }

  public void setDebitRate(double debitRate) {
    this.debitRate = debitRate;
  }

  public double getWechatPayFee() {
    return wechatPayFee;
  }

  public void setWechatPayFee(double wechatPayFee) {
    this.wechatPayFee = wechatPayFee;
  }

  public double getAlipayWalletFee() {
    return alipayWalletFee;
  }

  public void setAlipayWalletFee(double alipayWalletFee) {
    this.alipayWalletFee = alipayWalletFee;
  }

  /**
   * May return null, unlike the getters of the double fee fields above.
   */
  public Double getUnionpayWalletFee() {
    return unionpayWalletFee;
  }

  /**
   * Accepts null, which clears the fee; a plain double argument is autoboxed.
   */
  public void setUnionpayWalletFee(Double unionpayWalletFee) {
    this.unionpayWalletFee = unionpayWalletFee;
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

  public String getMccCodeFullName() {
    return mccCodeFullName;
  }

  public void setMccCodeFullName(String mccCodeFullName) {
    this.mccCodeFullName = mccCodeFullName;
  }

  public String getBizContentFullName() {
    return bizContentFullName;
  }

  public void setBizContentFullName(String bizContentFullName) {
    this.bizContentFullName = bizContentFullName;
  }

  public String getRegisteredAddressFullName() {
    return registeredAddressFullName;
  }

  public void setRegisteredAddressFullName(String registeredAddressFullName) {
    this.registeredAddressFullName = registeredAddressFullName;
  }

  public String getRegisteredAddress() {
    return registeredAddress;
  }

  public void setRegisteredAddress(String registeredAddress) {
    this.registeredAddress = registeredAddress;
  }

  public String getFeeRange() {
    return feeRange;
  }

  public void setFeeRange(String feeRange) {
    this.feeRange = feeRange;
  }

  public String getUnionpayWalletFeeConfig() {
    return unionpayWalletFeeConfig;
  }

  public void setUnionpayWalletFeeConfig(String unionpayWalletFeeConfig) {
    this.unionpayWalletFeeConfig = unionpayWalletFeeConfig;
  }
}
