/*
 * Drives the MyBank signing screens through the test host and checks the server's record of each
 * merchant. openMyBank logs in, walks from the signing list to step 1 and creates the SigningSteps
 * helper. openStepThree builds on it to reach the qualification step for merchant 5. The tests
 * cover several cases: edits to an opened merchant that stay on the device until the final commit,
 * fee bounds, leaving step 2 by the toolbar arrow, tapping while offline, the SMS code check and
 * the agreement page. Results are read through mybank() and status(), and through requests
 * recorded under SUBMIT.
 */
package com.vellarex.bcrm.bcrm_android.signing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.GetMyBankInfo;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.MerchantInfoMationActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.PortocolActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.QualificationMyBankActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.SettlementInfomationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MyBank (网商银行) signing from the channel overview: the three steps, the change of an opened
 * merchant kept as a local draft, the SMS code and the service agreement.
 */
public class MyBankSigningTest extends AppTestBase {

    /**
     * Unlike the Lakala path, this one has no trailing slash, so the recorded requests are looked
     * up under exactly this string.
     */
    private static final String SUBMIT = "/app/mybank-sign/submit-information-agent-its";

    /**
     * Assigned in openMyBank, so it stays null until a test has opened the flow.
     */
    private SigningSteps steps;

    /** Signing list → the merchant's overview → its MyBank row (step 1). */
    private void openMyBank(String merchant) {
        login("operator_senior", "Pass0003");
        steps = new SigningSteps(host, server);
        host.clickText("支付服务");
        host.until("the signing list", () -> host.hasText(merchant));
        host.clickText(merchant);
        host.until("the overview", () -> host.hasText("网商银行"));
        host.clickText("网商银行");
        // Step 1 of MyBank is MerchantInfoMationActivity, and the later helpers rely on that being
        // the current screen.
        host.until("step 1", () -> host.current() instanceof MerchantInfoMationActivity);
    }

    /** Steps 1 and 2 of merchant 5 passed with what the stand-in holds. */
    private void openStepThree() {
        // Merchant 5 needs no edits to pass steps 1 and 2, so two taps on next reach step 3.
        openMyBank("南山书屋");
        host.click("bn_next");
        host.until("step 2", () -> host.current() instanceof SettlementInfomationActivity);
        host.click("bn_next");
        host.until("step 3", () -> host.current() instanceof QualificationMyBankActivity);
    }

    private JsonObject mybank(int merchantId) {
        // Reads the merchant record kept by the server at call time; mybank holds firstStepInfo
        // and secondStepInfo.
        return server.state().findById("signingMerchants", String.valueOf(merchantId)).getAsJsonObject("mybank");
    }

    private int status(int merchantId) {
        // The MyBank entry of the merchant's status object, compared with 2 in these tests.
        return server.state().findById("signingMerchants", String.valueOf(merchantId)).getAsJsonObject("status").get("mybank").getAsInt();
    }

    @Test
    public void stepOneChangeIsKeptAsADraftAndResumed() {
        // Merchant 3 already has MyBank opened, so its steps are changed through btn_funcotion and
        // right_text_view before rows can be edited.
        openMyBank("滨江便利店");
        host.click("btn_funcotion");
        host.click("right_text_view");
        steps.edit("cm_contact_name", "王芳");
        host.click("bn_next");
        host.until("step 2", () -> host.current() instanceof SettlementInfomationActivity);
        steps.edit("cm_settle_open_branch_bank", "招商银行杭州西湖支行");
        // Going back to step 1 must restore the edited contact name from what the screens kept on
        // the device.
        host.click("bn_previous_step");

        assertTrue(host.current() instanceof MerchantInfoMationActivity);
        assertEquals("王芳", steps.row("cm_contact_name"));
        host.click("bn_next");
        host.until("step 2", () -> host.current() instanceof SettlementInfomationActivity);
        assertEquals("招商银行杭州西湖支行", steps.row("cm_settle_open_branch_bank"));
        // Nothing has gone to SUBMIT, and the server still holds the old contact name, so the
        // edits so far live only on the device.
        assertTrue(server.requests(SUBMIT).isEmpty());
        assertEquals("周立", mybank(3).getAsJsonObject("firstStepInfo").get("contactName").getAsString());

        host.click("bn_next");
        host.until("step 3", () -> host.current() instanceof QualificationMyBankActivity);
        // Only this commit sends the change, as one update request whose step parameter is "42".
        host.click("bn_commit");
        assertTrue(host.current() instanceof SigningChannelActivity);
        assertEquals("42", server.requests("/app/mybank-sign/update-signed-merchant-agent-its").get(0).param("step"));
        assertEquals("王芳", mybank(3).getAsJsonObject("firstStepInfo").get("contactName").getAsString());
        assertEquals("招商银行杭州西湖支行", mybank(3).getAsJsonObject("secondStepInfo").get("branchName").getAsString());
        // After the commit, the server holds both edits and the MyBank status is 2.
        assertEquals(2, status(3));
    }

