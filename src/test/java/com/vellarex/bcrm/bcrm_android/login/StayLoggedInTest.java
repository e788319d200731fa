/*
 * Checks what a restart does with a saved login. A kept token opens the main screen with no second
 * /login. An expired token on the main screen is replaced by a silent re-login with the stored
 * account. The same expiry on the channel list screen clears the token and returns to login with
 * the remembered account filled in. startAgain relaunches through LaunchActivity in a cleared
 * task, so only the launch logic decides where the app starts.
 */
package com.vellarex.bcrm.bcrm_android.login;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.launch.LaunchActivity;
import com.vellarex.bcrm.bcrm_android.main.MainActivity;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StayLoggedInTest extends AppTestBase {

    @Test
    public void aKeptLoginStartsOnTheMainScreen() {
        login("service_senior", "Pass0001");
        startAgain();
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("王建国", host.text("tv_name"));
        // One /login, the one made by login() above, shows the restart reused the saved token.
        assertEquals(1, server.requests("/login").size());
    }

    @Test
    public void anExpiredTokenIsRenewedWithoutTheUserNoticing() {
        login("service_senior", "Pass0001");
        String old = MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null);
        // Expiring all tokens and adding a copy of merchant 1 as id 9 makes a merchant count of 9
        // appear only after a fresh, authorised statistics request.
        server.expireTokens();
        JsonObject added = server.state().findById("merchants", "1").deepCopy();
        added.addProperty("id", 9);
        server.state().list("merchants").add(added);

        startAgain();
        host.until("the new count", () -> "9".equals(host.text("tv_merchant_count")));
        assertTrue(host.current() instanceof MainActivity);
        // No toast at all means the renewal showed nothing to the user.
        assertNull(ShadowToast.getTextOfLatestToast());
        String renewed = MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null);
        assertNotEquals(old, renewed);
        assertTrue(server.state().isTokenValid(renewed));
        // The second /login carries the stored username and the decrypted password, so the
        // re-login used the saved account.
        assertEquals("service_senior", server.requests("/login").get(1).param("username"));
        assertEquals("Pass0001", server.requests("/login").get(1).param("password"));
    }

    @Test
    public void anExpiredTokenOnAnOldStyleScreenReturnsToLogin() {
        AccountPreferences.edit().putBoolean(AccountPreferences.KEY_FIRST_OPEN, false).commit();
        host.launch().type("et_username", "service_senior").type("et_password", "Pass0001")
                .click("cb_remember").click("btn_login");
        host.until("the main screen", () -> host.current() instanceof MainActivity);
        String old = MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null);
        server.expireTokens();

        host.open("ChannelManageActivity");
        host.until("the login screen", () -> host.current() instanceof LoginActivity);
        // The channel list request went out with the old, now expired token, and that request led
        // to the return to login.
        assertEquals(old, server.requests("/app/sub-agent/list-all").get(0).header("token"));
        assertNull(MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null));
        // MainActivity's static RUNNING flag must be false after the return.
        assertFalse(MainActivity.RUNNING);
        // the remembered account stays filled in for the next login
        assertEquals("service_senior", host.text("et_username"));
        assertEquals("Pass0001", host.text("et_password"));
    }

    /** The app is closed and started again from its icon. */
    private void startAgain() {
        // NEW_TASK with CLEAR_TASK drops the existing activities, as a start from the icon after
        // closing would.
        host.open(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
