/*
 * Immutable bank choice: the constructor sets all three values, and the instance goes back to the
 * account page in an Intent.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.search;

import java.io.Serializable;

/**
 * 搜索到的银行：名称、开户行号、清算行号。Serializable 是因为选中后放进 Intent（extra
 * "BANK_MESSAGE"）返回给开户信息页面。
 */
public class SearchBank implements Serializable {
    private String bankName;
    private String openingBank;
    private String clearingBank;

    /**
     * Order is bankName, openingBank, clearingBank; all are Strings, so swapping two still
     * compiles and only shows up as wrong numbers in the form.
     */
    public SearchBank(String bankName, String openingBank, String clearingBank) {
        this.bankName = bankName;
        this.openingBank = openingBank;
        this.clearingBank = clearingBank;
    }

    public String getBankName() {
        return bankName;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getClearingBank() {
        return clearingBank;
    }
}
