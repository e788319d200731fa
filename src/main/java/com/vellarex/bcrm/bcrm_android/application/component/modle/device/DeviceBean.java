/*
 * Describes one selectable device by its qrcode id, status, name and device number. An isCheck
 * flag records whether the device has been chosen. Implementing Serializable lets Java
 * serialization write the whole object, including that flag.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.device;

import java.io.Serializable;

/**
 * Describe:选择设备的bean
 */

public class DeviceBean implements Serializable{
    private int qrcodeId;
    private int qrcodeStatus;
    private String qrcodeName;
    private String deviceNum;
    private boolean isCheck;//设备选择标记

    public int getQrcodeId() {
        return qrcodeId;
    }

    public void setQrcodeId(int qrcodeId) {
        this.qrcodeId = qrcodeId;
    }

    public int getQrcodeStatus() {
        return qrcodeStatus;
    }

    public void setQrcodeStatus(int qrcodeStatus) {
        this.qrcodeStatus = qrcodeStatus;
    }

    public String getQrcodeName() {
        return qrcodeName;
    }

    public void setQrcodeName(String qrcodeName) {
        this.qrcodeName = qrcodeName;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    /**
     * The getter and setter pair isCheck and setCheck follows the JavaBeans naming for a boolean
     * property called check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
