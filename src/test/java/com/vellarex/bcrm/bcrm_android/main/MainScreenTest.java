/*
 * Checks the main screen for three accounts. The me tab shows the name and role and opens
 * settings, advice and personal info, each returning to main. A recreated main screen must not
 * duplicate its fragments. The home tiles, and the older isPermission check, both follow the
 * role's saved permissions.
 */
package com.vellarex.bcrm.bcrm_android.main;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.advice.AdvicesActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.merchant.MerchantListActivity;
import com.vellarex.bcrm.bcrm_android.myinfo.PersonInfoActivity;
import com.vellarex.bcrm.bcrm_android.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainScreenTest extends AppTestBase {

    @Test
    public void theMeTabShowsNameAndRoleAndOpensItsEntries() {
        login("service_staff", "Pass0002");
        host.click("rb_me");
        assertEquals("李娜", host.text("tv_name"));
        assertEquals("华东示例服务商", host.text("tv_role"));

        host.click("item_settings");
        assertTrue(host.current() instanceof SettingsActivity);
        // back() returns the host, so each entry is opened again from the me tab.
        host.back().click("item_advice");
        assertTrue(host.current() instanceof AdvicesActivity);
        host.back().click("item_personal");
        assertTrue(host.current() instanceof PersonInfoActivity);
        host.back();
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void aRecreatedMainScreenKeepsOneHomeAndOneMeTab() {
        login("service_staff", "Pass0002");
        // A second MainActivity is built from the current intent so that recreate() can be driven
        // directly through its controller.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, host.current().getIntent()).setup();
        main.recreate();
        // Two fragments, home and me, must remain after recreation; adding them again on recreate
        // would raise the count.
        assertEquals(2, main.get().getSupportFragmentManager().getFragments().size());
        // The controller's activity is taken down in lifecycle order so it does not outlive the
        // test.
        main.pause().stop().destroy();
    }

    @Test
    public void tilesFollowThePermissionsOfTheRole() {
        login("channel_staff", "Pass0006");
        // 0006 lists only its own merchants, and has no channel list
        host.until("the counts", () -> "1".equals(host.text("tv_merchant_count")));
        assertEquals("0", host.text("tv_sub_agent_count"));
        for (String tile : new String[]{"营销人员", "商户管理", "支付服务"}) {
            assertTrue(tile, host.hasText(tile));
        }
        for (String tile : new String[]{"运营商管理", "渠道管理", "快速进件"}) {
            assertFalse(tile, host.hasText(tile));
        }
        // the old screens ask the same saved permissions
        assertTrue(StringUtils.isPermission(host.current(), "003200"));
        assertFalse(StringUtils.isPermission(host.current(), "001001"));
        host.clickText("商户管理");
        assertTrue(host.current() instanceof MerchantListActivity);
    }
}
