/*
 * Drives the merchant-information form bound to ActivityFillInformationBinding. It wires click
 * listeners onto the bound views, opens edit dialogs and pickers that write input into the shared
 * siginChannel model, and calls update() to push that model back into the binding. Category
 * selection is a chain: a worker thread fetches category JSON, MyApplication.handler moves the
 * result to the main thread, and this class's own handler dispatches codes 2, 1 and 3 to show the
 * picker, fetch the chosen category's details and reveal its tips. submitMessage builds photo
 * lists from FillInformationActivity's static maps, posts the model in the background and opens
 * MerchantMessageActivity on success. Callers must set siginChannel and merchantId before any
 * dialog or submit runs.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.JsonDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJsonDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.SiginChannel;
import com.vellarex.bcrm.bcrm_android.application.view.signing.ExtendClick;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.FillInformationActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.MerchantMessageActivity;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickViewLevel;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityFillInformationBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;

/**
 * One instance is the click listener for every registered view, and onClick routes by view id. The
 * commit flag decides both which views get that listener and whether submitMessage contacts the
 * service at all.
 */
public class FillInfoViewModle implements View.OnClickListener {
    private Context context;
    private ActivityFillInformationBinding bind;
    /**
     * The model shared with the binding. Dialogs edit it in place, update() rebinds it, and
     * submitMessage serializes it, so every editing path assumes a caller has assigned it.
     */
    public SiginChannel siginChannel;
    private SigningService service;
    private String categoryJson;
    private Object jsonDetail;
    /**
     * The full value string returned by the category picker, stored as siginChannel's category.
     */
    private String fullValue1;
    private String specialQualification;//资质证明
    public Integer merchantId;
    /**
     * The third comma-separated element of fullValue1, sent as categoryValue when category details
     * are fetched.
     */
    private String fullValue11;

    private boolean commit;//判断修改的时候,界面是个什么效果,商户查看的时候,是不给修改的

    /**
     * Listeners are attached here, so the binding must already be inflated. loadingView may be
     * null, since every use of it is null-checked.
     */
    public FillInfoViewModle(Context context, ActivityFillInformationBinding bind, SigningService service, LoadingView loadingView, boolean commit) {
        this.context = context;
        this.bind = bind;
        this.service = service;
        this.loadingView = loadingView;
        this.commit = commit;
        setOnClick();
    }

    /**
     * The two section toggles and the save button always respond. Without commit, tapping an
     * editable row such as cmEmail does nothing, because no listener is attached to it.
     */
    private void setOnClick() {
        bind.twContact.setOnClickListener(this);
        bind.twBusiness.setOnClickListener(this);
        bind.bnSaveNext.setOnClickListener(this);
        if (commit) {
            //只有是修改的情况下,才可以进行对数据的编辑
            bind.cmCategory.setOnClickListener(this);
            bind.cmContact.setOnClickListener(this);
            bind.cmEmail.setOnClickListener(this);
            bind.cmMerchantSimpleName.setOnClickListener(this);
            bind.cmPhone.setOnClickListener(this);
            bind.cmTelphone.setOnClickListener(this);
            bind.csDescribe.setOnClickListener(this);
            bind.csSaleDescribe.setOnClickListener(this);
            bind.csStoreAddress.setOnClickListener(this);
            bind.csApplet.setOnClickListener(this);
            bind.csWeb.setOnClickListener(this);
            //app
            bind.csAppStatus.setOnClickListener(this);
            bind.csAppLink.setOnClickListener(this);

        }
    }

