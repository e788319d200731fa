/*
 * Drives the shared signing screens through the test host: the merchant list, its channel filter
 * and search, a merchant's channel overview with one row per channel, rejection reasons, the fee
 * update of opened channels, photo upload and deletion, status banners, and the limits on a
 * channel staff account. openSigningList and openOverview log in and wait for each screen. The
 * remaining helpers read the shown views (rows, status icon names, ids resolved by name) or read
 * the server's recorded requests and merchant records. View ids are resolved against the current
 * activity, so the helpers are meant for use once the expected screen is showing.
 */
package com.vellarex.bcrm.bcrm_android.signing;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.list.SigningListActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.rate.RateUpdateActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.FillInformationActivity;
import com.vellarex.bcrm.bcrm_android.merchant.qrcode.QrcodeActiveActivity;
import com.vellarex.bcrm.stub.server.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The signing hub: the signing merchant list, a merchant's channel overview, the reason of a
 * rejected channel, the fee update of an opened channel and the photos of the flows.
 */
public class SigningHubTest extends AppTestBase {

    @Test
    public void signingListShowsFiltersAndSearchesTheMerchants() {
        // The senior operator sees merchants of several channels in the list.
        openSigningList("operator_senior", "Pass0003");
        assertTrue(host.hasText("西湖龙井茶庄"));
        assertTrue(host.hasText("南山书屋"));

        host.click("layout_channel");
        host.clickText("西湖示例渠道商");
        // Picking a channel reloads the list; the wait ends only when exactly its two merchants
        // show, in that order.
        host.until("the channel's merchants", () -> host.current() instanceof SigningListActivity
                && rowNames().equals(List.of("钱塘数码城", "南山书屋")));
        assertEquals("西湖示例渠道商", host.text("tv_channel"));
        // The channel's id is sent as agentId "1".
        assertEquals("1", last("/app/merchant/agent-signed-list-agent-its").param("agentId"));

        host.click("et_search");
        host.type("et_search", "南山").key("et_search");
        host.until("the searched list", () -> host.current() instanceof SigningListActivity && rowNames().equals(List.of("南山书屋")));
        RecordedRequest search = last("/app/merchant/agent-signed-list-agent-its");
        // The search request keeps the channel filter, so it carries agentId "1" as well as the
        // typed name.
        assertEquals("南山", search.param("merchantName"));
        assertEquals("1", search.param("agentId"));
    }

    @Test
    public void overviewShowsTheStatusOfEachChannel() {
        openOverview("滨江便利店");
        // Rows are read from the attached children of the list, in the order shown.
        assertEquals(List.of("拉卡拉聚合", "支付宝", "微信支付", "网商银行"), channelNames());
        assertEquals("icon_sign_status3", statusIcon("拉卡拉聚合"));
        assertEquals("icon_sign_status6", statusIcon("支付宝"));
        assertEquals("icon_sign_status3", statusIcon("微信支付"));
        assertEquals("icon_sign_status3", statusIcon("网商银行"));
        // only the opened Lakala and MyBank channels offer the fee update
        assertTrue(in(row("拉卡拉聚合"), "view_rate").isShown());
        assertFalse(in(row("微信支付"), "view_rate").isShown());
        assertTrue(in(row("网商银行"), "view_rate").isShown());
        // Alipay here shows status6 and has no question icon to tap.
        assertFalse(in(row("支付宝"), "iv_question").isShown());
    }

    @Test
    public void rejectedChannelShowsItsReason() {
        openOverview("南山书屋");
        assertEquals("icon_sign_status4", statusIcon("微信支付"));
        host.click(in(row("微信支付"), "iv_question"));
        host.until("the reason", () -> host.hasText("微信：门店照片与营业执照地址不一致"));
        assertTrue(host.hasText("签约失败"));
        // One tap fetches the WeChat reject reason exactly once for merchant 5.
        assertEquals(1, server.requests("/app/wx-signed/get-reject-reason-agent-its/5").size());
        // The dialog must be closed before the next row can be tapped.
        host.clickText("我知道了");

        host.click(in(row("支付宝"), "iv_question"));
        host.until("the Alipay reason", () -> host.hasText("支付宝：经营类目与实际不符"));
    }

