/*
 * Covers three rows of the settings screen reached through rb_me and item_settings: logout, clear
 * cache and the notification row. Each test checks the screen and also the state behind it. That
 * means the stub server's token table and logout request, the MyinfoPreferences keys, the
 * SearchCacheUtil lists, and the intent sent to system settings.
 */
package com.vellarex.bcrm.bcrm_android.settings;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.SearchCacheUtil;
import com.vellarex.bcrm.bcrm_android.login.LoginActivity;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logoutReturnsToLoginAndTheTokenStopsWorking() {
        login("service_senior", "Pass0001").click("rb_me").click("item_settings");
        assertTrue(host.current() instanceof SettingsActivity);
        // The token is read before logout so the request and the server's token table can be
        // checked against it.
        String token = MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null);

        host.click("item_logout");
        host.until("the login screen", () -> host.current() instanceof LoginActivity);
        // The held token goes out as the logout request's token parameter, after which the server
        // no longer accepts it.
        assertEquals(token, server.requests("/logout").get(0).param("token"));
        assertFalse(server.state().isTokenValid(token));
        assertNull(MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null));
        assertNull(MyinfoPreferences.get().getString(MyinfoPreferences.KEY_USER_INFO, null));
        // With no current activity after back, logout left no earlier screen underneath login.
        host.back();
        assertNull("nothing of the old session stays behind login", host.current());
    }

    @Test
    public void clearCacheForgetsTheSearchHistory() {
        login("service_senior", "Pass0001").clickText("渠道管理");
        host.until("the channel list", () -> !rowNames().isEmpty());
        // A real search fills the channel list's own history. A second list is then written
        // directly under search_tag, so clearing must empty both.
        host.click("et_search").type("et_search", "萧山").key("et_search");
        host.back();
        SearchCacheUtil cache = SearchCacheUtil.getInstance(app);
        cache.setDataList(cache.getEditor(), "search_tag", Arrays.asList("商户A", "渠道B"));
        host.click("rb_me").click("item_settings");

        host.click("item_clear_cache");
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertTrue(cache.getDataList("search_tag", app, String.class).isEmpty());
        host.back().click("rb_home").clickText("渠道管理");
        host.until("the channel list", () -> !rowNames().isEmpty());
        host.click("et_search");
        // The channel search shows no history, so the list's own history was cleared along with
        // search_tag.
        assertFalse(host.current().findViewById(R.id.layout_history).isShown());
    }

    @Test
    public void theAlarmRowShowsTheSystemNotificationSwitchAndOpensIt() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off in the shadow before login, so the settings screen reads
        // 已关闭 when first shown.
        shadowOf(notifications).setNotificationsEnabled(false);
        login("service_senior", "Pass0001").click("rb_me").click("item_settings");
        assertEquals("已关闭", host.text("tv_alarm"));

        // The row opens the system notification settings for this package.
        host.view("item_alarm").performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.getAction());
        assertEquals(app.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        shadowOf(notifications).setNotificationsEnabled(true);
        // After enabling, the settings screen is left and reopened so tv_alarm is read afresh and
        // shows 已开启.
        host.back().click("item_settings");
        assertEquals("已开启", host.text("tv_alarm"));
    }
}
