/*
 * Photo-upload event that pairs the picked media with the grid adapter to refresh, so the receiver
 * can update exactly that grid; it also carries the network result and request codes.
 */
package com.vellarex.bcrm.bcrm_android.application.component.eventbus;

import com.luck.picture.lib.entity.LocalMedia;
import com.vellarex.bcrm.bcrm_android.application.view.signing.adaapter.GridImageAdapter;

import java.util.List;

/**
 * 图片上传结果的消息，带上选中的图片列表和要刷新的图片适配器。
 */
public class EventMsgPhoto extends EventMsg {
    private List<LocalMedia> list;
    /**
     * Holds the adapter by strong reference for as long as the event is kept.
     */
    private GridImageAdapter adp;

    public EventMsgPhoto(List<LocalMedia> list, GridImageAdapter adp, String code, Integer requestNetworkCode, String requestMethodCode) {
        super(code, requestNetworkCode, requestMethodCode);
        this.list = list;
        this.adp = adp;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public GridImageAdapter getAdp() {
        return adp;
    }
}
