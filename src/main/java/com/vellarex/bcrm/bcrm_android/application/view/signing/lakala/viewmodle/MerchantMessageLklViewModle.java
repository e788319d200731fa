/*
 * Edits the merchant details of a signing form, saves them, and opens the billing step. Each field
 * is picked from a list, typed into a dialog, or set with a date picker, and the value is written
 * into lklMessage and pushed back into the layout binding through updateMessage. Submitting copies
 * lklMessage into an LklSigingSubmitMessage via JSON on a worker thread, sends it, and returns to
 * the main thread through MyApplication.handler. The view model's own handler then opens
 * BillingInfoActivity. lklMessage is public and not set here, so it must be assigned before any
 * click or submit.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingSubmitMessage;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.BillingInfoActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.MerchantMessageLklActivity;
import com.vellarex.bcrm.bcrm_android.base.component.ViewModel;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickViewLevel;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantMessageLklBinding;
import com.google.gson.Gson;

/**
 * Editing is allowed only when commit is true; otherwise only the next button responds and
 * submitting skips the server.
 */
public class MerchantMessageLklViewModle implements ViewModel {

    private Context context;
    private SigningService service;
    private ActivityMerchantMessageLklBinding bind;
    private MerchantMessageLklActivity activity;
    /**
     * Whether the form is editable; it is also passed on to the next page.
     */
    private boolean commit;
    /**
     * The working copy of the form that every picker and dialog writes into and submitMessage
     * serializes.
     */
    public LklSigingMessage lklMessage;
    private Gson gson;
    private LklSigingSubmitMessage lklSubmit;
    /**
     * Not read here except to forward it to BillingInfoActivity.
     */
    private int isDredge;

