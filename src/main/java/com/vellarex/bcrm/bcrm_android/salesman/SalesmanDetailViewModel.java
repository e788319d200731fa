/*
 * Holds the network calls and permission checks behind the salesman detail screen. Both requests
 * send the role code stored under "userInfo.roleCode" (empty when unset) along with the salesman
 * id. They switch delivery to the Android main thread and hand the Flowable, consumer and
 * callbacks to NetBuilder.request. Each permission method returns true when the user holds any one
 * of its three codes.
 */
package com.vellarex.bcrm.bcrm_android.salesman;

import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesdetail.SalesDetailBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.permission.PermissionControl;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class SalesmanDetailViewModel extends BaseViewModel {

    /**
     * Created with the view model and queried by the three hasPermission methods.
     */
    private PermissionControl mPermissionControl = new PermissionControl();

    /**
     * 请求业务员详情
     */
    void requestDetail(NetBuilder netBuilder, long id, Consumer<SalesDetailBean> consumer, NetCallback... callbacks) {
        // observeOn the main thread lets the consumer update views directly.
        netBuilder.request(
                RetrofitClient.get()
                        .getSalesman(MyinfoPreferences.get().getString("userInfo.roleCode", ""), id)
                        .observeOn(AndroidSchedulers.mainThread()),
                consumer,
                callbacks);

    }

    /**
     * 启用或注销业务员
     * true启用  false注销   业务员
     *
     * @param netBuilder 网络建造者
     * @param isStart    true启用  false注销
     * @param id         业务员id
     * @param consumer   网络回调
     * @param callbacks  网络回调
     */
    void startOrCancelSalesman(NetBuilder netBuilder, final boolean isStart, final long id, Consumer<Null> consumer, NetCallback... callbacks) {
        // Wrapping the flag in Flowable.just and flatMap picks the endpoint when the stream runs
        // rather than when this method is called, so the role code is read at that moment too.
        // true calls startSalesman and false calls cancelSalesman; both emit Null, which the
        // caller's consumer receives.
        netBuilder.request(
                Flowable
                        .just(isStart)
                        .flatMap(new Function<Boolean, Publisher<Null>>() {
                            @Override
                            public Publisher<Null> apply(Boolean aBoolean) throws Exception {
                                return aBoolean ? RetrofitClient
                                        .get()
                                        .startSalesman(MyinfoPreferences.get().getString("userInfo.roleCode", ""), id)
                                        : RetrofitClient
                                        .get()
                                        .cancelSalesman(MyinfoPreferences.get().getString("userInfo.roleCode", ""), id);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                consumer,
                callbacks);
    }

    /**
     * 是否有修改业务员权限
     *
     * @return true  有修改业务员权限
     */
    boolean hasPermissionUpdate() {
        // The activity uses this to decide whether to show the header action.
        return mPermissionControl.hasPermission("003010") ||
                mPermissionControl.hasPermission("003011") ||
                mPermissionControl.hasPermission("003012");
    }

    /**
     * 是否有启用业务员权限
     *
     * @return true  有启用业务员权限
     */
    boolean hasPermissionStart() {
        // In onCreate this is combined with hasPermissionCancel, and either one makes the shared
        // button visible.
        return mPermissionControl.hasPermission("003013") ||
                mPermissionControl.hasPermission("003014") ||
                mPermissionControl.hasPermission("003015");
    }

    /**
     * 是否有注销业务员权限
     *
     * @return true  有注销业务员权限
     */
    boolean hasPermissionCancel() {
        return mPermissionControl.hasPermission("003016") ||
                mPermissionControl.hasPermission("003017") ||
                mPermissionControl.hasPermission("003018");
    }
}
