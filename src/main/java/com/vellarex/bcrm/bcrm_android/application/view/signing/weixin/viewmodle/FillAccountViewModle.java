/*
 * Drives a form for a merchant's certificate-holder and settlement-account details. It wires click
 * handlers on the bound layout and opens pickers and text dialogs. Each result is written into the
 * shared public AccountMessage and pushed back into the binding, and the message is later sent
 * through SigningService on a background thread. The message field has to be assigned from outside
 * before any handler fires, because no method here creates it. Each network call runs on a new
 * thread and posts its UI work to MyApplication.handler. Submission copies photo URLs from
 * FillAccountActivity's static maps, validates, strips display-only fields, then posts with
 * validate flag 31 for a final submit or 30 for an update.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SiginChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.account.AccountMessage;
import com.vellarex.bcrm.bcrm_android.application.view.signing.ClickUtil;
import com.vellarex.bcrm.bcrm_android.application.view.signing.ExtendClick;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.FillAccountActivity;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickViewLevel;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityFillAccountBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Acts as the single click listener for every registered view, dispatching on the view id; all
 * picker and dialog callbacks write into the same message object.
 */
public class FillAccountViewModle implements View.OnClickListener {
    /**
     * Shared form state read and written by every handler and serialized with Gson on submit; it
     * must be non-null before any click or switch event reaches a handler.
     */
    public AccountMessage message;
    private Context context;
    private ActivityFillAccountBinding bind;
    private SigningService service;
    private LoadingView loadingView;
    /**
     * When false, only the two section headers and the up button get listeners, and the long-term
     * switch is made unclickable, so the form is effectively read-only.
     */
    private boolean commit;

    /**
     * Listeners are registered right away, so the binding must already be inflated; message may
     * still be null here because the handlers only read it when they fire.
     */
    public FillAccountViewModle(Context context, ActivityFillAccountBinding bind, SigningService service, LoadingView loadingView, boolean commit) {
        this.context = context;
        this.bind = bind;
        this.service = service;
        this.loadingView = loadingView;
        this.commit = commit;
        initClick();
    }

