/*
 * Exercises the channel's three signing steps, starting from the payment-service signing list,
 * along with the fee change for an already opened merchant. openLakala taps through the list, the
 * merchant's overview and the channel row, then waits for step one. openStepThree saves steps one
 * and two unchanged. lkl and status read the merchant's channel fields and status from the fake
 * server state. SUBMIT is the step-save path whose recorded requests show what each step sent and
 * with which validateFlag.
 */
package com.vellarex.bcrm.bcrm_android.signing;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.vellarex.bcrm.bcrm_android.AppTestBase;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.BankCardActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.BillingInfoActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.LklModifyRateActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.MerchantMessageLklActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.QualificationMessageLklActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lakala (拉卡拉聚合) signing from the channel overview: the three steps, the bank picked from the
 * search or typed by hand, and the fee change of an opened merchant.
 */
public class LakalaSigningTest extends AppTestBase {

    /**
     * Recorded requests are looked up by this path; an empty list means no step save reached the
     * server.
     */
    private static final String SUBMIT = "/app/lkl-poly-signed/submit-information-agent-its/";

    private SigningSteps steps;

    /** Signing list → the merchant's overview → its Lakala row (step 1). */
    private void openLakala(String merchant) {
        login("operator_senior", "Pass0003");
        steps = new SigningSteps(host, server);
        host.clickText("支付服务");
        // Each wait lets the previous tap's screen appear before the next tap looks for its text.
        host.until("the signing list", () -> host.hasText(merchant));
        host.clickText(merchant);
        host.until("the overview", () -> host.hasText("拉卡拉聚合"));
        host.clickText("拉卡拉聚合");
        host.until("step 1", () -> host.current() instanceof MerchantMessageLklActivity);
    }

    /** Step 1 and step 2 saved as they are, on to step 3. */
    private void openStepThree(String merchant) {
        openLakala(merchant);
        // Each bn_next saves the current step as it stands; the waits confirm that the step was
        // accepted.
        host.click("bn_next");
        host.until("step 2", () -> host.current() instanceof BillingInfoActivity);
        host.click("bn_next");
        host.until("step 3", () -> host.current() instanceof QualificationMessageLklActivity);
    }

    private JsonObject lkl(int merchantId) {
        return server.state().findById("signingMerchants", String.valueOf(merchantId)).getAsJsonObject("lkl");
    }

    private int status(int merchantId) {
        return server.state().findById("signingMerchants", String.valueOf(merchantId)).getAsJsonObject("status").get("lkl").getAsInt();
    }

    @Test
    public void stepOneRefusesAnEndBeforeTheStartThenSaves() {
        openLakala("南山书屋");
        host.click("cm_end_time");
        steps.pick("2014", "6", "1");
        // The certificate start already stored for merchant 5 is later than the picked end, so the
        // choice is refused.
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        host.click("cm_end_time");
        steps.pick("2036", "6", "1");
        host.click("bn_next");

        assertTrue(host.current() instanceof BillingInfoActivity);
        // A step-one save sends validateFlag "11".
        assertEquals("11", server.requests(SUBMIT).get(0).param("validateFlag"));
        // Calendar months start at 0, so the picked month 6 is index 5, and the stored end is
        // epoch milliseconds at local midnight of that day.
        assertEquals(new GregorianCalendar(2036, 5, 1).getTimeInMillis(), lkl(5).get("certificateEnd").getAsLong());
    }

    @Test
    public void stepOneWithoutACertificateStartSendsNothing() {
        openLakala("西湖龙井茶庄");
        host.click("bn_next");
        // Merchant 1 has no certificate start, so the step is refused before any request is sent
        // and its status stays 0.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SUBMIT).isEmpty());
        assertEquals(0, status(1));
    }

    @Test
    public void stepTwoRefusesAFeeOutOfRangeAndAnIncompleteBank() {
        openLakala("南山书屋");
        host.click("bn_next");
        host.until("step 2", () -> host.current() instanceof BillingInfoActivity);
        steps.edit("cm_wechat_pay", "0.9");
        host.click("bn_next");
        // The refused fee leaves step two open, and the stored fee keeps its earlier 0.38.
        assertEquals("微信费率须在0.20-0.60之间", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof BillingInfoActivity);
        assertEquals(0.38, lkl(5).get("wechatPayFee").getAsDouble(), 0);

        host.click("tw_getBankMessage");
        host.type("searchEditText", "邮储");
        host.key("searchEditText");
        host.click("tw_other_mode");
        host.click("tw_go_edit");
        host.type("et_kaihuhang", "中国邮政储蓄银行杭州城西支行");
        host.click("bn_next");
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Typing only the branch name is not enough; the bank screen stays open.
        assertTrue(host.current() instanceof BankCardActivity);
    }

