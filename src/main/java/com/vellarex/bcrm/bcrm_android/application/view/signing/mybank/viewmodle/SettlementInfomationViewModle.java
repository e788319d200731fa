/*
 * Runs the settlement-information step of a bank signing flow: it wires click handlers onto the
 * bound layout, edits fields of the shared secondStepInfo through text dialogs and pickers, and
 * rebinds the layout after each edit. The city picker's JSON comes from a shared-preferences cache
 * or, on a miss, from a pool-thread fetch, and is shown through MyApplication.handler.
 * submitMessage merges the first-step info, secondStepInfo and activity.data into one
 * MyBankSubmit. It then either saves a draft locally or posts it as step 21 or 20, after which
 * doEnd opens the next page or finishes. Callers must assign secondStepInfo before any click,
 * because nothing here sets it.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankFirstStep;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankSecondStep;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankSubmit;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.SecondStepInfo;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.QualificationMyBankActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.SettlementInfomationActivity;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.component.threadpool.MyThreadPool;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySettlementInfomationBinding;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 网商结算信息采集页数据处理类
 */

public class SettlementInfomationViewModle implements View.OnClickListener {
    /**
     * Must be a SettlementInfomationActivity, because the constructor casts it to one and throws
     * ClassCastException otherwise.
     */
    private Context context;
    /**
     * Never assigned in this class. Every dialog, picker callback, doEnd and submitMessage reads
     * it, so it must be set from outside before the user can tap anything.
     */
    public SecondStepInfo secondStepInfo;
    /**
     * Created anew on each submitMessage call and then read from the pool thread that serializes
     * the submit body.
     */
    private Gson gson;
    /**
     * A boxed Boolean that stays null until the first updateMessage call, so getUpdate returns
     * null rather than false before any edit.
     */
    private Boolean update;
    private ActivitySettlementInfomationBinding bind;//布局
    private SettlementInfomationActivity activity;
    private SigningService service;
    private MyThreadPool pool;
    /**
     * When false, no field item gets a listener, so only the two navigation buttons respond, and
     * submitMessage finishes or advances without calling the service.
     */
    private boolean commit; //是否是提交状态
    /**
     * Set through setMerchantType. "03" selects the enterprise list of account types, and an empty
     * value blocks the account-type picker.
     */
    private String merchantType;
    /**
     * Starts empty so the fee dialogs show no hint until setFeeRange supplies a range.
     */
    private String feeRange = "";
    private int isDredge; //开通状态，3为草稿

    /**
     * initClick runs last because it needs bind and the commit and isDredge flags already
     * assigned.
     */
    public SettlementInfomationViewModle(Context context, ActivitySettlementInfomationBinding bind, SigningService service, boolean commit, int isDredge) {
        this.context = context;
        activity = (SettlementInfomationActivity) context;
        this.bind = bind;
        this.service = service;
        this.commit = commit;
        this.isDredge = isDredge;
        initClick();
    }

    /**
     * The pool is created here, so it exists before any click handler or getData call can submit
     * to it.
     */
    private void initClick() {
        pool = new MyThreadPool();
        // The two branches differ only in cmSettleOpenName. In draft state (isDredge 3) the
        // account-holder-name item gets no listener, so that field cannot be edited there.
        if (commit && isDredge != 3) {
            bind.cmSettleMethod.setOnClickListener(this);
            bind.cmSettleAlipay.setOnClickListener(this);
            bind.cmSettleWxpay.setOnClickListener(this);
            bind.cmAccountCategory.setOnClickListener(this);
            bind.cmSettleOpenCity.setOnClickListener(this);
            bind.cmSettleOpenName.setOnClickListener(this);
            bind.cmSettleOpenBranchBank.setOnClickListener(this);
            bind.cmBankAccountNumber.setOnClickListener(this);
            bind.cmContactLine.setOnClickListener(this);
            bind.cmIdCardNo.setOnClickListener(this);
            bind.cmIdCardAddress.setOnClickListener(this);
            bind.cmOtherBankNo.setOnClickListener(this);
        } else if (commit && isDredge == 3) {
            bind.cmSettleMethod.setOnClickListener(this);
            bind.cmSettleAlipay.setOnClickListener(this);
            bind.cmSettleWxpay.setOnClickListener(this);
            bind.cmAccountCategory.setOnClickListener(this);
            bind.cmSettleOpenCity.setOnClickListener(this);
            bind.cmSettleOpenBranchBank.setOnClickListener(this);
            bind.cmBankAccountNumber.setOnClickListener(this);
            bind.cmContactLine.setOnClickListener(this);
            bind.cmIdCardNo.setOnClickListener(this);
            bind.cmIdCardAddress.setOnClickListener(this);
            bind.cmOtherBankNo.setOnClickListener(this);
        }
        bind.bnPreviousStep.setOnClickListener(this);
        bind.bnNext.setOnClickListener(this);

    }

