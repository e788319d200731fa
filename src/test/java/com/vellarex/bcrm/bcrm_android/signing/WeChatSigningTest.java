/*
 * Drives the WeChat merchant-signing screens end to end under Robolectric, through the three steps
 * reached from a merchant's channel overview and through the older channel chooser. Each test logs
 * in, reaches step 1 through openStep1 and acts on views by id or text through host, waiting with
 * host.until wherever the app answers later. What the app sent is read back from server.requests.
 * What it stored is read from merchant 1's record in server.state(), whose wx object and status.wx
 * value the tests both check and fill in beforehand. The seed helpers write that record before
 * openStep1, so the screens open already filled, and steps() supplies the photo picking and
 * uploading.
 */
package com.vellarex.bcrm.bcrm_android.signing;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.application.view.signing.alipay.AlipayActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page.BasicMessageActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.list.SigningListActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.ChannelActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.FillAccountActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.FillInformationActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.MerchantMessageActivity;
import com.vellarex.bcrm.stub.server.RecordedRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat signing in three steps from the channel overview, and the legacy channel chooser.
 */
public class WeChatSigningTest extends AppTestBase {

    /**
     * Every step's save is posted to this path; the tests tell the saves apart by validateFlag in
     * the request body: 10 for back, 11 for step 1's save-and-next, 21 for step 2, 31 for the
     * final submit.
     */
    private static final String SUBMIT = "/app/wx-signed/submit-information-agent-its";
    /**
     * Prefix for the photo URLs the seed helpers store, so seeded records already carry their
     * images.
     */
    private static final String PHOTO = "http://api.example/app/oss/file/seed-wx-";

    @Test
    public void step1IsSavedAndLeadsToStep2AndABadPhoneOrEmailIsRefused() {
        openStep1();
        edit("cm_contact", "周明");

        // A seven-digit number is refused with a toast while the edit dialog stays up, so the
        // corrected number is typed into that same dialog rather than through edit() again.
        edit("cm_phone", "1390000");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog stays open", host.hasText("请输入手机号"));
        host.type("et_edit_yourself", "13900000001");
        host.click("btn_ok");
        // The row shows the saved number masked: 13900000001 becomes 139****0001.
        assertTrue(host.hasText("139****0001"));

        // A malformed email is refused the same way and corrected in the dialog that stays open.
        edit("cm_email", "zhouming@tea");
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        host.type("et_edit_yourself", "zhouming@tea.example");
        host.click("btn_ok");

        edit("cm_merchant_simple_name", "龙井茶庄");
        // Confirming the category picker without turning it accepts the entry it shows first; the
        // hint and full path checked below come from that choice.
        host.click("cm_category");
        host.until("the category picker", () -> host.hasText("确定"));
        host.clickText("确定");
        // isShown comes first because it also absorbs the failure of looking up a hint view that
        // is not there yet.
        host.until("the category's tips", () -> isShown("tw_hint") && host.text("tw_hint").trim().equals("便利店请上传门店照片"));
        assertTrue(host.hasText("企业->线下零售->便利店"));

        // Save-and-next is the strict save: it goes to step 2 and its request carries validateFlag
        // 11.
        host.click("bn_save_next");
        host.until("step 2", () -> host.current() instanceof MerchantMessageActivity);
        RecordedRequest save = last(SUBMIT);
        assertEquals(11, save.json().get("validateFlag").getAsInt());
        JsonObject wx = wx();
        assertEquals("13900000001", wx.get("mobilePhone").getAsString());
        assertEquals("zhouming@tea.example", wx.get("email").getAsString());
        assertEquals("2,75,205", wx.get("category").getAsString());
        // The stored status of the WeChat channel becomes 1 once step 1 is saved.
        assertEquals(1, wxStatus());
    }

