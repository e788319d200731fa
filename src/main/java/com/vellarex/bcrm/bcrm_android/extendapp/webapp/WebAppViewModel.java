/*
 * Requests an application's authorization code and builds the URL that carries it.
 */
package com.vellarex.bcrm.bcrm_android.extendapp.webapp;

import android.net.Uri;

import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendCodeBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 扩展应用：先取应用的授权码，再带着它打开应用的网页
 */
class WebAppViewModel extends BaseViewModel {

    void requestCode(NetBuilder netBuilder, long applicationId, Consumer<ExtendCodeBean> consumer, NetCallback... callbacks) {
        // The result is delivered on the main thread because the consumer calls WebView.loadUrl.
        netBuilder.request(RetrofitClient.get().getApplicationCode(applicationId).observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }

    /**
     * 应用的网页地址加上参数 code
     */
    String getUrl(ExtendApplicationBean.OpenApplicationBean bean, ExtendCodeBean codeBean) {
        // buildUpon keeps the application URL's path and existing query and appends code, encoded
        // by Uri.Builder; for example, a URL ending in ?a=1 with code X becomes one ending in
        // ?a=1&code=X.
        return Uri.parse(bean.getApplicationUrl()).buildUpon()
                .appendQueryParameter("code", codeBean.getCode())
                .build()
                .toString();
    }
}
