/*
 * Drives an account-opening form whose fields are kept in the shared wingPayEcho bean. Clicks open
 * pickers or edit dialogs that write into that bean, and updateMessage marks it changed and
 * rebinds it to the layout. Bank and city lists are fetched on worker threads, and their pickers
 * are posted back through MyApplication.handler. submitMessage converts the bean to a
 * BestPaySubmit and sends it with flag 31 (validate) or 30 (save only). A successful flag-31
 * submit goes through the local handler's message 2, which finishes the activity and posts an
 * EventBus event. Every click path reads or writes wingPayEcho, and this class never assigns it,
 * so the owner must set it before the user taps anything.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SiginChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPaySubmit;
import com.vellarex.bcrm.bcrm_android.application.view.signing.ExtendClick;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.base.component.ViewModel;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityAccountOpeningBinding;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class AccountOpeningViewModle implements ViewModel {
    private Context context;
    private ActivityAccountOpeningBinding bind;
    private SigningService service;
    public BestPayInfo wingPayEcho;
    private BestPaySubmit wingPaySummit;
    private Gson gson;
    /**
     * When false, only the two section toggles get listeners, so the fields and the next button
     * stay inert and the form is read-only.
     */
    private boolean commit;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view model,
     * and that is where openStepTow runs.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 2 is acted on; submitMessage sends it after a successful submit with
            // sub set to true.
            if (msg.what == 2) {
                openStepTow();
            }
        }
    };

    public AccountOpeningViewModle(Context context, ActivityAccountOpeningBinding bind, SigningService service, boolean commit) {
        this.context = context;
        this.bind = bind;
        this.service = service;
        this.commit = commit;
        // Must run after bind is assigned, because it registers this object on the bound views.
        initClick();
    }

    private void initClick() {
        // The section toggles are registered whatever commit is, so sections can be expanded even
        // in read-only mode.
        bind.twOpenAccountMsg.setOnClickListener(this);
        bind.twOpenOtherMsg.setOnClickListener(this);
        if (commit) {
            bind.cmAccountType.setOnClickListener(this);
            bind.cmAccountName.setOnClickListener(this);
            bind.cmBusinessName.setOnClickListener(this);
            bind.cmBankAddressFullName.setOnClickListener(this);
            bind.cmOpenBankBranch.setOnClickListener(this);
            bind.cmBankAccountNumber.setOnClickListener(this);
            bind.cmAccountNumber.setOnClickListener(this);
            bind.cmAccountOther.setOnClickListener(this);
            bind.bnNext.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tw_open_account_msg:
                ExtendClick.onClickBase(context, bind.ltBasicInfo, bind.twOpenAccountMsg);
                break;
            case R.id.tw_open_other_msg:
                ExtendClick.onClickBase(context, bind.ltBasicOther, bind.twOpenOtherMsg);
                break;
            case R.id.cm_account_type://账户类型（企业 、个人）
                // Flag 1 tells setCertificatType to store the chosen value as the account type; no
                // other flag changes the bean.
                int flag = 1;
                setCertificatType(ConstantUtil.WING_ACCOUNT_TYPE, flag, bind.cmAccountType);
                break;
            case R.id.cm_account_name: //账户名称
                // Dialog codes used below: 1 account name, 2 sub-branch, 5 interbank number, 4
                // bank account number, 3 other info.
                showCompanyDialog(1);
                break;
            case R.id.cm_business_name://开户银行
                getBankMessage();
                break;
            case R.id.cm_bank_address_full_name: //开户银行城市
                getBankCity();
                break;
            case R.id.cm_open_bank_branch://开户支行
                showCompanyDialog(2);
                break;

            case R.id.cm_bank_account_number://银行账号
                showCompanyDialog(4);
                break;
            case R.id.cm_account_number://开户联行号
                showCompanyDialog(5);
                break;
            case R.id.cm_account_other://其他信息
                showCompanyDialog(3);
                break;

            case R.id.bn_next://下一步
                // Nothing is submitted unless the popup's right-hand button is pressed, which
                // submits with sub true and so with flag 31.
                new PopUpWindowCenter(context, context.getString(R.string.tijiaoshenhehou)).showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
                    @Override
                    public void setOnclickListen() {
                        submitMessage(true);
                    }
                });
                break;
        }
    }

    private void getBankCity() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The blocking service call stays off the UI thread, and the picker is built later
                // in a runnable posted to MyApplication.handler.
                String bankJson = service.getBanckCity("3");
                ResponseJson responseJson = GsonUtils.parseJsonToBean(bankJson, ResponseJson.class);
                if (responseJson != null && responseJson.isSuccess()) {
                    // Takes the raw text after the first list": key and relies on that key being
                    // present. For a body {"success":true,"list":[...]} this gives [...]} and the
                    // next line drops one trailing character, leaving [...].
                    final String category = bankJson.split("list\":")[1];
                    String cityList = category.substring(0, category.length() - 1);
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            new CategoryView(context, cityList, 2, 2, new CategoryView.ClickOKListener() {
                                @Override
                                public void getCategory(String category, String... code) {
                                    wingPayEcho.setBankAddressFullName(category);
                                    // Only the first returned code is stored as the address code,
                                    // next to the display name in the full-name field.
                                    wingPayEcho.setBankAddress(code[0]);
                                    updateMessage();
                                }
                            });
                        }
                    });
                }
            }
        }).start();
    }

    private void getBankMessage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String bankJson = service.getSignedBanck("3");
                final ResponseJson responseJson = GsonUtils.parseJsonToBean(bankJson, ResponseJson.class);
                // When the response is missing or unsuccessful, getBankCity shows nothing, while
                // this method toasts the server message if a response could be parsed.
                if (responseJson != null && responseJson.isSuccess()) {
                    final String category = bankJson.split("list\":")[1];
                    // Here two trailing characters are dropped, so a body ending in [...]}} leaves
                    // [...].
                    String bankList = category.substring(0, category.length() - 2);
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            new CategoryView(context, bankList, new CategoryView.ClickOptionListener() {
                                @Override
                                public void getOption(String name, String value) {
                                    wingPayEcho.setBank(String.valueOf(value));
                                    wingPayEcho.setBankFullName(name);
                                    updateMessage();
                                    bind.setVariable(50, wingPayEcho);
                                }
                            });
                        }
                    });
                } else if (responseJson != null) {
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessageCenter(context, responseJson.getErrMsg());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 选择账户类型对公，对私
     *
     * @param categoryType
     * @param flag
     * @param cmAccountType
     */
    private void setCertificatType(String categoryType, final Integer flag, final CommonViewItem cmAccountType) {
        // The item is unclickable only while the picker is being built, so it opens again after
        // the picker is dismissed without a choice.
        cmAccountType.setClickable(false);
        new CategoryView(context, categoryType, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String category, String value) {
                // With any flag other than 1, a choice only re-enables the item and refreshes the
                // binding.
                if (flag == 1) {
                    // The option value must be numeric; Integer.valueOf throws
                    // NumberFormatException otherwise.
                    wingPayEcho.setAccountType(Integer.valueOf(value));
                }
                cmAccountType.setClickable(true);
                updateMessage();
            }
        });
        cmAccountType.setClickable(true);
    }

    /**
     * 根据我的类型，显示不同title，显示EdeitText
     */
    private void showCompanyDialog(final Integer categroyInt) {
        // The anonymous subclass supplies validation, keyboard style and length limit for the
        // field selected by categroyInt.
        DialogEditYourself showDialog = new DialogEditYourself(((Activity) context)) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText editText) {
                String editContent = editText.getText().toString();
                // Input containing blanks is rejected and nothing is stored; accepted input is
                // trimmed before it is saved.
                if (!StringUtils.isContainBlank(context, editContent)) { //不含空格输入成功
                    editContent = editContent.trim();
                    switch (categroyInt) {
                        case 1:
                            wingPayEcho.setAccountName(editContent);
                            break;
                        case 2:
                            wingPayEcho.setSubBranch(editContent);
                            break;
                        case 3:
                            wingPayEcho.setOtherInfo(editContent);
                            break;
                        case 4:
                            wingPayEcho.setBankAccountNumber(editContent);
                            // Both the raw number and a masked copy from StringUtils are kept, the
                            // masked one for display.
                            wingPayEcho.setBankAccountNumberShow(StringUtils.setBankCardDesensitization(editContent));
                            break;
                        case 5:
                            wingPayEcho.setAccountNumber(editContent);
                            break;
                    }
                    updateMessage();
                    return true;
                }
                return false;
            }

            @Override
            public void editStyleYouself(EditText editText) {
                // Codes 4 and 5 get a numeric keyboard, code 3 gets only the multi-line flag with
                // no input class, and codes 1 and 2 get plain text.
                if (categroyInt > 3) { //数字
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else if (categroyInt == 3) {
                    editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
                editText.setSingleLine(false);
                editText.setMaxLines(5);
            }

            @Override
            public int countSizeYouself() {
                // Length limits by code: 3 allows 1024, 4 allows 30, 5 allows 12, and 1 and 2 fall
                // through to 45.
                if (categroyInt == 3) {
                    return 1024;
                } else if (categroyInt == 4) {
                    return 30;
                } else if (categroyInt == 5) {
                    return 12;
                }
                return 45;
            }
        };

        // The title joins the "please enter" string with the field label, and the dialog is
        // prefilled with the bean's current value.
        switch (categroyInt) {
            case 1://账户名称
                showDialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.zhanghumingcheng));
                showDialog.setTextShow(wingPayEcho.getAccountName());
                break;
            case 2://开户支行
                showDialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.kaihuzhihang));
                showDialog.setTextShow(wingPayEcho.getSubBranch());
                break;
            case 3://其他信息
                showDialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.qitaxingxi));
                showDialog.setTextShow(wingPayEcho.getOtherInfo());
                break;
            case 4://银行账号
                showDialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.yinghangzhanghao));
                showDialog.setTextShow(wingPayEcho.getBankAccountNumber());
                break;
            case 5://开户联行号
                showDialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.kaihulian));
                showDialog.setTextShow(wingPayEcho.getAccountNumber());
                break;
        }
    }

    /**
     * 提交信息到服务器
     *
     * @param sub 是当前界面提交审核
     */
    public void submitMessage(final Boolean sub) {
        // The same Gson instance is used again inside the worker thread to serialize the submit
        // object.
        gson = new Gson();
        // The bean is serialized on the calling thread before the worker starts, so edits made
        // after this call are not part of the request.
        final String wingPayJson = gson.toJson(wingPayEcho);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Round-tripping through JSON moves values from BestPayInfo to BestPaySubmit by
                // matching field names.
                wingPaySummit = GsonUtils.parseJsonToBean(wingPayJson, BestPaySubmit.class);
                // A null or empty interbank number is sent as an empty string.
                if (TextUtils.isEmpty(wingPaySummit.getAccountNumber())) {
                    wingPaySummit.setAccountNumber("");
                }
                final Response responseMsg;
                // Both branches make the same call; only the validate flag differs.
                if (sub) {//为true就提交审核
                    wingPaySummit.setValidateFlag(31); //开始验证当前界面
                    responseMsg = service.submitWingInfo(gson.toJson(wingPaySummit), SiginChannel.class, wingPaySummit.getMerchantId());
                } else {
                    wingPaySummit.setValidateFlag(30); //不开始验证，保存信息
                    responseMsg = service.submitWingInfo(gson.toJson(wingPaySummit), SiginChannel.class, wingPaySummit.getMerchantId());
                }
                // A null response ends the attempt silently: no toast, no finish, no step change.
                if (responseMsg == null) return;
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (responseMsg.isSuccess()) {
                            if (sub) {
                                // Success with validation goes through message 2, so openStepTow
                                // runs on the handler's thread; success without it only closes the
                                // screen.
                                handler.sendEmptyMessage(2);
                            } else {
                                ((Activity) context).finish();
                            }
                        } else {
                            showError(responseMsg);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 显示错误信息
     *
     * @param responseMsg
     */
    private void showError(Response responseMsg) {
        // Error code 000006 logs the user out; any other failure shows the server's error message.
        if ("000006".equals(responseMsg.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, responseMsg.getErrMsg());
        }
    }

    /**
     * 进入第二步
     */
    private void openStepTow() {
        ((Activity) context).finish();
        // The activity is finished first, then the EventMsg with these fixed arguments is posted
        // on the default EventBus.
        EventBus.getDefault().post(new EventMsg("WING_CLOSE", 6, "WING_SIGINGED_PAGE"));
    }

    /**
     * 当修改信息，界面刷新
     */
    public void updateMessage() {
        // Every edit sets the update marker to "31" and rebinds the bean under binding variable
        // 50, the same id getBankMessage uses.
        wingPayEcho.setUpdate("31");
        bind.setVariable(50, wingPayEcho);
    }

}
