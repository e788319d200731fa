/*
 * One page of signed merchants read from JSON: getList gives the SignMerchant rows and is null
 * when the key is missing.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

import java.util.List;

/**
 * 签约商户列表的一页（signed-list / agent-signed-list 的 data）。
 */
public class MerchantData {
    private List<SignMerchant> list;

    public List<SignMerchant> getList() {
        return list;
    }

    /**
     * 列表的一行：商户 id、名称，联系人和电话（可能为 null）。
     */
    public static class SignMerchant {
        /**
         * Primitive int, so a row without an id arrives as 0.
         */
        private int id;
        private String merchantName;
        /**
         * Check contact and contactPhone for null before showing them, because string
         * concatenation would print the word null.
         */
        private String contact;
        private String contactPhone;

        public int getId() {
            return id;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getContact() {
            return contact;
        }

        public String getContactPhone() {
            return contactPhone;
        }
    }
}
