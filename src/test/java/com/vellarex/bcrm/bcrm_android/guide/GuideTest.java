/*
 * Runs a first start of the app through the guide pager. The launch lands on the guide, and two
 * swipes reach the third page while the first-open flag still reads true. A third swipe clears the
 * flag, and a click on the root view then opens login.
 */
package com.vellarex.bcrm.bcrm_android.guide;

import android.support.v4.view.ViewPager;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.login.LoginActivity;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GuideTest extends AppTestBase {

    @Test
    public void firstStartShowsTheGuideAndSwipingPastItLeadsToLogin() {
        host.launch();
        assertTrue(host.current() instanceof GuideActivity);
        host.swipe("viewpager").swipe("viewpager");
        assertEquals(2, ((ViewPager) host.view("viewpager")).getCurrentItem());
        // The default is true, so this passes only while the flag is unset or still true, before
        // the final swipe.
        assertTrue(AccountPreferences.get().getBoolean(AccountPreferences.KEY_FIRST_OPEN, true));

        host.swipe("viewpager");
        assertFalse(AccountPreferences.get().getBoolean(AccountPreferences.KEY_FIRST_OPEN, true));
        host.click("root");
        assertTrue(host.current() instanceof LoginActivity);
    }
}
