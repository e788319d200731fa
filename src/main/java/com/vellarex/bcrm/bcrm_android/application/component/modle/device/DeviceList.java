/*
 * One page of QR codes, each a DeviceBean; qrcodeList is null when the server omits it.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.device;

import java.util.List;

/**
 * 商户二维码（及其绑定的云音响）列表的一页。
 */
public class DeviceList {
    private List<DeviceBean> qrcodeList;

    public List<DeviceBean> getQrcodeList() {
        return qrcodeList;
    }
}
