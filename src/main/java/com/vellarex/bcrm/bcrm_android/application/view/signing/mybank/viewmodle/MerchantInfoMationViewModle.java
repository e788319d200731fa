/*
 * Runs the first step of a MyBank signing form. Taps on the bound form rows open edit dialogs and
 * pickers, each accepted value is written into the shared firstStepInfo, and updateMessage
 * refreshes the binding. Category and address lists are read from SharedPreferences when cached;
 * otherwise SigningService loads them on the MyThreadPool worker, and UI work is posted back
 * through MyApplication.handler. The commit flag and isDredge decide which rows are editable and
 * whether Next sends the step to the service or only saves it locally. After the step goes
 * through, doEnd opens SettlementInfomationActivity with values taken from firstStepInfo.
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
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.FirstStepInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankFirstStep;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankSubmit;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.MyBankThirdStep;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.WechatChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.stringutils.ConstriantString;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.MerchantInfoMationActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page.SettlementInfomationActivity;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.component.threadpool.MyThreadPool;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantInfoMationBinding;
import com.google.gson.Gson;

/**
 * Acts as the click listener for every row it registers. The host must be a
 * MerchantInfoMationActivity, because the constructor casts the context to that type.
 */
public class MerchantInfoMationViewModle implements View.OnClickListener {
    /**
     * Generated binding for the form. Rows are reached through its fields, and updateMessage
     * pushes the step data back through setVariable.
     */
    private final ActivityMerchantInfoMationBinding bind;
    private Context context;
    /**
     * Worker pool for network loads and submissions. It is created in initClick, so every method
     * that submits to it relies on construction having finished.
     */
    private MyThreadPool pool;
    /**
     * Form model that every dialog, picker and submit path writes into or reads. Nothing here
     * assigns it, and those paths read it without a null check, so it must be set from outside
     * before the first tap.
     */
    public FirstStepInfo firstStepInfo;
    private final SigningService service;
    /**
     * With commit set, rows become editable and Next goes to the service or to the local-save
     * path. Without it, no field row gets a listener, and Next calls doEnd from the pool task
     * without sending a request.
     */
    public boolean commit;
    private Gson gson;
    private final MerchantInfoMationActivity activity;
    /**
     * Stays null until updateMessage first runs, then becomes true. Because it is a Boolean
     * object, getUpdate hands back null rather than false when nothing was edited.
     */
    private Boolean update;
    /**
     * Compared only against 3. With commit set, the value 3 limits editing to eleven rows and
     * makes submitMessage save locally instead of calling the service.
     */
    private final int isDredge;
    public WechatChannel wechatChannel;

    /**
     * Stores the collaborators and registers listeners at once, so bind must already be inflated.
     * Passing any Context that is not a MerchantInfoMationActivity fails at the cast with a
     * ClassCastException.
     */
    public MerchantInfoMationViewModle(Context context, ActivityMerchantInfoMationBinding bind, SigningService service, boolean commit, int isDredge) {
        this.context = context;
        this.activity= (MerchantInfoMationActivity) context;
        this.bind = bind;
        this.service = service;
        this.commit = commit;
        this.isDredge=isDredge;
        initClick();
    }

