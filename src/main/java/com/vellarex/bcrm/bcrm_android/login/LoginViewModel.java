/*
 * Chains a login request into three lookups and keeps the result only when all of them succeed.
 * login stores the new token first so the user info, permission and extension application requests
 * carry it. It zips their replies with the LoginBean into one CombineBean, and on any error
 * removes the token again. saveLogin then stores the token, hands the user data to
 * MainViewModel.saveUser and stores the account settings. getUuid supplies a device id that stays
 * the same across logins.
 */
package com.vellarex.bcrm.bcrm_android.login;

import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.loginout.CombineBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.loginout.LoginBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.permission.PermissionCode;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseViewModel;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.AESUtils;
import com.vellarex.bcrm.bcrm_android.main.MainViewModel;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.RetrofitClient;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.List;
import java.util.UUID;

import org.reactivestreams.Publisher;

/**
 * Logs in and then loads what the app keeps about the user: user info, permission codes and the
 * extension applications.
 */
class LoginViewModel extends BaseViewModel {

    /**
     * 登录，成功后获取用户信息、权限和扩展应用
     */
    void login(NetBuilder netBuilder, String username, String password, String clientId, Consumer<CombineBean> consumer, NetCallback... callbacks) {
        // The consumer gets either one CombineBean or nothing: a failure in the login or in any of
        // the three lookups ends the chain with an error.
        netBuilder.request(
                RetrofitClient.get()
                        .login(username, password, clientId, getUuid())
                        .flatMap(new Function<LoginBean, Publisher<CombineBean>>() {
                            @Override
                            public Publisher<CombineBean> apply(final LoginBean loginBean) throws Exception {
                                // The next requests carry the new token.
                                MyinfoPreferences.edit().putString(MyinfoPreferences.KEY_TOKEN, loginBean.getToken()).apply();
                                // zip waits for one item from each request and combines them; if
                                // any request fails, the zip fails and the doOnError below removes
                                // the token.
                                return Flowable.zip(RetrofitClient.get().getUserInfo(),
                                        RetrofitClient.get().getUserAuthority(),
                                        RetrofitClient.get().getExtendApplication(),
                                        new Function3<UserInfo, List<PermissionCode>, ExtendApplicationBean, CombineBean>() {
                                            @Override
                                            public CombineBean apply(UserInfo userInfo, List<PermissionCode> permissionCodes, ExtendApplicationBean extendApplicationBean) throws Exception {
                                                return new CombineBean(loginBean, userInfo, permissionCodes, extendApplicationBean);
                                            }
                                        });
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // a login that could not load the user's data is not kept
                                MyinfoPreferences.edit().remove(MyinfoPreferences.KEY_TOKEN).apply();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                consumer,
                callbacks);
    }

    /**
     * 保存登录信息；密码总是保存，令牌过期时用它重新登录
     */
    void saveLogin(CombineBean bean, String username, String password, boolean remember) {
        // Written again from the combined result; the earlier write in login only served the
        // follow-up requests.
        MyinfoPreferences.edit().putString(MyinfoPreferences.KEY_TOKEN, bean.getLoginBean().getToken()).apply();
        MainViewModel.saveUser(bean.getUserInfo(), bean.getPermissionCodes(), bean.getExtendApplicationBean());
        // remember only decides whether LoginActivity refills the password field; the encrypted
        // password is stored either way.
        AccountPreferences.edit()
                .putString(AccountPreferences.KEY_USERNAME, username)
                .putString(AccountPreferences.KEY_PASSWORD, AESUtils.encrypt(password))
                .putBoolean(AccountPreferences.KEY_REMEMBER_PASSWORD, remember)
                .apply();
    }

    /**
     * 设备id，第一次登录时生成
     */
    private String getUuid() {
        // Read first so the same id is reused on every later login; only a missing value creates
        // one, so the first login stores a random UUID and the next one returns it.
        String uuid = MyinfoPreferences.get().getString(MyinfoPreferences.KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            MyinfoPreferences.edit().putString(MyinfoPreferences.KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