    private void initClick() {
        bind.twBasicInfo.setOnClickListener(this);
        bind.twAccount.setOnClickListener(this);
        bind.bnUp.setOnClickListener(this);
        if (commit) {
            bind.cmCertificatePType.setOnClickListener(this);
            bind.cmCertificateName.setOnClickListener(this);
            bind.cmCertificateType.setOnClickListener(this);
            bind.cmStartTime.setOnClickListener(this);
            bind.cmEndTime.setOnClickListener(this);
            bind.cmCertificateNumber.setOnClickListener(this);
            bind.cmBankType.setOnClickListener(this);
            bind.cmBankName.setOnClickListener(this);
            bind.cmOpenBank.setOnClickListener(this);
            bind.cmOpenBankCity.setOnClickListener(this);
            bind.cmOpenBankCity.setOnClickListener(this);
            bind.cmOpenBankBranch.setOnClickListener(this);
            bind.cmBankAccount.setOnClickListener(this);
            bind.bnNext.setOnClickListener(this);


            // Turning the switch on hides the end-date row and stores 1 as the long-term flag.
            // submitMessage skips the date checks exactly when this flag is 1, and 0 brings the
            // end-date row and those checks back.
            bind.swAccountForeverTime.setOnCheckChangeListener(new SwitchView.OnCheckChangeListener() {
                @Override
                public void oncheckChanged(boolean isOpen) {
                    if (isOpen) {
                        bind.cmEndTime.setVisibility(View.GONE);
                        message.setCertificateValidityPeriodIsLong(1);
                    } else {
                        bind.cmEndTime.setVisibility(View.VISIBLE);
                        message.setCertificateValidityPeriodIsLong(0);
                    }
                }
            });
        } else {
            // In read-only mode the switch keeps the state it was bound with but cannot be
            // toggled.
            bind.swAccountForeverTime.setClickable(false);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bn_next://提交审核
                // Submission needs canSave to pass and then a confirmation in the centre popup;
                // only its right-button callback starts submitMessage(true).
                if (message.canSave()) {
                    new PopUpWindowCenter(context,context.getString(R.string.tijiaoshenhehou)).showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
                        @Override
                        public void setOnclickListen() {
                            submitMessage(true);
                        }
                    });
                } else {
                    ToastUtils.showMessageCenter(context, context.getString(R.string.qingtianxiewan));
                }
                break;
            case R.id.bn_up://更新基本信息
                // Assumes the context is an Activity. When the update flag is set,
                // submitMessage(false) starts its request thread and the page finishes immediately
                // afterward, so the request completes after the activity has closed.
                Activity activity = (Activity) context;
                if(message != null && message.getUpdate() != null && message.getUpdate()){
                    submitMessage(false);
                    activity.finish();
                }else {
                    activity.finish();
                }
                break;
            //基本信息
            case R.id.tw_basic_info:
                // Both section headers delegate to ExtendClick with the section's content layout
                // and its header view.
                ExtendClick.onClickBase(context, bind.ltBasicInfo, bind.twBasicInfo);
                break;
            //结算账户
            case R.id.tw_account:
                ExtendClick.onClickBase(context, bind.ltAccount, bind.twAccount);
                break;
            //证件持有人类型
            case R.id.cm_certificate_p_type:
                setCertificatPersonType();
                break;
            //证件持有人姓名
            case R.id.cm_certificate_name:
                showCompanyDialog(1);
                break;
            //证件类型
            case R.id.cm_certificate_type:
                setCertificatType();
                break;
            //证件有效期开始时间
            case R.id.cm_start_time:
                setTime(message.getStartTime());
                break;
            //证件有效期结束时间
            case R.id.cm_end_time:
                setEndTime(message.getEndTime());
                break;
            //证件号码
            case R.id.cm_certificate_number:
                showCompanyDialog(2);
                break;
            //账户类型
            case R.id.cm_bank_type:
                setAccountType();
                break;
            //开户银行
            case R.id.cm_open_bank:
                getBankMessage();
                break;
            //开户银行城市
            case R.id.cm_open_bank_city:
                getBankCity();
                break;
            //开户银行支行
            case R.id.cm_open_bank_branch:
                showCompanyDialog(4);
                break;
            //银行账号
            case R.id.cm_bank_account:
                showCompanyDialog(5);
                break;
            //开户名称
            case R.id.cm_bank_name:
                showCompanyDialog(3);
                break;
        }
    }

    //获取开户城市
    private void getBankCity() {
        // checkInternet(true) shows the loading view first; when offline it resets the page and
        // returns false, so no thread is started.
        if (checkInternet(true)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The service call is made on this worker thread rather than the main thread;
                    // the raw result is kept because the list is cut out of it as text below.
                    final String result = service.getBanckCity("1");
                    final ResponseJson j = GsonUtils.parseJsonToBean(result, ResponseJson.class);
                    // Loading is hidden as soon as the response arrives, whatever it contains; a
                    // null parse result only hides loading and shows no message.
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadUI();
                        }
                    });
                    if (j != null && j.isSuccess()) {
                        // Takes the raw JSON text after the list key and drops the last character.
                        // For example, {"success":true,"list":[{...}]} splits into [{...}]}, and
                        // the trailing brace is removed to leave [{...}] for CategoryView.
                        String[] split = result.split("list\":");
                        String str = split[1];
                        final String substring = str.substring(0, str.length() - 1);
                        MyApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The picker's callback gives a display alias and one or more
                                // codes; only the first code is stored as the city, the alias is
                                // kept for display, and the update flag is raised.
                                new CategoryView(context, substring, 2, 2, new CategoryView.ClickOKListener() {
                                    @Override
                                    public void getCategory(String alias, String... code) {
                                        message.setCityOfAccountBankFullName(alias);
                                        message.setCityOfAccountBank(code[0]);
                                        message.setUpdate(true);
                                        bind.setVariable(30, message);
                                    }
                                });
                            }
                        });
                    } else if (j != null) {
                        MyApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showMessageCenter(context, j.getErrMsg());
                            }
                        });
                    }
                }
            }).start();
        }

    }

    //获取开户银行
    private void getBankMessage() {
        if (checkInternet(true)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String result = service.getSignedBanck("1");
                    final ResponseJson j = GsonUtils.parseJsonToBean(result, ResponseJson.class);
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadUI();
                        }
                    });
                    if (j != null && j.isSuccess()) {
                        // Same text extraction as the city request, except that the last two
                        // characters are removed rather than one.
                        String[] split = result.split("list\":");
                        String str = split[1];
                        final String substring = str.substring(0, str.length() - 2);
                        MyApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                new CategoryView(context, substring, new CategoryView.ClickOptionListener() {
                                    @Override
                                    public void getOption(String cname, String code) {
                                        // The chosen bank code is stored along with the bank's
                                        // display name; the name is cleared again by wipeOutOther
                                        // before sending.
                                        message.setAccountBank(String.valueOf(code));
                                        message.setAccountBankFullName(cname);
                                        message.setUpdate(true);
                                        bind.setVariable(30, message);
                                    }
                                });
                            }
                        });
                    } else if (j != null) {
                        MyApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showMessageCenter(context, j.getErrMsg());
                            }
                        });
                    }
                }
            }).start();
        }
    }


    //设置证件持有人类型
    private void setCertificatPersonType() {
        // The first comma-separated value of the bound category picks the option list. For
        // example, "39,12" yields "39" and switches to PEOPLE_TYPE_FAREN, while a null category
        // keeps PEOPLE_TYPE.
        ClickUtil.forbin(bind.cmCertificatePType);
        String personTypeClickKey = ConstantUtil.PEOPLE_TYPE;
        //39为法人
        if (bind.getAccountMessage() != null && bind.getAccountMessage().getCategory() != null &&
                "39".equals(bind.getAccountMessage().getCategory().split(",")[0])) {
            personTypeClickKey = ConstantUtil.PEOPLE_TYPE_FAREN;
        }
        new CategoryView(context, personTypeClickKey, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String cname, String code) {
                message.setTypeOfCertificateHolder(String.valueOf(code));
                updateMessage();
            }
        });
    }

    public void setCertificatType() {
        ClickUtil.forbin(bind.cmCertificatePType);
        // After a certificate type is chosen its code is stored and the photo rows are switched.
        // Integer.valueOf throws on a non-numeric code, after the message has already been
        // updated.
        new CategoryView(context, ConstantUtil.ID_TYPE, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String cname, String code) {
                message.setTypeOfCertificate(String.valueOf(code));
                updateMessage();
                setCardPhoto(Integer.valueOf(code));
            }
        });
    }

    /**
     * Type 1 shows both photo rows with the ID-card label, and type 2 shows only the first row
     * with the photocopy label. Any other value leaves the views as they are, and a null argument
     * fails on unboxing.
     */
    public void setCardPhoto(Integer idType) {
        if (idType == 1) {
            //身份证的状态(1.身份证，2.非身份证)
            bind.cmIdMsg.setText_left(context.getResources().getText(R.string.shenfenzhengzhenmian));
            bind.ltIdCar.setVisibility(View.VISIBLE);
            bind.ltIdPassport.setVisibility(View.VISIBLE);
        } else if (idType == 2) {
            bind.cmIdMsg.setText_left(context.getResources().getText(R.string.zhengjianyingyin));
            bind.ltIdCar.setVisibility(View.VISIBLE);
            bind.ltIdPassport.setVisibility(View.GONE);
        }
    }

    //设置账户类型
    private void setAccountType() {
        ClickUtil.forbin(bind.cmBankType);
        String accountTypeClickKey = ConstantUtil.ACCOUNT_TYPE;
        if (bind.getAccountMessage() != null && bind.getAccountMessage().getCategory() != null) {
            // Only the first comma-separated category value is compared. For example, "59,3" gives
            // "59" and selects ACCOUNT_TYPE_FAREN, while "60,3" keeps ACCOUNT_TYPE.
            String category = bind.getAccountMessage().getCategory().split(",")[0];
            if ("2".equals(category) || "59".equals(category) || "426".equals(category)) {
                accountTypeClickKey = ConstantUtil.ACCOUNT_TYPE_FAREN;
            }
        }
        new CategoryView(context, accountTypeClickKey, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String cname, String code) {
                message.setAccountType(String.valueOf(code));
                updateMessage();
            }
        });
    }

    /**
     * The final submit (true) checks the uploaded photos, while an update (false) skips them; both
     * paths run the date checks and strip display fields before sending.
     */
    public void submitMessage(final boolean isSubmit) {
        // Must run first, because the photo checks below read the photo fields that updatePhotoMsg
        // rebuilds from the activity's maps.
        updatePhotoMsg();
        if (isSubmit) {
            //判断个人有没有上传图片
            if (TextUtils.isEmpty(bind.getAccountMessage().getTypeOfCertificate())) {
                ToastUtils.showMessageCenter(context, context.getString(R.string.qingtianxiewan));
                return;
            } else if ("1".equals(bind.getAccountMessage().getTypeOfCertificate())) {
                //身份证 1.身份证，2.非身份证
                if (TextUtils.isEmpty(bind.getAccountMessage().getPhotocopyOfCertificate())
                        || TextUtils.isEmpty(bind.getAccountMessage().getPhotocopyOfCertificateBack())) {
                    ToastUtils.showMessageCenter(context, context.getString(R.string.qingtianxiewan));
                    return;
                }
            } else if ("2".equals(bind.getAccountMessage().getTypeOfCertificate())
                    && TextUtils.isEmpty(bind.getAccountMessage().getPhotocopy())) {
                ToastUtils.showMessageCenter(context, context.getString(R.string.qingtianxiewan));
                return;
            }
        }
        //判断证件是否过期
        if (bind.getAccountMessage().getCertificateValidityPeriodIsLong() == null || bind.getAccountMessage().getCertificateValidityPeriodIsLong() != 1) {
            Long startTime = Long.valueOf(bind.getAccountMessage().getCertificateValidityPeriodBegin());
            Long endTime = bind.getAccountMessage().getCertificateValidityPeriodEnd();
            boolean small = startTime > endTime ? true : false;//开始大于结束
            long currentTimeMillis = System.currentTimeMillis();
            if (small) {
                ToastUtils.showMessageCenter(context, context.getString(R.string.kaishishijiandayu));
                return;
            }
            // The end value is compared directly with System.currentTimeMillis(), so an end that
            // is already past stops submission with the expired toast.
            if (currentTimeMillis > endTime) {
                ToastUtils.showMessageCenter(context, context.getString(R.string.jieshushijian));
                return;
            }
        } else {
            // A long-term certificate is sent with end set to 0 whatever date was picked earlier.
            bind.getAccountMessage().setCertificateValidityPeriodEnd(Long.valueOf(0));
        }
        // Saved because wipeOutOther clears the masked account number; it is restored only after a
        // non-null response.
        final String accountNumber = message.getAccountNumberShow();
        // Clearing happens on the main thread before the worker serializes message, so the request
        // never carries the display-only strings.
        wipeOutOther();
        if (checkInternet(true)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Response response = null;
                    if(isSubmit){
                        // Both branches call the same service method with the same arguments; only
                        // the validate flag differs, 31 for a submit and 30 for an update.
                        message.setValidateFlag(31);
                        response = service.submitWxInfo2(new Gson().toJson(message), SiginChannel.class,message.getMerchantId());
                    }else {
                        message.setValidateFlag(30);
                        response = service.submitWxInfo2(new Gson().toJson(message), SiginChannel.class,message.getMerchantId());
                    }
                    // A null response only hides loading. The masked account number stays cleared,
                    // and no error message is shown.
                    if (response == null){
                        MyApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadUI();
                            }
                        });
                        return;
                    }
                    message.setAccountNumberShow(accountNumber);
                    final Response json = response;
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadUI();
                            // An update that succeeds shows nothing, while a submit that succeeds
                            // closes the page. Any failure shows the server's error message and
                            // leaves the page open.
                            if(json.isSuccess()){
                                if(isSubmit){
                                    closeWXPage();
                                }
                            }else {
                                ToastUtils.showMessageCenter(context,json.getErrMsg());
                            }
                        }
                    });
                }


            }).start();
        }

    }

    /****
     * 适用于微信:关闭页面，并通知更新页面
     */
    private void closeWXPage(){
        // Requires the context to be FillAccountActivity. The activity is finished first, and then
        // an EventMsg is posted on the bus returned by getaDefault so other pages can react to the
        // signing.
        FillAccountActivity activity = (FillAccountActivity) context;
        ToastUtils.showMessageCenter(context,"提交成功！");
        activity.finish();
        activity.getaDefault().post(new EventMsg("WING_CLOSE",Integer.valueOf(6),"WX_SIGINGED"));

    }

    //提交前清理掉仅用于页面显示的字段
    private void wipeOutOther() {
        // Nulls the fields that exist only for display, together with the update flag, so
        // setVariable afterwards would show them blank until they are picked again.
        message.setStartTime(null);
        message.setEndTime(null);
        message.setAccountNumberShow(null);
        message.setUpdate(null);
        message.setCityOfAccountBankFullName(null);
        message.setAccountBankFullName(null);
        if(message.getCertificateValidityPeriodIsLong() != null && message.getCertificateValidityPeriodIsLong() == 1){
            message.setCertificateValidityPeriodEnd(Long.valueOf(0));
        }

    }
    //把图片数据存放到实体类中
    private void updatePhotoMsg() {
        // Both photo fields are cleared first so stale URLs cannot survive when a map has become
        // empty.
        message.setPhotocopyOfCertificate(null);
        message.setPhotocopyOfCertificateBack(null);
        HashMap<String, String> front = FillAccountActivity.hashMapFront;
        HashMap<String, String> reverse = FillAccountActivity.hashMapReverse;
        Iterator<String> iteratorFront = front.keySet().iterator();
        Iterator<String> iteratorReverse = reverse.keySet().iterator();
        String fornt = "";
        String reverses = "";
        // Joins the front-map values with commas in HashMap iteration order, which is not
        // insertion order. For example, two entries u1 and u2 give "u1,u2", and an empty map gives
        // "".
        while (iteratorFront.hasNext()) {
            String key = iteratorFront.next();
            String frontUrl = front.get(key);
            if (fornt.isEmpty()) {
                fornt = frontUrl;
            } else {
                fornt = fornt + "," + frontUrl;
            }
        }
        //身份证的状态(1.身份证，2.非身份证)
        if ("2".equals(message.getTypeOfCertificate())) {
            message.setPhotocopy(fornt);
        } else {
            message.setPhotocopyOfCertificate(fornt);
        }
        // Same comma join for the back photos, written so the accumulated string is prefixed to
        // each new value; the result is stored even when it is empty.
        while (iteratorReverse.hasNext()) {
            String key = iteratorReverse.next();
            String reverseUrl = reverse.get(key);
            if (!reverses.isEmpty()) {
                reverseUrl = reverses + "," + reverseUrl;
            }
            reverses = reverseUrl;
        }
        message.setPhotocopyOfCertificateBack(reverses);
    }

    /**
     * 证件有效期开始时间
     *
     * @param startTime
     */
    public void setTime(String startTime) {
        // Only the time listener is used, so the overridden text and city callbacks return null or
        // do nothing.
        new PickViewLevel(context, 1, startTime) {
            @Override
            public String getStr() {
                return null;
            }

            @Override
            public void getCityAndProvince(String str, int status, int issel) {
            }
        }.setTimeListener(new PickViewLevel.TimePikeListener() {
            @Override
            public void gettimeStr(String timeStr) {
                message.setStartTime(timeStr);
                // The picked date is kept both as its yyyy-MM-dd text and as the numeric value
                // from date2TimeStamp; parseLong throws if that value is not numeric.
                String sSeconds = StringUtils.date2TimeStamp(timeStr, "yyyy-MM-dd");
                message.setCertificateValidityPeriodBegin(Long.parseLong(sSeconds));
                bind.setVariable(30, message);
            }
        });
    }

    /**
     * 证件有效期结束时间
     *
     * @param endTime
     */
    private void setEndTime(String endTime) {
        new PickViewLevel(context, 1, endTime) {

            @Override
            public String getStr() {
                return null;
            }

            @Override
            public void getCityAndProvince(String str, int status, int issel) {
            }
        }.setTimeListener(new PickViewLevel.TimePikeListener() {
            @Override
            public void gettimeStr(String timeStr) {
                message.setEndTime(timeStr);
                String sSeconds = StringUtils.date2TimeStamp(timeStr, "yyyy-MM-dd");
                // Mirrors setTime for the end date; this numeric value is what submitMessage
                // compares against the start and the current time.
                message.setCertificateValidityPeriodEnd(Long.parseLong(sSeconds));
                bind.setVariable(30, message);
            }
        });
    }

    /**
     * @param way : 1 证件持有人姓名  2 证件号码  3 开户名称 4 开户支行 5 银行账号

     */
    private void showCompanyDialog(final Integer way) {
        // Assumes the context is an Activity, and the way argument decides which message field the
        // dialog edits.
        DialogEditYourself dialog = new DialogEditYourself((Activity) context) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText editText) {
                String rs = editText.getText().toString();
                // When StringUtils.isContainBlank reports the text, nothing is stored and the
                // method returns false; otherwise the trimmed text is written to the field chosen
                // by way.
                if (!StringUtils.isContainBlank(context, rs)) {
                    String userInfo = rs.trim();
                    switch (way) {
                        case 1://证件持有人姓名
                            message.setNameOfCertificateHolder(userInfo);
                            break;
                        case 2://证件号码
                            message.setCertificateNumber(userInfo);
                            break;
                        case 3://开户名称
                            message.setAccountName(userInfo);
                            break;
                        case 4://开户支行
                            message.setAccountBankBranch(userInfo);
                            break;
                        case 5://账户号码
                            message.setAccountNumber(userInfo);
                            // The full account number is stored for sending, and a masked copy
                            // from StringUtils is stored for display; the masked copy is cleared
                            // before upload and restored afterwards.
                            message.setAccountNumberShow(StringUtils.setBankCardDesensitization(userInfo));
                            break;
                    }
                    updateMessage();
                } else {
                    return false;
                }
                return true;
            }

            @Override
            public void editStyleYouself(EditText editText) {
                // The certificate number accepts only ASCII letters and digits, the account number
                // uses a numeric keyboard, and all other fields take free text. Every field allows
                // up to five lines.
                if (way == 2) {//证件号码  字符串
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }

                        @Override
                        protected char[] getAcceptedChars() {
                            return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                        }
                    });
                } else if(way == 5){
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }else{
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
                editText.setSingleLine(false);
                editText.setMaxLines(5);
            }

            @Override
            public int countSizeYouself() {
                // Each field has its own size value (20, 20, 45, 45, 30), and an unknown way
                // returns 0.
                int size = 0;
                switch (way) {
                    case 1://证件持有人姓名
                        size = 20;
                        break;
                    case 2://证件号码
                        size = 20;
                        break;
                    case 3://开户名称
                        size = 45;
                        break;
                    case 4://开户支行
                        size = 45;
                        break;
                    case 5://账户号码
                        size = 30;//银行卡
                        break;
                }
                return size;
            }
        };
        // The dialog title is the generic prompt followed by the field's label, and it is
        // prefilled with that field's current value.
        switch (way) {
            case 1://证件持有人姓名
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.zhengjianchiyourenxingming));
                dialog.setTextShow(message.getNameOfCertificateHolder());
                break;
            case 2://证件号码
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.zhengjianhaoma));
                dialog.setTextShow(message.getCertificateNumber());
                break;
            case 3://开户名称
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.kaihumingcheng));
                dialog.setTextShow(message.getAccountName());
                break;
            case 4://开户支行
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.kaihuzhihang));
                dialog.setTextShow(message.getAccountBankBranch());
                break;
            case 5://账户号码
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.yinghangzhanghao));
                dialog.setTextShow(message.getAccountNumber());
                break;
        }
    }

    //更新数据
    public void updateMessage() {
        // Raises the update flag that the up button checks before sending an update on exit, then
        // pushes message into the binding variable with id 30.
        message.setUpdate(true);
        bind.setVariable(30, message);
    }


    //检测网络
    private boolean checkInternet(boolean isShowLoad) {
        // Loading is shown before the connectivity test, which is why the offline branch has to
        // hide it again.
        if (isShowLoad && loadingView != null) {
            loadingView.showLoading();
        }
        boolean isConnect = InternetUtils.isNetworkConnected(context);
        if (isConnect) {
            bind.flLayout.setVisibility(View.VISIBLE);
            bind.showNothing.llNothing.setVisibility(View.GONE);
        } else {
            // Going offline discards every pending photo in the static maps and the activity's
            // lists, then swaps the form for the empty-state layout.
            FillAccountActivity.hashMapFront.clear();
            FillAccountActivity.hashMapReverse.clear();
            FillAccountActivity uploadImageActivity = (FillAccountActivity) context;
            uploadImageActivity.frontList.clear();
            uploadImageActivity.reverseList.clear();
            bind.flLayout.setVisibility(View.GONE);
            bind.showNothing.llNothing.setVisibility(View.VISIBLE);
            bind.showNothing.pwPull.onRefreshComplete();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            setShowPage(context.getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }
        return isConnect;
    }

    /**
     * On the empty-state page a pull-down calls the activity's getData(false), and a pull-up does
     * nothing.
     */
    private void setShowPage(String showString, Drawable drawable) {
        bind.showNothing.setShowbean(new ShowBean(showString, drawable));
        bind.showNothing.pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        bind.showNothing.pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                ((FillAccountActivity) context).getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    //统一关闭数据请求的状态
    private void hideLoadUI() {
        // Also ends any pull-to-refresh in progress, so both the loading view and the pull
        // indicator are reset after each request.
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        bind.showNothing.pwPull.onRefreshComplete();
    }
}
