/*
 * Checks the advice screen reached from the rb_me tab: blank input is refused with a toast and
 * sends no request, while typed text is sent, brings the user back to MainActivity and leaves
 * exactly one advice record stored under the logged-in user.
 */
package com.vellarex.bcrm.bcrm_android.advice;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdvicesTest extends AppTestBase {

    @Test
    public void anEmptyAdviceIsRefusedAndATypedOneIsSent() {
        login("service_senior", "Pass0001").click("rb_me").click("item_advice");
        // Three spaces must count as empty, so the refusal also covers input that is whitespace
        // only.
        host.type("et_advice", "   ").click("btn_submit");
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/app/advice/create").isEmpty());

        host.type("et_advice", "很好用");
        // The counter shows the typed length out of 200: the three typed characters give "3/200".
        assertEquals("3/200", host.text("tv_text_num"));
        host.click("btn_submit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(host.view("item_advice").isShown());
        JsonObject sent = server.state().find("advices", "content", "很好用");
        assertEquals("service_senior", sent.get("username").getAsString());
        assertEquals(1, server.state().list("advices").size());
    }
}
