/*
 * Read-only detail of one payment QR code, filled from JSON with no setters.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode;

/**
 * 一个收款二维码的详情：名称、固定金额（0 为不固定）、备注（detail），二维码内容（content，扫出来的文字），
 * 所在门店和店员（没有店员时为 null）。
 */
public class QrcodeDetailBean {
    private String qrcodeName;
    /**
     * A double, so test for 0 to spot an open amount; formatting for display, such as 12.5 shown
     * as 12.50, is left to the caller.
     */
    private double amount;
    private String detail;
    /**
     * The text that is encoded into the QR image.
     */
    private String content;
    private String storeName;
    private String storeUserName;

    public String getQrcodeName() {
        return qrcodeName;
    }

    public double getAmount() {
        return amount;
    }

    public String getDetail() {
        return detail;
    }

    public String getContent() {
        return content;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUserName() {
        return storeUserName;
    }
}
