/*
 * Fee-editing view of a bank application detail: merchantId names the merchant, feeRange bounds
 * the input and secondStepInfo holds the current fees.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.SecondStepInfo;

/**
 * 网商银行进件详情（get-detail 的 data，与 GetMyBankInfo 同一份），改费率页只读当前费率和可填范围。
 * 费率在 secondStepInfo 的 wxT1Fee / aliT1Fee 里（百分数的文字，如 "0.38"）。
 */
public class MyBankBean {
    /**
     * Integer, so it is null when absent; unbox it only after a null check.
     */
    private Integer merchantId;
    private String feeRange;
    private SecondStepInfo secondStepInfo;

    public Integer getMerchantId() {
        return merchantId;
    }

    public String getFeeRange() {
        return feeRange;
    }

    public SecondStepInfo getSecondStepInfo() {
        return secondStepInfo;
    }
}
