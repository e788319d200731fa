/*
 * Carries a push message's title and content, flags for success, QR code and manager, and a
 * merchant id. It is Serializable, so it can be packed into an Android Intent or Bundle. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * renaming fields changes it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.push;

import java.io.Serializable;

public class Push0Bean implements Serializable{
    private String title;
    private String content;
    private boolean hasSuccess;
    private boolean hasQrCode;
    private int merchantId;
    private boolean wasManager;

    /**
     * Sets every field; there is no no-argument constructor.
     */
    public Push0Bean(String title, String content, boolean hasSuccess, boolean hasQrCode, int merchantId, boolean wasManager) {
        this.title = title;
        this.content = content;
        this.hasSuccess = hasSuccess;
        this.hasQrCode = hasQrCode;
        this.merchantId = merchantId;
        this.wasManager = wasManager;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHasSuccess() {
        return hasSuccess;
    }

    public void setHasSuccess(boolean hasSuccess) {
        this.hasSuccess = hasSuccess;
    }

    public boolean isHasQrCode() {
        return hasQrCode;
    }

    public void setHasQrCode(boolean hasQrCode) {
        this.hasQrCode = hasQrCode;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * The boolean getters are named isHasSuccess, isHasQrCode and isWasManager, so bean tools see
     * properties hasSuccess, hasQrCode and wasManager.
     */
    public boolean isWasManager() {
        return wasManager;
    }

    public void setWasManager(boolean wasManager) {
        this.wasManager = wasManager;
    }

}
