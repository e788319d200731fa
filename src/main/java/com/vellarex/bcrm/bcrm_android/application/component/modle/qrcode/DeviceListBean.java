/*
 * Devices bound to one QR code as read from JSON; each AudioBean pairs a device number with its
 * display name.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.qrcode;

import java.util.List;

/**
 * 一个二维码绑定的收款设备（云音响/云喇叭）；没有绑定时 audioList 为空。
 */
public class DeviceListBean {
    /**
     * Also null when the reply lacks the key, so check it before iterating.
     */
    private List<AudioBean> audioList;

    public List<AudioBean> getAudioList() {
        return audioList;
    }

    /**
     * 一台设备：设备号和设备名称。
     */
    public static class AudioBean {
        private String deviceNum;
        private String deviceName;

        public String getDeviceNum() {
            return deviceNum;
        }

        public String getDeviceName() {
            return deviceName;
        }
    }
}
