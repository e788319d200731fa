package com.vellarex.bcrm.bcrm_android.operator;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.application.view.operator.OperatorManageAddActivity;
import com.vellarex.bcrm.bcrm_android.application.view.operator.OperatorManageDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The old generation of the operator screens (no in-app entry; the host opens them by name): list,
 * detail with its floating action menu, add.
 */
public class OldOperatorTest extends AppTestBase {

    @Test
    public void theListOpensTheDetailWhoseMenuAudits() {
        login("service_senior", "Pass0001");
        host.open("OperatorManageActivity");
        host.until("the rows", () -> host.hasText("深圳鹏程商务科技有限公司"));
        assertTrue(host.hasText("杭州示例运营商"));

        host.clickText("深圳鹏程商务科技有限公司");
        assertTrue(host.current() instanceof OperatorManageDetailActivity);
        host.until("the detail", () -> host.hasText("吴昊"));
        host.frame();
        host.click("iv_menu").click("iv_audit");
        host.clickText("审核通过");

        assertEquals("审核已通过", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.state().findById("agents", "3").get("status").getAsInt());
        host.until("the reloaded status", () -> host.hasText("已签约"));
    }

    @Test
    public void theAddScreenSavesANewOperator() {
        login("service_senior", "Pass0001");
        host.open("OperatorManageAddActivity");
        // The level picker depends on the agent-level list, so filling waits for that request.
        host.until("the level list", () -> !server.requests("/dictionary/agent-level/list").isEmpty());
        fill("公司名称", "无锡太湖支付有限公司");
        fill("联系人", "钱七");
        fill("联系电话", "13911112222");
        host.clickText("等级").clickText("确定");
        host.clickText("省市").clickText("确定");
        fill("详细地址", "梁溪区中山路1号");
        host.view("btn_funcotion").performClick();
        // The button turns unclickable on the first tap, so the form cannot be posted twice while
        // waiting.
        assertFalse("a second tap waits for the answer", host.view("btn_funcotion").isClickable());
        host.until("the answer", () -> ShadowToast.getTextOfLatestToast() != null).settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(host.current() instanceof OperatorManageAddActivity);
        JsonObject added = server.state().find("agents", "companyName", "无锡太湖支付有限公司");
        // The new operator is owned by the logged-in account, and the contact typed into the form
        // is stored as contact.
        assertEquals("service_senior", added.get("owner").getAsString());
        assertEquals("钱七", added.get("contact").getAsString());
        // service_senior's role path is "all". Exactly one create-all request shows the form was
        // posted once.
        assertEquals(1, server.requests("/app/agent/create-all").size());
    }

    /** Types into the dialog that the form row opens and confirms it. */
    private void fill(String row, String text) {
        host.clickText(row);
        host.type("et_edit_yourself", text);
        host.click("btn_ok");
    }
}
