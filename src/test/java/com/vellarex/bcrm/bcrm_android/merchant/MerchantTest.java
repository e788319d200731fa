/*
 * Exercises the merchant screens against the test server's merchants list. It covers status and
 * name filtering, paging at the list's end, the add form's local checks and its duplicate-name
 * check, editing from the detail, and a failed detail load that can be retried. It also covers
 * disabling and enabling through the server status, where 1 is disabled and 0 enabled, and the
 * narrower view of a staff account. Several tests change the server's lists before or during a
 * flow to force a case. fillForm fills every required field of the add form.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.merchant.detail.MerchantManageDetailActivity;
import com.vellarex.bcrm.bcrm_android.search.MocSearchActivity;
import com.vellarex.bcrm.bcrm_android.view.itemview.EditItemView;
import com.vellarex.bcrm.stub.server.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The merchant list, add/edit, the detail and enable/disable. */
public class MerchantTest extends AppTestBase {

    /**
     * MerchantSteps only holds host, so a fresh one per call is enough.
     */
    private MerchantSteps steps() {
        return new MerchantSteps(host);
    }


    @Test
    public void listShowsTheMerchantsAndFiltersByStatusAndName() {
        login("service_senior", "Pass0001");
        steps().openList();
        assertTrue(host.hasText("西湖龙井茶庄"));
        assertTrue(host.hasText("湖滨咖啡馆"));

        // iv_sort opens the status choices, and this choice drops the first merchant while the
        // other two stay listed.
        host.click("iv_sort").clickText("未启用");
        host.until("the disabled merchants", () -> !host.hasText("西湖龙井茶庄"));
        assertTrue(host.hasText("湖滨咖啡馆"));
        assertTrue(host.hasText("滨江便利店"));

        host.click("iv_sort").clickText("全部状态");
        host.click("et_search");
        // Tapping the search field opens a separate search screen, whose result returns to the
        // list.
        assertTrue(host.current() instanceof MocSearchActivity);
        host.type("et_search", "龙井").key("et_search");
        host.until("the search result", () -> host.current() instanceof MerchantListActivity && !host.hasText("湖滨咖啡馆"));
        assertTrue(host.hasText("西湖龙井茶庄"));
        List<RecordedRequest> lists = server.requests("/app/merchant/list-all");
        // The last list request carries the typed name and status -1, the value sent after the
        // all-statuses choice.
        assertEquals("龙井", lists.get(lists.size() - 1).param("name"));
        assertEquals("-1", lists.get(lists.size() - 1).param("status"));
    }

    @Test
    public void listLoadsTheNextPageAtItsEnd() {
        JsonArray merchants = server.state().list("merchants");
        // Ids 9 to 25 add 17 copies of the first merchant, giving 25 with the eight existing rows,
        // more than one page holds.
        for (int id = 9; id <= 25; id++) {
            JsonObject merchant = merchants.get(0).getAsJsonObject().deepCopy();
            merchant.addProperty("id", id);
            merchant.addProperty("name", "分店" + id);
            merchants.add(merchant);
        }
        login("service_senior", "Pass0001");
        steps().openList();
        RecyclerView list = (RecyclerView) host.view("swipe_target");
        // Scrolling to the last adapter position is what makes the list ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.until("the second page", () -> server.requests("/app/merchant/list-all").size() == 2);
        // pageNumber 2 shows the second request asked for the next page rather than reloading the
        // first.
        assertEquals("2", server.requests("/app/merchant/list-all").get(1).param("pageNumber"));
        // The wait ends at 26 items, one more than the 25 merchants.
        host.until("its rows", () -> list.getAdapter().getItemCount() == 26);
        list.scrollToPosition(24);
        host.until("the oldest merchant", () -> host.hasText("西湖龙井茶庄"));
    }

