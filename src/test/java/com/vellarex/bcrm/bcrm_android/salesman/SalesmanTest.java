/*
 * Drives the newer salesman screens, reached from the home tile, as senior and staff accounts. The
 * tests cover list order, status filter and name search, disabling and enabling from swipe menus
 * and from the detail, the add and edit forms with their validation, and a server refusal. Each
 * step is checked against the rows shown and against the server's stored staff and recorded
 * requests. The helpers open the list and wait for rows, read the latest list request, read a
 * stored status, count the adapter's salesmen and find a row's swipe layout.
 */
package com.vellarex.bcrm.bcrm_android.salesman;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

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
import static org.junit.Assert.assertTrue;

/**
 * Salesmen of the new generation, reached from the home tile 营销人员: list with its status filter
 * and name search, enable/disable from the list, detail, add and edit.
 */
public class SalesmanTest extends AppTestBase {

    @Test
    public void listShowsTheSalesmenAndFiltersByStatusAndName() {
        openList("service_senior", "Pass0001");
        assertEquals("销售员列表", host.text("tw_title"));
        // every salesman of the service provider, the operators and the channels, newest first
        assertEquals(19, rowCount());
        assertEquals(Arrays.asList("尤佳", "秦勇", "朱琳"), rowNames().subList(0, 3));

        // The disabled filter is sent as status=1 and the list reloads to five rows. The wait is
        // needed because the rows change only after the answer arrives.
        host.click("iv_sort").clickText("注销");
        host.until("the disabled salesmen", () -> rowNames().size() == 5);
        assertEquals(Arrays.asList("尤佳", "韩磊", "陈静", "吴敏", "孙强"), rowNames());
        assertEquals("1", lastList().param("status"));

        host.click("et_search");
        assertEquals("请输入业务员姓名", ((EditText) host.view("et_search")).getHint().toString());
        // The name search keeps the status filter: both name and status are sent, which leaves one
        // match.
        host.type("et_search", "陈").key("et_search");
        assertTrue(host.current() instanceof SalesManListActivity);
        assertEquals(Arrays.asList("陈静"), rowNames());
        assertEquals("陈", lastList().param("name"));
        assertEquals("1", lastList().param("status"));
    }

    @Test
    public void aSalesmanIsDisabledAndEnabledAgainFromTheList() {
        openList("service_senior", "Pass0001");
        // The status actions sit in the row's swipe menu, so the row is swiped before each tap.
        // Salesman 32 goes from status 0 to 1 and back to 0, and the row swaps iv_disable for
        // iv_enable each time.
        host.swipe(row("秦勇"));
        host.click(inRow("秦勇", "iv_disable"));
        assertTrue(host.hasText("确定注销该销售员吗？"));
        host.click("dialog_builder_positive");
        assertEquals(1, status(32));
        assertTrue(inRow("秦勇", "iv_enable").isShown());

        host.swipe(row("秦勇"));
        host.click(inRow("秦勇", "iv_enable"));
        assertTrue(host.hasText("确定启用该销售员吗？"));
        host.click("dialog_builder_positive");
        assertEquals(0, status(32));
        assertTrue(inRow("秦勇", "iv_disable").isShown());
        // The enable request names the salesman by id 32.
        assertEquals("32", server.requests("/app/manager/enable-all").get(0).param("id"));
    }

    @Test
    public void theDetailShowsTheSalesmanAndTogglesHisStatus() {
        openList("service_senior", "Pass0001");
        // Rows are opened through their content view, not through the swipe layout around it.
        host.click(inRow("沈洁", "content"));
        assertTrue(host.current() instanceof SalesmanDetailActivity);
        host.until("the detail", () -> "沈洁".equals(host.text("tv_name")));
        assertEquals("13500000022", host.text("tv_phone"));
        assertEquals("普通", host.text("tv_level"));
        assertTrue(host.hasText("shenjie@operator.example"));
        assertTrue(host.hasText("女"));
        // While the salesman is active, btn_cancel offers disabling. After confirming, salesman 22
        // has status 1 and the reloaded button offers enabling.
        assertEquals("注销", host.text("btn_cancel"));

        host.click("btn_cancel").click("dialog_builder_positive");
        assertEquals(1, status(22));
        host.until("the reloaded detail", () -> "启用".equals(host.text("btn_cancel")));
        // Going back through header_nav reloads the list, so the row now shows the enable action.
        host.click("header_nav");
        assertTrue(host.current() instanceof SalesManListActivity);
        host.until("the reloaded list", () -> inRow("沈洁", "iv_enable").getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSalesmanIsAddedAndThenEdited() {
        openList("service_senior", "Pass0001");
        host.click("iv_add");
        assertTrue(host.current() instanceof SalesmanAddUpdateActivity);
        host.type("item_name", "林峰");
        host.type("item_phone", "13600000099");
        host.type("item_email", "linfeng@service.example");
        // The woman and high choices are stored as sex 1 and position 0.
        host.click("rb_woman").click("rb_high");
        host.click("header_action");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SalesManListActivity);
        // A new salesman appears at the top of the list.
        host.until("the new row", () -> "林峰".equals(rowNames().get(0)));
        JsonObject added = server.state().find("salesStaff", "name", "林峰");
        assertEquals("service_senior", added.get("owner").getAsString());
        assertEquals(1, added.get("sex").getAsInt());
        assertEquals(0, added.get("position").getAsInt());

        host.click(inRow("林峰", "content"));
        host.until("the detail", () -> "林峰".equals(host.text("tv_name")));
        host.click("header_action");
        assertEquals("修改业务员", host.text("header_bar_title"));
        host.type("item_phone", "13600000098");
        host.click("header_action");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SalesmanDetailActivity);
        host.until("the reloaded detail", () -> "13600000098".equals(host.text("tv_phone")));
        // The JsonObject read before the edit now shows the new phone, so the update changed that
        // stored record itself.
        assertEquals("13600000098", added.get("mobilePhone").getAsString());
    }

