/*
 * Drives the channel's signing screens under Robolectric through the shared host and a
 * SigningSteps helper, then checks both the UI (current activity, toasts, row texts) and the fake
 * server's stored merchant record. Each test logs in as the same operator. openBestPay opens
 * ChannelActivity for one merchant and taps its tile. best and status read that merchant's saved
 * fields and channel status from the server state, so a test can tell what a save actually
 * persisted. Across these tests the status is 0 before any save, 1 after step one or after
 * leaving, and 2 after submitting.
 */
package com.vellarex.bcrm.bcrm_android.signing;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.bestpay.CheckPhoneBean;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page.AccountOpeningActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page.MerchantBasicMessageActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page.QualificationMessageActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.ChannelActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewPhoto;
import com.vellarex.bcrm.bcrm_android.databinding.DialogGetiBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * BestPay (翼支付) signing from the legacy channel chooser (nothing in the app starts it; the host
 * opens it by name): enterprise steps 1-3, the individual merchant's step and the account check.
 */
public class BestPaySigningTest extends AppTestBase {

    /**
     * Built after login because it wraps host and server; tests that skip openBestPay create their
     * own.
     */
    private SigningSteps steps;

    /** The legacy chooser for a merchant, then its BestPay tile. */
    private void openBestPay(int merchantId) {
        login("operator_senior", "Pass0003");
        steps = new SigningSteps(host, server);
        // An explicit intent carrying the merchant id as the "id" extra, opened directly rather
        // than reached through any menu.
        host.open(new Intent(RuntimeEnvironment.getApplication(), ChannelActivity.class).putExtra("id", merchantId));
        host.click("co_tel");
        // Waiting for the text keeps the following steps from acting on the chooser before the
        // basic info page is shown.
        host.until("the basic info", () -> host.hasText("基本信息"));
    }

    private JsonObject best(int merchantId) {
        // Records are looked up by string id, hence the conversion; the nested "best" object holds
        // the fields the screens saved.
        return server.state().findById("signingMerchants", String.valueOf(merchantId)).getAsJsonObject("best");
    }

    private int status(int merchantId) {
        // Reads status.best as an int, so the tests can assert how far the signing has progressed.
        return server.state().findById("signingMerchants", String.valueOf(merchantId)).getAsJsonObject("status").get("best").getAsInt();
    }

