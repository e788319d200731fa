/*
 * Tests the channel screens opened from the home tile. Each test logs in and reaches the list
 * through openList, drives the screens through host, and checks both what is shown and what
 * BackendServer holds: its state of records in "subAgents" and the requests it recorded, of which
 * lastList gives the latest list call. pullDown, fillForm, field and find are local gestures and
 * lookups, and status reads a record's status from the server.
 */
package com.vellarex.bcrm.bcrm_android.channel;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.search.MocSearchActivity;
import com.vellarex.bcrm.stub.server.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Channels (sub-agents) of the new generation, reached from the home tile 渠道管理: list with its
 * status filter and name search, swipe actions, detail, add/edit, commit and audit.
 */
public class ChannelTest extends AppTestBase {

    @Test
    public void listShowsTheChannelsAndFiltersByStatusAndName() {
        openList("service_senior", "Pass0001");
        // The seed's seven channels, in the order the list shows them.
        assertEquals(Arrays.asList("温州鹿城小商品店", "宁波海曙聚源商贸", "萧山百汇商行", "余杭乐购超市",
                "滨江云帆科技有限公司", "拱墅晨光便利连锁", "西湖示例渠道商"), rowNames());

        host.click("iv_sort").clickText("待审核");
        assertEquals(Arrays.asList("萧山百汇商行", "滨江云帆科技有限公司"), rowNames());
        // The chosen filter reaches the server as status "1" on the list request.
        assertEquals("1", lastList().param("status"));

        host.click("et_search");
        assertTrue(host.current() instanceof MocSearchActivity);
        // Typing and the keyboard action in the search screen bring the list back, filtered by
        // name with the status filter still in place.
        host.type("et_search", "萧山").key("et_search");
        assertTrue(host.current() instanceof ChannelListActivity);
        assertEquals(Arrays.asList("萧山百汇商行"), rowNames());
        assertEquals("萧山", lastList().param("name"));
        assertEquals("1", lastList().param("status"));
    }

    @Test
    public void aLongListLoadsTheNextPageAtItsEndAndReloadsWhenPulledDown() {
        JsonObject template = server.state().findById("subAgents", "2");
        // Adds 23 copies of channel 2 as ids 8 to 30, so the server holds 30 channels, more than
        // one page.
        for (int id = 8; id <= 30; id++) {
            JsonObject channel = template.deepCopy();
            channel.addProperty("id", id);
            channel.addProperty("companyName", "晨光便利" + id + "号店");
            server.state().list("subAgents").add(channel);
        }
        openList("service_senior", "Pass0001");
        RecyclerView list = host.current().findViewById(R.id.swipe_target);
        // The first page holds 20 rows; the adapter counts one item beyond them.
        assertEquals(20 + 1, list.getAdapter().getItemCount());

        // Showing position 20, the item after the last row, makes the list request page 2, which
        // brings all 30 rows plus that item.
        list.scrollToPosition(20);
        host.until("the second page", () -> list.getAdapter().getItemCount() == 30 + 1);
        assertEquals("2", lastList().param("pageNumber"));
        assertEquals("20", lastList().param("pageSize"));

        // Renaming channel 30 on the server only shows after a reload, and it then appears as the
        // first row.
        server.state().findById("subAgents", "30").addProperty("companyName", "晨光便利总店");
        // The list goes back to its top and settles so the pull gesture starts from there.
        list.scrollToPosition(0);
        host.settle();
        pullDown("refreshlayout");
        assertEquals("1", lastList().param("pageNumber"));
        assertEquals("晨光便利总店", rowNames().get(0));
        assertEquals(20 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void anAddedChannelIsListed() {
        openList("service_senior", "Pass0001");
        host.click("iv_add");
        assertEquals("新增渠道商", host.text("header_bar_title"));
        // The area is chosen by opening item_area and confirming the default selection.
        fillForm("临平新渠道商行", "李四", "13711112222", "临平区迎宾路5号");
        host.click("header_action");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ChannelListActivity);
        assertEquals("临平新渠道商行", rowNames().get(0));
        JsonObject added = server.state().find("subAgents", "companyName", "临平新渠道商行");
        assertEquals("service_senior", added.get("owner").getAsString());
        assertEquals(0, added.get("status").getAsInt());
        assertEquals("13711112222", added.get("contactPhone").getAsString());
        host.back();
        // Home shows the count of every channel: the seed's seven plus the added one gives "8".
        host.until("the home count of every channel", () -> "8".equals(host.text("tv_sub_agent_count")));
    }

    @Test
    public void aChannelIsEditedFromItsDetail() {
        openList("service_senior", "Pass0001");
        host.clickText("拱墅晨光便利连锁");
        assertEquals("拱墅晨光便利连锁", host.text("tv_name"));
        host.click("header_action");
        assertEquals("修改渠道商", host.text("header_bar_title"));
        // The contact field is read even if not shown, through the local field helper.
        assertEquals("何静", field("item_contact").getText().toString());

        host.type("item_contact", "何晓静");
        host.click("header_action");

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ChannelDetailActivity);
        host.until("the reloaded detail", () -> "何晓静".equals(host.text("tv_contract")));
        JsonObject record = server.state().findById("subAgents", "2");
        assertEquals("何晓静", record.get("contact").getAsString());
        assertEquals("拱墅晨光便利连锁", record.get("companyName").getAsString());
        // The update request names the edited channel by its id, 2.
        assertEquals("2", server.requests("/app/sub-agent/update-all").get(0).param("id"));
    }