    @Test
    public void step1IsSavedOnBackAndAStrictSaveWithAFieldMissingIsRefused() {
        openStep1();
        edit("cm_contact", "周明");
        // Back also saves, with validateFlag 10, and that save is accepted with only the contact
        // filled in.
        host.back();
        host.until("the overview", () -> host.current() instanceof SigningChannelActivity);
        assertEquals(10, last(SUBMIT).json().get("validateFlag").getAsInt());
        assertEquals("周明", wx().get("contact").getAsString());
        assertEquals(1, wxStatus());

        host.clickText("微信支付");
        // Reopening shows the contact that the back-save stored, so the screen fills itself from
        // the server record.
        host.until("step 1 again", () -> host.current() instanceof FillInformationActivity && host.hasText("周明"));
        host.click("bn_save_next");
        // The strict save with the phone empty is refused: the request is sent, the toast names
        // the missing phone and the screen stays on step 1.
        host.until("the refusal", () -> "手机号不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, last(SUBMIT).json().get("validateFlag").getAsInt());
        assertTrue(host.current() instanceof FillInformationActivity);
        // The refused save left the stored record without a mobilePhone.
        assertFalse(wx().has("mobilePhone"));
    }

    @Test
    public void tappingAnAttachedPhotoOpensItsPreview() throws IOException {
        // Two images of different colours are made available to the picker under these names.
        SigningSteps.picture("shop-front.png", Color.BLUE);
        SigningSteps.picture("shop-inside.png", Color.RED);
        openStep1();
        // In the empty grid, tile 0 is the add tile, which opens the picker.
        host.click(steps().tile("rw_photo_list", 0));
        steps().pickInPicker("shop-front.png", "shop-inside.png");
        host.until("both shown", () -> steps().photosIn("rw_photo_list") == 2);
        // With two photos attached, tile 1 is the second photo; tapping it opens the picture
        // library's preview at 2 of 2.
        host.click(steps().tile("rw_photo_list", 1));
        assertTrue(host.current() instanceof PictureExternalPreviewActivity);
        assertTrue("the second of two", host.hasText("2/2"));
    }

    /** On this screen the special-qualification grid shows with its top just above the bottom of the first screen. */
    @Test
    @Config(qualifiers = "w360dp-h700dp-xhdpi")
    public void aFoodCategorysSpecialQualificationLowOnTheScreenIsAttachedAndSaved() {
        // With step 1 seeded, only the category and its special qualification need doing before
        // the strict save passes.
        seedStep1();
        openStep1();
        host.click("cm_category");
        host.until("the category picker", () -> host.hasText("确定"));
        // host.pick turns the picker to the food entry before confirming, which brings up the
        // special-qualification grid.
        host.pick("食品").clickText("确定");
        host.until("the special qualification", () -> isShown("rw_photo_aptitude"));
        String url = steps().addPhoto("rw_photo_aptitude");
        edit("cs_describe", "杭帮糕点");
        host.click("bn_save_next");
        host.until("step 2", () -> host.current() instanceof MerchantMessageActivity);
        // addPhoto returned the uploaded photo's URL; the saved field need only start with it.
        assertTrue(wx().get("specialQualification").getAsString().startsWith(url));
    }

    @Test
    public void aScreenshotDeselectedInThePickerIsNoLongerSubmitted() throws IOException {
        SigningSteps.picture("account-home.png", Color.GREEN);
        SigningSteps.picture("account-menu.png", Color.YELLOW);
        // Setting wxPublicNumberScene before the screen opens gives step 1 the rw_page_show grid
        // used below.
        wx().addProperty("wxPublicNumberScene", 1);
        openStep1();
        host.click(steps().tile("rw_page_show", 0));
        steps().pickInPicker("account-home.png", "account-menu.png");
        // Each picked image is uploaded by its own request, so two picks give two uploads.
        host.until("two uploads", () -> server.requests("/app/oss/upload-signle-file").size() == 2);
        host.until("both shown", () -> steps().photosIn("rw_page_show") == 2);

        // With two photos, tile 2 is the add tile after them; picking account-home alone in the
        // picker opened from there leaves only one photo in the grid.
        host.click(steps().tile("rw_page_show", 2));
        steps().pickInPicker("account-home.png");
        host.until("one shown", () -> steps().photosIn("rw_page_show") == 1);
        // Back saves step 1; the stored screenshot field then holds account-menu only, and having
        // no comma shows it is a single entry.
        host.back();
        host.until("the save", () -> !server.requests(SUBMIT).isEmpty());
        String shots = wx().get("publicNumberScreenShot").getAsString();
        assertTrue(shots, shots.contains("account-menu") && !shots.contains("account-home") && !shots.contains(","));
    }

    @Test
    public void step2WithAnEndDateBeforeTheStartIsRefused() {
        seedStep1();
        seedStep2();
        // Turning the seeded long-term licence off makes the end-date row cm_end_time usable.
        wx().addProperty("businessTermIsLong", 0);
        openStep1();
        // Step 1 is complete from seeding, so save-next goes straight to step 2, which shows the
        // seeded company name.
        host.click("bn_save_next");
        host.until("step 2", () -> host.current() instanceof MerchantMessageActivity && host.hasText("浙江龙井茶业有限公司"));

        host.click("cm_end_time");
        pickYear(2015);
        // An end year the screen judges earlier than the start is refused on the device: a toast,
        // no change of screen, and no request with validateFlag 21.
        host.click("bn_save");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MerchantMessageActivity);
        assertTrue(server.requests(SUBMIT).stream().noneMatch(r -> r.json().get("validateFlag").getAsInt() == 21));

        host.click("cm_end_time");
        // A later year passes: step 3 opens, the save carries validateFlag 21 and the stored end
        // is greater than the start.
        pickYear(2040);
        host.click("bn_save");
        host.until("step 3", () -> host.current() instanceof FillAccountActivity);
        assertEquals(21, last(SUBMIT).json().get("validateFlag").getAsInt());
        assertTrue(wx().get("businessTermEnd").getAsLong() > wx().get("businessTerm").getAsLong());
    }

