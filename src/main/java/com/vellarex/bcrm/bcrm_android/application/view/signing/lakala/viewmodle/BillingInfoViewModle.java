/*
 * Drives the Lakala billing step: the settlement account fields and the WeChat, Alipay and
 * UnionPay QR fee rates. Clicks on bound items open either a CategoryView picker or an edit
 * dialog, and each writes into the shared lklMessage and marks it updated through updateMessage.
 * submitMessage converts the message to the submit model via JSON on a worker thread and sends it
 * when in commit mode. doEnd then either opens the qualification step through the local Handler or
 * finishes the activity. Each completed submit broadcasts an EventBus message that makes
 * MerchantMessageLklActivity reload.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingSubmitMessage;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.BillingInfoActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.QualificationMessageLklActivity;
import com.vellarex.bcrm.bcrm_android.base.component.ViewModel;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityBillingInfoBinding;
import com.google.gson.Gson;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能 拉卡拉费率信息页面
 */
public class BillingInfoViewModle implements ViewModel {
    private ActivityBillingInfoBinding bind;
    private Context context;
    /**
     * Cast from the constructor's context, so the view model must be created with a
     * BillingInfoActivity or the constructor throws ClassCastException.
     */
    private BillingInfoActivity activity;
    private SigningService service;
    /**
     * Never assigned in this class. The owner must set it before any click, dialog or submit,
     * since all of them dereference it.
     */
    public LklSigingMessage lklMessage;
    /**
     * False means view-only: the editing items get no listeners and submitMessage skips the
     * network call.
     */
    private boolean commit;
    /**
     * Rebuilt on every submit from the JSON of lklMessage.
     */
    private LklSigingSubmitMessage lklSubmit;
    private Gson gson;
    private int isDredge;

    public BillingInfoViewModle(Context context, ActivityBillingInfoBinding bind, SigningService service, boolean commit, int isDredge) {
        this.context = context;
        activity = (BillingInfoActivity) context;
        this.bind = bind;
        this.service = service;
        this.commit = commit;
        this.isDredge = isDredge;
        initClick();
    }

    /**
     * Created without a Looper argument, so it delivers on the thread that constructs the view
     * model. What 3 is the only message handled; doEnd sends it so the next page is started from
     * this handler's thread even when doEnd runs on a worker.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                openNext();
            }
        }
    };

    /**
     * 功能 点击下一步的时候启动下一个页面
     */
    private void openNext() {
        // The next page gets the certificate type under the key type, along with the same
        // merchantId, commit and isDredge values.
        Intent intent = new Intent(context, QualificationMessageLklActivity.class);
        intent.putExtra("merchantId", lklMessage.getMerchantId());
        intent.putExtra("commit", commit);
        intent.putExtra("type", lklMessage.getCertificateType());
        intent.putExtra("isDredge", isDredge);
        context.startActivity(intent);
    }

    /**
     * 功能 初始化点击事件
     */
    private void initClick() {
        // Editing items respond only in commit mode; the two step buttons work in both modes.
        if (commit) {
            bind.twGetBankMessage.setOnClickListener(this);
            bind.cmAccountName.setOnClickListener(this);
            bind.cmAccountNumber.setOnClickListener(this);
            bind.cmSettlePeriod.setOnClickListener(this);
            bind.cmAccountType.setOnClickListener(this);
            bind.cmIdCard.setOnClickListener(this);
            bind.cmWechatPay.setOnClickListener(this);
            bind.cmAliPay.setOnClickListener(this);
            bind.cmUnin.setOnClickListener(this);
        }
        bind.bnPreviousStep.setOnClickListener(this);
        bind.bnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The integer passed to showCompanyDialog selects the field: 3 account number, 5 account
        // name, 6 ID card, 7 WeChat fee, 8 Alipay fee, 9 UnionPay QR fee. The picker uses 2 for
        // the account kind.
        switch (v.getId()) {
            case R.id.bn_next://下一步
                // Next submits and then moves on; previous delegates to the activity's back().
                submitMessage(true);
                break;
            case R.id.bn_previous_step://上一步
                activity.back();
                break;
            case R.id.cm_account_name://账户名称
                showCompanyDialog(5);
                break;
            case R.id.cm_account_number://账户号
                showCompanyDialog(3);
                break;
            case R.id.cm_account_type://账户类型
                setAccountType(ConstantUtil.ACCOUNT_TYPES, 2, bind.cmAccountType);
                break;
            case R.id.cm_ali_pay://支付宝费
                showCompanyDialog(8);
                break;
            case R.id.cm_id_card://身份证号
                showCompanyDialog(6);
                break;
            case R.id.cm_unin://银联二维码费
                showCompanyDialog(9);
                break;
            case R.id.cm_wechat_pay://微信费率
                showCompanyDialog(7);
                break;
        }
    }

