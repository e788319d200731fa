/*
 * Checks the Cordova page used for fast-sign registration: the URL its WebView loads, and what the
 * page's calls into CallActivityPlugin do to the window and to navigation. exec stands in for the
 * page's JavaScript. It takes the _cordovaNative object handed to the WebView, invokes its exec
 * method by reflection, and then drains the main looper so any start or finish the plugin posts
 * has run. webView takes the first child of the current activity's content view, so openPage, or
 * another way of reaching CordovaTestActivity, must come before exec.
 */
package com.vellarex.bcrm.bcrm_android.cordova;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.application.view.signing.alipay.AlipayActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.MerchantMessageLklActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.MerchantInfoMationActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.FillInformationActivity;
import com.vellarex.bcrm.bcrm_android.fastsign.FastSignListActivity;
import com.vellarex.bcrm.bcrm_android.main.MainActivity;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CordovaTest extends AppTestBase {

    @Test
    public void aFastSignRowOpensThePageWithItsIdAndTokenAndBackClosesIt() throws Exception {
        login("operator_senior", "Pass0003").clickText("快速进件");
        assertTrue(host.current() instanceof FastSignListActivity);
        host.until("the rows", () -> host.hasText("滨江文具店"));
        host.clickText("商户入驻");
        assertTrue(host.current() instanceof CordovaTestActivity);

        // The query of the loaded URL carries the request id, the login token, the status and the
        // host name. The token is compared with the one stored at login, not with a literal.
        Uri page = Uri.parse(shadowOf(webView()).getLastLoadedUrl());
        // Clearing the query leaves only the asset page, so the path and the parameters are
        // checked separately.
        assertEquals("file:///android_asset/www/index.html", page.buildUpon().clearQuery().build().toString());
        assertEquals("1004", page.getQueryParameter("registerId"));
        assertEquals(MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null), page.getQueryParameter("token"));
        assertEquals("1", page.getQueryParameter("status"));
        assertEquals("agentapp.example", page.getQueryParameter("hostname"));

        // The photo preview sets FLAG_FULLSCREEN on the window and hidePhotoPreview clears it;
        // each call returns true because the plugin handled it.
        assertTrue(exec("showPhotoPreview", "[]"));
        assertTrue(fullscreen());
        assertTrue(exec("hidePhotoPreview", "[]"));
        assertFalse(fullscreen());
        // exec returns the plugin's handled flag, which is false for an action it does not
        // recognise.
        assertFalse("an action the plugin does not know", exec("upload", "[]"));

        // back finishes the page, and after settle the list that opened it is in front again.
        assertTrue(exec("back", "[]"));
        host.settle();
        assertTrue(host.current() instanceof FastSignListActivity);
    }

    @Test
    public void backToTheChannelListOpensTheMerchantsChannels() throws Exception {
        login("operator_senior", "Pass0003");
        openPage(2);
        // The arguments are a JSON array of merchant id and merchant name, which arrive as the id
        // and merchantName extras.
        exec("backToChannelList", "[2,\"河坊街小吃店\"]");
        host.settle();
        Activity channels = host.current();
        assertTrue(channels instanceof SigningChannelActivity);
        assertEquals(2, channels.getIntent().getIntExtra("id", -1));
        assertEquals("河坊街小吃店", channels.getIntent().getStringExtra("merchantName"));
        host.back();
        assertTrue("the page closed on the way", host.current() instanceof MainActivity);
    }

    @Test
    public void backToOneChannelOpensThatChannelsFlow() throws Exception {
        login("operator_senior", "Pass0003");
        // Indexed by channel type; slots 0 and 1 are null only because the loop covers types 2 to
        // 5.
        Class<?>[] flows = {null, null, MerchantMessageLklActivity.class, AlipayActivity.class,
                FillInformationActivity.class, MerchantInfoMationActivity.class};
        for (int type = 2; type <= 5; type++) {
            openPage(2);
            // The argument order is merchant id, channel type, isDredge, merchant name. The loop
            // passes isDredge 3 to check that it is forwarded unchanged.
            exec("backToSingleChannel", "[2," + type + ",3,\"河坊街小吃店\"]");
            // Only the looper is drained here, so the started intent can be read from the
            // application's queue before the flow is settled.
            shadowOf(Looper.getMainLooper()).idle();
            Intent flow = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(flows[type].getName(), flow.getComponent().getClassName());
            assertEquals(2, flow.getIntExtra("merchantId", -1));
            assertEquals(3, flow.getIntExtra("isDredge", -1));
            // The page finishes itself after starting the flow, so the next openPage starts from
            // the screen underneath.
            assertTrue(host.current().isFinishing());
            host.settle();
        }
        // a form already submitted (status 2/3) opens read-only; any other status opens it to fill in
        openPage(2);
        // With isDredge 0 the Lakala flow opens without a commit extra.
        exec("backToSingleChannel", "[2,2,0,\"河坊街小吃店\"]");
        host.settle();
        assertTrue(host.current() instanceof MerchantMessageLklActivity);
        assertFalse(host.current().getIntent().hasExtra("commit"));
        host.back();
        // an unknown channel only closes the page
        openPage(2);
        // Channel type 9 matches none of the flows, so settling leaves MainActivity in front.
        exec("backToSingleChannel", "[2,9,0,\"河坊街小吃店\"]");
        host.settle();
        assertTrue(host.current() instanceof MainActivity);
    }

    private void openPage(int merchantId) {
        // Only merchantId is checked, through the merchantId query parameter of the loaded URL.
        CordovaTestActivity.startActivity(host.current(), -1, merchantId, 1);
        host.settle();
        assertTrue(host.current() instanceof CordovaTestActivity);
        assertEquals(String.valueOf(merchantId), Uri.parse(shadowOf(webView()).getLastLoadedUrl()).getQueryParameter("merchantId"));
    }

    private WebView webView() {
        return (WebView) ((ViewGroup) host.current().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** What the page's cordova.exec does: calls the plugin through the bridge the page is given. */
    private boolean exec(String action, String args) throws Exception {
        // The four strings follow cordova.exec: service name, action, callback id and the JSON
        // argument array.
        Object bridge = shadowOf(webView()).getJavascriptInterface("_cordovaNative");
        Method exec = bridge.getClass().getMethod("exec", String.class, String.class, String.class, String.class);
        boolean handled = (Boolean) exec.invoke(bridge, "CallActivityPlugin", action, "CallActivityPlugin1", args);
        // Drains the main looper so work the plugin posts, such as finishing or starting an
        // activity, happens before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    private boolean fullscreen() {
        // Reads the live window flags, so the result follows each preview toggle.
        return (host.current().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
