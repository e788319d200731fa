/*
 * Opens a merchant's Alipay page through the signing list and the signing channel overview, then
 * checks the status on bn_button and what tapping it sends. The endpoints depend on the logged-in
 * role. operator_senior loads from signed-info-agent-its and submits through submit, channel_staff
 * uses signed-info-sub-agent-its and manager-submit, and service_senior loads nothing.
 * alipayStatus reads the status straight from the stub server's signingMerchants record, where
 * these tests see 0 before a submit and 1 after.
 */
package com.vellarex.bcrm.bcrm_android.signing;

import android.support.v7.widget.RecyclerView;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.application.view.signing.alipay.AlipayActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.list.SigningListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Alipay signing: the application's status for the user's role, and its submit.
 */
public class AlipaySigningTest extends AppTestBase {

    @Test
    public void statusShownIsTheStandInsForEachMerchant() {
        openAlipay("operator_senior", "Pass0003", "西湖龙井茶庄");
        // Merchant 1 is loaded through the agent path and shows 未开通.
        assertEquals("未开通", host.text("bn_button"));
        assertEquals(1, server.requests("/app/alipay-apply/signed-info-agent-its/1").size());

        // Two backs return to the signing list, so the next merchant opens without logging in
        // again.
        host.back();
        host.back();
        openAlipayFromList("河坊街小吃店");
        assertEquals("审核中", host.text("bn_button"));
        // an application under audit offers no submit
        host.click("bn_button");
        assertFalse(host.hasText("您确定要通过该商户的签约申请吗？"));
    }

    @Test
    public void submittingAnApplicationNotOpenedMovesItToBeAudited() {
        openAlipay("operator_senior", "Pass0003", "西湖龙井茶庄");
        host.click("bn_button");
        host.until("the confirm popup", () -> host.hasText("您确定要通过该商户的签约申请吗？"));
        host.click("right_text_view");
        // Confirming sends one submit request, after which the button reads 待审核 and the record
        // holds 1.
        host.until("the new status", () -> "待审核".equals(host.text("bn_button")));
        assertEquals(1, server.requests("/app/alipay-apply/submit").size());
        assertEquals(1, alipayStatus(1));
    }

    @Test
    public void managerRoleSubmitsAFailedApplicationThroughItsOwnPath() {
        openAlipay("channel_staff", "Pass0006", "南山书屋");
        assertEquals("申请失败", host.text("bn_button"));
        // channel_staff reads merchant 5 through the sub-agent path, with its id in the path.
        assertEquals(1, server.requests("/app/alipay-apply/signed-info-sub-agent-its/5").size());
        host.click("bn_button");
        host.click("right_text_view");
        host.until("the new status", () -> "待审核".equals(host.text("bn_button")));
        assertEquals(1, server.requests("/app/alipay-apply/manager-submit").size());
        assertEquals(1, alipayStatus(5));
    }

    @Test
    public void roleWithoutAnAlipayPathGetsNoStatusAndSendsNothing() {
        openAlipay("service_senior", "Pass0001", "西湖龙井茶庄");
        // The text is empty and no alipay-apply request is sent, even after tapping and
        // confirming. The page stays open and the record keeps 0.
        assertEquals("", host.text("bn_button"));
        host.click("bn_button");
        host.click("right_text_view");
        assertTrue(host.current() instanceof AlipayActivity);
        assertTrue(server.requests().stream().noneMatch(r -> r.path().startsWith("/app/alipay-apply/")));
        assertEquals(0, alipayStatus(1));
    }

    private void openAlipay(String user, String password, String merchantName) {
        login(user, password);
        host.clickText("支付服务");
        // Waits until the list shows the merchant so clickText can find it.
        host.until("the signing list", () -> host.current() instanceof SigningListActivity && host.hasText(merchantName));
        openAlipayFromList(merchantName);
    }

    private void openAlipayFromList(String merchantName) {
        host.clickText(merchantName);
        // The overview must have rows before the 支付宝 tile is tapped.
        host.until("the overview", () -> host.current() instanceof SigningChannelActivity
                && ((RecyclerView) host.view("swipe_target")).getChildCount() > 0);
        host.clickText("支付宝");
        host.until("the Alipay page", () -> host.current() instanceof AlipayActivity && host.hasText(merchantName));
        // settle lets the status load finish before callers read bn_button.
        host.settle();
    }

    private int alipayStatus(int merchantId) {
        return server.state().findById("signingMerchants", String.valueOf(merchantId))
                .getAsJsonObject("status").get("alipay").getAsInt();
    }
}