    @Test
    public void feeUpdateReachesTheStandInAndARateOutOfRangeIsRefused() {
        openOverview("滨江便利店");
        host.click(in(row("拉卡拉聚合"), "view_rate"));
        // The wait ends only when the form shows the current fees loaded from the server, so the
        // check below sees them.
        host.until("the current fees", () -> host.current() instanceof RateUpdateActivity && !host.text("et_wechat").isEmpty());
        assertEquals("0.38", host.text("et_wechat"));

        host.type("et_wechat", "0.9");
        host.click("btn_submit");
        // 0.9 lies above the 0.60 bound, so the screen refuses it and stays on RateUpdateActivity.
        assertEquals("微信费率须在0.20-0.60之间", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof RateUpdateActivity);

        host.type("et_wechat", "0.33");
        host.click("btn_submit");
        host.until("the overview", () -> host.current() instanceof SigningChannelActivity);
        RecordedRequest update = last("/app/lkl-poly-signed/update-fee");
        assertEquals("0.33", update.param("wechatPayFee"));
        // Fields left untouched are sent as loaded; the UnionPay wallet fee goes out as "0.5"
        // beside the new WeChat fee.
        assertEquals("0.5", update.param("unionpayWalletFee"));
        JsonObject merchant = merchant(3);
        assertEquals("0.33", merchant.getAsJsonObject("lkl").get("wechatPayFee").getAsString());
        // Saving moves the Lakala status to 2, which the overview then shows with the status5
        // icon.
        assertEquals(2, merchant.getAsJsonObject("status").get("lkl").getAsInt());
        assertEquals("icon_sign_status5", statusIcon("拉卡拉聚合"));

        host.click(in(row("网商银行"), "view_rate"));
        host.until("the MyBank fees", () -> host.current() instanceof RateUpdateActivity && !host.text("et_alipay").isEmpty());
        // For MyBank the same fee screen hides its bank section.
        assertFalse(host.current().findViewById(idOf("layout_bank")).isShown());
        host.type("et_alipay", "0.25");
        host.click("btn_submit");
        host.until("the overview", () -> host.current() instanceof SigningChannelActivity);
        assertEquals("0.25", last("/app/mybank-sign/update-fee").param("alipayWalletFee"));
        assertEquals("0.25", merchant(3).getAsJsonObject("mybank").getAsJsonObject("secondStepInfo").get("aliT1Fee").getAsString());
        assertEquals("icon_sign_status5", statusIcon("网商银行"));
    }

    @Test
    public void pickedPhotosAreUploadedAndShownAndDeletingOneRemovesThatOne() throws IOException {
        // Two single-colour pictures go into the device's Pictures folder, where the picker lists
        // them by file name.
        SigningSteps.picture("shop-front.png", Color.RED);
        SigningSteps.picture("shop-inside.png", Color.BLUE);
        openOverview("西湖龙井茶庄");
        host.clickText("微信支付");
        host.until("step 1", () -> host.current() instanceof FillInformationActivity && host.hasText("其他资料"));

        // Tile 0 is the add tile while the grid is empty.
        host.click(steps().tile("rw_photo_list", 0));
        steps().pickInPicker("shop-front.png", "shop-inside.png");
        // The wait needs both the two recorded uploads and two entries in
        // FillInformationActivity.hashMapOthers, a static map on that screen.
        host.until("two uploads", () -> server.requests("/app/oss/upload-signle-file").size() == 2
                && FillInformationActivity.hashMapOthers.size() == 2);
        assertEquals(2, steps().photosIn("rw_photo_list"));

        // Deleting the first tile removes the picture picked first, shop-front.
        host.click(((RecyclerView) host.view("rw_photo_list")).getChildAt(0).findViewById(idOf("ll_del")));
        assertEquals(1, steps().photosIn("rw_photo_list"));

        host.back();
        // Leaving the step saves it, which posts to the WeChat submit path.
        host.until("the save", () -> !server.requests("/app/wx-signed/submit-information-agent-its").isEmpty());
        String others = merchant(1).getAsJsonObject("wx").get("others").getAsString();
        assertTrue(others, others.startsWith("http://api.example/app/oss/file/") && others.contains("shop-inside"));
        // The saved value must be a single URL for shop-inside; no comma means no second entry is
        // left.
        assertFalse(others, others.contains(","));
    }