    /**
     * The context must be a MerchantMessageLklActivity, because it is cast and kept for loading
     * views, errors and finish; any other Context throws ClassCastException here.
     */
    public MerchantMessageLklViewModle(Context context, ActivityMerchantMessageLklBinding bind,
                                       SigningService service,boolean commit,int isDredge){
        this.context=context;
        this.activity=(MerchantMessageLklActivity) context;
        this.bind=bind;
        this.service=service;
        this.commit=commit;
        this.isDredge=isDredge;
        // Listeners are wired once here, so the commit flag passed in decides for the life of the
        // object which fields can be edited.
        initClick();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * message 3 from doEnd is handled there even when doEnd runs on a worker thread.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==3){
                openNext();
            }
        }
    };

    /**
     * Forwards the merchant id from lklMessage together with the commit and isDredge flags, so the
     * next page opens in the same mode.
     */
    private void openNext() {
        Intent intent=new Intent(context, BillingInfoActivity.class);
        intent.putExtra("merchantId",lklMessage.getMerchantId());
        intent.putExtra("commit",commit);
        intent.putExtra("isDredge",isDredge);
        context.startActivity(intent);
    }

    private void initClick(){

        // In read-only mode no field gets a listener and the switch is made unclickable, so
        // onClick can only be reached through the next button.
        if(commit){
            bind.cmMerchantType.setOnClickListener(this);
            bind.cmMerchantName.setOnClickListener(this);
            bind.cmManageName.setOnClickListener(this);
            bind.cmManageNo.setOnClickListener(this);
            bind.cmCategory.setOnClickListener(this);
            bind.cmBusinessCategory.setOnClickListener(this);
            bind.cmMerchantOwnName.setOnClickListener(this);
            bind.cmIdCard.setOnClickListener(this);
            bind.cmPhone.setOnClickListener(this);
            bind.cmRegisetAddres.setOnClickListener(this);
            bind.cmDetailAddress.setOnClickListener(this);
            bind.cmStartTime.setOnClickListener(this);
            bind.cmEndTime.setOnClickListener(this);
            bind.swForeverTime.setClickable(true);
            bind.swForeverTime.setOnCheckChangeListener(new SwitchView.OnCheckChangeListener() {
                @Override
                public void oncheckChanged(boolean isChecked) {
                    // Writes 1 or 0 into the message object held by the binding, then
                    // updateMessage marks lklMessage as changed and rebinds it.
                    bind.getLklMessage().setCertificateIsLong(isChecked?1:0);
                    updateMessage();
                }
            });
        }else{
            bind.swForeverTime.setClickable(false);
        }

        // The next button is wired in both modes: in edit mode it saves and validates, in
        // read-only mode it only moves on.
        bind.bnNext.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each case routes one field to its editor; dialog fields use a numeric code (1 to 7) that
        // showCompanyDialog uses to pick the target field, title, input style and length limit.
        switch (view.getId()){
            case R.id.cm_merchant_type:
                setMechantType(ConstantUtil.LKL_MERCHANT_TYPE, bind.cmMerchantType);
                break;
            case R.id.cm_merchant_name:
                showCompanyDialog(1);
                break;
            case R.id.cm_manage_name:
                showCompanyDialog(2);
                break;
            case R.id.cm_manage_no:
                showCompanyDialog(3);
                break;
            case R.id.cm_category:  //获取经营类目
                getData(Integer.valueOf(2));
                break;
            case R.id.cm_business_category:   //获取商户类目
                getData(Integer.valueOf(1));
                break;
            case R.id.cm_merchant_id: //证件类型
                setIdType(ConstantUtil.ID_TYPE, Integer.valueOf(2), bind.cmMerchantId);
                break;
            case R.id.cm_merchant_own_name:
                showCompanyDialog(4);
                break;
            case R.id.cm_id_card:
                showCompanyDialog(5);
                break;
            case R.id.cm_phone:
                showCompanyDialog(6);
                break;
            case R.id.cm_regiset_addres:
                getRegistCity();
                break;
            case R.id.cm_detail_address:
                showCompanyDialog(7);
                break;
            case R.id.cm_start_time:
                setPickVieTime(1);
                break;
            case R.id.cm_end_time:
                setPickVieTime(2);
                break;
            case R.id.bn_next: //下一步
                submitMessage(true);
                break;
        }
    }

    //提交服务器  sub 是否打开下一页，主要用来区分上传和保存
    public void submitMessage(boolean sub){
        gson=new Gson();
        // For merchant type 1 the licence number is copied from the certificate number before
        // serializing, so the submitted copy carries the same value in both fields.
        if(lklMessage.getMerchantType()==1){
            lklMessage.setBusinessLicenseNumber(lklMessage.getCertificateNumber());
        }
        // Serialized on the calling thread and parsed back into LklSigingSubmitMessage on the
        // worker, which copies every field whose JSON name the submit class also has.
        String s = gson.toJson(lklMessage);
        new Thread(new Runnable() {
            @Override
            public void run() {
                lklSubmit=GsonUtils.parseJsonToBean(s,LklSigingSubmitMessage.class);
                Response response=null;
                if(commit){  //是修改状态
                    if(sub){
                        //上传资质信息
                        lklSubmit.setValidateFlag(11);
                        if(lklSubmit.getCertificateType()==1){
                            // Dates are complete when an end date exists or the certificate is
                            // marked long-term; for example a start set, no end and
                            // certificateIsLong 0 gives true, while the same with
                            // certificateIsLong 1 gives false.
                            boolean isTimeNo=lklSubmit.getCertificateEnd()==null&&(lklSubmit.getCertificateIsLong()==null||lklSubmit.getCertificateIsLong()!=1);
                            // A missing start date or incomplete end stops the upload before any
                            // request is sent.
                            if(lklSubmit.getCertificateStart()==null||isTimeNo){
                                // This code runs on a plain worker thread, so the toast is posted
                                // to the main thread.
                                MyApplication.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showMessageCenter(context,context.getString(R.string.info));
                                    }
                                });
                                return;
                            }
                        }
                        Log.e("submit", "run: 上传商户信息");
                        response=service.subLklSignedInfo(gson.toJson(lklSubmit), LklSigingMessage.class);
                    }else{
                        lklSubmit.setValidateFlag(10);
                        Log.e("submit", "run: 上传商户信息");
                        response=service.subLklSignedInfo(gson.toJson(lklSubmit), LklSigingMessage.class);
                    }
                }else{
                    // In read-only mode nothing is sent; doEnd runs straight from the worker
                    // thread.
                    doEnd(sub);
                    return;
                }
                // A null response ends the worker without any message or navigation.
                if(response==null){
                    return;
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                Response finalResponse = response;
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(finalResponse.isSuccess()){
                            // Only a successful response moves on; a failure stays on the page and
                            // is shown by the activity.
                            doEnd(sub);
                        }else{
                            activity.showError(finalResponse);
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Moving on goes through message 3 on the handler rather than a direct startActivity call, so
     * it works from the worker thread in read-only mode.
     */
    private void doEnd(boolean isSub){
        if(isSub){
            handler.sendEmptyMessage(3);
        }else{
            activity.finish();
        }
    }

    //获取下级地址
    private void getRegistCity() {
        // The loading view is hidden on both the success and failure branches.
        activity.loadingView.showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String responseJson = service.getBanckCity("4");
                ResponseJson response = GsonUtils.parseJsonToBean(responseJson, ResponseJson.class);
                if (response.isSuccess()) {
                    // Keeps the text after the first "list": key and drops the last two
                    // characters; for a body shaped like {"data":{"list":[...]}} the result is the
                    // bare [...] array that CategoryView parses.
                    String substring = responseJson.split("list\":")[1];
                    String  city=substring.substring(0,substring.length()-2);
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            new CategoryView(context, city, 3, 1, new CategoryView.ClickOKListener() {
                                @Override
                                public void getCategory(String newStr, String... categary) {
                                    // The first selected value is stored as the address code and
                                    // the joined display string as its full name.
                                    lklMessage.setRegisteredAddress(categary[0]);
                                    lklMessage.setRegisteredAddressFullName(newStr);
                                    updateMessage();
                                }
                            });
                            activity.hideLoadingView();
                        }
                    });
                }else{
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            activity.hideLoadingView();
                        }
                    });
                }
            }
        }).start();

    }

    /**
     *
     * @param type 获取数据类型 1 商户类目  2经营类目
     */
    private void getData(Integer type){
        // With no connection nothing starts; checkInternet is passed true, the same argument used
        // everywhere else.
        if(!activity.checkInternet(true)){  //没网
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only types 1 and 2 fetch anything; any other value ends the thread silently.
                switch (type){
                    case 1:
                        getCategoryString(1);
                        break;
                    case 2:
                        getCategoryString(2);
                        break;
                }
            }
        }).start();

    }

    /**
     *  选择商户类型
     */
    private void setMechantType(final String merTypeString, final CommonViewItem cmMerchantType) {
        // The item is made unclickable while the picker is built and made clickable again right
        // after, so it is disabled only for the duration of that call.
        cmMerchantType.setClickable(false);
        new CategoryView(context, merTypeString, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String name, String type) {
                // The picker returns the option value as a string; Integer.valueOf throws
                // NumberFormatException if it is not numeric.
                lklMessage.setMerchantType(Integer.valueOf(type));
                cmMerchantType.setClickable(true);
                updateMessage();
            }
        });
        cmMerchantType.setClickable(true);
    }

    /**
     *  选择证件号类型
     */
    private void setIdType(final String typeString, final Integer type, final CommonViewItem cmMerchantType) {
        cmMerchantType.setClickable(false);
        new CategoryView(context, typeString, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String name, String type2) {
                // Only type 2 writes the certificate type; for any other type the choice is only
                // followed by a refresh.
                if(type.intValue()==2){
                    lklMessage.setCertificateType(Integer.valueOf(type2));
                }
                cmMerchantType.setClickable(true);
                updateMessage();
            }
        });
        cmMerchantType.setClickable(true);
    }

    /**获取类目信息字符串
     * 网络请求 商户类目  /  经营项目
     */
    private void getCategoryString(int type) {
        // Stays null when the request fails or the expected key is absent, in which case
        // setCertificatType returns without showing a picker.
        String merCategory=null;
        CommonViewItem finalCmMerchantType;
        if(type==1){  //商户类目
            String responseJsonM = service.getCatageryJson("11");
            // Merchant categories come from the category endpoint: the text after "list": minus
            // its last two characters.
            String substringM = responseJsonM==null||!responseJsonM.contains("list\":")?null:responseJsonM.split("list\":")[1];
            merCategory=substringM==null?null:substringM.substring(0,substringM.length()-2);
            finalCmMerchantType=bind.cmBusinessCategory;
        }else if(type==2){ //经营项目
            String responseJsonS = service.getDictJson("1");
            // Business categories come from the dictionary endpoint and sit under "data":, so only
            // one trailing character is cut.
            String substringS = responseJsonS==null||!responseJsonS.contains("data\":")?null:responseJsonS.split("data\":")[1];
            merCategory=substringS==null?null:substringS.substring(0,substringS.length()-1);
            finalCmMerchantType=bind.cmCategory;
        }else{
            finalCmMerchantType=null;
        }
        final String substring=merCategory;
        final CommonViewItem finalFinalCmMerchantType=finalCmMerchantType;
        // Runs on this worker thread, so the picker is opened by posting to the main thread, which
        // also hides any loading view.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.hideLoadingView();
                setCertificatType(substring, type, finalFinalCmMerchantType);
            }
        });
    }

    /**修改经营项目 商户类目
     *
     * @param merCategory 类目数据
     * @param type 1 商户类目  2 经营项目
     * @param cmMerchantType 被修改的控件
     */
    private void setCertificatType(final String merCategory, final Integer type, final CommonViewItem cmMerchantType) {
        // The second number passed to CategoryView is 2 for merchant categories and 1 for business
        // categories; type 1 keeps the default.
        int merInt=2;
        if(type==2){
            merInt=1;
        }
        if(merCategory==null){
            return;
        }
        // The form is marked as changed once data arrives, before the user has picked anything.
        lklMessage.setUpdate(true);
        cmMerchantType.setClickable(false);
        new CategoryView(Integer.valueOf(1), Integer.valueOf(merInt),context, merCategory, new CategoryView.ClickOptionListener() {
            @Override
            public void getOption(String name, String type2) {
                // Type 1 stores the picked code and name as the MCC pair; type 2 stores them as
                // the business-content pair.
                switch (type){
                    case 1:
                        lklMessage.setMccCode(type2);
                        lklMessage.setMccCodeFullName(name);
                        break;
                    case 2:
                        lklMessage.setBizContent(type2);
                        lklMessage.setBizContentFullName(name);
                        break;
                }

                cmMerchantType.setClickable(true);
                updateMessage();
            }
        });
        cmMerchantType.setClickable(true);

    }

    /**
     *  编辑监听对话框
     * @param categroyInt 类型
     */
    private void showCompanyDialog(Integer categroyInt){
        // Returning false from the OK handler rejects the input; true accepts it after the value
        // has been stored.
        DialogEditYourself dialog=new DialogEditYourself((Activity) context) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText text) {
                String edit = text.getText().toString();
                // Input that StringUtils.isContainBlank rejects is refused before anything is
                // stored.
                if(StringUtils.isContainBlank(context,edit)){
                    return false;
                }
                String newEdit=edit.trim();
                // Codes 1 to 5 and 7 map directly to one field each; code 6 has no case here
                // because the phone number is validated below first.
                switch (categroyInt){
                    case 1:
                        lklMessage.setLakalaMerchantName(newEdit);
                        break;
                    case 2:
                        lklMessage.setBizName(newEdit);
                        break;
                    case 3:
                        lklMessage.setBusinessLicenseNumber(newEdit);
                        break;
                    case 4:
                        lklMessage.setLegalRepresentativeName(newEdit);
                        break;
                    case 5:
                        lklMessage.setCertificateNumber(newEdit);
                        break;
                    case 7:
                        lklMessage.setAddress(newEdit);
                        break;
                }
                // Runs for every code, including 6 before its check, so a rejected phone number
                // still marks the form as changed.
                updateMessage();
                if(categroyInt==6){
                    if(StringUtils.testPhoneNum(newEdit)){  //是电话号码
                        lklMessage.setContactMobile(newEdit);  //联系电话
                        // The raw number is kept for submission and a masked copy produced by
                        // setPhoneDesensitization is kept for display.
                        lklMessage.setContactMobileShow(StringUtils.setPhoneDesensitization(newEdit));
                        updateMessage();
                    }else{  //手机号码不正确
                        ToastUtils.showMessageCenter(context,context.getString(R.string.qingshuruzhengqueshou));
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void editStyleYouself(EditText editText) {
                if(categroyInt==6){
                    editText.setInputType(InputType.TYPE_CLASS_PHONE| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }else if(categroyInt==5){
                    editText.setKeyListener(new DigitsKeyListener(){
                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_PHONE| InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                        @Override
                        protected char[] getAcceptedChars() {
                            String str="0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                            char[] numberChars=str.toCharArray();
                            return numberChars;
                        }
                    });
                } else if(categroyInt==3){
                    editText.setKeyListener(new DigitsKeyListener(){
                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_PHONE| InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                        @Override
                        protected char[] getAcceptedChars() {
                            String str="0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                            char[] numberChars=str.toCharArray();
                            return numberChars;
                        }
                    });
                }else{
                    editText.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
                // Every field allows wrapping up to five visible lines regardless of its input
                // type.
                editText.setSingleLine(false);
                editText.setMaxLines(5);

            }

            @Override
            public int countSizeYouself() {
                if(categroyInt==1){  //商户名称
                    return 45;
                }else if(categroyInt==2){  //经营类目
                    return 10;
                }else if(categroyInt==6){  //手机电话
                    return 11;
                }else if(categroyInt>6){
                    return 128;
                }
                return 20;
            }
        };
        // Each code sets its own title and fills the editor with the field's current value, so an
        // edit starts from what is already stored.
        switch (categroyInt){
            case 1:
                dialog.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.shanghumingchen));
                dialog.setTextShow(lklMessage.getLakalaMerchantName());
                break;
            case 2:
                dialog.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.category_name));
                dialog.setTextShow(lklMessage.getBizName());
                break;
            case 3:
                dialog.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.yingyezhizhaobianhao));
                dialog.setTextShow(lklMessage.getBusinessLicenseNumber());
                break;
            case 4:
                dialog.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.shanghufarenxingming));
                dialog.setTextShow(lklMessage.getLegalRepresentativeName());
                break;
            case 5:
                dialog.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.zhengjianhaoma));
                dialog.setTextShow(lklMessage.getCertificateNumber());
                break;
            case 6:
                dialog.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.phonenumber));
                dialog.setTextShow(lklMessage.getContactMobile());
                break;
            case 7:
                dialog.showTextDialog(context.getString(R.string.edit_please)+context.getString(R.string.xiangxidizhi));
                dialog.setTextShow(lklMessage.getAddress());
                break;
        }

    }

    /**
     * Every editor ends here: it sets the update flag and reassigns binding variable 41 so the
     * layout shows the new values.
     */
    public void updateMessage(){
        lklMessage.setUpdate(true);
        bind.setVariable(41,lklMessage);

    }

    private void setPickVieTime(int type){
        String startStr=null;
        if(type==1){
            // The picker starts at the stored date, or at -1L converted by getTimeForString when
            // no date is stored yet.
            startStr=StringUtils.getTimeForString(bind.getLklMessage().getCertificateStart()!=null?bind.getLklMessage().getCertificateStart():-1L);
        }else if(type==2){
            startStr=StringUtils.getTimeForString(bind.getLklMessage().getCertificateEnd()!=null?bind.getLklMessage().getCertificateEnd():-1L);
        }
        // Only the time callback is used; the two abstract location methods are left empty.
        new PickViewLevel(context,1,startStr) {
            @Override
            public void getCityAndProvince(String province, int cityId, int countryId) {

            }

            @Override
            public String getStr() {
                return null;
            }
        }.setTimeListener(new PickViewLevel.TimePikeListener() {
            @Override
            public void gettimeStr(String s) {
                if(type==1){
                    Long startTime=StringUtils.getTimeForLong("yyyy-MM-dd",s);
                    // The start must fall strictly before an existing end; for example with an end
                    // of 1000 ms, a start of 1000 is refused with a toast and the old start is
                    // kept.
                    if(bind.getLklMessage().getCertificateEnd()!=null&&startTime>=bind.getLklMessage().getCertificateEnd()){
                        ToastUtils.showMessageCenter(context,context.getString(R.string.kaishishijiandayu));
                    }else{
                        bind.getLklMessage().setCertificateStart(startTime);
                    }
                }else if(type==2){
                    Long endTime=StringUtils.getTimeForLong("yyyy-MM-dd",s);
                    // The end must fall strictly after an existing start, so equal dates are
                    // refused here as well.
                    if(bind.getLklMessage().getCertificateStart()!=null&&endTime<=bind.getLklMessage().getCertificateStart()){
                        ToastUtils.showMessageCenter(context,context.getString(R.string.kaishishijiandayu));
                    }else{
                        bind.getLklMessage().setCertificateEnd(endTime);
                    }
                }
                // Refreshes even when the picked date was refused, which marks the form as
                // changed.
                updateMessage();
            }
        });
    }

}
