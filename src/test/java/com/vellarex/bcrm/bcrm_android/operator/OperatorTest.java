/*
 * Walks the newer operator screens, reached from the home tile, as senior and staff accounts:
 * list, status filter, name search, swipe actions, detail, form, commit and audit. Each step is
 * checked against the rows shown and against the server's stored agents and recorded requests.
 * openList logs in and waits until rows appear. lastList, status and inRowText read the latest
 * list request, a stored agent's status and one text of a row.
 */
package com.vellarex.bcrm.bcrm_android.operator;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.stub.server.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Operators (agents) of the new generation, reached from the home tile 运营商管理: list with its
 * status filter and name search, swipe actions, detail, add/edit, commit and audit.
 */
public class OperatorTest extends AppTestBase {

    @Test
    public void listShowsTheOperatorsAndFiltersByStatusAndName() {
        openList("service_senior", "Pass0001");
        // All six operators are visible to a senior service account, in the order the server
        // returns them.
        assertEquals(Arrays.asList("宁波港城商贸有限公司", "南京金陵收单服务有限公司", "上海浦江聚合支付有限公司",
                "深圳鹏程商务科技有限公司", "苏州恒信支付服务有限公司", "杭州示例运营商"), rowNames());
        assertEquals("普通", inRowText("苏州恒信支付服务有限公司", "tv_content1"));
        assertEquals("高级", inRowText("杭州示例运营商", "tv_content1"));

        // The chosen status filter is sent as status=0 and kept by the list. The later name search
        // must still send it, which the second status check proves.
        host.click("iv_sort").clickText("未启用");
        assertEquals(Arrays.asList("上海浦江聚合支付有限公司", "苏州恒信支付服务有限公司"), rowNames());
        assertEquals("0", lastList().param("status"));

        host.click("et_search");
        // key sends the search action on the field, and the results replace the rows on the same
        // list screen.
        host.type("et_search", "苏州").key("et_search");
        assertTrue(host.current() instanceof OperatorListActivity);
        assertEquals(Arrays.asList("苏州恒信支付服务有限公司"), rowNames());
        assertEquals("苏州", lastList().param("name"));
        assertEquals("0", lastList().param("status"));
    }