    @Override
    public void onClick(View v) {
        // The integer given to showCompanyDialog selects the siginChannel field the dialog writes,
        // its length limit and its input filter. The codes sent from here are 1, 3, 4, 6, 7, 8, 9
        // and 10. showPhoneDialog uses 1 for the mobile number and 2 for the service telephone.
        switch (v.getId()) {
            case R.id.cm_category:
                //类目的切换同样都是,先查询大类,然后查询小类
                getData(1);
                break;
            case R.id.cm_contact:
                showCompanyDialog(1);
                break;
            case R.id.cm_merchant_simple_name:
                showCompanyDialog(4);
                break;
            case R.id.cm_email:
                showCompanyDialog(3);
                break;
            case R.id.tw_contact:
                ExtendClick.onClickBase(context, bind.ltContact, bind.twContact);
                break;
            case R.id.tw_business:
                ExtendClick.onClickBase(context, bind.ltBusiness, bind.twBusiness);
                break;
            //服务电话
            case R.id.cm_telphone:
                showPhoneDialog(2);
                break;
            //手机号
            case R.id.cm_phone:
                showPhoneDialog(1);
                break;
            //商品简介显示
            case R.id.cs_describe:
                showCompanyDialog(7);
                break;
            //销售描述
            case R.id.cs_sale_describe:
                dialogSale();
                break;
            //店面地址
            case R.id.cs_store_address:
                showCompanyDialog(8);
                break;
            //域名
            case R.id.cs_web:
                showCompanyDialog(6);
                break;
            //小程序
            case R.id.cs_applet:
                showCompanyDialog(9);
                break;
            //App是否已上线
            case R.id.cs_app_status:
                showStatusDialog();
                break;
            case R.id.cs_app_link:
                showCompanyDialog(10);
                break;
            //提交,然后去到下一步
            case R.id.bn_save_next:
                submitMessage(true);
                break;
        }
    }

    private void dialogSale() {
        // The option order fixes the codes the picker reports: position 1 is xianxia, 2
        // gongzhonghaoxiao, 3 wangzhan and 4 app.
        String[] str = {context.getString(R.string.xianxia), context.getString(R.string.gongzhonghaoxiao), context.getString(R.string.wangzhan), context.getString(R.string.app)};
        PickViewLevel pickViewLevel = new PickViewLevel(context, 3, str) {
            @Override
            public void getCityAndProvince(String province, int id, int parentId) {
            }

            @Override
            public String getStr() {
                return null;
            }
        };
        // This builds the preselection as a string of digits, one for each scene flagged 1. For
        // example, offline and app flagged gives "14", and nothing flagged gives "".
        String str1 = "";
        if (bind.getSigleChannel().getOfflineScene() != null && bind.getSigleChannel().getOfflineScene() == 1) {
            str1 += "1";
        }
        if (bind.getSigleChannel().getWxPublicNumberScene() != null && bind.getSigleChannel().getWxPublicNumberScene() == 1) {
            str1 += "2";
        }
        if (bind.getSigleChannel().getWebsiteScene() != null && bind.getSigleChannel().getWebsiteScene() == 1) {
            str1 += "3";
        }

        if (bind.getSigleChannel().getAppScene() != null && bind.getSigleChannel().getAppScene() == 1) {
            str1 += "4";
        }

        pickViewLevel.setCheckPikeListener(str1, new PickViewLevel.CheckPikeListener() {
            @Override
            public void getCheckedStr(String str, OptionsPickerView pickerView) {
                // The picker reports the chosen codes comma-separated. All four flags are reset to
                // 0 first, so deselected scenes are cleared, and then each code sets its own flag
                // back to 1.
                if (str != null && !str.isEmpty()) {
                    String[] s = str.split(",");
                    String name = "";
                    bind.getSigleChannel().setOfflineScene(0);
                    bind.getSigleChannel().setWxPublicNumberScene(0);
                    bind.getSigleChannel().setWebsiteScene(0);
                    bind.getSigleChannel().setAppScene(0);
                    for (int a = 0; a < s.length; a++) {
                        //这个数字代表的是销售场景的数字表示
                        name += " ";
                        switch (s[a]) {
                            case "1":
                                name += context.getString(R.string.xianxia);
                                bind.getSigleChannel().setOfflineScene(1);
                                break;
                            case "2":
                                name += context.getString(R.string.gongzhonghaoxiao);
                                bind.getSigleChannel().setWxPublicNumberScene(1);
                                break;
                            case "3":
                                name += context.getString(R.string.wangzhan);
                                bind.getSigleChannel().setWebsiteScene(1);
                                break;
                            case "4":
                                name += context.getString(R.string.app);
                                bind.getSigleChannel().setAppScene(1);
                                break;
                        }
                    }
                    pickerView.dismiss();
                    // saleScene holds only the display summary. submitMessage removes it from the
                    // request body and restores it afterwards.
                    siginChannel.setSaleScene(name);
                    update();
                } else {
                    // An empty selection leaves every flag unchanged, shows a toast and does not
                    // dismiss the picker.
                    ToastUtils.showMessageCenter(context, context.getString(R.string.qingzhishao));
                }
            }

        });
    }