    @Test
    public void statusChangesShowBannersAndTheSuccessOneLeadsToQrCodeActivation() {
        openOverview("西湖龙井茶庄");
        JsonObject status = merchant(1).getAsJsonObject("status");
        // The merchant record is changed directly on the server, so the overview only shows it
        // once it reloads.
        status.addProperty("lkl", 3);
        status.addProperty("wx", 4);
        host.clickText("支付宝");
        // Going into the Alipay screen and back makes the overview show the changed statuses as
        // banners.
        host.back();
        host.until("the banners", () -> host.hasText("拉卡拉(聚合)审核已通过,点击去激活收款码>>"));
        assertTrue(host.hasText("微信支付审核未通过，请及时处理"));

        host.click("iv_fail");
        // iv_fail closes the failure banner only; the success banner still leads on to QR code
        // activation.
        assertFalse(host.hasText("微信支付审核未通过，请及时处理"));
        host.click("layout_success");
        host.until("the QR code activation", () -> host.current() instanceof QrcodeActiveActivity);
    }

    @Test
    public void channelStaffSeesOwnMerchantsAndCannotOpenAChannelThatIsNotOpened() {
        openSigningList("channel_staff", "Pass0006");
        // Channel staff see only their own merchant, and the channel filter is hidden.
        assertEquals(List.of("南山书屋"), rowNames());
        assertFalse(host.current().findViewById(idOf("layout_channel")).isShown());

        host.clickText("南山书屋");
        host.until("the overview", () -> host.current() instanceof SigningChannelActivity && host.hasText("微信支付"));
        host.clickText("微信支付");
        // The screen refuses with a toast and stays on the overview instead of opening the
        // channel.
        assertEquals("无法操作渠道商下的商户进件", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SigningChannelActivity);
    }

    // ------------------------------------------------------------------ helpers

    private void openSigningList(String user, String password) {
        login(user, password);
        host.clickText("支付服务");
        // The wait needs the list screen with at least one row, so callers may read rows right
        // away.
        host.until("the signing list", () -> host.current() instanceof SigningListActivity && !rowNames().isEmpty());
    }

    private void openOverview(String merchantName) {
        openSigningList("operator_senior", "Pass0003");
        host.clickText(merchantName);
        // The Lakala label appears only once the overview has loaded its channels.
        host.until("the overview", () -> host.current() instanceof SigningChannelActivity && host.hasText("拉卡拉聚合"));
    }

    /** The device's back key (the step screens handle it in onKeyDown). */

    private RecordedRequest last(String path) {
        List<RecordedRequest> requests = server.requests(path);
        // Returns the most recent request to that path; there must be at least one, or the get
        // fails.
        return requests.get(requests.size() - 1);
    }

    private JsonObject merchant(int id) {
        // Returns the live record, so changes made to it reach what the server sends next.
        return server.state().findById("signingMerchants", String.valueOf(id));
    }

    private int idOf(String name) {
        // getIdentifier returns 0 for an unknown name, which makes findViewById return null.
        return host.current().getResources().getIdentifier(name, "id", host.current().getPackageName());
    }

    private List<String> channelNames() {
        List<String> names = new ArrayList<>();
        // Only the attached rows of swipe_target are read, and each row's tv_name gives the
        // channel name.
        RecyclerView list = (RecyclerView) host.current().findViewById(idOf("swipe_target"));
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(idOf("tv_name"))).getText().toString());
        }
        return names;
    }

    /** The row of a list that shows this text. */
    private View row(String text) {
        View view = host.viewWithText(text);
        // Climbs from the view showing the text until its parent is a RecyclerView, which gives
        // the whole list item.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private View in(View parent, String idName) {
        return parent.findViewById(idOf(idName));
    }

    /** The drawable name of the status icon in a channel's row. */
    private String statusIcon(String channel) {
        ImageView icon = (ImageView) in(row(channel), "iv_status");
        // The drawable's source resource id is turned back into its entry name, such as
        // icon_sign_status3.
        return host.current().getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private SigningSteps steps() {
        // A new helper on each call is fine, since SigningSteps keeps only host and server.
        return new SigningSteps(host, server);
    }
}
