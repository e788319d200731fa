/*
 * Holds one URL string for QR code activation, read and replaced through its getter and setter.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode;

public class QrcodeConfig {
    private String qrcodeActivateUrl;

    public String getQrcodeActivateUrl() {
        return qrcodeActivateUrl;
    }

    public void setQrcodeActivateUrl(String qrcodeActivateUrl) {
        this.qrcodeActivateUrl = qrcodeActivateUrl;
    }
}