    @Test
    public void aChannelIsCommittedForAuditFromItsDetail() {
        openList("service_senior", "Pass0001");
        host.clickText("拱墅晨光便利连锁");
        // Committing asks for confirmation; dialog_builder_positive confirms.
        host.click("btn_commit").click("dialog_builder_positive");

        assertTrue(host.current() instanceof ChannelCommitSuccessActivity);
        // A committed channel has status 1, the status the list's filter asked for earlier.
        assertEquals(1, status(2));
        host.click("btn_complete");
        assertTrue(host.current() instanceof ChannelListActivity);
        // the list reloaded: the row now offers the audit actions of a channel awaiting audit
        assertTrue(inRow("拱墅晨光便利连锁", "iv_pass").isShown());
        assertFalse(inRow("拱墅晨光便利连锁", "iv_review").isShown());
    }

    @Test
    public void anAuditPassesFromTheDetailAndRejectsFromTheRow() {
        openList("service_senior", "Pass0001");
        host.clickText("滨江云帆科技有限公司");
        host.click("btn_audit_pass");
        assertTrue(host.current() instanceof ChannelListActivity);
        // Passing the audit moves channel 3 from status 1 to 2.
        assertEquals(2, status(3));
        assertFalse(inRow("滨江云帆科技有限公司", "iv_pass").isShown());

        // The reject action of a row is only reachable after swiping the row open.
        host.click(swipeOpen(inRow("萧山百汇商行", "iv_reject"))).click("dialog_builder_positive");
        assertEquals(0, status(5));
        // The second audit request is the rejection (pass "0"); the first was the pass from the
        // detail screen.
        assertEquals("0", server.requests("/app/sub-agent/audit-all").get(1).param("pass"));
        assertTrue(inRow("萧山百汇商行", "iv_review").isShown());
    }