    @Test
    public void step3IsSubmittedAndTheOverviewShowsWeChatChecking() {
        seedStep1();
        seedStep2();
        seedStep3();
        openStep1();
        host.click("bn_save_next");
        host.until("step 2", () -> host.current() instanceof MerchantMessageActivity && host.hasText("浙江龙井茶业有限公司"));
        host.click("bn_save");
        host.until("step 3", () -> host.current() instanceof FillAccountActivity && host.hasText("周明"));

        // Bank, city, branch and account number are still empty (seedStep3 leaves them), so
        // bn_next is refused with a toast.
        host.click("bn_next");
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        // The bank and city pickers are confirmed untouched, taking what they show first; the bank
        // name on screen and the accountBank checked below follow from that choice.
        host.click("cm_open_bank");
        host.until("the bank picker", () -> host.hasText("确定"));
        host.clickText("确定");
        host.click("cm_open_bank_city");
        host.until("the city picker", () -> host.hasText("确定"));
        host.clickText("确定");
        edit("cm_open_bank_branch", "杭州龙井路支行");
        edit("cm_bank_account", "6222020000000001");
        assertTrue(host.hasText("中国工商银行"));

        host.click("bn_next");
        // Submitting needs a second yes in a popup; right_text_view is the button that confirms
        // it.
        host.until("the confirm popup", () -> host.hasText("提交审核后将不能修改，确定提交吗？"));
        host.click("right_text_view");
        host.until("the overview", () -> host.current() instanceof SigningChannelActivity);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The final submit carries validateFlag 31 and moves the channel status to 2.
        assertEquals(31, last(SUBMIT).json().get("validateFlag").getAsInt());
        assertEquals(2, wxStatus());
        JsonObject wx = wx();
        assertEquals("102", wx.get("accountBank").getAsString());
        assertEquals("6222020000000001", wx.get("accountNumber").getAsString());
        // The overview row updates later, so the test waits for the WeChat row's status icon to
        // become icon_sign_status5.
        host.until("the checking status", () -> "icon_sign_status5".equals(statusIcon("微信支付")));
    }

    @Test
    public void legacyChooserOpensTheWeChatBestPayAndAlipayFlows() {
        login("operator_senior", "Pass0003");
        // The chooser is opened directly for merchant id 1; the test waits until it has requested
        // that merchant's signing info.
        host.open(new Intent().setComponent(new ComponentName(host.current(), ChannelActivity.class)).putExtra("id", 1));
        host.until("the channel states", () -> !server.requests("/app/merchant/signed-info-agent-its/1").isEmpty());
        host.settle();

        // Each option opens its own flow, and back returns to the chooser every time, so all three
        // taps start from the same screen.
        host.click("co_weichat");
        host.until("WeChat step 1", () -> host.current() instanceof FillInformationActivity);
        host.back();
        host.click("co_tel");
        host.until("BestPay step 1", () -> host.current() instanceof BasicMessageActivity);
        host.back();
        host.click("co_zhifubao");
        host.until("the Alipay page", () -> host.current() instanceof AlipayActivity);
        host.back();
        assertTrue(host.current() instanceof ChannelActivity);
        // After the Alipay page closes, the chooser shows the lt_alipay_message panel.
        assertTrue(host.view("lt_alipay_message").isShown());
    }

    // ------------------------------------------------------------------ helpers

    private void openStep1() {
        // Each wait also checks for a text, so a screen counts as reached only once it shows
        // loaded data: the merchant in the list, the WeChat row, the contact label.
        login("operator_senior", "Pass0003");
        host.clickText("支付服务");
        host.until("the signing list", () -> host.current() instanceof SigningListActivity && host.hasText("西湖龙井茶庄"));
        host.clickText("西湖龙井茶庄");
        host.until("the overview", () -> host.current() instanceof SigningChannelActivity && host.hasText("微信支付"));
        host.clickText("微信支付");
        host.until("step 1", () -> host.current() instanceof FillInformationActivity && host.hasText("联系人"));
        host.settle();
    }

    /** Taps a form row and confirms the text in its edit dialog. */
    private void edit(String row, String text) {
        host.click(row);
        // Either the confirm text or the edit field shows that the dialog is up.
        host.until("the edit dialog", () -> host.hasText("确定") || isShown("et_edit_yourself"));
        host.type("et_edit_yourself", text);
        host.click("btn_ok");
    }

