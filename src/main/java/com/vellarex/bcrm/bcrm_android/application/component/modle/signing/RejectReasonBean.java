/*
 * Read-only holder of one rejection text, filled from JSON; it is null if the key is absent.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

/**
 * Why a channel refused the merchant, as text to show the user.
 */
public class RejectReasonBean {

    private String rejectReason;

    public String getRejectReason() {
        return rejectReason;
    }
}