    /**
     * 功能 获取账户的类型
     * @param types 可选类型
     * @param type 选择项标识
     * @param cmMerchantType 点击的条目
     */
    private void setAccountType(String types, final Integer type, final CommonViewItem cmMerchantType) {
        // The item is unclickable only while the picker is built. It becomes clickable again right
        // after that, and again when an option is chosen.
        cmMerchantType.setClickable(false);
        new CategoryView(context, types, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String name, String value) {
                // Only type 2 writes a value, and it stores the option's value rather than its
                // display name; any other type only refreshes.
                if (type == 2) {
                    lklMessage.setAccountKind(value);
                }
                cmMerchantType.setClickable(true);
                updateMessage();
            }
        });
        cmMerchantType.setClickable(true);
    }

    /**
     * 功能 提交数据
     * @param sub true 提交后进入下一页 false 提交后关闭页面
     */
    public void submitMessage(boolean sub) {
        gson = new Gson();
        // Serialized on the calling thread, so the worker sends a snapshot of the message as it
        // was at click time.
        final String s = gson.toJson(lklMessage);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The JSON round trip copies fields with matching names into the submit model;
                // fields the submit model lacks are dropped.
                lklSubmit = GsonUtils.parseJsonToBean(s, LklSigingSubmitMessage.class);
                //判断用户是否需要填写银联二维码费率
                if (lklMessage.getUnionpayWalletFeeConfig() == null || lklMessage.getUnionpayWalletFeeConfig() == 0) {
                    lklSubmit.setUnionpayWalletFee(null);
                }
                if (commit) {
                    final Response response;
                    if (sub) {
                        // Validate flag 21 is sent when moving to the next step, and 20 when only
                        // saving on close.
                        lklSubmit.setValidateFlag(21);
                        response = service.subLklSignedInfo(gson.toJson(lklSubmit), LklSigingMessage.class);
                    } else {
                        lklSubmit.setValidateFlag(20);
                        response = service.subLklSignedInfo(gson.toJson(lklSubmit), LklSigingMessage.class);
                    }
                    // A null response ends the worker silently: no navigation, no error and no
                    // event.
                    if (response == null) {
                        return;
                    }
                    // Result handling is posted to the main thread because it touches the
                    // activity.
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (response.isSuccess()) {
                                doEnd(sub);
                            } else {
                                activity.showError(response);
                            }
                        }
                    });
                } else {
                    // In view-only mode nothing is sent, and doEnd runs straight from the worker
                    // thread.
                    doEnd(sub);
                }
            }
        }).start();
    }

    private void doEnd(boolean sub) {
        if (sub) {
            // Navigation goes through the handler (message 3) rather than a direct startActivity,
            // so it runs on the handler's thread even when doEnd is called from the worker.
            handler.sendEmptyMessage(3);
        } else {
            activity.finish();
        }
        // Posted after both outcomes; MerchantMessageLklActivity.onSubEvent answers ONE/1/LKLPAGE
        // by reloading its data.
        EventBus.getDefault().post(new EventMsg("ONE", 1, "LKLPAGE"));
    }
    /**
     * 功能 输入拉卡拉信息
     * @param categroyInt 输入的类型
     */
    private void showCompanyDialog(final Integer categroyInt) {
        DialogEditYourself dialogEditYourself = new DialogEditYourself((Activity)context) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText etEditText) {
                // Returning true accepts the input; returning false leaves the stored value
                // unchanged.
                String resultValue = etEditText.getText().toString();
                // Only input that isContainBlank does not flag is stored, and it is trimmed first.
                if (!StringUtils.isContainBlank(context, resultValue)) {
                    //判断输入不是空格键
                    resultValue = resultValue.trim();
                    switch (categroyInt){
                        case 3:
                            lklMessage.setAccountNo(resultValue);
                            break;
                        case 5:
                            lklMessage.setAccountName(resultValue);
                            break;
                        case 6:
                            lklMessage.setIdCard(resultValue);
                            break;
                        case 9:
                            //判断是否输入合格的点限制
                            if (StringUtils.testPoint(resultValue)){
                                lklMessage.setUnionpayWalletFee(new BigDecimal(resultValue));
                            } else {
                                return false;
                            }
                            break;
                        case 8:
                            if (StringUtils.testPoint(resultValue)){
                                lklMessage.setAlipayWalletFee(new BigDecimal(resultValue));
                            } else {
                                return false;
                            }
                            break;
                        case 7:
                            if (StringUtils.testPoint(resultValue)){
                                // Only the text before the first % is kept, e.g. 0.38% gives 0.38.
                                // Input typed through the digits-and-dot key listener below has no
                                // %, so the whole string is used.
                                String[] split = resultValue.split("%");
                                String fee = split[0];
                                lklMessage.setWechatPayFee(new BigDecimal(fee));

                            } else {
                                return false;
                            }
                            break;
                            default:
                                break;
                    }
                    updateMessage();
                    return true;

                } else {
                    // Blank input clears only the optional UnionPay fee and is accepted; every
                    // other field rejects blank input.
                    if (categroyInt == 9){
                        lklMessage.setUnionpayWalletFee(null);
                        updateMessage();
                        return true;
                    }
                    return false;
                }
            }

            @Override
            public void editStyleYouself(EditText etEditText) {
                // The checks run in order: 3 gets numeric input, 7 to 9 accept digits and a dot
                // only, 6 accepts digits and ASCII letters, and 5 gets free text.
                if (categroyInt <=3){
                    etEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_NUMBER);
                }else if(categroyInt >= 7){
                    DigitsKeyListener digitsKeyListener = new DigitsKeyListener() {
                        @Override
                        public int getInputType() {
                            return InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                        }

                        @Override
                        protected char[] getAcceptedChars() {
                            return "0123456789.".toCharArray();
                        }
                    };
                    etEditText.setKeyListener(digitsKeyListener);
                }else if(categroyInt == 6){
                    DigitsKeyListener digitsKeyListener = new DigitsKeyListener() {
                        @Override
                        public int getInputType() {
                            return InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_NUMBER;
                        }

                        @Override
                        protected char[] getAcceptedChars() {
                            return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                        }
                    };
                    etEditText.setKeyListener(digitsKeyListener);
                }else{
                    etEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT);
                }
                // Every field allows wrapping up to five lines.
                etEditText.setSingleLine(false);
                etEditText.setMaxLines(5);
            }

            @Override
            public int countSizeYouself() {
                // Returns a per-field count to the dialog: 20 for the name and ID card, 30 for the
                // account number, 6 for the three fees, and 25 otherwise. A fee written as 0.3800
                // uses all 6.
                if (categroyInt == 5||categroyInt == 6){
                    return 20;
                }
                if (categroyInt == 3){
                    return 30;
                }
                if (categroyInt >= 7){
                    return 6;
                }
                return 25;
            }
        };
        // The title and prefill depend on the field. Fees are shown with toPlainString, so a small
        // value such as 1E-7 appears as 0.0000001. An unset fee calls setInputShow instead of
        // prefilling.
        switch (categroyInt) {
            case 3://账户号
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.zhanghuhao));
                dialogEditYourself.setTextShow(lklMessage.getAccountNo());
                break;
            case 5://账户名称
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.zhanghumingcheng));
                dialogEditYourself.setTextShow(lklMessage.getAccountName());
                break;
            case 6://身份证号
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.ruzhangrenshenfenzhenghao));
                dialogEditYourself.setTextShow(lklMessage.getIdCard());
                break;
            case 7://微信费率
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.weixinzhifufei));
                if (lklMessage.getWechatPayFee() != null){
                    dialogEditYourself.setTextShow(lklMessage.getWechatPayFee().toPlainString());
                }else {
                    dialogEditYourself.setInputShow();
                }
                break;
            case 8://支付宝费率
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.zhifubaofei));
                if (lklMessage.getAlipayWalletFee() != null){
                    dialogEditYourself.setTextShow(lklMessage.getAlipayWalletFee().toPlainString());
                }else {
                    dialogEditYourself.setInputShow();
                }
                break;
            case 9://银联二维码费
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.yinlianerweima));
                if (lklMessage.getUnionpayWalletFee() != null){
                    dialogEditYourself.setTextShow(lklMessage.getUnionpayWalletFee().toPlainString());
                }else {
                    dialogEditYourself.setInputShow();
                }
                break;
        }
    }

    /**
     * 功能 更新标识并刷新绑定数据
     */
    public void updateMessage() {
        // Sets the update flag that marks the message as edited; MerchantMessageLklActivity.back
        // reads this flag on its own message to decide whether to submit. The message is then
        // rebound so the bound views refresh.
        lklMessage.setUpdate(true);
        bind.setVariable(41, lklMessage);
    }
}