    //提交信息的时候,还是会判断是否有网络
    public void submitMessage(Boolean sub) {
        // Without commit, nothing is sent. With sub true the next page opens directly; with sub
        // false the call does nothing.
        if (commit) {
            // openStepTow reads merchantId back from the model, so it has to be copied in here
            // before the Intent is built.
            siginChannel.setMerchantId(merchantId);
            //提交之前,照片的认证材料全部都去除,然后再将所有数据加入进去
            updatePhotoMsg();
            // This clears the flag that update() sets, so the flag is not part of the serialized
            // body.
            siginChannel.setIsupdate(null);
            // The display-only values are kept in locals. They can then be nulled, and so omitted
            // by Gson's default null handling, and restored after the request.
            JsonDetail detail = siginChannel.getCategoryDetail();
            String full = siginChannel.getCategoryFullName();
            String mobile = siginChannel.getMobilePhoneShow();
            String saleScene = siginChannel.getSaleScene();
            // This is true when updatePhotoMsg produced an empty qualification string, for example
            // because hashMapSpe has no entries. It is captured before the worker thread starts.
            boolean equals = "".equals(siginChannel.getSpecialQualification());
            // checkInternet first shows the loading view. If the device is offline it switches to
            // the empty page and returns false, so the fields are never nulled and nothing is
            // sent.
            if (checkInternet(true)) {
                siginChannel.setCategoryDetail(null);
                siginChannel.setCategoryFullName(null);
                siginChannel.setMobilePhoneShow(null);
                siginChannel.setSaleScene(null);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Response json = null;
                        if (sub) {
                            // A final submit (sub true) sends validateFlag 11. If the chosen
                            // category needs a qualification (check) and none is attached, only a
                            // toast is shown and json stays null.
                            if (check && equals) {
                                MyApplication.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showMessageCenter(context, context.getString(R.string.qingxuanzeyinyezhizhao));
                                    }
                                });
                            } else {
                                siginChannel.setValidateFlag(11);
                                json = service.submitWxInfo2(new Gson().toJson(siginChannel), SiginChannel.class, merchantId);
                            }
                        } else {
                            // The non-final path sends validateFlag 10 and skips the qualification
                            // requirement.
                            siginChannel.setValidateFlag(10);
                            json = service.submitWxInfo2(new Gson().toJson(siginChannel), SiginChannel.class, merchantId);
                        }
                        // The restore runs on the worker thread whatever the outcome, so the bound
                        // model gets its display values back even when the request is blocked or
                        // fails.
                        siginChannel.setCategoryDetail(detail);
                        siginChannel.setCategoryFullName(full);
                        siginChannel.setMobilePhoneShow(mobile);
                        siginChannel.setSaleScene(saleScene);
                        // A null json covers both the blocked-qualification case and a null return
                        // from the service. In either case the loading view is hidden and no
                        // message is shown.
                        if (json == null) {
                            MyApplication.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoadUI();
                                }
                            });
                            return;
                        }

                        Response finalJson = json;
                        MyApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadUI();
                                // Only a successful final submit opens the next page. A successful
                                // sub=false save stays silent, and a failure shows the server's
                                // errMsg.
                                if (finalJson.isSuccess()) {
                                    if (sub) {
                                        openStepTow();
                                    }
                                } else {
                                    ToastUtils.showMessageCenter(context, finalJson.getErrMsg());
                                }
                            }
                        });
                    }
                }).start();
            }
        } else {
            if (sub) {
                openStepTow();
            }
        }
    }

    /**
     * Set by setCatageryMessage from the category detail's isSpecial. It is read on the submit
     * thread to require a qualification photo.
     */
    private Boolean check = false;//判断是否需要上传资质

    /**
     * Each of the four static maps is flattened into a comma-joined string of its values. For
     * example, values "a" and "b" give "a,b", in HashMap iteration order, which is unspecified. An
     * empty map gives "".
     */
    private void updatePhotoMsg() {
        // The four fields are nulled first, so the model never keeps a value from a previous
        // submit.
        siginChannel.setSpecialQualification(null);
        siginChannel.setOthers(null);
        siginChannel.setPublicNumberScreenShot(null);
        siginChannel.setAppScreenShot(null);
        HashMap<String, String> hashMapSpe = FillInformationActivity.hashMapSpe;
        HashMap<String, String> hashMapOthers = FillInformationActivity.hashMapOthers;
        HashMap<String, String> appHashMap = FillInformationActivity.hashMapAppPageShow;
        // hashMapAppPageShow feeds appScreenShot and hashMapPageShow feeds publicNumberScreenShot.
        // Keep that pairing if either map changes.
        HashMap<String, String> appHashMap1 = FillInformationActivity.hashMapPageShow;

        Iterator<String> iterator = hashMapSpe.keySet().iterator();
        Iterator<String> iterator1 = hashMapOthers.keySet().iterator();
        Iterator<String> iteratorApp = appHashMap.keySet().iterator();
        Iterator<String> iteratorApp1 = appHashMap1.keySet().iterator();
        String nameOth = "";
        while (iterator1.hasNext()) {
            String value = hashMapOthers.get(iterator1.next());
            if (nameOth == "") {
                nameOth = value;
            } else {
                nameOth += "," + value;
            }
        }
        siginChannel.setOthers(nameOth);
        String name = "";
        while (iterator.hasNext()) {
            String value = hashMapSpe.get(iterator.next());
            if (name == "") {
                name = value;
            } else {
                name += "," + value;
            }
        }
        siginChannel.setSpecialQualification(name);

        String appName = "";
        while (iteratorApp.hasNext()) {
            String value = appHashMap.get(iteratorApp.next());
            if (appName == "") {
                appName = value;
            } else {
                appName += "," + value;
            }
        }
        siginChannel.setAppScreenShot(appName);

        String appName1 = "";
        while (iteratorApp1.hasNext()) {
            String value1 = appHashMap1.get(iteratorApp1.next());
            if (appName1 == "") {
                appName1 = value1;
            } else {
                appName1 += "," + value1;
            }
        }
        siginChannel.setPublicNumberScreenShot(appName1);
    }

    private void openStepTow() {
        // The next page receives the merchant id from the model and the same commit flag, so its
        // edit mode matches this one.
        Intent intent = new Intent(context, MerchantMessageActivity.class);
        intent.putExtra("merchantId", siginChannel.getMerchantId());
        intent.putExtra("commit", commit);
        context.startActivity(intent);
    }

    /**
     * 显示公司的弹框
     */
    private void showCompanyDialog(Integer categroyInt) {
        // The anonymous dialog closes over categroyInt. On the OK button, the callback writes one
        // siginChannel field and returns true; on rejected input it returns false without writing.
        DialogEditYourself yourself = new DialogEditYourself((Activity) context) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText et) {
                String company = et.getText().toString();
                // Input judged blank by StringUtils.isContainBlank is rejected, except for code 6.
                // There it clears the website to "" and is accepted, which is the only way to
                // erase that field.
                if (StringUtils.isContainBlank(context, company)) {
                    if (categroyInt == 6) {
                        siginChannel.setWebsite("");
                        update();
                        return true;
                    }
                    return false;
                }
                // Trimming happens only after the blank check, so the stored value never has
                // surrounding spaces.
                company = company.trim();
                switch (categroyInt) {
                    //对联系人进行限制
                    case 1:
                        siginChannel.setContact(company);
                        break;
                    case 3:
                        // The email and website codes are written only when the whole trimmed
                        // string matches their pattern. Otherwise a toast appears and false is
                        // returned.
                        if (testEmail(company)) {
                            siginChannel.setEmail(company);
                        } else {
                            ToastUtils.showMessageCenter(context, context.getString(R.string.email_error));
                            return false;
                        }
                        break;
                    case 4:
                        siginChannel.setMerchantSimpleName(company);
                        break;
                    case 6:
                        if (testIntenet(company)) {
                            siginChannel.setWebsite(company);
                        } else {
                            ToastUtils.showMessageCenter(context, context.getString(R.string.internet_error));
                            return false;
                        }
                        break;
                    case 7:
                        siginChannel.setGoodDescription(company);
                        break;
                    case 8:
                        siginChannel.setStoreAddress(company);
                        break;
                    case 9:
                        siginChannel.setWxPublicNumberName(company);
                        break;
                    case 10:
                        siginChannel.setAppDownloadAddress(company);
                        break;
                }
                update();
                return true;
            }

            @Override
            public void editStyleYouself(EditText editText) {
                // The website code limits typing to letters, digits and ":/.", and the email code
                // to letters, digits and "@./_". Every other code accepts any text. All codes
                // allow up to five wrapped lines.
                if (categroyInt == 6) {
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789:/.";
                            return str.toCharArray();
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });
                } else if (categroyInt == 3) {
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ@./_";
                            return str.toCharArray();
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
                editText.setSingleLine(false);
                editText.setMaxLines(5);
            }

            @Override
            public int countSizeYouself() {
                int size = 0;
                switch (categroyInt) {
                    case 1:
                    case 4:
                    case 9:
                        size = 20;
                        break;
                    case 3:
                        size = 35;
                        break;
                    case 6:
                        size = 50;
                        break;
                    case 7:
                    case 10:
                        size = 128;
                        break;
                    case 8:
                        size = 64;
                        break;
                }
                return size;
            }
        };
        // The title is edit_please followed by the field's label, and the field is prefilled with
        // the model's current value, which may be null.
        switch (categroyInt) {
            case 1:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.contact));
                yourself.setTextShow((siginChannel.getContact()));
                break;
            case 3:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.email));
                yourself.setTextShow(siginChannel.getEmail());
                break;
            case 4:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.simple_merchant));
                yourself.setTextShow(siginChannel.getMerchantSimpleName());
                break;
            case 5:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.kefudianhua));
                yourself.setTextShow(siginChannel.getServiceTelephone());

                break;
            case 6:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.coporation_url_address));
                yourself.setTextShow(siginChannel.getWebsite());
                break;
            case 7:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.shoumaichanpinjian));
                yourself.setTextShow(siginChannel.getGoodDescription());
                break;
            case 8:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.mendiandizhi));
                yourself.setTextShow(siginChannel.getStoreAddress());
                break;
            case 9:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.gongzhonghao));
                yourself.setTextShow(siginChannel.getWxPublicNumberName());
                break;
            case 10:
                yourself.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.appxiazailianjie));
                yourself.setTextShow(siginChannel.getAppDownloadAddress());
                break;
        }
    }

    //进行页面的更新
    private void update() {
        // The flag marks the model as edited, and re-setting binding variable 35 makes the bound
        // views redraw. submitMessage clears the flag before sending.
        siginChannel.setIsupdate(true);
        bind.setVariable(35, siginChannel);
    }

    /**
     * 用来标记是手机号还是电话号码
     */
    private void showPhoneDialog(Integer c) {
        DialogEditYourself yourself = new DialogEditYourself((Activity) context) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText et) {
                String company = et.getText().toString();
                // Mode 1 accepts only input that passes StringUtils.testPhoneNum. It stores the
                // raw number plus a masked copy for display in mobilePhoneShow. Mode 2 stores the
                // service telephone without any check. A failed mode-1 check falls through to the
                // toast and returns false.
                if (StringUtils.testPhoneNum(company) && c == 1) {
                    siginChannel.setMobilePhone(company);
                    siginChannel.setMobilePhoneShow(StringUtils.setPhoneDesensitization(company));
                } else if (c == 2) {
                    siginChannel.setServiceTelephone(company);
                } else {
                    ToastUtils.showMessageCenter(context, "请输入正确手机号");
                    return false;
                }
                update();
                return true;
            }

            @Override
            public void editStyleYouself(EditText editText) {
                //这里还是有问题的，那就是我们是允许用户输入固定电话的
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            @Override
            public int countSizeYouself() {
                int count = 0;
                // A mobile number is limited to 11 characters and a service telephone to 20.
                if (c == 1) {
                    count = 11;
                } else {
                    count = 20;
                }
                return count;
            }
        };
        if (c == 1) {
            yourself.showTextDialog("请输入手机号");
            // The prefill uses the raw mobilePhone, not the masked mobilePhoneShow.
            yourself.setTextShow(siginChannel.getMobilePhone());
        } else {
            yourself.showTextDialog("请输入电话或手机号");
            yourself.setTextShow(siginChannel.getServiceTelephone());
        }
    }

    private boolean testEmail(String company) {
        // matches() requires the whole string to fit StringUtils.emailer, so a valid address with
        // extra characters around it is refused.
        Matcher matcher = StringUtils.emailer.matcher(company);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * 对网址进行判断
     */
    private boolean testIntenet(String company) {
        // Like testEmail, this checks the whole string against StringUtils.URL.
        Matcher m = StringUtils.URL.matcher(company);
        if (m.matches()) {
            return true;
        }
        return false;
    }

    /**
     * With no Looper argument, this Handler binds to the looper of the thread that constructs this
     * object. Codes: 1 follows a category choice and starts the detail fetch, 2 carries the
     * category JSON string, and 3 carries the detail response.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //然后需要根据上级的id,进行对值的返回,然后接受返回的数值,然后再进行对数据的处理
                    getDetailData();
                    break;
                case 2:
                    showCategoryDialog((String) msg.obj);
                    break;
                case 3:
                    showDetailCategory((ResponseJsonDetail) msg.obj);
                    break;
            }
        }
    };

    /**
     * 这里事先需要进行对数据的判断和显示性质,只有当这些都完成了,才会真正的跳到对应的界面
     */
    private void getData(Integer c) {
        // Only code 1 starts a fetch. Any other code still passes the network check, and so shows
        // the loading view, but does nothing more.
        if (checkInternet(true)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (c == 1) {
                        getJsonString();
                    }
                }
            }).start();
        }

    }

    private void showDetailCategory(ResponseJsonDetail msg) {
        // A null or unsuccessful detail response is ignored without a message. The loading view
        // was already hidden before this message was sent.
        if (msg == null) {
            return;
        }
        if (msg.isSuccess()) {
            JsonDetail data = msg.getData();
            setCatageryMessage(data);
        }
    }

    /**
     * Fills the category tip area. A null categoryTips or specialTips is rendered as "", and both
     * are parsed as HTML.
     */
    public void setCatageryMessage(JsonDetail data) {
        bind.ltCatageryMessage.setVisibility(View.VISIBLE);
        bind.twHint.setText(Html.fromHtml(data.getCategoryTips() == null ? "" : data.getCategoryTips()));
        bind.ltCatageryMessage.setVisibility(View.VISIBLE);
        //判断是否有附加的图片显示,并对其进行显示
        if (data.getIsSpecial() == 0) {
            bind.rwPhotoAptitude.setVisibility(View.GONE);
            check = false;
            bind.twPhotoAptitude.setVisibility(View.GONE);
        } else {
            bind.twAptitude.setText(Html.fromHtml(data.getSpecialTips() != null ? data.getSpecialTips() : ""));
            bind.rwPhotoAptitude.setVisibility(View.VISIBLE);
            bind.twPhotoAptitude.setVisibility(View.VISIBLE);
            check = true;
        }
        //判断是否要进行商品简介的显示   这里是商品的简介显示
        if (data.getIsGoodDesc() != 0) {
            bind.csDescribe.setVisibility(View.VISIBLE);
            bind.csDescribe.setText_right(data.getGoodDescPh());
        }
    }

    //显示信息
    private void showStatusDialog() {
        // The id picked in this picker is stored directly as appOnline, and update() then
        // refreshes the form.
        PickViewLevel pickViewLevel = new PickViewLevel(context, 2) {
            @Override
            public void getCityAndProvince(String province, int id, int parentId) {
                siginChannel.setAppOnline(id);
                update();
            }

            @Override
            public String getStr() {
                return context.getString(R.string.appzhuangtaizhi);
            }
        };

    }


    private void showCategoryDialog(String json) {
        if (json == null) {
            return;
        }
        ResponseJson categry = GsonUtils.parseJsonToBean(json, ResponseJson.class);
        // The parsed bean is used only for its success flag and errMsg. The picker receives a raw
        // slice of the body: the text after the first `list":`, minus its last two characters. For
        // a body ending in `"list":[...]}}`, the picker gets `[...]`.
        if (categry.isSuccess()) {
            String categoryData = json.split("list\":")[1];
            String categoryData1 = categoryData.substring(0, categoryData.length() - 2);

            CategoryView categoryView = new CategoryView(context, categoryData1, new CategoryView.ClickOKListener() {
                @Override
                public void getCategory(String s, String... str) {
                    // str[0] is a comma-separated value of which only the third element is kept.
                    // For example, "10,20,30" stores "30" in fullValue11, and an input with fewer
                    // than three elements fails on [2].
                    fullValue1 = str[0];
                    fullValue11 = str[0].split(",")[2];
                    siginChannel.setCategory(fullValue1);
                    siginChannel.setCategoryFullName(s);
                    update();
                    // Message 1 runs getDetailData on the handler's thread, so the detail fetch
                    // starts only after the model has been updated.
                    handler.sendEmptyMessage(1);
                }

            });
        } else {
            ToastUtils.showMessageCenter(context, categry.getErrMsg());
        }

    }

    public String getJsonString() {
        // This runs on the worker thread started by getData. The category query is always made
        // with "1".
        String s = service.getCatageryJson("1");
        final String json = s;
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                // On the main thread, the loading view is hidden and the JSON, possibly null, is
                // forwarded as message 2. getData ignores the return value.
                hideLoadUI();
                Message message = Message.obtain();
                message.obj = json;
                message.what = 2;
                handler.sendMessage(message);
            }
        });
        return json;
    }

    private LoadingView loadingView;

    private void getDetailData() {
        // Called from handler code 1. The network check shows the loading view again for the
        // detail request.
        if (checkInternet(true)) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    getJsonDetail();
                }
            }).start();
        }
    }

    public void getJsonDetail() {
        // The category value goes to the service twice: once in the map as categoryValue and once
        // as a separate argument.
        HashMap map = new HashMap();
        map.put("categoryValue", fullValue11);
        final ResponseJsonDetail responseJsonDetail = service.getCatageryDetail(map, ResponseJsonDetail.class, fullValue11);

        // The response, possibly null, is moved to the main thread as message 3, and the loading
        // view is hidden there.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoadUI();
                Message message = Message.obtain();
                message.obj = responseJsonDetail;
                message.what = 3;
                handler.sendMessage(message);
            }
        });
    }

    private boolean checkInternet(Boolean b) {
        // Passing true shows the loading view before the check. Every caller here passes true.
        if (b) {
            if (loadingView != null) {
                loadingView.showLoading();
            }
        }

        // When online, the form is shown and the empty page is hidden. The loading view stays
        // visible for the caller's request to hide.
        if (InternetUtils.isNetworkConnected(context)) {
            bind.flLayout.setVisibility(View.VISIBLE);
            bind.showNothing.llNothing.setVisibility(View.GONE);
            return true;
        }
        // When offline, the static hashMapSpe and hashMapOthers and the activity's three selection
        // lists are cleared. This cast requires context to be a FillInformationActivity.
        FillInformationActivity.hashMapSpe.clear();
        FillInformationActivity.hashMapOthers.clear();
        FillInformationActivity fill = (FillInformationActivity) context;
        fill.selectList.clear();
        fill.oldSelectList.clear();
        fill.selectListAptitud.clear();
        bind.flLayout.setVisibility(View.GONE);
        bind.showNothing.llNothing.setVisibility(View.VISIBLE);
        bind.showNothing.pwPull.onRefreshComplete();
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        // The empty page shows the no-network text and icon, and a pull gesture offers a retry.
        setShowPage(context.getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context,R.mipmap.icon_can_not_find_the_network));
        return false;
    }

    /**
     * Pulling down asks the activity to reload with getData(false). Pulling up does nothing.
     */
    private void setShowPage(String str, Drawable drawable) {
        bind.showNothing.setShowbean(new ShowBean(str, drawable));
        bind.showNothing.pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        bind.showNothing.pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                ((FillInformationActivity) context).getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    /**
     * The pull-to-refresh is also completed, so its spinner stops whether the request came from a
     * tap or a pull.
     */
    private void hideLoadUI() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        bind.showNothing.pwPull.onRefreshComplete();
    }

    /**
     * Replaces the loading view given to the constructor. Null is accepted, since every use is
     * null-checked.
     */
    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
