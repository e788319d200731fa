/*
 * Maps a ResponseBean that carries no data to a new Null marker, since RxJava 2 rejects null
 * items. Such requests still emit one item, so NetBuilder calls onSuccess and onRequestSuccess; a
 * failed answer becomes an HttpException in the error channel.
 */
package com.vellarex.bcrm.bcrm_android.network;

import com.vellarex.bcrm.bcrm_android.application.component.modle.network.ResponseBean;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.functions.Function;

/**
 * For requests whose answer carries no data: Null on success, otherwise an HttpException with
 * the server's errCode and message.
 */
public class ResponseModelHandler implements Function<ResponseBean, Null> {

    @Override
    public Null apply(ResponseBean bean) throws Exception {
        if (bean.isSuccess()) {
            return new Null();
        }
        throw new HttpException(bean.getErrCode(), bean.getErrMsg());
    }
}