    /**
     * Covers three cases. Commit with isDredge other than 3 registers all 23 field rows. Commit
     * with isDredge 3 registers eleven rows: alias, both category rows, contact name and mobile,
     * both address rows, phone, email, WeChat and other info. Without commit, no field row
     * responds. Creating the pool here means a second call replaces the existing pool.
     */
    public void initClick() {
        pool = new MyThreadPool();
        if (commit&&isDredge!=3) {
            bind.cmMerchantType.setOnClickListener(this);
            bind.cmMerchantName.setOnClickListener(this);
            bind.cmMerchantSimpleName.setOnClickListener(this);
            bind.cmBusinessCategory.setOnClickListener(this);
            bind.cmCategory.setOnClickListener(this);
            bind.cmContactName.setOnClickListener(this);
            bind.cmContactPhone.setOnClickListener(this);
            bind.cmMerchantRegistAddress.setOnClickListener(this);
            bind.cmMerchantDetailAddress.setOnClickListener(this);
            bind.cmPhone.setOnClickListener(this);
            bind.cmEmail.setOnClickListener(this);
            bind.cmBusinessNumber.setOnClickListener(this);
            bind.cmCetorgCode.setOnClickListener(this);
            bind.cmIdCardNumber.setOnClickListener(this);
            bind.cmPrincipalPerson.setOnClickListener(this);
            bind.cmPrincipalNobile.setOnClickListener(this);
            bind.cmPrincipalCertno.setOnClickListener(this);
            bind.cmLegalPerson.setOnClickListener(this);
            bind.cmLegalPersonName.setOnClickListener(this);
            bind.cmPartnerType.setOnClickListener(this);
            bind.cmSubscribeAppid.setOnClickListener(this);
            bind.cmContactWeixin.setOnClickListener(this);
            bind.cmOtherInfo.setOnClickListener(this);
        }else if (commit&&isDredge==3){
            bind.cmMerchantSimpleName.setOnClickListener(this);
            bind.cmBusinessCategory.setOnClickListener(this);
            bind.cmCategory.setOnClickListener(this);
            bind.cmContactName.setOnClickListener(this);
            bind.cmContactPhone.setOnClickListener(this);
            bind.cmMerchantRegistAddress.setOnClickListener(this);
            bind.cmMerchantDetailAddress.setOnClickListener(this);
            bind.cmPhone.setOnClickListener(this);
            bind.cmEmail.setOnClickListener(this);
            bind.cmContactWeixin.setOnClickListener(this);
            bind.cmOtherInfo.setOnClickListener(this);
        }

        // Registered in every mode, so Next always reaches submitMessage(true) and the image icon
        // always opens the popup.
        bind.bnNext.setOnClickListener(this);
        bind.iwImage.setOnClickListener(this);
    }

    /**
     * Routes each tap by view id; an id without a case does nothing.
     */
    @Override
    public void onClick(View view) {
        // Selector codes passed on to setAccountType and getData. For example, the business
        // category row passes 2 to setAccountType, which stores the pick as deal type. The
        // registration address row passes the same 2 to getData, where any value other than 1
        // selects the address list.
        Integer dealTypeInt = 2, partnerTypeInt = 3, merchantTypeInt = 1;
        switch (view.getId()) {
            case R.id.cm_merchant_type://商户类型
                setAccountType(ConstantUtil.MY_ACCOUNT_TYPES, merchantTypeInt, bind.cmMerchantType);
                break;
            case R.id.cm_merchant_name://商户名称
                // Each number passed to showCompanyDialog picks both the input rules and the
                // target field. The numbers used run from 1 to 19 with 16 skipped.
                showCompanyDialog(1);
                break;
            case R.id.cm_merchant_simple_name://商户简称
                showCompanyDialog(2);
                break;
            case R.id.cm_business_category://经营类型
                setAccountType(ConstantUtil.MY_MERCHANT_TYPES, dealTypeInt, bind.cmBusinessCategory);
                break;
            case R.id.cm_category://经营类目
                // 1 selects the cached category list and its service call.
                getData(1, bind.cmCategory);
                break;
            case R.id.cm_contact_name://联系人姓名
                showCompanyDialog(3);
                break;
            case R.id.cm_contact_phone://联系人手机
                showCompanyDialog(4);
                break;
            case R.id.cm_merchant_regist_address://商户注册地
                getData(dealTypeInt, bind.cmMerchantRegistAddress);
                break;
            case R.id.cm_merchant_detail_address://详细地址
                showCompanyDialog(5);
                break;
            case R.id.cm_phone://客服电话
                showCompanyDialog(6);
                break;
            case R.id.cm_email://邮箱
                showCompanyDialog(7);
                break;
            case R.id.cm_business_number://营业执照工商注册号
                showCompanyDialog(8);
                break;
            case R.id.cm_cetorg_code://组织机构代码证
                showCompanyDialog(9);
                break;
            case R.id.cm_id_card_number://身份证号
                showCompanyDialog(10);
                break;
            case R.id.cm_principal_person://负责人姓名
                showCompanyDialog( 11);
                break;
            case R.id.cm_principal_nobile://负责人手机号
                showCompanyDialog( 12);
                break;
            case R.id.cm_principal_certno://法人代表证件号码
                showCompanyDialog( 13);
                break;
            case R.id.cm_legal_person://法人代表姓名
                showCompanyDialog( 14);
                break;
            case R.id.cm_legal_person_name://企业名称
                showCompanyDialog( 15);
                break;
            //渠道微信信息
            case R.id.cm_partner_type://合作模式
                setAccountType(ConstantUtil.MY_CHART_TYPES, partnerTypeInt, bind.cmPartnerType);
                break;
            case R.id.cm_subscribe_appid://APPID
                showCompanyDialog( 17);
                break;
            case R.id.cm_contact_weixin:
                showCompanyDialog( 18);
                break;
            case R.id.cm_other_info:
                showCompanyDialog( 19);
                break;
            // Next submits with sub set to true, so on success the flow moves on to the settlement
            // screen instead of finishing.
            case R.id.bn_next:
                submitMessage(true);
                break;
            case R.id.iw_image:
                setPop();
                break;
        }
    }

