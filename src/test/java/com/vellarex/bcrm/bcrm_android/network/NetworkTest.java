/*
 * RetrofitClient is exercised directly through blockingFirst and TestSubscriber.
 * GetLevelListService represents the older stack, which takes the token as an argument and returns
 * synchronously. NetBuilder is checked for the order in which it calls back. failure turns a
 * failing Flowable into its HttpException, and run records NetBuilder's callbacks until onComplete
 * or ten seconds pass.
 */
package com.vellarex.bcrm.bcrm_android.network;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.application.component.modle.levellist.LevelList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.loginout.LoginBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;
import com.vellarex.bcrm.bcrm_android.application.component.service.GetLevelListService;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.AESUtils;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.stub.server.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The two network stacks of the app against the backend stand-in. */
public class NetworkTest extends AppTestBase {

    @Test
    public void loginReturnsTheTokenTheServerIssued() {
        // Arguments are username, password, cid and uid in that order, as the recorded params
        // below confirm.
        LoginBean bean = RetrofitClient.get().login("operator_senior", "Pass0003", "cid-1", "uid-1").blockingFirst();
        assertEquals(bean.getToken(), server.state().sessions().get(0).token());
        RecordedRequest login = server.requests("/login").get(0);
        assertEquals("POST", login.method());
        assertEquals("uid-1", login.param("uid"));
        assertEquals("cid-1", login.param("cid"));
        // The User-Agent header carries a JSON fragment with "device":"0".
        assertTrue(login.header("User-Agent").contains("\"device\":\"0\""));
    }

    @Test
    public void aWrongPasswordSurfacesTheServersMessage() {
        HttpException e = failure(RetrofitClient.get().login("operator_senior", "wrong", null, "uid-1"));
        assertEquals("用户名或密码错误", e.getErrMsg());
        assertEquals("000001", e.getErrCode());
        // The server did answer, so this is a business error with code 000001 rather than a
        // network error.
        assertFalse(e.isNetError());
    }

    @Test
    public void anExpiredTokenIsRenewedWithTheSavedAccountAndTheRequestRetried() {
        // Token renewal logs in with this saved account, so it must be in place before the token
        // expires.
        AccountPreferences.edit().putString(AccountPreferences.KEY_USERNAME, "service_senior")
                .putString(AccountPreferences.KEY_PASSWORD, AESUtils.encrypt("Pass0001")).commit();
        String old = RetrofitClient.get().login("service_senior", "Pass0001", null, "uid-1").blockingFirst().getToken();
        MyinfoPreferences.edit().putString(MyinfoPreferences.KEY_TOKEN, old).commit();
        server.expireTokens();

        // The first user-info request fails with the expired token. The client logs in again over
        // https, saves the new token and repeats the request, so the caller only sees the user
        // info.
        UserInfo info = RetrofitClient.get().getUserInfo().blockingFirst();
        assertEquals("王建国", info.getName());
        String renewed = MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null);
        assertNotEquals(old, renewed);
        assertEquals("https", server.requests("/login").get(1).scheme());
        List<RecordedRequest> asked = server.requests("/app/user/info");
        assertEquals(old, asked.get(0).header("token"));
        assertEquals(renewed, asked.get(1).header("token"));

        // when the saved account no longer logs in, the expiry reaches the caller
        AccountPreferences.edit().putString(AccountPreferences.KEY_PASSWORD, AESUtils.encrypt("changed")).commit();
        server.expireTokens();
        assertEquals("000006", failure(RetrofitClient.get().getUserInfo()).getErrCode());
    }

    @Test
    public void anOldStyleRequestCarriesTheTokenAndReadsTheEnvelope() {
        String token = RetrofitClient.get().login("channel_senior", "Pass0005", null, "uid-1").blockingFirst().getToken();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "channel");
        // The old stack takes the token as an argument and sends it as a header; it returns the
        // parsed content directly.
        LevelList levels = GetLevelListService.getLevelListService(RuntimeEnvironment.getApplication(), params, token);

        assertEquals(server.state().list("agentLevels").size(), levels.getContent().size());
        RecordedRequest request = server.requests("/dictionary/agent-level/list").get(0);
        assertEquals(token, request.header("token"));
        assertEquals("channel", request.param("name"));
    }

    @Test
    public void netBuilderCallsBackInOrder() {
        CompositeDisposable disposables = new CompositeDisposable();
        NetBuilder builder = new NetBuilder(RuntimeEnvironment.getApplication(), disposables);

        List<String> calls = run(builder, RetrofitClient.get().login("service_senior", "Pass0001", null, "uid-1"));
        assertEquals(Arrays.asList("start", "data", "success", "complete"), calls);

        calls = run(builder, RetrofitClient.get().login("service_senior", "wrong", null, "uid-1"));
        // A refused login skips both the data callback and onRequestSuccess, but onComplete still
        // follows.
        assertEquals(Arrays.asList("start", "fail 用户名或密码错误", "complete"), calls);

        // no answer at all: a network error
        calls = run(builder, Flowable.error(new java.net.ConnectException("refused")));
        assertEquals(Arrays.asList("start", "fail net", "complete"), calls);
        // Each request adds one disposable to the CompositeDisposable it was given: 3 after three
        // requests. The owner can then cancel them all at once.
        assertEquals(3, disposables.size());
    }

    private static HttpException failure(Flowable<?> flowable) {
        // test subscribes, and awaitTerminalEvent blocks until the Flowable ends. The first error
        // is expected to be an HttpException.
        TestSubscriber<?> subscriber = flowable.test();
        subscriber.awaitTerminalEvent();
        return (HttpException) subscriber.errors().get(0);
    }

    private static <T> List<String> run(NetBuilder builder, Flowable<T> flowable) {
        // Callbacks may arrive on another thread, so the list is synchronized and copied before it
        // is returned.
        List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        builder.request(flowable, data -> calls.add("data"), new NetCallback() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onRequestFail(HttpException e) {
                calls.add("fail " + (e.isNetError() ? "net" : e.getErrMsg()));
            }

            @Override
            public void onRequestSuccess() {
                calls.add("success");
            }

            @Override
            public void onComplete() {
                calls.add("complete");
            }
        });
        // Waits up to ten seconds for onComplete. On timeout the partial list is returned, so the
        // order assertion fails instead of the test hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!calls.contains("complete") && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        return new ArrayList<>(calls);
    }
}
