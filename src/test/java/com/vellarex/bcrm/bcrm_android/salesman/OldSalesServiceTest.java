package com.vellarex.bcrm.bcrm_android.salesman;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonElement;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.SalesServiceManageActivity;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.sales.SalesDetailActivity;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.service.ServiceDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Salesmen and customer-service staff of the old generation (no in-app entry: the host opens the
 * list): the list's search leads to the detail, whose "more" menu resets the password and
 * transfers what the salesman looks after to another salesman; a service's detail offers the
 * switch its status allows.
 */
public class OldSalesServiceTest extends AppTestBase {

    @Test
    public void theSearchLeadsToTheDetailWhereThePasswordIsReset() {
        openList("service_senior", "Pass0001");
        host.click("ll_search");
        host.type("searchEditText", "赵");
        // Sending the key event on the search field is what starts the search; typing alone does
        // not.
        host.key("searchEditText");
        host.clickText("赵刚");
        assertTrue(host.current() instanceof SalesDetailActivity);
        host.until("the detail", () -> host.hasText("13600000001"));
        assertTrue(host.hasText("zhaogang@service.example"));

        host.click("item_more");
        host.clickText("重置密码");
        host.click("right_text_view");
        // An empty password is refused before any request is made.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/app/manager/update-password-all").isEmpty());

        host.type("et_value", "NewPass01");
        host.click("right_text_view");
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("NewPass01", server.state().findById("salesStaff", "1").get("password").getAsString());
    }

    @Test
    public void aSearchWithoutNetworkLeavesTheNextSearchFree() {
        openList("service_senior", "Pass0001");
        host.click("ll_search");
        ConnectivityManager network = (ConnectivityManager) host.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // Without an active network the search stops before any request and shows 网络不可用，请检查网络设置.
        // Restoring the network and pressing the key again must search normally, so the failed
        // attempt must not block the next one.
        shadowOf(network).setActiveNetworkInfo(null);
        host.type("searchEditText", "赵");
        host.key("searchEditText");
        assertTrue(host.hasText("网络不可用，请检查网络设置"));

        shadowOf(network).setActiveNetworkInfo(connected);
        host.key("searchEditText");
        host.until("the result", () -> host.hasText("赵刚"));
    }

    @Test
    public void aMerchantIsTransferredToAnotherSalesman() {
        openList("operator_senior", "Pass0003");
        host.clickText("蒋伟");
        host.until("the detail", () -> host.hasText("13500000021"));
        host.click("item_more");
        host.clickText("转移销售员");
        assertEquals("转移销售员", host.text("tw_title"));
        assertTrue(host.hasText("拱墅晨光便利连锁"));
        // 商户 switches the transfer screen to merchants; the next taps pick 西湖龙井茶庄 and the target
        // salesman 沈洁.
        host.clickText("商户");
        host.clickText("西湖龙井茶庄");
        host.clickText("沈洁");
        host.click("right_text_view");
        // The first tap only asks for confirmation; the second confirms and sends the transfer.
        assertEquals("确定要转移吗？", host.text("hint_text_view"));
        host.click("right_text_view");

        assertEquals("转移成功", ShadowToast.getTextOfLatestToast());
        // migrateArray holds one object per target salesman. Here managerId 22 receives merchant
        // 1, so 西湖龙井茶庄 moves from salesman 21 to 22, and 21 keeps only 河坊街小吃店.
        assertEquals("[{\"managerId\":22,\"merchantArray\":[1]}]",
                server.requests("/app/manager/move-agent-its").get(0).param("migrateArray"));
        assertEquals(Arrays.asList("西溪花店", "西湖龙井茶庄"), merchants("22"));
        assertEquals(Arrays.asList("河坊街小吃店"), merchants("21"));
    }

    @Test
    public void anEnabledServiceOffersToBeCancelled() {
        login("service_senior", "Pass0001");
        // The "service" extra turns the same list screen into the customer-service list.
        host.open(new Intent(host.current(), SalesServiceManageActivity.class).putExtra("name", "service"));
        host.until("the rows", () -> host.hasText("秦勇"));
        host.clickText("秦勇");
        assertTrue(host.current() instanceof ServiceDetailActivity);
        // The button offers the switch the status allows; an enabled service gets 注销客服.
        assertEquals("注销客服", host.text("btn_click"));
        host.click("btn_click");
        assertEquals("确定注销该客服吗？", host.text("hint_text_view"));
    }

    private void openList(String user, String password) {
        login(user, password);
        host.open(new Intent(host.current(), SalesServiceManageActivity.class).putExtra("name", "salesman"));
        host.until("the rows", () -> host.hasText("尤佳"));
        // The toolbar title confirms that the "salesman" extra selected the salesman list.
        assertEquals("销售员列表", host.text("toolbar_title"));
    }

    /** Names of the merchants the salesman looks after, as the stand-in keeps them. */
    private List<String> merchants(String salesman) {
        List<String> names = new ArrayList<>();
        // Reads the merchants array of the salesStaff record with this id.
        for (JsonElement merchant : server.state().findById("salesStaff", salesman).getAsJsonArray("merchants")) {
            names.add(merchant.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }
}
