/*
 * Holds one merchant's onboarding data as read back: a merchant id, an agreed flag, three per-step
 * info objects, a fee-range string and a channel object. Each getter returns the stored reference
 * as is, and each setter replaces it with no checks. SecondStepInfo and WechatChannel are the
 * step-two and channel types; SecondStepInfo fills in some defaults as it is populated.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank;

/**
 * <pre>
 * Description : 网商银行获取的进件信息
 * </pre>
 */
public class GetMyBankInfo {

    private Integer merchantId;
    /**
     * Boxed Integer, so it reads null until set; callers that unbox it must check for null first.
     */
    private Integer agreed;
    private FirstStepInfo firstStepInfo;
    /**
     * SecondStepInfo's setters replace some null codes with defaults, so values read through here
     * may differ from the raw input.
     */
    private SecondStepInfo secondStepInfo;
    private ThirdStepInfo thirdStepInfo;
    /**
     * Kept as one free-form string; nothing here parses or splits the range.
     */
    private String feeRange;
    private WechatChannel wechatChannel;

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

    public FirstStepInfo getFirstStepInfo() {
        return firstStepInfo;
    }

    public void setFirstStepInfo(FirstStepInfo firstStepInfo) {
        this.firstStepInfo = firstStepInfo;
    }

    public SecondStepInfo getSecondStepInfo() {
        return secondStepInfo;
    }

    public void setSecondStepInfo(SecondStepInfo secondStepInfo) {
        this.secondStepInfo = secondStepInfo;
    }

    public ThirdStepInfo getThirdStepInfo() {
        return thirdStepInfo;
    }

    public void setThirdStepInfo(ThirdStepInfo thirdStepInfo) {
        this.thirdStepInfo = thirdStepInfo;
    }

    public String getFeeRange() {
        return feeRange;
    }

    public void setFeeRange(String feeRange) {
        this.feeRange = feeRange;
    }

    public WechatChannel getWechatChannel() {
        return wechatChannel;
    }

    public void setWechatChannel(WechatChannel wechatChannel) {
        this.wechatChannel = wechatChannel;
    }
}
