/*
 * Delivers push payloads through the push SDK's delivery entry and checks how the app reacts. Only
 * SIGN messages raise a notification. Tapping it opens either the merchant's channel overview or
 * the QR activation, and when the main screen is not running, the app is started through its
 * launch path. sign builds a SIGN payload whose data field is itself a JSON string, and push
 * delivers it and lets the app settle.
 */
package com.vellarex.bcrm.bcrm_android.push;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.main.MainActivity;
import com.vellarex.bcrm.bcrm_android.merchant.qrcode.QrcodeActiveActivity;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PushTest extends AppTestBase {

    @Test
    public void aSignMessageShowsANotification() {
        push("{\"type\":\"OTHER\",\"data\":\"{}\"}");
        // A message of another type is accepted but shows no notification.
        assertEquals(0, host.notifications().length);

        push(sign("西湖龙井茶庄", "微信支付进件成功", true, true, 1));
        StatusBarNotification[] shown = host.notifications();
        assertEquals(1, shown.length);
        assertEquals("西湖龙井茶庄", shown[0].getNotification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("微信支付进件成功", shown[0].getNotification().extras.getString(Notification.EXTRA_TEXT));
        // both messages were acknowledged to the push service
        assertEquals(2, PushManager.getInstance().getFeedbackMessages().size());
        assertEquals("90001", PushManager.getInstance().getFeedbackMessages().get(1).getActionId());
    }

    @Test
    public void tappingItWhileTheMainScreenRunsOpensTheMerchantsChannels() {
        login("service_senior", "Pass0001");
        push(sign("河坊街小吃店", "支付宝进件被驳回", false, false, 2));
        // A failed signing (hasSuccess false) leads to the channel overview for merchant 2, which
        // then requests that merchant's signed info.
        host.notification("河坊街小吃店");
        host.until("the channel overview", () -> host.current() instanceof SigningChannelActivity);
        assertEquals(2, host.current().getIntent().getIntExtra("id", 0));
        host.until("the merchant's channels", () -> !server.requests("/app/merchant/signed-info-all/2").isEmpty());
    }

    @Test
    public void aSuccessWithoutQrCodeOpensTheQrActivation() {
        login("service_senior", "Pass0001");
        // hasSuccess true with hasQrCode false routes the tap to QR activation, with merchant 3 in
        // the merchantId extra.
        push(sign("滨江便利店", "微信支付进件成功", true, false, 3));
        host.notification("滨江便利店");
        host.until("the QR activation", () -> host.current() instanceof QrcodeActiveActivity);
        assertEquals(3, host.current().getIntent().getIntExtra("merchantId", 0));
    }

    @Test
    public void whenTheAppIsNotRunningItStartsThroughLaunchToTheSameScreen() {
        login("service_senior", "Pass0001");
        // Backing out of the main screen clears MainActivity.RUNNING, so the tap has to start the
        // app again. Afterwards the main screen runs beneath the channel screen, and back reveals
        // it.
        host.back();
        assertFalse(MainActivity.RUNNING);
        push(sign("河坊街小吃店", "支付宝进件被驳回", false, false, 2));
        host.notification("河坊街小吃店");
        host.until("the channel overview", () -> host.current() instanceof SigningChannelActivity);
        assertEquals(2, host.current().getIntent().getIntExtra("id", 0));
        assertTrue(MainActivity.RUNNING);
        host.back();
        assertTrue(host.current() instanceof MainActivity);
    }

    private static String sign(String title, String content, boolean hasSuccess, boolean hasQrCode, int merchantId) {
        String data = "{\"title\":\"" + title + "\",\"content\":\"" + content + "\",\"hasSuccess\":" + hasSuccess
                + ",\"hasQrCode\":" + hasQrCode + ",\"merchantId\":" + merchantId + ",\"wasManager\":false}";
        // The inner object travels as a string, so every quote in it becomes an escaped quote and
        // the outer payload stays valid JSON.
        return "{\"type\":\"SIGN\",\"data\":\"" + data.replace("\"", "\\\"") + "\"}";
    }

    private void push(String payload) {
        // deliver must report the payload as accepted. settle then runs the pending work, so the
        // notification or the new screen can be checked.
        assertTrue(PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), payload));
        host.settle();
    }
}
