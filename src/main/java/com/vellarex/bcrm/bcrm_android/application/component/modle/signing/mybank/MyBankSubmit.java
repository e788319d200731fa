/*
 * Bundles one submission: a step number, the step payloads, the agreed flag, the merchant id and a
 * captcha string. Fields are only stored and returned, with MyBankSecondStep as the step-two
 * payload.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank;

/**
 * <pre>
 * Description : 网商银行提交数据
 * </pre>
 */
public class MyBankSubmit {

    /**
     * Nothing in this class ties the step number to which payloads are set; any step-payload
     * combination can be held.
     */
    private Integer step;
    private MyBankFirstStep firstStep;
    private MyBankSecondStep secondStep;
    private Integer agreed;
    private Integer merchantId;
    /**
     * Held as a plain string with no format check.
     */
    private String captcha;

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getAgreed() {
        return agreed;
    }

    public void setAgreed(Integer agreed) {
        this.agreed = agreed;
    }

    public MyBankFirstStep getFirstStep() {
        return firstStep;
    }

    public void setFirstStep(MyBankFirstStep firstStep) {
        this.firstStep = firstStep;
    }

    public MyBankSecondStep getSecondStep() {
        return secondStep;
    }

    public void setSecondStep(MyBankSecondStep secondStep) {
        this.secondStep = secondStep;
    }

    public MyBankThirdStep getThirdStep() {
        return thirdStep;
    }

    public void setThirdStep(MyBankThirdStep thirdStep) {
        this.thirdStep = thirdStep;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * Declared after its accessors; Java field placement does not change how getThirdStep and
     * setThirdStep behave.
     */
    private MyBankThirdStep thirdStep;
}