    @Test
    public void aChannelIsDeletedFromItsDetail() {
        openList("service_senior", "Pass0001");
        host.clickText("余杭乐购超市");
        host.click("btn_delete").click("dialog_builder_positive");

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ChannelListActivity);
        assertFalse(rowNames().contains("余杭乐购超市"));
        assertEquals(null, server.state().findById("subAgents", "4"));
    }

    @Test
    public void theFormRefusesMissingOrWrongFields() {
        openList("service_senior", "Pass0001");
        host.click("iv_add");
        host.click("header_action");
        assertEquals("公司名称不能为空", ShadowToast.getTextOfLatestToast());

        host.type("item_company", "临平新渠道商行");
        host.type("item_contact", "李四");
        host.type("item_phone", "1371111222");
        host.click("header_action");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        host.type("item_phone", "13711112222");
        host.type("item_address", "临平区迎宾路5号");
        host.click("header_action");
        // With every field filled but no area chosen, saving still stops, and no create request is
        // sent at all.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        assertTrue(host.current() instanceof ChannelAddUpdateActivity);
        assertTrue(server.requests("/app/sub-agent/create-all").isEmpty());
    }

    @Test
    public void staffSeeTheirOwnChannelsAndMayNotAudit() {
        openList("operator_staff", "Pass0004");
        // A staff user sees only the three seeded channels that belong to them, without audit
        // actions.
        assertEquals(Arrays.asList("温州鹿城小商品店", "萧山百汇商行", "余杭乐购超市"), rowNames());
        assertFalse(inRow("萧山百汇商行", "iv_pass").isShown());
        assertTrue(inRow("余杭乐购超市", "iv_review").isShown());

        host.clickText("萧山百汇商行");
        assertEquals("萧山百汇商行", host.text("tv_name"));
        assertFalse(host.current().findViewById(R.id.btn_audit_pass).isShown());
        host.back();

        host.click("iv_add");
        fillForm("临平新渠道商行", "李四", "13711112222", "临平区迎宾路5号");
        host.click("header_action");
        assertEquals("operator_staff", server.state().find("subAgents", "companyName", "临平新渠道商行").get("owner").getAsString());
        // Staff create through their own endpoint, and the new channel's owner is the staff user.
        assertEquals(1, server.requests("/app/sub-agent/create-agent-self").size());
        host.back();
        // The home count covers the staff user's own channels: three plus the added one gives "4".
        host.until("the home count of the own channels", () -> "4".equals(host.text("tv_sub_agent_count")));
    }

    @Test
    public void aRefusalOfTheServerIsShownAndTheListKept() {
        openList("service_senior", "Pass0001");
        // someone else commits the channel while this list still offers to commit it
        server.state().findById("subAgents", "2").addProperty("status", 1);
        host.click(swipeOpen(inRow("拱墅晨光便利连锁", "iv_review"))).click("dialog_builder_positive");

        assertEquals("只有未启用的渠道商可以提交审核", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ChannelListActivity);
        assertTrue(rowNames().contains("拱墅晨光便利连锁"));
    }

    private void openList(String user, String password) {
        login(user, password);
        host.clickText("渠道管理");
        // Waits both for the list screen and for its first rows, which arrive over the network.
        host.until("the channel list", () -> host.current() instanceof ChannelListActivity && !rowNames().isEmpty());
    }

    /** Drags a finger from the top of the view down across most of it and lets go. */
    private void pullDown(String idName) {
        // The drag runs at mid width from 20 px down to 80% of the height in the view's own
        // coordinates; for a height of 600 that is 20 to 480, in ten moves of 46 px, 10 ms apart,
        // with the up at 120 ms.
        View view = host.view(idName);
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, from = 20, to = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, to, 0));
        host.settle();
    }

    private void fillForm(String company, String contact, String phone, String address) {
        host.type("item_company", company);
        host.type("item_contact", contact);
        host.type("item_phone", phone);
        host.click("item_area");
        host.clickText("确定");
        host.type("item_address", address);
    }

    /**
     * Unlike AppHost's own field lookup, this also finds a field inside a hidden part of the row.
     */
    private EditText field(String row) {
        return (EditText) find(host.view(row), EditText.class);
    }

    /**
     * Depth-first in child order, with the view itself checked first; returns null when nothing
     * inside is of that type.
     */
    private View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private RecordedRequest lastList() {
        // Throws when no list request has been recorded yet; the list's latest request is the last
        // one recorded.
        List<RecordedRequest> lists = server.requests("/app/sub-agent/list-all");
        return lists.get(lists.size() - 1);
    }

    private int status(long id) {
        return server.state().findById("subAgents", String.valueOf(id)).get("status").getAsInt();
    }
}
