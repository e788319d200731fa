/*
 * Holds the network requests and the access rule for the signing-channel screen. Both requests
 * read the role code from preferences with an empty default, send the merchant id as a string,
 * deliver results on the Android main thread, and hand success and failure handling to the given
 * NetBuilder. canReadDetail decides whether a channel's detail may be opened from the operator
 * flag, the quick-register permission and the channel's sign status.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.channel;

import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantSign;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.RejectReasonBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SignMenus;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.permission.PermissionControl;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class SigningChannelViewModel extends BaseViewModel {

    private PermissionControl mPermissionControl = new PermissionControl();

    void requestDetail(NetBuilder netBuilder, int id, Consumer<MerchantSign> success, NetCallback... callbacks){
        netBuilder.request(RetrofitClient.get().getSigningDetail(MyinfoPreferences.get().getString("userInfo.roleCode",""),String.valueOf(id)).observeOn(AndroidSchedulers.mainThread()), success, callbacks);
    }

    void requestRejectReason(NetBuilder netBuilder, int id,int type, Consumer<RejectReasonBean> success, NetCallback... callbacks){
        netBuilder.request(RetrofitClient.get().getSignRejectReason(MyinfoPreferences.get().getString("userInfo.roleCode",""),String.valueOf(id),type)
                .observeOn(AndroidSchedulers.mainThread()), success, callbacks);
    }

    /**
     * Wraps the static PermissionControl check so canReadDetail has one place to ask for this
     * permission.
     */
    private boolean hasQuickRegisterPermission() {
        return PermissionControl.isUnipay();
    }

    /**
     * Checks run in a fixed order: operators always pass, type 0 depends only on the permission,
     * type 3 always passes, and every other type passes with the permission or, failing that, with
     * an allowed sign status.
     */
    boolean canReadDetail(MerchantSign merchantSignBean, int type, boolean isOperator) {
        if (isOperator) {
            return true;
        }
        if (type == 0) {
            return hasQuickRegisterPermission();
        }
        if (type == 3) {
            return true;
        } else {
            if (hasQuickRegisterPermission()) {
                return true;
            } else {
                // Otherwise only channels with sign status 3, 2 or 5 can be opened
                for (SignMenus sign : merchantSignBean.getSignMenus()) {
                    // The first menu entry whose type matches decides the result; later entries of
                    // the same type are not checked.
                    if (sign.getType() == type) {
                        return sign.getSignStatus() == 3 || sign.getSignStatus() == 2 || sign.getSignStatus() == 5;
                    }
                }
            }
        }
        // Reached when no menu entry has the requested type, so a channel missing from the menus
        // cannot be opened without the permission.
        return false;
    }
}
