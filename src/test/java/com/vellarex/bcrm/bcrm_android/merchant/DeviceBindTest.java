/*
 * Drives the speaker binding screen reached from one merchant's settings tab, with ScanCamera
 * feeding the scanned numbers. Binding and rebinding tick a code, open the scanner, present a
 * speaker number and expect a return to the binding screen with that number stored on the code at
 * the server. Unbinding confirms a dialog and expects the bound list to come back empty. An empty
 * or unknown number is refused with the scanner kept open and armed, and a search returns with the
 * found code ticked. deviceOf reads the server's qrcodes list to check the stored deviceNum.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonElement;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.merchant.devicebind.DeviceBindActivity;
import com.vellarex.bcrm.bcrm_android.merchant.scan.DeviceScanActivity;
import com.vellarex.bcrm.bcrm_android.search.ChannelSearchActivity;
import com.vellarex.bcrm.stub.camera.ScanCamera;
import com.vellarex.bcrm.stub.server.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Binding, rebinding and unbinding a merchant's speakers. */
public class DeviceBindTest extends AppTestBase {


    @Test
    public void bindASpeakerToAnUnboundCode() {
        openDeviceBinding();
        host.until("the unbound codes", () -> host.hasText("收银台2号"));
        // The bind button stays disabled until a code is ticked, and the tick below is what
        // enables it.
        assertFalse(host.view("btn_go_bind").isEnabled());
        host.clickText("收银台2号");
        assertTrue(host.view("btn_go_bind").isEnabled());
        host.click("btn_go_bind");
        host.until("the scanner", () -> host.current() instanceof DeviceScanActivity);
        // After the number is presented the scanner leaves by itself, so the test only waits for
        // the binding screen.
        assertTrue(ScanCamera.present("SP1002"));
        host.until("the binding screen again", () -> host.current() instanceof DeviceBindActivity);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("SP1002", deviceOf(2));
    }

    @Test
    public void rebindABoundCode() {
        openDeviceBinding();
        // Bound codes are on their own tab, so the test switches to it before waiting for the row.
        host.clickText("已绑定");
        host.until("the bound codes", () -> host.hasText("收银台1号"));
        host.clickText("收银台1号");
        host.click("btn_go_rebind");
        host.until("the scanner", () -> host.current() instanceof DeviceScanActivity);
        // On the scanner, header_action switches the torch on, which ScanCamera reports.
        host.click("header_action");
        assertTrue(ScanCamera.isTorchOn());
        assertTrue(ScanCamera.present("SP1003"));
        host.until("the binding screen again", () -> host.current() instanceof DeviceBindActivity);
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("SP1003", deviceOf(1));
    }

    @Test
    public void unbindABoundCode() {
        openDeviceBinding();
        host.clickText("已绑定");
        host.until("the bound codes", () -> host.hasText("收银台1号"));
        host.clickText("收银台1号");
        host.click("btn_go_unbind");
        host.clickText("确认解绑");
        // The server change is awaited first; the reloaded bound list then shows its empty text
        // because code 1 was the only bound code.
        host.until("the code unbound", () -> deviceOf(1) == null);
        host.until("the bound list reloaded", () -> host.hasText("暂无数据"));
    }

    @Test
    public void emptyOrUnknownSpeakerNumbersAreRefused() {
        openDeviceBinding();
        host.until("the unbound codes", () -> host.hasText("收银台2号"));
        host.clickText("收银台2号");
        host.click("btn_go_bind");
        host.until("the scanner", () -> host.current() instanceof DeviceScanActivity);
        // tv_edit opens manual entry, and ok with nothing typed is refused before any bind request
        // is sent.
        host.click("tv_edit");
        host.click("btn_ok");
        assertEquals("设备编号不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/app/qrcode/bind-device").isEmpty());
        host.click("btn_cancel");

        // An unknown number does reach the server and is refused there, so code 2 stays unbound
        // and the scanner stays open.
        assertTrue(ScanCamera.present("SP9999"));
        host.until("the refusal", () -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.current() instanceof DeviceScanActivity);
        assertNull(deviceOf(2));
        // A second presentation being accepted shows the refusal armed the scanner again.
        assertTrue("scanning is armed again", ScanCamera.present("SP1002"));
        host.until("the binding screen again", () -> host.current() instanceof DeviceBindActivity);
    }

    @Test
    public void searchTicksTheFoundCode() {
        openDeviceBinding();
        host.until("the unbound codes", () -> host.hasText("外卖窗口"));
        host.click("header_action");
        host.until("the search", () -> host.current() instanceof ChannelSearchActivity);
        // Counting list requests before the search lets the test pick out exactly the one the
        // search sends.
        int before = server.requests("/app/qrcode/list").size();
        host.type("et_search", "外卖").key("et_search");
        RecordedRequest search = server.requests("/app/qrcode/list").get(before);
        assertEquals("外卖", search.param("qrcodeName"));
        // The search request sends type 2, while the QR tab's list sends -1.
        assertEquals("2", search.param("type"));
        host.clickText("外卖窗口");
        host.until("the binding screen again", () -> host.current() instanceof DeviceBindActivity);
        // The checkbox is found through the parent of the row's label; it must be ticked, and the
        // bind button enabled as after a manual tick.
        assertTrue(((CheckBox) ((View) host.viewWithText("外卖窗口").getParent()).findViewById(R.id.device_item_check)).isChecked());
        assertTrue(host.view("btn_go_bind").isEnabled());
    }

    // ------------------------------------------------------------------ helpers

    /** The merchant 西湖龙井茶庄 of operator_senior, its settings tab, 设备绑定. */
    private void openDeviceBinding() {
        // Only this account's merchant list is used to reach the merchant whose codes these tests
        // change.
        login("operator_senior", "Pass0003");
        new MerchantSteps(host).openDetail("西湖龙井茶庄");
        host.clickText("设置");
        host.clickText("设备绑定");
        host.until("the binding screen", () -> host.current() instanceof DeviceBindActivity);
    }

    private String deviceOf(int qrcodeId) {
        // find must return the code, or get() fails on null; an unbound code keeps deviceNum as
        // JSON null, which comes back as Java null.
        JsonElement device = server.state().find("qrcodes", "qrcodeId", String.valueOf(qrcodeId)).get("deviceNum");
        return device.isJsonNull() ? null : device.getAsString();
    }
}