    private static String getString(String name) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // getIdentifier resolves the resource by name at run time, so assertions follow the app's
        // own text; an unknown name yields 0, and getString(0) throws Resources.NotFoundException.
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    @Test
    public void stepOneRefusesAnEmptyFieldThenSaves() {
        openBestPay(1);
        steps.edit("cm_merchant_name", "西湖龙井茶庄");
        host.click("bn_save_next");
        // With the short name left blank, the save is refused before anything is stored, as the
        // next two checks confirm.
        assertEquals("商户简称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(best(1).has("merchantName"));
        assertEquals(0, status(1));

        steps.edit("cm_merchant_simple_name", "龙井茶庄");
        host.click("cm_founding_time");
        steps.pick("2016", "3", "1");
        host.click("cm_merchant_address");
        steps.pick("浙江省", "杭州市", "杭州滨江营业部");
        // Picking the branch office fills the area code and county rows; the county value is what
        // ends up stored as branchOffice.
        assertEquals("0571", steps.row("cm_address_code"));
        assertEquals("HZ02", steps.row("cm_merchant_county"));
        steps.edit("cm_merchant_detail_address", "龙井路1号");
        host.click("bn_save_next");

        assertTrue(host.current() instanceof QualificationMessageActivity);
        assertEquals("龙井茶庄", best(1).get("merchantSimpleName").getAsString());
        assertEquals("HZ02", best(1).get("branchOffice").getAsString());
        assertEquals(1, status(1));
    }

    @Test
    public void stepTwoSavesAReplacedPhoto() {
        openBestPay(5);
        // Merchant 5 already has step one filled, so saving needs no edits.
        host.click("bn_save_next");
        host.until("the photos", () -> host.current() instanceof QualificationMessageActivity);
        steps.deletePhoto("rw_store_one");
        // Deleting first frees the slot, and addPhoto returns the new upload's url, which the
        // saved record must begin with.
        String url = steps.addPhoto("rw_store_one");
        host.click("bn_commit");

        assertTrue(host.current() instanceof AccountOpeningActivity);
        assertTrue(best(5).get("doorPhoto").getAsString().startsWith(url));
        // Index 1 is the step-two request; index 0 is the step-one save, and step two sends
        // validateFlag "21".
        assertEquals("21", server.requests("/app/best-signed/submit-information-agent-its").get(1).param("validateFlag"));
    }

    @Test
    public void stepThreeSubmitsForReview() {
        openBestPay(5);
        host.click("bn_save_next");
        host.until("the photos", () -> host.current() instanceof QualificationMessageActivity);
        host.click("bn_commit");
        host.until("the account", () -> host.current() instanceof AccountOpeningActivity);
        // a picker closed without a choice leaves the row to be tapped again
        host.click("cm_account_type").clickText("取消");
        // Reopening the row proves the cancelled picker left it tappable.
        host.click("cm_account_type");
        assertTrue(host.hasText("取消"));
        host.clickText("取消");
        host.click("bn_next");
        // Only after this tap does the flow return to ChannelActivity with status 2.
        host.click("right_text_view");

        assertTrue(host.current() instanceof ChannelActivity);
        assertEquals(2, status(5));
        // The tile's own state mirrors the stored status 2.
        assertEquals(2, ((CommonViewPhoto) host.view("co_tel")).getIsDredge());
    }

    @Test
    public void leavingSavesWithoutChecksAndAMissingPhotoIsRefused() {
        openBestPay(5);
        steps.edit("cm_merchant_simple_name", "南山");
        // Leaving through up saves with validateFlag "10", skipping the field checks, and keeps
        // status at 1.
        steps.up();
        assertTrue(host.current() instanceof ChannelActivity);
        assertEquals("10", server.requests("/app/best-signed/submit-information-agent-its").get(0).param("validateFlag"));
        assertEquals("南山", best(5).get("merchantSimpleName").getAsString());
        assertEquals(1, status(5));

        host.click("co_tel");
        // Waiting for the edited short name shows that the saved draft is reloaded.
        host.until("the basic info", () -> host.hasText("南山"));
        host.click("bn_save_next");
        host.until("the photos", () -> host.current() instanceof QualificationMessageActivity);
        steps.deletePhoto("rw_store_one");
        host.click("bn_commit");
        assertEquals(getString("qingtianxiewan"), ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof QualificationMessageActivity);
        // Two requests: the one from leaving and the step-one save; the refused commit sends none.
        assertEquals(2, server.requests("/app/best-signed/submit-information-agent-its").size());
    }

    @Test
    public void individualMerchantStepSaves() {
        login("operator_senior", "Pass0003");
        steps = new SigningSteps(host, server);
        // Nothing in the app starts the individual merchant's screen: the host opens it.
        host.open(new Intent(RuntimeEnvironment.getApplication(), MerchantBasicMessageActivity.class)
                .putExtra("merchantId", 1).putExtra("account", "13900000009"));
        // The account extra appears read-only in the account row.
        assertEquals("13900000009", steps.row("cm_merchant_account"));
        host.click("cm_merchant_address_city");
        // Choosing a city before a province is refused with a toast.
        assertEquals(getString("qingxianxuanzesheng"), ShadowToast.getTextOfLatestToast());
        steps.edit("cm_merchant_name", "龙井茶行");
        steps.edit("cm_id_number", "92330106MA2YYYY02");
        host.click("cm_start_time");
        steps.pick("2016", "3", "1");
        host.click("cm_merchant_address_province");
        steps.pick("浙江省");
        host.click("cm_merchant_address_city");
        steps.pick("宁波市");
        steps.edit("cm_detail_address", "中山路2号");
        host.click("cm_industry");
        steps.pick("零售", "超市便利", "便利店");
        steps.edit("cm_business", "茶叶零售");
        steps.edit("cm_contact_name", "周明");
        steps.edit("cm_contact_phone", "1390000");
        // A seven-digit phone is refused when entered; btn_cancel is tapped before the phone is
        // typed again.
        assertEquals(getString("qingshuruhefashoujihao"), ShadowToast.getTextOfLatestToast());
        host.click("btn_cancel");
        steps.edit("cm_contact_phone", "13900000009");
        host.click("bn_save");

        assertTrue(host.current() instanceof QualificationMessageActivity);
        // This screen posts to the personal endpoint with step "11".
        assertEquals("11", server.requests("/app/best-signed/submit-personal-agent-its").get(0).param("step"));
        JsonObject record = best(1);
        assertEquals("13900000009", record.get("loginNo").getAsString());
        // The city code comes from the picked city, and the MCC code from the last industry level,
        // whose full name joins all three levels with "->".
        assertEquals("330200", record.get("cityCode").getAsString());
        assertEquals("5499", record.get("mccCode").getAsString());
        assertEquals("零售->超市便利->便利店", record.get("mccFullName").getAsString());
    }

    /** Nothing in the app calls the account check (SigningService.checkAccount, DialogGeti). */
    @Test
    public void accountCheckAnswersForKnownAndUnknownPhones() {
        login("operator_senior", "Pass0003");
        // The service is called directly, bound to the current activity, with no screen involved.
        SigningService service = new SigningService(host.current());
        Response known = service.checkAccount("13900000005", CheckPhoneBean.class);
        Response unknown = service.checkAccount("13900000099", CheckPhoneBean.class);
        // A three-digit phone fails with a format message instead of returning data.
        Response wrong = service.checkAccount("139", CheckPhoneBean.class);

        DialogGetiBinding dialog = DialogGetiBinding.inflate(host.current().getLayoutInflater());
        dialog.setBean((CheckPhoneBean) known.getData());
        // executePendingBindings applies the bound bean immediately, so twOne's text can be read
        // in the same test step.
        dialog.executePendingBindings();
        assertEquals("AUDITED_FAIL", ((CheckPhoneBean) known.getData()).getStatus());
        assertEquals(getString("qinggenjubo"), dialog.twOne.getText().toString());
        assertEquals("ENABLE", ((CheckPhoneBean) unknown.getData()).getStatus());
        assertFalse(wrong.isSuccess());
        assertEquals("手机号格式不正确", wrong.getErrMsg());
    }
}
