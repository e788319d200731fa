/*
 * Covers a merchant's QR codes, reached from the detail screen. The QR tab lists all code types;
 * unbinding needs the account password and removes the code at the server; editing checks the name
 * locally before updating. Activation picks a store and clerk, names the code and then either
 * takes a typed number or a scan, where a code of the wrong form is refused and scanning is armed
 * again. openQrTab builds on openDetail, and fillActivation is shared by both activation paths.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.merchant.detail.MerchantManageDetailActivity;
import com.vellarex.bcrm.bcrm_android.merchant.qrcode.QrcodeActiveActivity;
import com.vellarex.bcrm.bcrm_android.merchant.qrcode.QrcodeManageActivity;
import com.vellarex.bcrm.bcrm_android.merchant.scan.QrcodeScanActivity;
import com.vellarex.bcrm.bcrm_android.view.itemview.EditItemView;
import com.vellarex.bcrm.stub.camera.ScanCamera;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The merchant's QR tab, unbinding, managing and activating a code. */
public class QrcodeTest extends AppTestBase {


    @Test
    public void qrTabListsTheMerchantsCodes() {
        openQrTab();
        assertTrue(host.hasText("收银台2号"));
        assertTrue(host.hasText("外卖窗口"));
        // The tab's list request sends type -1 to get codes of every type.
        assertEquals("-1", server.requests("/app/qrcode/list").get(0).param("type"));
    }

    @Test
    public void unbindACodeWithThePassword() {
        openQrTab();
        host.clickText("解绑");
        // A wrong password is refused by the server, and the row stays.
        host.type("dialog_disable_input", "wrong");
        host.click("dialog_disable_positive");
        host.until("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.hasText("收银台1号"));

        host.clickText("解绑");
        // The account's login password is accepted, and the code is removed from the server's
        // qrcodes, so find returns null.
        host.type("dialog_disable_input", "Pass0001");
        host.click("dialog_disable_positive");
        host.until("the row gone", () -> !host.hasText("收银台1号"));
        assertNull(server.state().find("qrcodes", "qrcodeId", "1"));
    }

    @Test
    public void editACode() {
        openQrTab();
        host.clickText("收银台1号");
        host.until("the code's info", () -> host.current() instanceof QrcodeManageActivity && host.hasText("龙井路总店"));
        // The speaker number arrives after the code's name, so it is awaited on its own.
        host.until("its speaker", () -> host.text("tv_device").contains("SP1001"));
        // An emptied name is refused before any update request is sent.
        host.type("item_name", "");
        host.click("header_action");
        assertEquals("二维码名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/app/qrcode/update").isEmpty());
        host.type("item_name", "主收银台");
        host.type("item_amount", "12.5");
        host.click("header_action");
        host.until("the detail again", () -> host.current() instanceof MerchantManageDetailActivity);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        host.until("the new name", () -> host.hasText("主收银台"));
        JsonObject code = server.state().find("qrcodes", "qrcodeId", "1");
        assertEquals("主收银台", code.get("qrcodeName").getAsString());
        // The typed text 12.5 must be stored as the number 12.5.
        assertEquals(12.5, code.get("amount").getAsDouble(), 0);
    }

    @Test
    public void activateACodeByTypedNumber() {
        openQrTab();
        host.clickText("激活二维码");
        assertTrue(host.current() instanceof QrcodeActiveActivity);
        fillActivation("后厨");
        host.click("btn_next");
        host.until("the scan screen", () -> host.current() instanceof QrcodeScanActivity);
        host.click("tv_edit");
        // The server's new code is later found by content ending in the typed number.
        host.type("et_edit_yourself", "800006");
        host.click("btn_ok");
        host.until("the success dialog", () -> host.hasText("激活成功"));
        host.clickText("我知道了");
        host.until("the detail again", () -> host.current() instanceof MerchantManageDetailActivity);
        host.until("the new code", () -> host.hasText("后厨"));
        JsonObject code = server.state().find("qrcodes", "content", "http://qr.example/pay/800006");
        // Store and clerk 1 come from the first choices confirmed in fillActivation, and an
        // activation without an amount stores 0.
        assertEquals(1, code.get("storeId").getAsInt());
        assertEquals(1, code.get("storeUserId").getAsInt());
        assertEquals(0, code.get("amount").getAsDouble(), 0);
    }

    @Test
    public void activateACodeByScanningFromTheSettings() {
        openDetail();
        host.clickText("设置");
        host.clickText("扫码激活");
        host.click("btn_next");
        // Next without a store is refused with the store prompt, before the form is filled.
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        fillActivation("二楼收银");
        host.click("btn_next");
        host.until("the scan screen", () -> host.current() instanceof QrcodeScanActivity);

        // A code that is not of the expected pay form is refused, and the next valid code must
        // still be accepted.
        assertTrue(ScanCamera.present("http://other.example/x"));
        host.until("the refusal", () -> "无效的二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("scanning is armed again", ScanCamera.present("http://qr.example/pay/800007"));
        host.until("the success dialog", () -> host.hasText("激活成功"));
        assertEquals("二楼收银", server.state().find("qrcodes", "content", "http://qr.example/pay/800007")
                .get("qrcodeName").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    private void openDetail() {
        login("service_senior", "Pass0001");
        new MerchantSteps(host).openDetail("西湖龙井茶庄");
        host.until("the detail", () -> host.hasText("周明  13900000001"));
    }

    private void openQrTab() {
        openDetail();
        host.clickText("二维码");
        host.until("the codes", () -> host.hasText("收银台1号"));
    }

    /** Store and clerk by their pickers (the first of each), and the code's name. */
    private void fillActivation(String name) {
        host.click("item_store").clickText("确定");
        host.type("item_name", name);
        host.click("item_clerk").clickText("确定");
        // The clerk row must show the first clerk once the picker is confirmed.
        assertEquals("店员小周", rowText("item_clerk"));
    }

    private String rowText(String id) {
        // rowText reads the right-hand value of any EditItemView row by its id.
        return ((EditItemView) host.view(id)).getRightText();
    }
}
