/*
 * Fetches the extension application list for ExtendListActivity.
 */
package com.vellarex.bcrm.bcrm_android.extendapp.extendlist;

import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 所有的扩展应用
 */
class ExtendListViewModel extends BaseViewModel {

    void requestList(NetBuilder netBuilder, Consumer<List<ExtendApplicationBean.OpenApplicationBean>> consumer, NetCallback... callbacks) {
        // observeOn moves the result to the main thread so the consumer can update the adapter;
        // the callbacks are handed to NetBuilder.request unchanged.
        netBuilder.request(RetrofitClient.get().getExtendList().observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }
}
