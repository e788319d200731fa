package com.vellarex.bcrm.bcrm_android.login;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    @Test
    public void goodAccountReachesTheMainScreenWithItsCountsAndTiles() {
        login("service_senior", "Pass0001");
        assertEquals("0001", MyinfoPreferences.get().getString(MyinfoPreferences.KEY_ROLE_CODE, null));
        host.until("the counts", () -> !host.text("tv_merchant_count").isEmpty());
        assertTrue(host.hasText("渠道管理"));
        System.out.println(host.describe());
    }
}
