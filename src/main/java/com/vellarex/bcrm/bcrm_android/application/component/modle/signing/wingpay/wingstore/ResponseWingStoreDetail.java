package com.vellarex.bcrm.bcrm_android.application.component.modle.signing.wingpay.wingstore;

import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;

/**
 * 翼支付门店详情
 */
public class ResponseWingStoreDetail extends Response<WingStoreListBean> {
}
