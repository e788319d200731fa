/*
 * Turns a CommonBean envelope into its payload for an Rx map step. Subscribers such as
 * NetBuilder's then see either plain data or an HttpException in the error channel.
 */
package com.vellarex.bcrm.bcrm_android.network;

import com.vellarex.bcrm.bcrm_android.application.component.modle.network.CommonBean;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

import io.reactivex.functions.Function;

/**
 * Unwraps the envelope: its data when the server reports success, otherwise an HttpException
 * carrying the server's errCode and message.
 */
public class ModelHandler<T> implements Function<CommonBean<T>, T> {

    @Override
    public T apply(CommonBean<T> bean) throws Exception {
        if (bean.isSuccess()) {
            return bean.getData();
        }
        throw new HttpException(bean.getErrCode(), bean.getErrMsg());
    }
}