    /**
     * Shows a centered popup with a message string and a confirm label. The right-button callback
     * is empty, so confirming does nothing beyond what PopUpWindowCenter does itself.
     */
    private void setPop() {
        PopUpWindowCenter popUpWindowCenter = new PopUpWindowCenter(context, context.getString(R.string.duiyumeiyou), context.getString(R.string.sure));
        popUpWindowCenter.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
            }
        });
    }

    /**
     * Shows a picker built from a cached JSON list, fetching and caching the list first when it is
     * absent. On a cache hit, the dialog opens straight away on the calling thread. On a miss, the
     * fetch runs on the pool only if checkInternet(true) passes.
     */
    private void getData(Integer type, View view) {
        // The view is disabled so a second tap cannot start another load; the dialog paths, or
        // the offline path, re-enable it.
        view.setClickable(false);
        String json;
        if (type == 1) {
            // These two cache keys are shared with the fetch methods, which write them, and the
            // show methods, which clear them when a response is not usable.
            json = MyInfoUtils.getInstance(context).getMySharedPreferences().getString("jsonMyBankCategray", null);
        } else {
            json = MyInfoUtils.getInstance(context).getMySharedPreferences().getString("jsonMyBankAddress", null);
        }
        // Null means the list was never fetched or was cleared after a failed response, so a retry
        // starts here on the next tap.
        if (json == null) {
            if (activity.checkInternet(true)) {
                pool.submit(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 1) {
                            getJsonString(view);
                        } else {
                            getRegistCity(view);
                        }
                    }
                });
            } else {
                // With no network, no dialog path will run, so the row is re-enabled here or it
                // would stay dead.
                view.setClickable(true);
            }
        } else {
            if (type == 1) {
                showCategoryDialog(json, view);
            } else {
                showCityPick(json, view);
            }
        }
    }

    /**
     * Runs on the pool thread. It loads the category list with the argument "6" and caches the raw
     * response even when that response reports failure. It then posts to the main thread to hide
     * the loading view and show the dialog; showCategoryDialog clears the cache again if the
     * response is not a success.
     */
    public String getJsonString(View view) {
        String json = service.getCatageryJson("6");
        MyInfoUtils.getInstance(context).getEditor().putString("jsonMyBankCategray", json).commit();
        // CategoryView creation and view changes are UI work, so they are posted to the
        // main-thread handler.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.hideLoadingView();
                showCategoryDialog(json, view);
            }
        });
        return json;
    }

    /**
     * Hands the address fetch to a pool task. The raw response is cached before it is parsed, and
     * showCityPick posts its own view work to the main thread.
     */
    private void getRegistCity(View view) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String cityJson = service.getBanckCity("5");
                MyInfoUtils.getInstance(context).getEditor().putString("jsonMyBankAddress", cityJson).commit();
                showCityPick(cityJson, view);
            }
        });
    }

    /**
     * Called from a worker. It parses the response on that thread and posts only the view work.
     * For a success response, the list is cut out of the raw text rather than taken from the
     * parsed bean.
     */
    private void showCityPick(String cityJson, View view) {
        ResponseJson responseJson = GsonUtils.parseJsonToBean(cityJson, ResponseJson.class);
        if (responseJson != null && responseJson.isSuccess()) {
            String json = null;
            try {
                // Takes the text after the first "list": marker and drops its last two characters,
                // which strips the wrapper's closing braces; text ending in "list":[1]}} becomes
                // [1]. When the marker is missing, split returns a single element, index 1 throws,
                // and the catch clears the cache.
                json = cityJson.split("list\":")[1];
                json = json.substring(0, json.length() - 2);
            } catch (Exception e) {
                MyInfoUtils.getInstance(context).getEditor().putString("jsonMyBankAddress", null).commit();
            }
            String finalJson = json;
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    // The arguments 3 and 1 are passed through to CategoryView. The listener
                    // receives the chosen codes joined in ids and the chosen names comma-joined in
                    // name[0].
                    new CategoryView(context, finalJson, 3,1, new CategoryView.ClickOKListener() {
                        @Override
                        public void getCategory(String ids, String... name) {
                            firstStepInfo.setAddressCodeText(ids);
                            // Splitting by comma maps the names in order: "A,B,C" fills province
                            // A, city B and district C, while "A,B" leaves district null.
                            String[] names = name[0].split(",");
                            firstStepInfo.setProvince(names[0]);
                            firstStepInfo.setCity(names[1]);
                            firstStepInfo.setDistrict(names.length>2?names[2]:null);
                            updateMessage();
                        }
                    });
                    // The row is re-enabled once the picker is built, not when the user makes a
                    // choice.
                    view.setClickable(true);
                    activity.hideLoadingView();
                }
            });
        } else {
            // A failed or unreadable response drops the cache so the next tap fetches again, and
            // the row is restored on the main thread.
            MyInfoUtils.getInstance(context).getEditor().putString("jsonMyBankAddress", null).commit();
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    view.setClickable(true);
                    activity.hideLoadingView();
                }
            });
        }
    }

    /**
     * Runs on the main thread from both callers. A null json only re-enables the row. On success
     * it opens an option picker over the list cut from the raw text. On failure it shows the
     * server's errMsg and clears the cache so the next tap refetches. In every case the row is
     * enabled again at the end.
     */
    private void showCategoryDialog(String json, View view) {
        if (json == null) {
            view.setClickable(true);
            return;
        }
        ResponseJson responseJson = GsonUtils.parseJsonToBean(json, ResponseJson.class);
        if (responseJson.isSuccess()) {
            // Uses the same slicing as showCityPick: the text after "list": minus its last two
            // characters.
            String finalJson = json.split("list\":")[1];
            finalJson = finalJson.substring(0, finalJson.length() - 2);
            new CategoryView(1, 2,context, finalJson, new CategoryView.ClickOptionListener() {
                @Override
                public void getOption(String text, String id) {
                    // The picker returns display text and an id; the id goes to mcc and the text
                    // to mccText.
                    firstStepInfo.setMcc(id);
                    firstStepInfo.setMccText(text);
                    updateMessage();
                }
            });
            activity.hideLoadingView();
        } else {
            ToastUtils.showMessageCenter(context, responseJson.getErrMsg());
            MyInfoUtils.getInstance(context).getEditor().putString("jsonMyBankCategray", null).commit();
        }
        view.setClickable(true);
    }

    /**
     * Opens a picker over a constant option list and stores the pick according to the selector: 1
     * sets merchant type, 2 deal type and 3 partner type. Every picked id gets a leading "0", so
     * an id of 5 is stored as "05".
     */
    private void setAccountType(String types, Integer type, View cmMerchantType) {
        cmMerchantType.setClickable(false);
        new CategoryView(context, types, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String name, String id) {
                id="0"+id;
                switch (type) {
                    // Merchant type is remapped rather than stored as picked. Picking 1 stores
                    // "02", picking 2 stores "03", and 3 or any other id stores "01".
                    case 1:
                        String out = "01";
                        if ("01".equals(id)) {
                            out = "02";
                        } else if ("02".equals(id)) {
                            // For type "03", merchant name and legal person are kept equal. An
                            // existing merchant name is copied to legal person; otherwise an
                            // existing legal person is copied to merchant name. Cases 1 and 15 of
                            // showCompanyDialog keep the two in step afterwards.
                            if (!TextUtils.isEmpty(firstStepInfo.getMerchantName())) {
                                firstStepInfo.setLegalPerson(firstStepInfo.getMerchantName());
                            } else if (!TextUtils.isEmpty(firstStepInfo.getLegalPerson())) {
                                firstStepInfo.setMerchantName(firstStepInfo.getLegalPerson());
                            }
                            out = "03";
                        }
                        firstStepInfo.setMerchantType(out);
                        break;
                    case 2:
                        firstStepInfo.setDealType(id);
                        break;
                    case 3:
                        firstStepInfo.setPartnerType(id);
                        break;
                }
                cmMerchantType.setClickable(true);
                updateMessage();
            }
        });
        // The row is enabled again as soon as the picker is created, so the disable above only
        // covers the picker's construction.
        cmMerchantType.setClickable(true);
    }

    /**
     * With sub true the flow moves forward; with false the step is left, and doEnd then finishes
     * the activity. firstStepInfo is first put on activity.data. MyBankSubmit is then rebuilt
     * through Gson round trips: the first step becomes the converted firstStepInfo, and the third
     * step is replaced by an empty MyBankThirdStep.
     */
    public void submitMessage(boolean sub) {
        // Kept in a field because the worker task below serializes with it again.
        gson = new Gson();
        activity.data.setFirstStepInfo(firstStepInfo);
        // The round trip copies fields whose JSON names match between FirstStepInfo and
        // MyBankFirstStep; any other fields keep their defaults.
        MyBankFirstStep step = GsonUtils.parseJsonToBean(gson.toJson(firstStepInfo), MyBankFirstStep.class);
        MyBankSubmit subimt = GsonUtils.parseJsonToBean(gson.toJson(activity.data), MyBankSubmit.class);
        subimt.setFirstStep(step);
        subimt.setThirdStep(new MyBankThirdStep());
        // Local mode. With sub true, it saves activity.data under MY_BANK_INFO and moves on at
        // once. With sub false, it saves null under that key and does not call doEnd, so nothing
        // closes here.
        if(commit&&isDredge==3){
            if (sub) {
                MyInfoUtils.getInstance(context).saveObject(context, "MY_BANK_INFO", activity.data);
                doEnd(true);
            } else {
                MyInfoUtils.getInstance(context).saveObject(context, "MY_BANK_INFO", null);
            }
        }else {
            pool.submit(new Runnable() {
                @Override
                public void run() {
                    Response response;
                    if (commit) {
                        if (sub) {
                            // Step 11 marks a forward submit and step 10 a save on leaving; both
                            // go to the same service call.
                            subimt.setStep(11);
                            response = service.submitMyBankSignedInfo(gson.toJson(subimt));

                        } else {
                            subimt.setStep(10);
                            response = service.submitMyBankSignedInfo(gson.toJson(subimt));
                        }
                        // A null response ends the task with no UI update, so neither doEnd nor an
                        // error message appears.
                        if (response == null) {
                            return;
                        }
                        Response checkedResponse = response;
                        // Result handling is posted so that doEnd and showError run on the main
                        // thread.
                        MyApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (checkedResponse.isSuccess()) {
                                    doEnd(sub);
                                } else {
                                    activity.showError(checkedResponse);
                                }
                            }
                        });
                    } else {
                        doEnd(sub);
                    }
                }
            });
        }
    }

    /**
     * On the forward path, starts SettlementInfomationActivity with the activity's commit,
     * merchantId and isDredge plus values from firstStepInfo; otherwise finishes the current
     * activity. The principal mobile is sent under two extra keys.
     */
    private void doEnd(boolean sub) {
        if (sub) {
            Intent intent = new Intent(context, SettlementInfomationActivity.class);
            intent.putExtra("commit",activity.commit);
            intent.putExtra("merchantId",activity.merchantId);
            intent.putExtra("isDredge",activity.isDredge);
            // True only when the merchant type equals ConstriantString.ZERO_ONE.
            intent.putExtra("EXTRA_IS_NATURAL_PERSON", ConstriantString.ZERO_ONE.equals(firstStepInfo.getMerchantType()));
            intent.putExtra("EXTRA_PHONENUM", firstStepInfo.getPrincipalMobile());
            intent.putExtra("ARG_NAME", firstStepInfo.getMerchantName());
            intent.putExtra("ARG_CERTIFICATE_NUM",firstStepInfo.getPrincipalCertNo());
            intent.putExtra("ARG_PRINCIPAL_NAME",firstStepInfo.getPrincipalPerson());
            intent.putExtra("ARG_PHONE_NUM",firstStepInfo.getPrincipalMobile());
            String str = firstStepInfo.getAddressCodeText();
            // Builds the address text from the address codes with commas removed, followed by the
            // street address; a null code list counts as empty. Codes "11,1101" with address "No.
            // 5" give "111101No. 5".
            str = (str==null?"":str).replaceAll(",","") + firstStepInfo.getAddress();
            intent.putExtra("ARG_ADDRESS", str);
            str = firstStepInfo.getAddress();
            activity.startActivity(intent);
        } else {
            activity.finish();
        }
    }

    /**
     * Opens a text dialog for one field chosen by categroyInt and fills in its current value. The
     * anonymous DialogEditYourself subclass supplies three hooks, all switched on the same number:
     * the accept check, the editor input setup and a size count.
     */
    private void showCompanyDialog( Integer categroyInt) {
        DialogEditYourself dialogEditYourself = new DialogEditYourself((Activity) context) {
            // The return value tells the dialog whether the input was accepted. It is true after
            // the value is stored and the binding refreshed, and false after a validation toast or
            // for rejected blank input.
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText writeT) {
                String message = writeT.getText().toString();
                // Non-blank input is trimmed before the checks below, so length tests count
                // trimmed characters; for example, "  12345 " passes the five-character service
                // phone rule.
                if (!StringUtils.isContainBlank(context, message)) {
                    message = message.trim();
                    switch (categroyInt) {
                        case 1:
                            firstStepInfo.setMerchantName(message);
                            // With merchant type "03", the merchant name and legal person stay
                            // equal; case 15 mirrors this in the other direction.
                            if ("03".equals(firstStepInfo.getMerchantType())){
                                firstStepInfo.setLegalPerson(message);
                            }
                            break;
                        case 2:
                            firstStepInfo.setAlias(message);
                            break;
                        case 3:
                            if (!StringUtils.testContainNumChiLet(message)) {
                                ToastUtils.showMessageCenter(context, context.getString(R.string.jksrszzmzw));
                                return false;
                            } else {
                                firstStepInfo.setContactName(message);
                            }
                            break;
                        case 4:
                            if (StringUtils.testPhoneNum(message)) {
                                firstStepInfo.setContactMobile(message);
                            } else {
                                ToastUtils.showMessageCenter(context, context.getString(R.string.qingshuruzhengqueshou));
                                return false;
                            }
                            break;
                        case 5:
                            if (!StringUtils.testContainNumChiLetG(message)) {
                                ToastUtils.showMessageCenter(context, context.getString(R.string.jksrszzmzw));
                                return false;
                            } else {
                                firstStepInfo.setAddress(message);
                            }
                            break;
                        case 6:
                            // The service phone needs at least 5 characters; the key listener set
                            // in editStyleYouself already limits it to digits.
                            if (message.length() >=5) {
                                firstStepInfo.setServicePhoneNo(message);
                            }else{
                                ToastUtils.showMessageCenter(context, context.getString(R.string.shanghukefudianhuachuangdubufu));
                                return false;
                            }
                            break;
                        case 7:
                            if (StringUtils.testEmail(message)) {
                                firstStepInfo.setEmail(message);
                            } else {
                                ToastUtils.showMessageCenter(context, context.getString(R.string.qingshuruzhengqueyou));
                                return false;
                            }
                            break;
                        case 8:
                            firstStepInfo.setBussAuthNum(message);
                            break;
                        case 9:
                            firstStepInfo.setCertOrgCode(message);
                            break;
                        case 10:
                            // Cases 10 and 13 write the same principal cert number, and cases 11
                            // and 14 the same principal person, so each pair of rows edits one
                            // shared value.
                            firstStepInfo.setPrincipalCertNo(message);
                            break;
                        case 11:
                            if (StringUtils.testContainNumChiLet(message)) {
                                firstStepInfo.setPrincipalPerson(message);
                            } else {
                                ToastUtils.showMessageCenter(context, context.getString(R.string.jksrszzmzw));
                                return false;
                            }
                            break;
                        case 12:
                            if (StringUtils.testPhoneNum(message)) {
                                firstStepInfo.setPrincipalMobile(message);
                            } else {
                                ToastUtils.showMessageCenter(context, context.getString(R.string.qingshuruzhengqueshou));
                                return false;
                            }
                            break;
                        case 13:
                            firstStepInfo.setPrincipalCertNo(message);
                            break;
                        case 14:
                            firstStepInfo.setPrincipalPerson(message);
                            break;
                        case 15:
                            firstStepInfo.setLegalPerson(message);
                            if ("03".equals(firstStepInfo.getMerchantType())){
                                firstStepInfo.setMerchantName(message);
                            }
                            break;
                        case 17:
                            // The length must be exactly 18, so input of 17 or 19 characters is
                            // rejected.
                            if (message.length() == 18) {
                                firstStepInfo.setSubscribeAppId(message);
                            } else {
                                ToastUtils.showMessageCenter(context, context.getString(R.string.appid));
                                return false;
                            }
                            break;
                        case 18:
                            // The length is checked before the first letter, so input shorter than
                            // 6 gets its own message even when it starts with a letter.
                            if (message.length() < 6) {
                                ToastUtils.showMessageCenter(context, context.getString(R.string.zhishaoliuwei));
                                return false;
                            } else if (StringUtils.testFirstIsLetter(message)) {
                                firstStepInfo.setContactWechatNumber(message);
                            } else {
                                ToastUtils.showMessageCenter(context,
                                        context.getString(R.string.shouzimu));
                                return false;
                            }
                            break;
                        case 19:
                            firstStepInfo.setOtherInfo(message);
                            break;
                    }
                    updateMessage();
                    return true;
                } else {
                    // Input flagged by isContainBlank: email and other info are cleared and
                    // accepted, case 17 is accepted with its value unchanged, and every other
                    // field is rejected.
                    switch (categroyInt) {
                        case 19:
                            firstStepInfo.setOtherInfo(null);
                            break;
                        case 7:
                            firstStepInfo.setEmail(null);
                            break;
                    }
                    if (categroyInt == 7||categroyInt==17||categroyInt==19) {
                        updateMessage();
                        return true;
                    }
                }
                return false;
            }

            // Sets what the editor accepts. The two mobile fields get a number keyboard and
            // service phone takes digits only. Email takes letters, digits and @./_, and fields 8,
            // 9, 10, 13 and 17 take letters and digits. WeChat takes letters, digits, _ and -, and
            // every other field takes plain text. All fields then allow up to five lines.
            @Override
            public void editStyleYouself(EditText editText) {
                if (categroyInt==4||categroyInt==12){
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }else if (categroyInt==6){
                    // The accepted-chars array is what filters typed characters; the getInputType
                    // override keeps the number class and the multi-line flag for the keyboard.
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars()
                        {
                            return "0123456789".toCharArray();
                        }

                        public int getInputType()
                        {
                            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });
                } else  if (categroyInt==7){
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars()
                        {
                            return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ@./_".toCharArray();
                        }

                        public int getInputType()
                        {
                            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });
                }else if (categroyInt==8||categroyInt==9||categroyInt==10||categroyInt==13||categroyInt==17) {
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars()
                        {
                            return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                        }

                        public int getInputType()
                        {
                            return  InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });
                }else if (categroyInt==18){
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars()
                        {
                            return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-".toCharArray();
                        }

                        public int getInputType()
                        {
                            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });
                }else{
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
                editText.setSingleLine(false);
                editText.setMaxLines(5);
            }

            // Returns a per-field count to the dialog: 21 for merchant and enterprise name, 15 for
            // alias and service phone, 30 for email, and 20 for names, id fields and WeChat.
            // Mobiles get 11, case 17 gets 18 to match its exact-length rule, and other info gets
            // 1024. The default of 128 applies to the only remaining number used, the detail
            // address.
            @Override
            public int countSizeYouself() {
                if (categroyInt==1||categroyInt==15){
                    return 21;
                }else  if (categroyInt==2||categroyInt==6){
                    return 15;
                }else  if (categroyInt==7){
                    return 30;
                }else  if (categroyInt==3||categroyInt==8||categroyInt==9||categroyInt==10||categroyInt==11||categroyInt==13||categroyInt==14||categroyInt==18){
                    return 20;
                }else  if (categroyInt==4||categroyInt==12){
                    return 11;
                }else  if (categroyInt==17){
                    return 18;
                }else  if (categroyInt==19){
                    return 1024;
                }
                return 128;
            }
        };
        // Shows the dialog with the edit prompt plus the field label as its title, then fills in
        // the current value. A number without a case here builds the dialog but never shows it.
        switch (categroyInt) {
            case 1:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.shanghumingchen));
                dialogEditYourself.setTextShow(firstStepInfo.getMerchantName());
                break;
            case 2:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.simple_merchant));
                dialogEditYourself.setTextShow(firstStepInfo.getAlias());
                break;
            case 3:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.lianxirenxingming));
                dialogEditYourself.setTextShow(firstStepInfo.getContactName());
                break;
            case 4:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.lianxirenphonenumber));
                dialogEditYourself.setTextShow(firstStepInfo.getContactMobile());
                break;
            case 5:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.xiangxidizhi));
                dialogEditYourself.setTextShow(firstStepInfo.getAddress());
                break;
            case 6:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.shanghukefudianhua));
                dialogEditYourself.setTextShow(firstStepInfo.getServicePhoneNo());
                break;
            case 7:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.email));
                dialogEditYourself.setTextShow(firstStepInfo.getEmail());
                break;
                case 8:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.yingyezhizhaogongshangzhucehao));
                dialogEditYourself.setTextShow(firstStepInfo.getBussAuthNum());
                break;
            case 9:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.zuzhijigoudaimazhenghao));
                dialogEditYourself.setTextShow(firstStepInfo.getCertOrgCode());
                break;
            case 10:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.fuzherenzhengjianhao));
                dialogEditYourself.setTextShow(firstStepInfo.getPrincipalCertNo());
                break;
            case 11:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.fuzherenxingming));
                dialogEditYourself.setTextShow(firstStepInfo.getPrincipalPerson());
                break;
            case 12:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.fuzherenshoujihao));
                dialogEditYourself.setTextShow(firstStepInfo.getPrincipalMobile());
                break;
            case 13:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.farendaibiaozhengjianhaoma));
                dialogEditYourself.setTextShow(firstStepInfo.getPrincipalCertNo());
                break;
            case 14:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.farendaibiaomingcheng));
                dialogEditYourself.setTextShow(firstStepInfo.getPrincipalPerson());
                break;
            case 15:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.qiyemingcheng));
                dialogEditYourself.setTextShow(firstStepInfo.getLegalPerson());
                break;
            case 17:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.guanzhugongzhonghao));
                dialogEditYourself.setTextShow(firstStepInfo.getSubscribeAppId());
                break;
            case 18:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.lxrwxh));
                dialogEditYourself.setTextShow(firstStepInfo.getContactWechatNumber());
                break;
            case 19:
                dialogEditYourself.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.bzxx));
                dialogEditYourself.setTextShow(firstStepInfo.getOtherInfo());
                break;
        }
    }

    /**
     * Marks the form as edited and rebinds firstStepInfo so the rows show the new values; every
     * accepted edit and picker choice ends here.
     */
    public void updateMessage() {
        update = true;
        // data binding variable id of the first step info
        bind.setVariable(51, firstStepInfo);
    }

    /**
     * Returns null rather than false before any edit, because the field is a Boolean object that
     * only updateMessage sets.
     */
    public Boolean getUpdate() {
        return update;
    }

}