    /**
     * host.view reports a missing view with an AssertionError; catching it lets polling conditions
     * treat a view that is not there yet as not shown instead of failing the test.
     */
    private boolean isShown(String id) {
        try {
            return host.view(id).isShown();
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Turns the open date picker's year wheel to the year and confirms. */
    private void pickYear(int year) {
        host.until("the date picker", () -> host.hasText("确认"));
        List<NumberPicker> wheels = new ArrayList<>();
        // Only the first window's visible views are searched, and the first wheel found is taken
        // as the year.
        collectWheels(host.windows().get(0), wheels);
        NumberPicker years = wheels.get(0);
        // A label matches when it begins with the year's digits; every match sets the value, so
        // the last one wins, and with no match the wheel stays where it was.
        for (int i = 0; i <= years.getMaxValue(); i++) {
            if (years.getDisplayedValues()[i].startsWith(String.valueOf(year))) {
                years.setValue(i);
            }
        }
        host.clickText("确认");
    }

    private void collectWheels(View view, List<NumberPicker> into) {
        // Hidden subtrees are skipped, so wheels of pickers that are not on screen are not
        // collected; a NumberPicker's own children are not searched.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The device's back key (the step screens handle it in onKeyDown). */

    private RecordedRequest last(String path) {
        // Needs at least one request to the path: an empty list gives index -1 and get throws.
        List<RecordedRequest> requests = server.requests(path);
        return requests.get(requests.size() - 1);
    }

    private JsonObject merchant() {
        // Read again on every call, so each check sees what the app saved last; the seed helpers
        // write into the record returned here before the screens load.
        return server.state().findById("signingMerchants", "1");
    }

    private JsonObject wx() {
        return merchant().getAsJsonObject("wx");
    }

    private int wxStatus() {
        // In these tests it is 1 after step 1 is saved and 2 after the final submit.
        return merchant().getAsJsonObject("status").get("wx").getAsInt();
    }

    private String statusIcon(String channel) {
        // Climbs from the text view to the row that is a direct child of the RecyclerView, then
        // names the drawable resource its iv_status image was created from, such as
        // icon_sign_status5.
        View row = host.viewWithText(channel);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ImageView icon = row.findViewById(row.getResources().getIdentifier("iv_status", "id", row.getContext().getPackageName()));
        return row.getResources().getResourceEntryName(shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Merchant 1's WeChat record as step 1 saved it earlier. */
    private void seedStep1() {
        JsonObject wx = wx();
        wx.addProperty("contact", "周明");
        wx.addProperty("mobilePhone", "13900000001");
        wx.addProperty("email", "zhouming@tea.example");
        wx.addProperty("merchantSimpleName", "龙井茶庄");
        wx.addProperty("category", "2,75,205");
        wx.addProperty("categoryFullName", "企业->线下零售->便利店");
        wx.addProperty("offlineScene", 1);
        // Status 1 goes with a saved step 1, as the first test shows.
        merchant().getAsJsonObject("status").addProperty("wx", 1);
    }

    /** Step 2's licence fields and photos, long-term. */
    private void seedStep2() {
        JsonObject wx = wx();
        wx.addProperty("merchantName", "浙江龙井茶业有限公司");
        wx.addProperty("registeredAddress", "杭州市西湖区龙井路1号");
        wx.addProperty("registerNumber", "91330106MA2XXXX02");
        wx.addProperty("businessScope", "茶叶零售");
        wx.addProperty("organizationCode", "MA2XXXX02");
        wx.addProperty("businessTerm", 1456761600000L);
        // Long-term here, so no end date is needed; the date test switches it off.
        wx.addProperty("businessTermIsLong", 1);
        wx.addProperty("businessLicense", PHOTO + "licence.png");
        wx.addProperty("organizationCodeScanningPart", PHOTO + "org.png");
    }

    /** Step 3's holder and account fields; bank, city, branch and account number left to fill. */
    private void seedStep3() {
        JsonObject wx = wx();
        wx.addProperty("typeOfCertificateHolder", "1");
        wx.addProperty("nameOfCertificateHolder", "周明");
        wx.addProperty("typeOfCertificate", "1");
        wx.addProperty("certificateNumber", "330106198001010022");
        wx.addProperty("certificateValidityPeriodIsLong", 0);
        wx.addProperty("certificateValidityPeriodBegin", 1420041600000L);
        wx.addProperty("certificateValidityPeriodEnd", 2051193600000L);
        wx.addProperty("photocopyOfCertificate", PHOTO + "id-front.png");
        wx.addProperty("photocopyOfCertificateBack", PHOTO + "id-back.png");
        wx.addProperty("accountType", "2");
        wx.addProperty("accountName", "周明");
    }

    private SigningSteps steps() {
        // A new helper on every call, over the same host and server, so nothing it holds carries
        // from one call to the next.
        return new SigningSteps(host, server);
    }
}