    @Test
    public void stepTwoTakesABankFromTheSearchAndOneTypedByHand() {
        openLakala("南山书屋");
        host.click("bn_next");
        host.until("step 2", () -> host.current() instanceof BillingInfoActivity);

        host.click("tw_getBankMessage");
        host.type("searchEditText", "工商");
        host.key("searchEditText");
        // Choosing a search result returns to step two and fills both the name and the number
        // rows.
        host.clickText("中国工商银行杭州滨江支行");
        assertTrue(host.current() instanceof BillingInfoActivity);
        assertEquals("中国工商银行杭州滨江支行", steps.row("cm_open_bank"));
        assertEquals("102331000456", steps.row("cm_open_bank_no"));

        host.click("tw_getBankMessage");
        host.type("searchEditText", "邮储");
        host.key("searchEditText");
        host.click("tw_other_mode");
        host.click("tw_go_edit");
        host.type("et_kaihuhang", "中国邮政储蓄银行杭州城西支行");
        host.type("et_kaihuhanghao", "403331000019");
        host.type("et_qingsuanhanghao", "403100000004");
        // With all three fields filled, the manual entry is accepted; the clearing number shows up
        // only in the stored record.
        host.click("bn_next");
        assertTrue(host.current() instanceof BillingInfoActivity);
        assertEquals("403331000019", steps.row("cm_open_bank_no"));
        host.click("bn_next");

        assertTrue(host.current() instanceof QualificationMessageLklActivity);
        assertEquals("中国邮政储蓄银行杭州城西支行", lkl(5).get("openningBankName").getAsString());
        assertEquals("403100000004", lkl(5).get("clearingBankNo").getAsString());
    }

    @Test
    public void stepThreeSubmitsAndTheOverviewShowsChecking() {
        openStepThree("南山书屋");
        steps.deletePhoto("rw_store_one");
        String url = steps.addPhoto("rw_store_one");
        host.click("bn_commit");

        assertTrue(host.current() instanceof SigningChannelActivity);
        assertEquals(2, status(5));
        assertTrue(lkl(5).get("imgLintel").getAsString().startsWith(url));
        // The status icons sit two parents above the channel's label, inside its overview row.
        View row = (View) host.viewWithText("拉卡拉聚合").getParent().getParent();
        ImageView icon = row.findViewById(R.id.iv_status);
        // The drawable's source resource is compared through its shadow, since the ImageView
        // exposes no resource id.
        assertEquals(R.mipmap.icon_sign_status5, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(row.findViewById(R.id.iv_question).isShown());
    }

    @Test
    public void feeChangeIsSavedAndAnOutOfRangeOneRefused() {
        openStepThree("滨江便利店");
        // Merchant 3 is already past signing, so opening its steps sends no save.
        assertTrue(server.requests(SUBMIT).isEmpty());
        host.click("iv_Function");
        assertTrue(host.current() instanceof LklModifyRateActivity);
        host.type("et_wechat", "0.80");
        host.click("btn_funcotion");
        assertEquals("微信费率须在0.20-0.60之间", ShadowToast.getTextOfLatestToast());
        // The refused fee leaves status at 3.
        assertEquals(3, status(3));

        host.type("et_wechat", "0.45");
        host.click("btn_funcotion");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SigningChannelActivity);
        assertEquals("0.45", lkl(3).get("wechatPayFee").getAsString());
        // A saved fee change moves the status from 3 back to 2.
        assertEquals(2, status(3));
    }

    @Test
    public void aPhotoTheServerRefusesLeavesTheFeeScreensGrid() {
        openStepThree("滨江便利店");
        host.click("iv_Function");
        assertEquals(1, steps.photosIn("rw_photo"));
        // Expired tokens make the next upload fail, so the grid must keep its single photo.
        server.expireTokens();
        steps.addPhoto("rw_photo");

        assertEquals("图片上传失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, steps.photosIn("rw_photo"));
    }
}