    @Test
    public void anAddedOperatorIsListed() {
        openList("service_senior", "Pass0001");
        host.click("iv_add");
        assertEquals("新增运营商", host.text("header_bar_title"));
        fillForm("无锡太湖支付有限公司", "钱七", "13911112222", "梁溪区中山路1号");
        // header_action saves the form. A successful create returns to the list with the new
        // operator first.
        host.click("header_action");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof OperatorListActivity);
        assertEquals("无锡太湖支付有限公司", rowNames().get(0));
        JsonObject added = server.state().find("agents", "companyName", "无锡太湖支付有限公司");
        assertEquals("service_senior", added.get("owner").getAsString());
        // A new operator starts at status 0. The form never picks a level, yet the record gets
        // level 1.
        assertEquals(0, added.get("status").getAsInt());
        assertEquals(1, added.get("level").getAsInt());
    }

    @Test
    public void anOperatorIsEditedFromItsDetail() {
        openList("service_senior", "Pass0001");
        host.clickText("苏州恒信支付服务有限公司");
        assertEquals("苏州恒信支付服务有限公司", host.text("tv_name"));
        host.click("header_action");
        assertEquals("修改运营商", host.text("header_bar_title"));

        // Only the address is retyped. The contact check below shows that the other fields keep
        // their loaded values through the update.
        host.type("item_address", "工业园区星湖街201号");
        host.click("header_action");

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof OperatorDetailActivity);
        host.until("the reloaded detail", () -> ((TextView) host.view("item_address").findViewById(R.id.tv_right))
                .getText().toString().endsWith("工业园区星湖街201号"));
        JsonObject record = server.state().findById("agents", "2");
        assertEquals("工业园区星湖街201号", record.get("address").getAsString());
        assertEquals("周杰", record.get("contact").getAsString());
        // The update request names agent 2, the operator that was opened from the list.
        assertEquals("2", server.requests("/app/agent/update-all").get(0).param("id"));
    }

    @Test
    public void anOperatorIsCommittedForAuditFromItsDetail() {
        openList("service_senior", "Pass0001");
        host.clickText("苏州恒信支付服务有限公司");
        // The commit needs the dialog's positive button. Afterwards agent 2 has status 1, and its
        // row offers the pass action because it now awaits audit.
        host.click("btn_commit").click("dialog_builder_positive");

        assertTrue(host.current() instanceof OperatorCommitSuccessActivity);
        assertEquals(1, status(2));
        host.click("btn_complete");
        assertTrue(host.current() instanceof OperatorListActivity);
        assertTrue(inRow("苏州恒信支付服务有限公司", "iv_pass").isShown());
    }

    @Test
    public void anAuditPassesFromTheRowAndRejectsFromTheDetail() {
        openList("service_senior", "Pass0001");
        // The pass action sits behind the row's swipe menu, so the row is opened first. Passing
        // sets agent 3 to status 2 and hides that action.
        host.click(swipeOpen(inRow("深圳鹏程商务科技有限公司", "iv_pass")));
        assertEquals(2, status(3));
        assertFalse(inRow("深圳鹏程商务科技有限公司", "iv_pass").isShown());

        host.clickText("南京金陵收单服务有限公司");
        host.click("btn_audit_no").click("dialog_builder_positive");
        assertTrue(host.current() instanceof OperatorListActivity);
        assertEquals(0, status(5));
        // The reject is the second audit request of this test and is sent with pass=0. Agent 5
        // falls back to status 0, so its row offers review again.
        assertEquals("0", server.requests("/app/agent/audit-all").get(1).param("pass"));
        assertTrue(inRow("南京金陵收单服务有限公司", "iv_review").isShown());
    }

    @Test
    public void anOperatorIsDeletedFromItsRow() {
        openList("service_senior", "Pass0001");
        // Deleting also needs the dialog's confirmation. Afterwards the row is gone and the server
        // no longer holds agent 4.
        host.click(swipeOpen(inRow("上海浦江聚合支付有限公司", "iv_delete"))).click("dialog_builder_positive");

        assertFalse(rowNames().contains("上海浦江聚合支付有限公司"));
        assertNull(server.state().findById("agents", "4"));
    }

    @Test
    public void theFormRefusesAMissingField() {
        openList("service_senior", "Pass0001");
        host.click("iv_add");
        host.type("item_company", "无锡太湖支付有限公司");
        host.type("item_phone", "13911112222");
        host.click("header_action");
        // Validation runs before any request and stops at the first empty field. Here the contact
        // is reported first, and once the contact is typed, the address is reported.
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());

        host.type("item_contact", "钱七");
        // The region picker is confirmed so that the address is the only field left empty.
        host.click("item_area");
        host.clickText("确定");
        host.click("header_action");
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());

        assertTrue(host.current() instanceof OperatorAddUpdateActivity);
        assertTrue(server.requests("/app/agent/create-all").isEmpty());
    }

    @Test
    public void staffSeeTheirOwnOperatorsAndMayNotAudit() {
        openList("service_staff", "Pass0002");
        // A staff account sees only the two operators it owns and gets no pass action on them, but
        // the review action stays visible.
        assertEquals(Arrays.asList("南京金陵收单服务有限公司", "上海浦江聚合支付有限公司"), rowNames());
        assertFalse(inRow("南京金陵收单服务有限公司", "iv_pass").isShown());
        assertTrue(inRow("上海浦江聚合支付有限公司", "iv_review").isShown());

        host.clickText("南京金陵收单服务有限公司");
        assertEquals("南京金陵收单服务有限公司", host.text("tv_name"));
        assertFalse(host.current().findViewById(R.id.btn_audit_pass).isShown());
        // For staff, the detail is fetched through the info-self path with the agent id in the
        // path.
        assertEquals(1, server.requests("/app/agent/info-self/5").size());
    }

    @Test
    public void aDetailTheServerRefusesIsRetriedFromItsStatusView() {
        openList("service_senior", "Pass0001");
        // someone else deletes the operator while this list still shows it
        JsonObject removed = server.state().findById("agents", "3");
        server.state().list("agents").remove(removed);
        host.clickText("深圳鹏程商务科技有限公司");

        assertEquals("运营商不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof OperatorDetailActivity);
        // A refused detail load shows the server's message as a toast and a status view over the
        // page, and the screen stays open.
        assertTrue(host.view("status_view").isShown());

        server.state().list("agents").add(removed);
        // Tapping the status view requests the detail again. With the record restored, the page
        // fills in and the status view hides.
        host.click("status_view");
        assertEquals("深圳鹏程商务科技有限公司", host.text("tv_name"));
        assertFalse(host.current().findViewById(R.id.status_view).isShown());
    }

    private void openList(String user, String password) {
        login(user, password);
        host.clickText("运营商管理");
        // The wait needs both the list activity and at least one row, because the rows arrive only
        // after the first request is answered.
        host.until("the operator list", () -> host.current() instanceof OperatorListActivity && !rowNames().isEmpty());
    }

    private void fillForm(String company, String contact, String phone, String address) {
        host.type("item_company", company);
        host.type("item_contact", contact);
        host.type("item_phone", phone);
        host.click("item_area");
        // Confirms the region picker with its preset choice.
        host.clickText("确定");
        host.type("item_address", address);
    }

    private RecordedRequest lastList() {
        List<RecordedRequest> lists = server.requests("/app/agent/list-all");
        // The last list request reflects the filter and search now applied. This throws if no list
        // request was made.
        return lists.get(lists.size() - 1);
    }

    private int status(long id) {
        return server.state().findById("agents", String.valueOf(id)).get("status").getAsInt();
    }

    private String inRowText(String company, String idName) {
        return ((TextView) inRow(company, idName)).getText().toString();
    }
}
