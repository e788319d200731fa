/*
 * Checks the extend-app entries on the Me tab and the screens they lead to, using the service
 * provider login. Tests shape the stub server's extendApplications list directly, either before
 * login to change what the grid shows or after it to make a later code request fail. names reads
 * the tv_name of each child the RecyclerView has laid out, so its order is the display order.
 * Opening an app asks the server for a code, and the WebView then loads the app's address with
 * that code. The stored grant proves which app and which user the code was issued for.
 */
package com.vellarex.bcrm.bcrm_android.extendapp;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.extendapp.extendlist.ExtendListActivity;
import com.vellarex.bcrm.bcrm_android.extendapp.webapp.WebAppActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExtendAppTest extends AppTestBase {

    @Test
    public void theMeTabShowsTheFirstThreeAppsAndMore() {
        login("service_senior", "Pass0001").click("rb_me");
        // With five apps on the server the grid shows the first three and a fourth 查看更多 tile.
        assertEquals("收款统计,门店巡检,商户学院,查看更多", names((RecyclerView) host.view("recycler_view")));
    }

    @Test
    public void fewerThanFourAppsShowWithoutMore() {
        JsonArray apps = server.state().list("extendApplications");
        // Removing from index 2 until two remain leaves the first two apps, which are fewer than
        // four, so no 查看更多 tile is added.
        while (apps.size() > 2) {
            apps.remove(2);
        }
        login("service_senior", "Pass0001").click("rb_me");
        assertEquals("收款统计,门店巡检", names((RecyclerView) host.view("recycler_view")));
    }

    @Test
    public void moreListsAllAppsAndARowOpensItsApp() {
        login("service_senior", "Pass0001").click("rb_me");
        // Child 3 is the 查看更多 tile when the grid is full.
        host.click(((RecyclerView) host.view("recycler_view")).getChildAt(3));
        assertTrue(host.current() instanceof ExtendListActivity);
        RecyclerView list = (RecyclerView) host.view("recycler_view");
        // The list fills after its request returns, so the test waits for all five rows before
        // reading names.
        host.until("the list", () -> list.getChildCount() == 5);
        assertEquals("收款统计,门店巡检,商户学院,营销活动,设备商城", names(list));

        // The fifth row opens the web app screen titled with that app's name.
        host.click(list.getChildAt(4));
        assertTrue(host.current() instanceof WebAppActivity);
        assertEquals("设备商城", host.text("header_bar_title"));
    }

    @Test
    public void anAppOpensItsPageWithTheCodeTheBackendIssued() {
        login("service_senior", "Pass0001").click("rb_me");
        host.click(((RecyclerView) host.view("recycler_view")).getChildAt(1));
        assertTrue(host.current() instanceof WebAppActivity);
        assertEquals("门店巡检", host.text("header_bar_title"));

        WebView webView = (WebView) host.view("webview");
        host.until("the page", () -> shadowOf(webView).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        assertEquals("http://agentapp.example/extend/app/2", page.buildUpon().clearQuery().build().toString());
        // The code in the URL is looked up in the server's issued grants, which record app id 2
        // and the logged-in username.
        JsonObject grant = server.state().applicationCode(page.getQueryParameter("code"));
        assertEquals(2, grant.get("id").getAsLong());
        assertEquals("service_senior", grant.get("username").getAsString());
    }

    @Test
    public void anAppTheBackendNoLongerHasShowsTheFailureAndCanRetry() {
        login("service_senior", "Pass0001").click("rb_me");
        JsonArray apps = server.state().list("extendApplications");
        // The app is removed after the grid has loaded, so its tile still shows but the code
        // request is answered with 应用不存在 and no page loads.
        JsonObject removed = apps.remove(0).getAsJsonObject();
        host.click(((RecyclerView) host.view("recycler_view")).getChildAt(0));
        host.until("the failure", () -> "应用不存在".equals(ShadowToast.getTextOfLatestToast()));
        WebView webView = (WebView) host.current().findViewById(R.id.webview);
        assertNull(shadowOf(webView).getLastLoadedUrl());

        apps.add(removed);
        // Putting the app back and tapping status_view retries. The second code request succeeds
        // and the page loads, which makes two code requests in total.
        host.click("status_view");
        host.until("the page", () -> shadowOf(webView).getLastLoadedUrl() != null);
        assertEquals(2, server.requests("/app/extend-application/code").size());
    }

    /** The names the grid shows, in order. */
    private static String names(RecyclerView grid) {
        // Joins the names with commas and no leading comma, for example 收款统计,门店巡检.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tv_name);
            sb.append(i == 0 ? "" : ",").append(name.getText());
        }
        return sb.toString();
    }
}
