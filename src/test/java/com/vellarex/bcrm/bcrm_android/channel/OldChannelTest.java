package com.vellarex.bcrm.bcrm_android.channel;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.view.channel.ChannelManageAddActivity;
import com.vellarex.bcrm.bcrm_android.application.view.channel.ChannelManageDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The old generation of the channel screens (no in-app entry; the host opens them by name): list,
 * detail with the rebate setting and the floating action menu, add.
 */
public class OldChannelTest extends AppTestBase {

    @Test
    public void theListOpensTheDetailWhereTheRebateIsSet() {
        login("operator_senior", "Pass0003");
        host.open("ChannelManageActivity");
        // The list arrives asynchronously; asserting before until returns would see an empty
        // screen.
        host.until("the rows", () -> host.hasText("西湖示例渠道商"));
        assertTrue(host.hasText("滨江云帆科技有限公司"));

        host.clickText("西湖示例渠道商");
        assertTrue(host.current() instanceof ChannelManageDetailActivity);
        host.until("the detail", () -> host.hasText("陈磊"));
        // The detail shows both stored rebates, 0.15 and 0.2. The setting dialog then opens with
        // 0.2 in its first field.
        assertTrue(host.hasText("0.15"));
        assertTrue(host.hasText("0.2"));

        host.click("item_setting");
        // et_fir_value feeds prorataAlipay and et_sec_value feeds prorata, as the saved record
        // below shows.
        assertEquals("0.2", host.text("et_fir_value"));
        host.type("et_fir_value", "0.3");
        host.type("et_sec_value", "0.25");
        host.click("right_text_view");

        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject record = server.state().findById("subAgents", "1");
        assertEquals("0.3000", record.get("prorataAlipay").getAsString());
        assertEquals("0.2500", record.get("prorata").getAsString());
        host.until("the reloaded rebates", () -> host.hasText("0.25") && host.hasText("0.3"));
    }

    @Test
    public void aRebateOfOneOrMoreKeepsItsWholePartAndADotAloneIsRefused() {
        login("operator_senior", "Pass0003");
        server.state().findById("subAgents", "1").addProperty("prorata", "1.2500");
        host.open("ChannelManageActivity");
        host.until("the rows", () -> host.hasText("西湖示例渠道商"));
        host.clickText("西湖示例渠道商");
        host.until("the detail", () -> host.hasText("陈磊"));
        assertTrue(host.hasText("1.25"));

        host.click("item_setting");
        // A lone dot counts as incomplete. The dialog refuses it with 请填写完整 and stays on the
        // detail, and the stored 1.2500 is left as it was.
        host.type("et_sec_value", ".");
        host.click("right_text_view");
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ChannelManageDetailActivity);
        assertEquals("1.2500", server.state().findById("subAgents", "1").get("prorata").getAsString());
    }

    @Test
    public void theFloatingMenuOfTheDetailCommitsForAudit() {
        login("operator_senior", "Pass0003");
        host.open("ChannelManageActivity");
        host.until("the rows", () -> host.hasText("拱墅晨光便利连锁"));
        host.clickText("拱墅晨光便利连锁");
        host.until("the detail", () -> host.hasText("何静"));
        host.frame();

        // The menu must be opened before its commit button can be clicked. 确定 confirms the dialog
        // that commit opens.
        host.click("iv_menu").click("iv_commit");
        host.clickText("确定");

        assertEquals("提交审核成功", ShadowToast.getTextOfLatestToast());
        // Status 1 is the pending-audit state, which the detail and the list render as 待审核.
        assertEquals(1, server.state().findById("subAgents", "2").get("status").getAsInt());
        host.until("the reloaded status", () -> host.hasText("待审核"));
        host.back();
        // Going back reloads the list, so the list path for operator_senior's role, agent-its, has
        // been asked twice: the first load and the reload.
        host.until("the reloaded list", () -> server.requests("/app/sub-agent/list-agent-its").size() == 2);
        // Reads the button inside the row holding this name, so another row's status cannot
        // satisfy the check.
        assertEquals("待审核", ((TextView) row("拱墅晨光便利连锁").findViewById(R.id.button)).getText().toString());
    }

    @Test
    public void theAddScreenSavesANewChannel() {
        login("operator_senior", "Pass0003");
        host.open("ChannelManageAddActivity");
        // The level picker depends on the agent-level list, so the form is filled only once that
        // request has gone out.
        host.until("the level list", () -> !server.requests("/dictionary/agent-level/list").isEmpty());
        fill("公司名称", "临平老街商行");
        fill("联系人", "赵六");
        fill("联系电话", "13811112222");
        // The pickers are confirmed without choosing, keeping their defaults; the record below
        // shows the default level as 普通.
        host.clickText("等级").clickText("确定");
        host.clickText("省市").clickText("确定");
        fill("详细地址", "临平区老街2号");
        host.view("btn_funcotion").performClick();
        // The save button turns unclickable as soon as it is tapped, so a second tap cannot post
        // the form twice while the answer is pending.
        assertFalse("a second tap waits for the answer", host.view("btn_funcotion").isClickable());
        host.until("the answer", () -> ShadowToast.getTextOfLatestToast() != null).settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(host.current() instanceof ChannelManageAddActivity);
        JsonObject added = server.state().find("subAgents", "companyName", "临平老街商行");
        // The new channel belongs to the logged-in account.
        assertEquals("operator_senior", added.get("owner").getAsString());
        assertEquals("13811112222", added.get("contactPhone").getAsString());
        assertEquals("普通", added.get("levelText").getAsString());
    }

    /** Types into the dialog that the form row opens and confirms it. */
    private void fill(String row, String text) {
        host.clickText(row);
        host.type("et_edit_yourself", text);
        host.click("btn_ok");
    }

    /** The row of a ListView that shows this text. */
    private View row(String text) {
        View child = host.viewWithText(text);
        // Climbs parents from the text's view until the direct child of a ListView. The text must
        // sit inside a ListView row, since the loop ends only there.
        while (!(child.getParent() instanceof ListView)) {
            child = (View) child.getParent();
        }
        return child;
    }
}