    @Test
    public void addMerchantRefusesADuplicateNameThenSaves() {
        login("service_senior", "Pass0001");
        steps().openList();
        host.click("iv_add");
        fillForm("南山书屋");
        // header_action saves, and this name is refused by the server's duplicate check while the
        // form stays open.
        host.click("header_action");
        host.until("the duplicate refusal", () -> "商户名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.current() instanceof MerchantAddUpdateActivity);

        host.type("item_name", "孤山茶社");
        host.click("header_action");
        host.until("the list again", () -> host.current() instanceof MerchantListActivity);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved merchant is found under id 9, the next after the eight existing ones.
        assertEquals("孤山茶社", server.state().findById("merchants", "9").get("name").getAsString());
        host.until("the new row", () -> host.hasText("孤山茶社"));
    }

    @Test
    public void addFormRefusesMissingOrMalformedFields() {
        login("service_senior", "Pass0001");
        steps().openList();
        host.click("iv_add");
        // Each save shows only the first failing check, so the fields are filled one at a time to
        // reach each message in order.
        host.click("header_action");
        assertEquals("商户名称不能为空", ShadowToast.getTextOfLatestToast());
        host.type("item_name", "孤山茶社");
        host.click("header_action");
        assertEquals("请选择经营类别", ShadowToast.getTextOfLatestToast());
        fillForm("孤山茶社");
        // A seven-digit phone replaces the valid one from fillForm and is refused; none of the
        // three checks reached the server.
        host.type("item_phone", "1390000");
        host.click("header_action");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/app/merchant/check-repeat").isEmpty());
        assertTrue(server.requests("/app/merchant/create-all").isEmpty());
    }

    @Test
    public void editMerchantFromItsDetail() {
        login("service_senior", "Pass0001");
        steps().openDetail("西湖龙井茶庄");
        host.until("the detail", () -> host.hasText("周明  13900000001"));
        host.click("header_action");
        // On the detail screen header_action opens the edit form filled with the current values.
        assertTrue(host.current() instanceof MerchantAddUpdateActivity);
        assertEquals("周明", ((EditItemView) host.view("item_contact")).getRightText());
        host.type("item_contact", "周亮");
        host.click("header_action");
        host.until("the detail again", () -> host.current() instanceof MerchantManageDetailActivity);
        host.until("the new contact", () -> host.hasText("周亮  13900000001"));
        assertEquals("周亮", server.state().findById("merchants", "1").get("contact").getAsString());
        // Saving with the merchant's unchanged name sends no duplicate check.
        assertTrue("its own name needs no check", server.requests("/app/merchant/check-repeat").isEmpty());
    }

    @Test
    public void detailShowsTheMerchantAndOpensItsSigningChannels() {
        login("service_senior", "Pass0001");
        steps().openDetail("西湖龙井茶庄");
        host.until("the detail", () -> host.hasText("周明  13900000001"));
        assertTrue(host.hasText("浙江省杭州市龙井路18号"));
        assertTrue(host.hasText("tea@merchant.example"));
        assertTrue(host.hasText("张伟"));
        host.clickText("签约通道");
        // The channel screen only counts as loaded once the signed-info request for merchant 1 has
        // been recorded.
        host.until("the merchant's channels", () -> host.current() instanceof SigningChannelActivity
                && !server.requests("/app/merchant/signed-info-all/1").isEmpty());
    }

    @Test
    public void aDetailThatFailsToLoadCanBeRetried() {
        login("service_senior", "Pass0001");
        steps().openList();
        JsonArray merchants = server.state().list("merchants");
        // Removing the first merchant at the server after the list has loaded makes the detail
        // request fail while its row is still shown.
        JsonElement first = merchants.remove(0);
        host.clickText("西湖龙井茶庄");
        host.until("the failure", () -> "商户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(host.hasText("周明  13900000001"));
        merchants.add(first);
        // With the merchant put back, tapping the status view repeats the load.
        host.click("status_view");
        host.until("the detail", () -> host.hasText("周明  13900000001"));
    }

    @Test
    public void disableThenEnableChangesTheStatus() {
        login("service_senior", "Pass0001");
        steps().openDetail("西湖龙井茶庄");
        host.until("the detail", () -> host.hasText("周明  13900000001"));
        // Disabling asks for a confirmation before the request is sent.
        host.clickText("停用");
        host.clickText("确认注销");
        host.until("the status at the server", () -> status(1) == 1);
        host.until("the enable button", () -> host.current().findViewById(R.id.btn_enable).isShown());
        host.click("btn_enable");
        host.until("the status at the server", () -> status(1) == 0);
        host.until("the disable button again", () -> host.hasText("停用"));
    }

    @Test
    public void staffSeeOnlyTheirOwnMerchantsAndWhatTheirPermissionsAllow() {
        // Staff accounts load through list-self rather than list-all, and their permissions hide
        // adding, editing and enabling.
        login("service_staff", "Pass0002");
        steps().openList();
        host.until("the own merchant", () -> host.hasText("湖滨咖啡馆"));
        assertFalse(host.hasText("西湖龙井茶庄"));
        assertFalse("no adding", host.current().findViewById(R.id.iv_add).isShown());
        assertEquals(1, server.requests("/app/merchant/list-self").size());
        host.clickText("湖滨咖啡馆");
        host.until("the detail", () -> host.hasText("杨柳  13900000007"));
        assertFalse("no editing", host.hasText("编辑"));
        assertFalse(host.hasText("停用"));
        assertFalse(host.current().findViewById(R.id.btn_enable).isShown());
    }

    // ------------------------------------------------------------------ helpers

    private void fillForm(String name) {
        host.type("item_name", name);
        // The category and area pickers are confirmed with their preset choice.
        host.click("item_category").clickText("确定");
        host.type("item_contact", "钱明");
        host.type("item_phone", "13900000009");
        host.click("item_area").clickText("确定");
        host.type("item_address", "孤山路1号");
    }

    /**
     * findById must find the merchant, or get() fails on null.
     */
    private long status(int merchantId) {
        return server.state().findById("merchants", String.valueOf(merchantId)).get("status").getAsLong();
    }
}
