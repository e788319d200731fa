package com.vellarex.bcrm.bcrm_android.advice;

import com.vellarex.bcrm.bcrm_android.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdvicesTest extends AppTestBase {

    @Test
    public void anEmptyAdviceIsRefusedAndTheCountFollowsTheText() {
        login("service_senior", "Pass0001").click("rb_me").click("item_advice");
        int before = server.requests().size();

        host.type("et_advice", "   ").click("btn_submit");
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        host.type("et_advice", "很好用");
        assertEquals("3/200", host.text("tv_text_num"));
        host.click("btn_submit");
        // the backend has no endpoint for advice: the text is not sent and the screen stays
        assertEquals("意见反馈暂未开放", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof AdvicesActivity);
        assertEquals(before, server.requests().size());
    }
}
