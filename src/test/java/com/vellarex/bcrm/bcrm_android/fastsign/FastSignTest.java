/*
 * The status filter and the name search combine in one list request, and last() always reads the
 * newest of those requests to check what was sent. Row helpers look a view up by merchant name and
 * view id. installMapApp registers a single activity that views geo: addresses, so the navigation
 * chooser has exactly one entry to pick.
 */
package com.vellarex.bcrm.bcrm_android.fastsign;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.cordova.CordovaTestActivity;
import com.vellarex.bcrm.bcrm_android.search.MocSearchActivity;
import com.vellarex.bcrm.stub.server.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fast-sign list (快速进件, merchant entry requests), reached from its home tile by operators:
 * the requests of the role, the status filter, the name search, calling a merchant, navigating to
 * its address and opening a request's registration page.
 */
public class FastSignTest extends AppTestBase {

    @Test
    public void theListShowsTheRequestsFiltersThemAndOpensOne() {
        openList("operator_senior", "Pass0003");
        // A senior operator sees five requests in the order the server returns them. A request
        // already handled shows 查看详情, while an untreated one shows 商户入驻.
        assertEquals(Arrays.asList("萧山五金商行", "滨江文具店", "湖墅南路面馆", "文三路水果店", "龙井路茶叶铺"), rowNames());
        assertEquals("查看详情", text("文三路水果店", "tv_h5"));

        host.click("iv_sort").clickText("未受理");
        // The filter reloads the list, so the test waits for the two untreated rows before
        // comparing.
        host.until("the untreated requests", () -> rowNames().size() == 2);
        assertEquals(Arrays.asList("滨江文具店", "龙井路茶叶铺"), rowNames());
        // 未受理 is sent as status 0.
        assertEquals("0", last().param("status"));
        assertEquals("商户入驻", text("滨江文具店", "tv_h5"));

        host.click("et_search");
        assertTrue(host.current() instanceof MocSearchActivity);
        assertEquals("请输入商户名称", ((EditText) host.view("et_search")).getHint().toString());
        // Submitting the search closes MocSearchActivity and reloads the list. The request carries
        // the typed merchantName together with the status 0 still in force, so search and filter
        // combine.
        host.type("et_search", "滨江").key("et_search");
        assertTrue(host.current() instanceof FastSignListActivity);
        assertEquals(Arrays.asList("滨江文具店"), rowNames());
        assertEquals("滨江", last().param("merchantName"));
        assertEquals("0", last().param("status"));

        // an untreated request opens its registration page to sign the merchant up
        host.click(inRow("滨江文具店", "tv_h5"));
        assertTrue(host.current() instanceof CordovaTestActivity);
        // The row's registerId travels as a long extra, and the page is opened with status 1.
        assertEquals(1004L, host.current().getIntent().getLongExtra("registerId", -1));
        assertEquals(1, host.current().getIntent().getIntExtra("status", -1));
        host.back();
        assertTrue(host.current() instanceof FastSignListActivity);
    }

    @Test
    public void staffSeeTheirOwnRequests() {
        openList("operator_staff", "Pass0004");
        assertEquals(Arrays.asList("萧山五金商行", "滨江文具店"), rowNames());
        // A staff login uses the list-self endpoint only, so it sees just its own two requests.
        assertEquals(1, server.requests("/app/register/list-self").size());
        assertTrue(server.requests("/app/register/list").isEmpty());
    }

    @Test
    public void theServiceProviderHasNoFastSignTile() {
        login("service_senior", "Pass0001");
        // Waiting for another tile first makes the missing 快速进件 a real absence, not a grid that
        // has not loaded yet.
        host.until("the tiles", () -> host.hasText("营销人员"));
        assertFalse(host.hasText("快速进件"));
    }

    @Test
    public void theMerchantIsCalledOrNavigatedToWhereItsPhoneOrAddressIsKnown() {
        openList("operator_senior", "Pass0003");
        // 湖墅南路面馆 has neither phone nor address, so each tap only toasts. 龙井路茶叶铺 has an address,
        // but with no map app installed the tap toasts 未安装地图应用.
        host.click(inRow("湖墅南路面馆", "iv_phone"));
        assertEquals("暂无手机号码", ShadowToast.getTextOfLatestToast());
        host.click(inRow("湖墅南路面馆", "iv_address"));
        assertEquals("暂无地址", ShadowToast.getTextOfLatestToast());
        host.click(inRow("龙井路茶叶铺", "iv_address"));
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast());

        host.click(inRow("龙井路茶叶铺", "iv_phone"));
        assertTrue(host.hasText("联系商户"));
        assertTrue(host.hasText("13300001001"));
        // Confirming the dialog starts a dial intent for the shown number; it does not start a
        // call directly.
        host.view("dialog_builder_positive").performClick();
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13300001001", dial.getDataString());
        host.settle();

        installMapApp();
        host.click(inRow("龙井路茶叶铺", "iv_address"));
        assertTrue(host.hasText("选择地图导航"));
        // Walks up from the label to the ListView row so the chooser's item click can be fired on
        // it.
        View app = host.viewWithText("示例地图");
        while (!(app.getParent() instanceof ListView)) {
            app = (View) app.getParent();
        }
        ((ListView) app.getParent()).performItemClick(app, 0, 0);
        Intent navi = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        // The address is URI-encoded into a geo:0,0 query, and the intent is aimed at the chosen
        // package.
        assertEquals("geo:0,0?q=" + android.net.Uri.encode("杭州市西湖区龙井路66号"), navi.getDataString());
        assertEquals("com.example.maps", navi.getComponent().getPackageName());
        host.settle();
    }

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A map app on the device: an activity that views geo: addresses. */
    private void installMapApp() {
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.NaviActivity");
        // The returned ActivityInfo is labelled so the chooser shows 示例地图 as the entry's text.
        android.content.pm.ActivityInfo info = shadowOf(app().getPackageManager()).addActivityIfNotPresent(maps);
        info.nonLocalizedLabel = "示例地图";
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("geo");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(maps, filter);
    }

    private void openList(String user, String password) {
        login(user, password);
        host.clickText("快速进件");
        // Waits until the list activity is in front and has rows, so callers can read rowNames at
        // once.
        host.until("the fast-sign list", () -> host.current() instanceof FastSignListActivity && !rowNames().isEmpty());
    }

    private RecordedRequest last() {
        // Only status and search requests go to this endpoint; the newest one reflects the current
        // filter and search.
        List<RecordedRequest> lists = server.requests("/app/register/list");
        return lists.get(lists.size() - 1);
    }

    private String text(String merchant, String idName) {
        // Reads the TextView with this id inside the named merchant's row.
        return ((TextView) inRow(merchant, idName)).getText().toString();
    }
}
