/*
 * Checks the login flow under Robolectric: the start screen when no one is logged in, a good login
 * reaching the main screen, and the two ways a login is refused. Setting KEY_FIRST_OPEN to false
 * skips the guide, so launch lands on LoginActivity. The good-login test then checks what the
 * login leaves in the two preference stores for the rest of the app.
 */
package com.vellarex.bcrm.bcrm_android.login;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.AESUtils;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.stub.server.RecordedRequest;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    @Test
    public void afterTheGuideAStartWithoutALoginOpensTheLoginScreen() {
        AccountPreferences.edit().putBoolean(AccountPreferences.KEY_FIRST_OPEN, false).commit();
        host.launch();
        assertTrue(host.current() instanceof LoginActivity);
        // Merely showing the login screen must not call the backend.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void goodAccountReachesTheMainScreenWithItsCountsAndTiles() {
        login("service_senior", "Pass0001");
        // The counters fill in after their own request, so the test waits for the merchant count
        // before reading any of them.
        host.until("the counts", () -> !host.text("tv_merchant_count").isEmpty());
        // what the stand-in holds: 0001 lists every operator, channel and merchant
        assertEquals("6", host.text("tv_agent_count"));
        assertEquals("7", host.text("tv_sub_agent_count"));
        assertEquals("8", host.text("tv_merchant_count"));
        for (String tile : new String[]{"运营商管理", "渠道管理", "营销人员", "商户管理", "支付服务"}) {
            assertTrue(tile, host.hasText(tile));
        }

        RecordedRequest login = server.requests("/login").get(0);
        assertEquals("https", login.scheme());
        assertEquals("service_senior", login.param("username"));
        // cid is the push client id that the push SDK reports for the current activity.
        assertEquals(PushManager.getInstance().getClientid(host.current()), login.param("cid"));
        String token = MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null);
        assertTrue(server.state().isTokenValid(token));
        // The token that login stores is the one sent as the token header on the next call.
        assertEquals(token, server.requests("/app/statistics/count").get(0).header("token"));
        // what the rest of the app reads: role, permissions as {"data":[…]}, the account for re-login
        assertEquals("0001", MyinfoPreferences.get().getString(MyinfoPreferences.KEY_ROLE_CODE, null));
        assertTrue(MyinfoPreferences.get().getString(MyinfoPreferences.KEY_PERMISSION, "").startsWith("{\"data\":[{\"code\":"));
        assertEquals("service_senior", AccountPreferences.get().getString(AccountPreferences.KEY_USERNAME, null));
        // The password is kept AES-encrypted; decrypting it must give back the typed password so
        // the saved account can log in again.
        assertEquals("Pass0001", AESUtils.decrypt(AccountPreferences.get().getString(AccountPreferences.KEY_PASSWORD, null)));
    }

    @Test
    public void aWrongPasswordStaysOnLoginWithTheServersMessage() {
        AccountPreferences.edit().putBoolean(AccountPreferences.KEY_FIRST_OPEN, false).commit();
        host.launch().type("et_username", "service_senior").type("et_password", "wrong").click("btn_login");
        // The refusal text comes from the server and is shown as a toast. No token is saved.
        host.until("the answer", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.current() instanceof LoginActivity);
        assertNull(MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null));
    }

    @Test
    public void anEmptyFieldIsRefusedWithItsMessage() {
        AccountPreferences.edit().putBoolean(AccountPreferences.KEY_FIRST_OPEN, false).commit();
        host.launch().type("et_password", "Pass0001").click("btn_login");
        // Username is checked first: with only a password typed, the toast asks for the username.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        // The clear icon empties the password field, which sets up the second refusal.
        host.type("et_username", "service_senior").click("iv_password_clear");
        assertEquals("", host.text("et_password"));
        host.click("btn_login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        // Neither refusal sends a login request.
        assertTrue(server.requests("/login").isEmpty());
    }
}
