/*
 * Wraps the network requests used by the search screens and turns their response beans into
 * SimpleBean id and name pairs for the shared list. Each request method builds a call from
 * RetrofitClient and moves results to the Android main thread with observeOn. It then hands the
 * call to the caller's NetBuilder with the success consumer and any error callbacks, so consumers
 * can touch views directly. The converters only read the lists they are given and build new ones.
 */
package com.vellarex.bcrm.bcrm_android.search;

import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.search.ChannelSearchBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.SimpleBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.employee.EmployeeBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.employee.EmployeeListBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.store.StoreBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.store.StoreListBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

class ChannelSearchViewModel extends BaseViewModel {
    void getChannelOfOperator(NetBuilder builder, String name, Consumer<List<ChannelSearchBean>> consumer, NetCallback... callbacks) {
        // The role code is read from stored preferences under "userInfo.roleCode", defaulting to
        // an empty string, and sent along with the name filter.
        builder.request(RetrofitClient.get().getChannelOfOperator(MyinfoPreferences.get().getString("userInfo.roleCode",""), name)
                .observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }

    void getStoreList(NetBuilder builder, int merchantId, String keyword, Consumer<StoreListBean> consumer, NetCallback... callbacks) {
        builder.request(RetrofitClient.get().getStoreList(merchantId, keyword)
                .observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }

    /**
     * pageIndex is passed straight through. The activity sends 1 for a fresh search and the
     * footer's index for later pages.
     */
    void requestQrcodeList(NetBuilder builder, int merchantId, String qrcodeName, int bindState,int pageIndex, Consumer<DeviceList> consumer, NetCallback... callbacks) {
        builder.request(RetrofitClient.get().getQrcodeList(merchantId, qrcodeName, bindState, pageIndex)
                .observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }

    void getEmployeeList(NetBuilder builder, int merchantId, int storeId, String userName, Consumer<EmployeeListBean> consumer, NetCallback... callbacks) {
        builder.request(RetrofitClient.get().getEmployeeList(merchantId, storeId, userName)
                .observeOn(AndroidSchedulers.mainThread()), consumer, callbacks);
    }

    List<SimpleBean> converseStoreBeanSimple(List<StoreBean> been) {
        // A null list gives null and an empty list gives an empty list. The employee and device
        // converters behave the same way.
        if (been == null) return null;
        List<SimpleBean> ret = new ArrayList<>();
        for (StoreBean b : been) {
            ret.add(new SimpleBean(b.getStoreId(), b.getStoreName()));
        }
        return ret;
    }

    List<SimpleBean> converseEmployeeBeanSimple(List<EmployeeBean> been) {
        if (been == null) return null;
        List<SimpleBean> ret = new ArrayList<>();
        for (EmployeeBean b : been) {
            ret.add(new SimpleBean(b.getStoreUserId(), b.getStoreUserName()));
        }
        return ret;
    }

    List<SimpleBean> converseChannelBeanSimple(List<ChannelSearchBean> been) {
        List<SimpleBean> ret = new ArrayList<>();
        // Unlike the other converters, this one never returns null. A fixed entry with a null id
        // always comes first, so a null input gives a one-item list and two channels give three
        // items.
        ret.add(0, new SimpleBean(null, "运营商商户"));
        if (been != null) {
            for (ChannelSearchBean b : been) {
                ret.add(new SimpleBean(b.getId(), b.getCompanyName()));
            }
        }
        return ret;
    }

    List<SimpleBean> converseDeviceSimple(List<DeviceBean> been) {
        if (been == null) return null;
        List<SimpleBean> ret = new ArrayList<>();
        for (DeviceBean b : been) {
            // Input order is kept, and the qrcode id is passed through Integer.valueOf before it
            // is stored.
            ret.add(new SimpleBean(Integer.valueOf(b.getQrcodeId()), b.getQrcodeName()));
        }
        return ret;
    }
}
