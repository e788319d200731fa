/*
 * Holds the Lakala signing data that is sent to the server, in three groups that match the three
 * validateFlag pairs: merchant info, settlement info and qualification photos. There are only a
 * few accessors. validateFlag and unionpayWalletFee can be set on a filled copy, and the
 * certificate fields can be read back, so every other field is reached only through the JSON
 * mapping.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl;

import java.math.BigDecimal;

/**
 * 拉卡拉进件提交数据. Filled by a JSON round trip from LklSigingMessage, so the field names must stay
 * the same as there; the display-only fields (full names, masked phone, update flag, settle
 * period, fee config) are left out and so are not sent.
 */
public class LklSigingSubmitMessage {

    /**
     * 10/11 商户信息, 20/21 结算信息, 30/31 资质照片; the odd value asks the server to check the
     * page, the even one only saves it.
     */
    private int validateFlag;

    /**
     * Merchant info page fields, the group sent with flag 10 or 11.
     */
    private Integer merchantId;
    private Integer merchantType;
    private String lakalaMerchantName;
    private String bizName;
    private String businessLicenseNumber;
    private String legalRepresentativeName;
    private Integer certificateType;
    private String certificateNumber;
    /**
     * The certificate dates are Long and the long-term flag is an Integer, so each of them stays
     * null when the JSON carried no value for it.
     */
    private Long certificateStart;
    private Long certificateEnd;
    private Integer certificateIsLong;
    private String contactMobile;
    private String address;
    private String mccCode;
    private String bizContent;
    private String registeredAddress;

    /**
     * Settlement page fields (flag 20 or 21). The three fees are BigDecimal, so each rate keeps
     * its exact decimal digits when it is written to JSON.
     */
    private String openningBankName;
    private String openningBankNo;
    private String clearingBankNo;
    private String accountKind;
    private String accountName;
    private String accountNo;
    private String idCard;
    private BigDecimal wechatPayFee;
    private BigDecimal alipayWalletFee;
    private BigDecimal unionpayWalletFee;

    /**
     * Photo fields (flag 30 or 31), one String each.
     */
    private String imgIdCardFront;
    private String imgIdCardBehind;
    private String imgPassport;
    private String imgBankCard;
    private String imgBusinessLicence;
    private String imgPersonalPhoto;
    private String imgLintel;
    private String imgStore;
    private String imgCashier;
    private String imgAgreement;

    public void setValidateFlag(int validateFlag) {
        this.validateFlag = validateFlag;
    }

    public Integer getCertificateType() {
        return certificateType;
    }

    public Long getCertificateStart() {
        return certificateStart;
    }

    public Long getCertificateEnd() {
        return certificateEnd;
    }

    public Integer getCertificateIsLong() {
        return certificateIsLong;
    }

    public void setUnionpayWalletFee(BigDecimal unionpayWalletFee) {
        this.unionpayWalletFee = unionpayWalletFee;
    }
}