    @Test
    public void theFormRefusesMissingOrMalformedFields() {
        openList("service_senior", "Pass0001");
        host.click("iv_add");
        // Validation stops at the first failure in this order: name, an 11-digit phone, an email,
        // then the email's format. For example, 123 fails the phone rule, and an address ending at
        // @ fails the format rule.
        host.click("header_action");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        host.type("item_name", "林峰");
        host.type("item_phone", "123");
        host.click("header_action");
        assertEquals("请输入正确的11位手机号", ShadowToast.getTextOfLatestToast());
        host.type("item_phone", "13600000099");
        host.click("header_action");
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        host.type("item_email", "linfeng@");
        host.click("header_action");
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SalesmanAddUpdateActivity);
        // No create request was sent while any field was invalid.
        assertTrue(server.requests("/app/manager/create-all").isEmpty());
    }

    @Test
    public void staffSeeTheirOwnSalesmenAndMayOnlyViewThem() {
        openList("operator_staff", "Pass0004");
        // A staff account lists only its own two salesmen through a single agent-self search, with
        // no add button and no row actions.
        assertEquals(Arrays.asList("杨帆", "韩磊"), rowNames());
        assertEquals(1, server.requests("/app/manager/search-list-agent-self").size());
        assertFalse(host.current().findViewById(R.id.iv_add).isShown());
        assertFalse(inRow("杨帆", "iv_disable").isShown());
        assertFalse(inRow("韩磊", "iv_enable").isShown());

        host.click(inRow("韩磊", "content"));
        host.until("the detail", () -> "韩磊".equals(host.text("tv_name")));
        assertFalse(host.current().findViewById(R.id.btn_cancel).isShown());
        // The staff detail hides both the status button and the edit action.
        assertFalse(host.current().findViewById(R.id.header_action).isShown());
    }

    @Test
    public void aRefusalOfTheServerIsShownInADialogAndTheRowKept() {
        openList("service_senior", "Pass0001");
        // someone else deletes the salesman while this list still shows him
        server.state().list("salesStaff").remove(server.state().findById("salesStaff", "32"));
        host.swipe(row("秦勇"));
        // With salesman 32 removed from the server, the disable request is refused. The message
        // shows in a dialog, and after it is dismissed the row keeps its disable action.
        host.click(inRow("秦勇", "iv_disable")).click("dialog_builder_positive");

        assertTrue(host.hasText("业务员不存在"));
        host.clickText("我知道了");
        assertTrue(inRow("秦勇", "iv_disable").isShown());
        assertFalse(inRow("秦勇", "iv_enable").isShown());
    }

    private void openList(String user, String password) {
        login(user, password);
        host.clickText("营销人员");
        // Waits until the list activity is current and holds at least one row.
        host.until("the salesman list", () -> host.current() instanceof SalesManListActivity && !rowNames().isEmpty());
    }

    private RecordedRequest lastList() {
        List<RecordedRequest> lists = server.requests("/app/manager/search-list-all");
        // Throws if no list request has been recorded yet.
        return lists.get(lists.size() - 1);
    }

    private int status(long id) {
        return server.state().findById("salesStaff", String.valueOf(id)).get("status").getAsInt();
    }

    private int rowCount() {
        RecyclerView list = host.current().findViewById(R.id.swipe_target);
        // The adapter holds one item beyond the salesmen, so it is subtracted: 20 items mean 19
        // salesmen.
        return list.getAdapter().getItemCount() - 1;
    }

    private View row(String name) {
        // easySwipeMenuLayout is the row's swipe container, which is what host.swipe is given.
        return inRow(name, "easySwipeMenuLayout");
    }
}