    /**
     * Each field item maps to a showCompanyDialog category from 1 to 9. The settle-method item is
     * caught but does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cm_settle_method:
                //结算方式
                return;
            case R.id.cm_settle_alipay:
                //支付宝费率
                showCompanyDialog(1);
                return;
            case R.id.cm_settle_wxpay:
                //微信费率
                showCompanyDialog(2);
                return;
            case R.id.cm_account_category:
                //银行账户类型
                if (!TextUtils.isEmpty(merchantType)) {
                    if ("03".equals(merchantType)) {
                        setAccountType(ConstantUtil.MY_BANK_ACCOUNT_TYPES_QIYE, 2, bind.cmAccountCategory);
                    } else {
                        setAccountType(ConstantUtil.MY_BANK_ACCOUNT_TYPES, 2, bind.cmAccountCategory);
                    }
                } else {
                    ToastUtils.showMessageCenter(context, context.getString(R.string.qingshezhi));
                }
                return;
            case R.id.cm_settle_open_city:
                //开户城市
                getData(2, bind.cmSettleOpenCity);

                return;
            case R.id.cm_settle_open_name:
                //开户人名称
                showCompanyDialog(3);
                return;
            case R.id.cm_settle_open_branch_bank:
                //开户支行
                showCompanyDialog(4);
                return;
            case R.id.cm_bank_account_number:
                //银行账号
                showCompanyDialog(5);
                return;
            case R.id.cm_contact_line:
                //开户行号(联行行号)
                showCompanyDialog(6);
                return;
            case R.id.cm_id_card_no:
                //持卡人证件号
                showCompanyDialog(7);
                return;
            case R.id.cm_id_card_address:
                //持卡人地址
                showCompanyDialog(8);
                return;
            case R.id.cm_other_bank_no:
                //其他银行卡号
                showCompanyDialog(9);
                return;
            // Previous step calls submitMessage(false): outside draft mode this stores with step
            // 20 and then finishes the page.
            case R.id.bn_previous_step:
                //上一步
                submitMessage(false);
                return;
            // Next step calls submitMessage(true): outside draft mode this submits with step 21
            // and then opens the qualification page.
            case R.id.bn_next:
                //下一步
                submitMessage(true);
                return;
        }

    }

    /**
     * 查看银行分类
     *
     * @param type
     * @param cmSettleOpenCity
     */
    private void getData(Integer type, CommonViewItem cmSettleOpenCity) {
        cmSettleOpenCity.setClickable(false);

        String json;
        // Type 1 reads the cache key "jsonMyBankCategray" and any other type reads
        // "jsonMyBankAddress". The region key is the one getRegistCity fills.
        if (type == 1) {
            //银行类别
            json = MyInfoUtils.getInstance(context).getMySharedPreferences().getString("jsonMyBankCategray", null);
        } else {
            //所属地区
            json = MyInfoUtils.getInstance(context).getMySharedPreferences().getString("jsonMyBankAddress", null);
        }
        // With no cached JSON a network check runs first; if it fails nothing is fetched and the
        // item is made clickable again. Only a non-bank-category type leads to a fetch or a picker.
        if (json == null) {
            if (activity.checkInternet(true)) {
                // This task only hands off to getRegistCity, which submits its own pool task, so
                // the fetch runs in a second pooled task.
                pool.submit(new Runnable() {
                    @Override
                    public void run() {
                        if (type != 1) {//不是银行类别
                            getRegistCity(cmSettleOpenCity);
                        }
                    }
                });

            } else {
                cmSettleOpenCity.setClickable(true);
            }
        } else {
            if (type != 1) {
                showCityPick(json, cmSettleOpenCity);
            }
        }
    }

