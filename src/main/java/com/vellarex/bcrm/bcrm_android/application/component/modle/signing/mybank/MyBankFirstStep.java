/*
 * Carries the first MyBank page to the server. It has no accessors, so its fields are filled and
 * read only through the JSON mapping, and any field whose name differs from the one in
 * FirstStepInfo stays null.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank;

/**
 * <pre>
 * Description : 网商银行第一步提交数据
 * </pre>
 * Filled only by a JSON round trip from FirstStepInfo, so the field names must match it; the
 * display texts mccText and addressCodeText are not submitted.
 */
public class MyBankFirstStep {

    /**
     * These four codes arrive already defaulted, because FirstStepInfo's setters turn null into
     * "01" before the copy is made.
     */
    private String merchantType; //商户类型 01：自然人 02：个体工商户 03：企业商户
    private String dealType; //经营类型
    private String partnerType; //公众号类型
    private String principalCertType; //负责人证件类型
    private String merchantName;
    private String legalPerson;
    private String alias;
    private String mcc;
    private String contactName;
    private String contactMobile;
    private String contactWechatNumber;
    private String province;
    private String city;
    private String district;
    private String address;
    private String servicePhoneNo;
    private String email;
    private String bussAuthNum;
    private String certOrgCode;
    private String principalCertNo;
    private String principalPerson;
    private String principalMobile;
    private String subscribeAppId;
    private String otherInfo;
}