    @Test
    public void stepTwoIsSaved() {
        openMyBank("南山书屋");
        host.click("bn_next");
        host.until("step 2", () -> host.current() instanceof SettlementInfomationActivity);
        steps.edit("cm_settle_alipay", "0.9");
        // 0.9 lies above the 0.60 Alipay bound, so the screen refuses it and the saved fee stays
        // "0.38".
        host.click("bn_next");
        assertEquals("支付宝费率须在0.20-0.60之间", ShadowToast.getTextOfLatestToast());
        assertEquals("0.38", mybank(5).getAsJsonObject("secondStepInfo").get("aliT1Fee").getAsString());
        steps.edit("cm_settle_alipay", "0.45");
        steps.edit("cm_settle_open_branch_bank", "招商银行杭州西湖支行");
        host.click("bn_next");

        assertTrue(host.current() instanceof QualificationMyBankActivity);
        // The third request recorded under SUBMIT is the step-2 save, with step "21".
        assertEquals("21", server.requests(SUBMIT).get(2).param("step"));
        assertEquals("招商银行杭州西湖支行", mybank(5).getAsJsonObject("secondStepInfo").get("branchName").getAsString());
    }

    @Test
    public void leavingStepTwoKeepsNoDraftAndAnOfflineTapLeavesTheRowTappable() {
        openMyBank("南山书屋");
        host.click("bn_next");
        host.until("step 2", () -> host.current() instanceof SettlementInfomationActivity);
        // Leaving step 2 by the toolbar arrow must leave no MY_BANK_INFO object in MyInfoUtils.
        steps.up();
        assertTrue(host.current() instanceof MerchantInfoMationActivity);
        assertNull(MyInfoUtils.getInstance(host.current()).getObject(host.current(), "MY_BANK_INFO", GetMyBankInfo.class));

        host.click("bn_next");
        host.until("step 2", () -> host.current() instanceof SettlementInfomationActivity);
        ConnectivityManager network = (ConnectivityManager) host.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the shadow ConnectivityManager report no connection to
        // the screen.
        shadowOf(network).setActiveNetworkInfo(null);
        host.click("cm_settle_open_city");
        assertTrue(host.hasText("网络不可用，请检查网络设置"));
        // After the offline message, the city row must stay clickable so a later tap can try
        // again.
        assertTrue(host.current().findViewById(R.id.cm_settle_open_city).isClickable());
    }

    @Test
    public void stepThreeRefusesAWrongSmsCodeThenSubmits() {
        openStepThree();
        // Committing with an empty code field is refused first.
        host.click("bn_commit");
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        host.click("tv_sms_get");
        String code = host.smsCode();
        // A wrong code is built so it always differs from the real one: if the sent code is 000000
        // the test types 111111, otherwise it types 000000.
        steps.edit("tv_sms", code.equals("000000") ? "111111" : "000000");
        host.click("bn_commit");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof QualificationMyBankActivity);

        // Typing the received code lets the same commit succeed and return to the overview.
        steps.edit("tv_sms", code);
        host.click("bn_commit");
        assertTrue(host.current() instanceof SigningChannelActivity);
        assertEquals(2, status(5));
    }

    @Test
    public void agreementOpensAndIsAccepted() {
        openStepThree();
        // The first tap on tv_check unticks the agreement, which makes commit unclickable.
        host.click("tv_check");
        assertFalse(host.view("bn_commit").isClickable());

        host.click("tv_portocol");
        assertTrue(host.current() instanceof PortocolActivity);
        String page = shadowOf((WebView) host.view("web_view")).getLastLoadedUrl();
        // The agreement page must load the bundled HTML asset with the merchant name and principal
        // name URL-encoded into its query.
        assertTrue(page, page.startsWith("file:///android_asset/portocol.html?name=" + Uri.encode("南山书屋") + "&principal_name=" + Uri.encode("周立")));
        host.back();
        // Ticking again after returning from the agreement page makes commit clickable.
        host.click("tv_check");
        assertTrue(host.view("bn_commit").isClickable());
    }
}