    /**
     * 获得注册地行政区
     *
     * @param cmSettleOpenCity
     */
    private void getRegistCity(final CommonViewItem cmSettleOpenCity) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String json = service.getBanckCity("5");
                // commit() writes synchronously, which is acceptable here because this runs on a
                // pool thread.
                MyInfoUtils.getInstance(context).getEditor().putString("jsonMyBankAddress", json).commit();
                showCityPick(json, cmSettleOpenCity);
            }
        });

    }

    /**
     * 分类选择
     *
     * @param json
     * @param cmSettleOpenCity
     */
    private void showCityPick(String json, final CommonViewItem cmSettleOpenCity) {
        // Runs on a pool thread when called from getRegistCity and on the UI thread when the
        // cached JSON is used, so all view work below is posted to MyApplication.handler. Nothing
        // is shown unless the response parses as a ResponseJson with isSuccess() true; any other
        // response is cleared from the cache, so the next open fetches it again.
        ResponseJson responseJson = GsonUtils.parseJsonToBean(json, ResponseJson.class);
        if (responseJson != null && responseJson.isSuccess()) {
            String str = null;
            try {
                // Takes the text after the first occurrence of list": and drops its last two
                // characters, so a body ending in "list":[{...}]}} yields [{...}]. If the marker
                // is missing, index 1 throws, the cache is cleared, and str stays null when posted
                // to the picker.
                String substring = json.split("list\":")[1];
                str = substring.substring(0, substring.length() - 2);
            } catch (Exception e) {
                MyInfoUtils.getInstance(context).getEditor().putString("jsonMyBankAddress", null).commit();
            }
            final String finalSubstring = str;
            MyApplication.handler.post(new Runnable() {
                public void run() {
                    activity.hideLoadingView();
                    // The callback receives the chosen text and an id whose first element holds a
                    // province code and a city code separated by a comma. Both are stored along
                    // with the display text.
                    new CategoryView(context, finalSubstring, 2, 1, new CategoryView.ClickOKListener() {
                        @Override
                        public void getCategory(String content, String... id) {
                            secondStepInfo.setBranchAddressText(content);
                            // With no comma in id[0], split[1] throws
                            // ArrayIndexOutOfBoundsException inside the callback.
                            String[] split = id[0].split(",");
                            secondStepInfo.setBranchProvince(split[0]);
                            secondStepInfo.setBranchCity(split[1]);
                            updateMessage();
                        }
                    });
                }
            });
        } else {
            MyInfoUtils.getInstance(context).getEditor().putString("jsonMyBankAddress", null).commit();
        }
        // This runs on both the success and the failure path, right after the picker is posted and
        // before it appears. On the fetch path it runs on the pool thread.
        cmSettleOpenCity.setClickable(true);

    }

    /**
     * 账户类别和类别选择
     *
     * @param json
     * @param type
     * @param cmAccountCategory
     */
    private void setAccountType(String json, final Integer type, final View cmAccountCategory) {
        cmAccountCategory.setClickable(false);
        new CategoryView(context, json, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String item, String i) {
                String op = "0" + i;
                switch (type) {
                    case 1:
                        secondStepInfo.setSettleMode(op);
                        break;
                    case 2:
                        secondStepInfo.setAccountType(op);
                        break;
                }
                cmAccountCategory.setClickable(true);
                updateMessage();
            }

        });
        // The item is enabled again as soon as the picker is built, and the selection callback
        // enables it a second time.
        cmAccountCategory.setClickable(true);
    }

    /**
     * 下一步上一步
     *
     * @param sub
     */
    public void submitMessage(final boolean sub) {
        gson = new Gson();
        String json1 = gson.toJson(activity.data.getFirstStepInfo());
        String json2 = gson.toJson(secondStepInfo);
        final MyBankFirstStep ms = GsonUtils.parseJsonToBean(json1, MyBankFirstStep.class);
        final MyBankSecondStep ms2 = GsonUtils.parseJsonToBean(json2, MyBankSecondStep.class);
        String jsonAll = gson.toJson(activity.data);
        final MyBankSubmit subimt = GsonUtils.parseJsonToBean(jsonAll, MyBankSubmit.class);
        subimt.setFirstStep(ms);
        subimt.setSecondStep(ms2);
        if (commit && isDredge == 3) {//草稿箱的待提交
            saveToLocal(sub);
        } else {
            pool.submit(new Runnable() {
                @Override
                public void run() {
                    // Step 21 marks a submit and 20 a temporary save, and both go through the same
                    // service call. A null response ends the task silently, with no error shown
                    // and no navigation.
                    if (commit) {
                        Response res = null;
                        if (sub) {//提交
                            subimt.setStep(21);
                            res = service.submitMyBankSignedInfo(gson.toJson(subimt));
                        } else {//暂存
                            subimt.setStep(20);
                            res = service.submitMyBankSignedInfo(gson.toJson(subimt));
                        }

                        if (res == null) {
                            return;
                        }
                        final Response finalRes = res;
                        // The result is handled on the main thread: success goes to doEnd with the
                        // same flag, and failure passes the response to activity.showError.
                        MyApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalRes.isSuccess()) {
                                    doEnd(sub);
                                } else {
                                    activity.showError(finalRes);
                                }
                            }
                        });
                    } else {
                        // Without commit, doEnd runs directly on the pool thread instead of being
                        // posted through the handler.
                        doEnd(sub);
                    }
                }
            });
        }
    }

    /**
     * 如果是草稿箱开通 点击提交按钮先保存到本地
     *
     * @param sub
     */
    public void saveToLocal(boolean sub) {

        MyInfoUtils.getInstance(context).saveObject(context, "MY_BANK_INFO", activity.data);
        if (!sub) {
            EventBus.getDefault().post(new EventMsg("M_BANK", 5, "M_BANK_ONE"));//更新草稿箱页
            activity.finish();
        } else {
            doEnd(true);
        }



    }

    /**
     * 暂存或注册下一页
     *
     * @param sub
     */
    private void doEnd(boolean sub) {
        if (sub) {
            Intent intent = new Intent(context, QualificationMyBankActivity.class);
            intent.putExtra("commit", activity.commit);
            intent.putExtra("merchantId", activity.merchantId);
            intent.putExtra("isDredge", activity.isDredge);//开通状态
            intent.putExtra( "EXTRA_PHONENUM",activity.getIntent().getStringExtra("EXTRA_PHONENUM"));
            // When the incoming intent lacks EXTRA_IS_NATURAL_PERSON, the default true is
            // forwarded.
            intent.putExtra( "EXTRA_IS_NATURAL_PERSON",activity.getIntent().getBooleanExtra("EXTRA_IS_NATURAL_PERSON",true));
            intent.putExtra(  "ARG_NAME",activity.getIntent().getStringExtra("ARG_NAME"));
            intent.putExtra(  "ARG_CERTIFICATE_NUM",activity.getIntent().getStringExtra("ARG_CERTIFICATE_NUM"));
            intent.putExtra(  "ARG_PRINCIPAL_NAME",activity.getIntent().getStringExtra("ARG_PRINCIPAL_NAME"));
            intent.putExtra("ARG_ADDRESS",activity.getIntent().getStringExtra("ARG_ADDRESS") );
            intent.putExtra("ARG_PHONE_NUM",activity.getIntent().getStringExtra("ARG_PHONE_NUM") );
            intent.putExtra("ARG_ZHIFUBAO",secondStepInfo.getAliT1Fee() );//支付宝T1费率
            intent.putExtra("ARG_WECHAT",secondStepInfo.getWxT1Fee() );
            intent.putExtra("ARG_ACCOUNT_NUM",secondStepInfo.getBankCardNo() );//银行卡号
            intent.putExtra("ARG_USERNAME",secondStepInfo.getBankCertName() );//开户人账户名称
            intent.putExtra("ARG_OPENING_BANK",secondStepInfo.getBranchName() );//银行网点名称（开户支行名称）
            activity.startActivity(intent);
        } else {
            activity.finish();
        }
    }

    /**
     * 弹出对话框编辑
     *
     * @param categroyInt
     */
    private void showCompanyDialog(final Integer categroyInt) {

        DialogEditYourself yourself = new DialogEditYourself((Activity) context) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText text) {

                String tagS = text.getText().toString();
                // Input that StringUtils.isContainBlank flags returns false and nothing is stored.
                // Any other input is trimmed before it is stored.
                if (!StringUtils.isContainBlank(context, tagS)) {
                    tagS = tagS.trim();
                    switch (categroyInt) {
                        case 1:
                            // A fee must pass testPoint before doubleForText reformats it. If
                            // Double.valueOf throws, the trimmed text is stored unchanged.
                            if (StringUtils.testPoint(tagS)) {//测试输入费率格式,符合格式则按照公式计算
                                try {
                                    tagS = StringUtils.doubleForText(Double.valueOf(tagS));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                return false;
                            }
                            secondStepInfo.setAliT1Fee(tagS);
                            break;
                        case 2:
                            if (StringUtils.testPoint(tagS)) {//测试输入费率格式,符合格式则按照公式计算
                                try {
                                    tagS = StringUtils.doubleForText(Double.valueOf(tagS));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                return false;
                            }
                            secondStepInfo.setWxT1Fee(tagS);
                            break;
                        case 3:
                            secondStepInfo.setBankCertName(tagS);
                            break;
                        case 4:
                            secondStepInfo.setBranchName(tagS);
                            break;
                        case 5:
                            secondStepInfo.setBankCardNo(tagS);
                            break;
                        case 6:
                            secondStepInfo.setContactLine(tagS);
                            break;
                        case 7:
                            secondStepInfo.setCertNo(tagS);
                            break;
                        case 8:
                            secondStepInfo.setCertHolderAddress(tagS);
                            break;
                        case 9:
                            secondStepInfo.setOtherBankCardNo(tagS);
                            break;
                    }
                    // Every accepted value, whatever its category, marks the page as updated and
                    // rebinds secondStepInfo.
                    updateMessage();
                    return true;
                }
                return false;
            }

            @Override
            public void editStyleYouself(EditText text) {
                // Card and contact-line numbers get a numeric keyboard. Fees accept only digits
                // and '.', and the certificate number accepts only ASCII letters and digits.
                if (categroyInt == 5 || categroyInt == 9 || categroyInt == 6) {//银行账号
                    text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else if (categroyInt == 1 || categroyInt == 2) {//费率
                    text.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            char[] cs = "0123456789.".toCharArray();
                            return cs;
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });
                } else if (categroyInt == 7) {//持卡人证件号
                    text.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            char[] cs = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                            return cs;
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });
                } else {
                    text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
                // Whatever input type was set above, every category allows wrapping to at most
                // five visible lines.
                text.setSingleLine(false);
                text.setMaxLines(5);
            }

            @Override
            public int countSizeYouself() {
                if (categroyInt == 1 || categroyInt == 2) {
                    return 6;
                } else if (categroyInt == 3 || categroyInt == 4) {
                    return 45;
                } else if (categroyInt == 5 || categroyInt == 9) {
                    return 30;
                } else if (categroyInt == 6) {
                    return 12;
                } else if (categroyInt == 7) {
                    return 20;
                } else {
                    return 128;
                }
            }
        };
        // Each dialog is shown first and then filled with the field's current value. The fee
        // categories add the feeRange hint only when a range has been set.
        switch (categroyInt) {
            case 1:
                if (!TextUtils.isEmpty(feeRange)) {
                    yourself.setHintText(context.getString(R.string.ketianxiefeilv) + "\"" + feeRange + "\"");
                }
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.zhifubaoT1feilv));
                yourself.setTextShow(secondStepInfo.getAliT1Fee());
                return;
            case 2:
                if (!TextUtils.isEmpty(feeRange)) {
                    yourself.setHintText(context.getString(R.string.ketianxiefeilv) + "\"" + feeRange + "\"");
                }
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.weixinT1feilv));
                yourself.setTextShow(secondStepInfo.getWxT1Fee());
                return;
            case 3:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.kaihurenmingcheng));
                yourself.setTextShow(secondStepInfo.getBankCertName());
                return;
            case 4:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.kaihuzhihangmingcheng));
                yourself.setTextShow(secondStepInfo.getBranchName());
                return;
            case 5:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.kaihuyinhangkahao));
                yourself.setTextShow(secondStepInfo.getBankCardNo());
                return;
            case 6:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.kaihuhanghaoyinlian));
                yourself.setTextShow(secondStepInfo.getContactLine());
                return;
            case 7:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.chikarenzhengjianhao));
                yourself.setTextShow(secondStepInfo.getCertNo());
                return;
            case 8:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.chikarendizhi));
                yourself.setTextShow(secondStepInfo.getCertHolderAddress());
                return;
            case 9:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.qitahangchuxukakahao));
                yourself.setTextShow(secondStepInfo.getOtherBankCardNo());
                return;

        }
    }

    /**
     * 设置商户类型后相应的设定一下动态数据
     *
     * @param merchantType
     */
    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
        if (commit && !TextUtils.isEmpty(merchantType)) {
            bind.cmSettleOpenName.setOnClickListener(null);
            bind.getSteptow().setBankCertName(bind.getMerchantName());
        }
    }

    /**
     * Marks that an edit happened and pushes secondStepInfo into the layout binding so the
     * displayed values refresh.
     */
    public void updateMessage() {
        update = true;
        // 32 为布局中结算信息变量的绑定 id
        bind.setVariable(32, secondStepInfo);
    }


    /**
     * Returns null, not false, when no field has been edited yet.
     */
    public Boolean getUpdate() {
        return update;
    }


    /**
     * The value is shown quoted in the hint of the Alipay and WeChat fee dialogs. An empty or null
     * value suppresses the hint.
     */
    public void setFeeRange(String feeRange) {
        this.feeRange = feeRange;
    }
}
