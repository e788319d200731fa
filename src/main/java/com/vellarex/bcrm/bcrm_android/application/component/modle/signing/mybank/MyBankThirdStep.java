/*
 * Carries the third MyBank page (photos) to the server. It has no accessors and is filled only
 * through the JSON mapping, so an empty instance sends every field as null.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank;

/**
 * <pre>
 * Description : 网商银行第三步提交数据
 * </pre>
 * Filled by a JSON round trip from ThirdStepInfo (field names match it); the first two steps send
 * an empty one.
 */
public class MyBankThirdStep {

    private String certPhotoA;
    private String certPhotoB;
    private String licensePhoto;
    private String prgPhoto;
    private String industryLicensePhoto;
    private String shopPhoto;
    private String otherPhoto;
    private String storeViewPhoto;
    private String storeCashierPhoto;
    private String personalPhoto;
    private String merchantAgreementPhoto;
    private String siteCertify; //1：门店照片 2：租赁合同
}
