/*
 * Gathers helpers for the device binding screen. Two methods send the list and unbind requests
 * through a NetBuilder and deliver results on the Android main thread. The rest build the two tab
 * pages, work out pager heights in pixels from the screen size and fixed dp values, and join
 * device ids into one comma-separated string.
 */
package com.vellarex.bcrm.bcrm_android.merchant.devicebind;

import android.app.Activity;
import android.content.Context;

import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.TitleViewBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.merchant.devicebind.view.DeviceView;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

class DeviceBindViewModel extends BaseViewModel {
    //请求设备列表
    void requestList(NetBuilder builder, int type, String searchType, int page, int limit,
                     Consumer<DeviceList> consumer, NetCallback... callback) {
        // Observing on the main thread lets consumer update views directly with the returned list.
        builder.request(RetrofitClient.get().getQrcodeList(type, searchType, page, limit)
                        .observeOn(AndroidSchedulers.mainThread()),
                consumer, callback);
    }

    void qrcodeUnBindDevice(NetBuilder builder, int merchant_id, String qrcode_id,
                            Consumer<Null> consumer, NetCallback... callback) {
        // The third request argument is fixed at 1, so callers cannot change it.
        builder.request(RetrofitClient.get().qrcodeUnBindDevice(merchant_id, qrcode_id, 1)
                        .observeOn(AndroidSchedulers.mainThread()),
                consumer, callback);
    }

    /**
     * 生成 ViewPager列表 一个tab一个view
     */
    public ArrayList<TitleViewBean> getPagerList(Context context) {
        // List order becomes page order: the unbound page is index 0 and the bound page is index
        // 1.
        ArrayList<TitleViewBean> list = new ArrayList<>();
        //未绑定
        TitleViewBean titleViewBean1 = new TitleViewBean();
        titleViewBean1.title = "未绑定";
        titleViewBean1.view = new DeviceView(context);
        list.add(titleViewBean1);
        //已绑定
        TitleViewBean titleViewBean2 = new TitleViewBean();
        titleViewBean2.title = "已绑定";
        titleViewBean2.view = new DeviceView(context);
        list.add(titleViewBean2);
        return list;
    }


    /**
     * pager可滑动的高度 默认高度
     */
    public int getPagerScrollHeightDefault(Activity activity) {
        // Activity height minus 48dp and the status bar. Example: a 1920px activity at 3px per dp
        // with a 75px status bar gives 1920 - 144 - 75 = 1701px.
        return MeasureUtils.getActivityHeight(activity) - MeasureUtils.dp2px(activity, 48) - MeasureUtils.getStatusBarHeight(activity);
    }

    /**
     * pager不可滑动的高度 默认高度
     */
    public int getPagerNotScrollHeightDefault(Activity activity) {
        // Same as the default above, but subtracts 160dp and 16dp in place of 48dp. With the same
        // numbers that gives 1920 - 480 - 48 - 75 = 1317px.
        return MeasureUtils.getActivityHeight(activity) - MeasureUtils.dp2px(activity, 160) - MeasureUtils.dp2px(activity, 16) - MeasureUtils.getStatusBarHeight(activity);
    }

    /**
     * 可滑动高度
     */
    public int getFixPagerVisibleHeight(Context context) {
        // Works out to 160 + 16 - 48 = 128dp, which is 384px at 3px per dp.
        return MeasureUtils.dp2px(context, 160) + MeasureUtils.dp2px(context, 16) - MeasureUtils.dp2px(context, 48);
    }

    /**
     * 取设备Id串
     */
    public String getQrcodeId(ArrayList<DeviceBean> datas) {
        // Empty input returns the empty string, and a single item gives its id with no comma. Ids
        // 7, 9 and 12 give "7,9,12".
        String qrcode_ids = "";
        for (int i = 0; i < datas.size(); i++) {
            if (i == datas.size() - 1) {
                qrcode_ids = qrcode_ids.concat(String.valueOf(datas.get(i).getQrcodeId()));
            } else {
                qrcode_ids = qrcode_ids.concat(String.valueOf(datas.get(i).getQrcodeId()) + ",");
            }
        }
        return qrcode_ids;
    }

}
