/*
 * Runs the merchant basic-information form whose views live in ActivityMerchantBasicMessageBinding
 * and whose data is the merchant object held by that binding. In edit mode, tapping a field opens
 * one of three editors: a free-text dialog, a date picker, or a category list for province, city
 * or industry. Each editor writes into the merchant object and then calls updateMessage to push it
 * back to the layout. Category lists are fetched on MyThreadPool and shown on the main thread
 * through MyApplication.handler. Save hands off to the hosting MerchantBasicMessageActivity, so
 * the context must be that activity.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page.MerchantBasicMessageActivity;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickViewLevel;
import com.vellarex.bcrm.bcrm_android.base.component.threadpool.MyThreadPool;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.GsonUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantBasicMessageBinding;

/**
 * One onClick handler serves every view registered in initClick, and view ids decide which editor
 * opens.
 */
public class MerchantBasicMessageViewModle implements View.OnClickListener {
    private Context context;
    private ActivityMerchantBasicMessageBinding bind;
    /**
     * Runs the blocking service calls in getListData so network work stays off the main thread.
     */
    private MyThreadPool pool = new MyThreadPool();

    private SigningService service;
    private LoadingView loadingView;

    /**
     * commit must be non-null, because initClick unboxes it to choose between edit and view
     * wiring.
     */
    public MerchantBasicMessageViewModle(Context context, ActivityMerchantBasicMessageBinding bind,SigningService service, LoadingView loadingView,Boolean commit) {
        this.context = context;
        this.bind = bind;
        this.service = service;
        this.loadingView = loadingView;
        // Assigned before initClick runs, because initClick reads it to decide which listeners to
        // attach.
        this.commit = commit;
        initClick();
    }

    /**
     * Only initClick reads this, so changing it after construction does not add or remove any
     * listeners.
     */
    public Boolean commit;//true是编辑  false查看

    /**
     * 设置点击
     */
    public void initClick() {
        // The section headers and the save button are wired in both modes, so a read-only form can
        // still be folded and saved.
        bind.twBasicInfo.setOnClickListener(this);
        bind.twContact.setOnClickListener(this);//联系人
        bind.bnSave.setOnClickListener(this);
        // Field listeners are attached only in edit mode, so in view mode tapping a field does
        // nothing.
        if (commit) {
            bind.cmMerchantName.setOnClickListener(this);
            bind.cmStartTime.setOnClickListener(this);
            bind.cmEndTime.setOnClickListener(this);
            bind.cmMerchantAddressProvince.setOnClickListener(this);
            bind.cmMerchantAddressCity.setOnClickListener(this);
            bind.cmDetailAddress.setOnClickListener(this);
            bind.cmIndustry.setOnClickListener(this);
            bind.cmBusiness.setOnClickListener(this);
            bind.cmContactName.setOnClickListener(this);
            bind.cmContactPhone.setOnClickListener(this);
            bind.cmIdNumber.setOnClickListener(this);

            bind.swForeverTime.setClickable(true);//开启点击
            bind.swForeverTime.setOnCheckChangeListener(new SwitchView.OnCheckChangeListener() {
                @Override
                public void oncheckChanged(boolean b) {
                    // The switch state is stored as an int flag, 1 for on and 0 for off, and the
                    // form is then rebound.
                    bind.getMerchant().setOperatingPeriodIsLong(b ? 1 : 0);
                    updateMessage();
                }
            });
        } else {
            // In view mode the switch cannot be toggled, and no change listener is attached.
            bind.swForeverTime.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        // The numbers passed on name which field to edit: showCompanyDialog uses 2 name, 6
        // address, 8 scope, 9 contact, 10 phone and 11 registration, and getListData uses 1
        // province, 2 city and 3 industry.
        switch (view.getId()) {
            case R.id.bn_save://保存
                ((MerchantBasicMessageActivity)context).submit(true);
                break;
            case R.id.tw_basic_info:
                setFoldingClick(bind.ltBasicInfo);
                break;
            case R.id.tw_contact:
                setFoldingClick(bind.ltContact);
                break;
            case R.id.cm_merchant_name://商户名称
                showCompanyDialog(2);
                break;
            case R.id.cm_start_time://开始时间
                setPickVieTime(1);
                break;
            case R.id.cm_end_time://结束时间
                setPickVieTime(2);
                break;
            case R.id.cm_merchant_address_province://省
                getListData(1);
                break;
            case R.id.cm_merchant_address_city://市
                // Cities are fetched by province code, so the city list stays blocked until a
                // province has been chosen.
                if (bind.getMerchant().getProvinceCode() == null) {
                    ToastUtils.showMessageCenter(context, context.getString(R.string.qingxianxuanzesheng));
                } else {
                    getListData(2);
                }
                break;
            case R.id.cm_detail_address://详细地址
                showCompanyDialog(6);
                break;
            case R.id.cm_industry://经营类目
                getListData(3);
                break;
            case R.id.cm_business://经营范围
                showCompanyDialog(8);
                break;
            case R.id.cm_contact_name://联系人
                showCompanyDialog(9);
                break;
            case R.id.cm_contact_phone://联系电话
                showCompanyDialog(10);
                break;
            case R.id.cm_id_number://执照编号
                showCompanyDialog(11);
                break;
        }
    }


    /**
     * 获取省,市,行业，省和行业先读缓存，没有就获取网络数据
     */
    private void getListData(final int type) {
        // A one-element array is used so the anonymous Runnable can store the fetched text, since
        // captured locals must be effectively final.
        final String[] json = {null};
        if (type == 1) {
            json[0] = MyInfoUtils.getInstance(context).getMySharedPreferences().getString("jsonYiZhiFuGeTiProvinceCategray", null);
        } else if (type == 3) {
            json[0] = MyInfoUtils.getInstance(context).getMySharedPreferences().getString("jsonYiZhiFuGeTiIndustryCategray", null);
        }
        // Province (1) and industry (3) lists are cached in shared preferences after the first
        // successful fetch; cities (2) depend on the chosen province and are always fetched, which
        // is why only they need the network on every tap.
        if (json[0] == null) {
            // With no cached list and no connection, only a toast is shown and no picker opens.
            if (InternetUtils.isNetworkConnected(context)) {
                pool.submit(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 1) {
                            json[0] = service.getProvinceList();
                            // Only a response that reports success is cached, so a failed fetch is
                            // retried on a later tap.
                            if (!TextUtils.isEmpty(json[0]) && GsonUtils.parseJsonToBean(json[0], ResponseJson.class).isSuccess()) {
                                MyInfoUtils.getInstance(context).getEditor().putString("jsonYiZhiFuGeTiProvinceCategray", json[0]).apply();
                            }
                        } else if (type == 3) {
                            json[0] = service.getCatageryJson("10");
                            if (!TextUtils.isEmpty(json[0]) && GsonUtils.parseJsonToBean(json[0], ResponseJson.class).isSuccess()) {
                                MyInfoUtils.getInstance(context).getEditor().putString("jsonYiZhiFuGeTiIndustryCategray", json[0]).apply();
                            }
                        } else {
                            json[0] = service.getCityList(bind.getMerchant().getProvinceCode());
                        }
                        // This still runs on the pool thread; showCategoryDialog moves the UI work
                        // to the main thread itself.
                        showCategoryDialog(json[0], type);
                    }
                });
            } else {
                ToastUtils.showMessageCenter(context, context.getString(R.string.no_internet_no_click));
            }
        } else {
            showCategoryDialog(json[0], type);
        }
    }

    /**
     * 显示分类
     */
    private void showCategoryDialog(final String json, final int type) {
        // A null or empty response, such as a failed fetch, silently shows nothing, with no toast.
        if (json != null && !TextUtils.isEmpty(json)) {
            // Posted to the main handler because this method is called from a pool thread and
            // dialogs must be created on the UI thread.
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    ResponseJson responseJson = GsonUtils.parseJsonToBean(json, ResponseJson.class);
                    if (responseJson.isSuccess()) {
                        if (type == 1 || type == 2) {//显示省市
                            // This slicing assumes the text contains data": and that exactly one
                            // character follows the array; for example {...,"data":[A,B]} becomes
                            // [A,B]. The key names are then renamed to value and name before the
                            // text goes to CategoryView.
                            String json2 = json.split("data\":")[1];
                            String json3 = json2.substring(0, json2.length() - 1);
                            json3 = json3.replaceAll("provinceCityCode", "value").replaceAll("provinceCityName", "name");

                            new CategoryView(context, json3, new CategoryView.ClickOptionListener() {
                                @Override
                                public void getOption(String province, String provinceCode) {
                                    // The callback parameters are named province and provinceCode,
                                    // but for type 2 they carry the chosen city's name and code.
                                    if (type == 1) {//赋值省
                                        // Picking a different province clears the city, because
                                        // the stored city belongs to the old province; picking the
                                        // same province again keeps the city.
                                        if (bind.getMerchant().getProvinceCode() != null) {
                                            if (!bind.getMerchant().getProvinceCode().equals(provinceCode)) {//原来有值，然后选择的值和原来不一样，那么市也要清空
                                                bind.getMerchant().setCityCode(null);
                                                bind.getMerchant().setCityName(null);
                                            }
                                        }
                                        bind.getMerchant().setProvinceCode(provinceCode);
                                        bind.getMerchant().setProvinceName(province);
                                    } else {//赋值市
                                        bind.getMerchant().setCityCode(provinceCode);
                                        bind.getMerchant().setCityName(province);
                                    }
                                    updateMessage();
                                }
                            });
                        } else if (type == 3) {//显示行业
                            // Takes the text after list": and drops the last two characters, so
                            // {...{"list":[X]}} becomes [X]; the list must sit one object deep and
                            // end the response.
                            String json2 = json.split("list\":")[1];
                            String json3 = json2.substring(0, json2.length() - 2);
                            new CategoryView(context, json3, 3, 1, new CategoryView.ClickOKListener() {
                                @Override
                                public void getCategory(String categoryValue, String... categoryValueFill) {
                                    // Only the first filled value is read; it is split on commas
                                    // and the third part becomes the MCC code, so it must contain
                                    // at least three comma-separated parts.
                                    bind.getMerchant().setMccCode(categoryValueFill[0].split(",")[2]);//行业编码
                                    bind.getMerchant().setMccFullName(categoryValue);//行业名称
                                    updateMessage();
                                }
                            });
                        }

                    } else {
                        // A response that reports failure shows the server's error message; such
                        // responses were also never cached by getListData.
                        ToastUtils.showMessageCenter(context, responseJson.getErrMsg());
                    }
                }
            });
        }
    }


    /**
     * 折叠或展开部分项
     */
    private void setFoldingClick(LinearLayout ltCompany) {
        // Uses GONE rather than INVISIBLE, so a folded section also gives up its space in the
        // layout.
        if (ltCompany.getVisibility() == View.VISIBLE) {
            ltCompany.setVisibility(View.GONE);
        } else {
            ltCompany.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 弹出输入框
     *
     */
    private void showCompanyDialog(final Integer categroyInt) {
        // An anonymous subclass supplies three hooks: validation and storing on OK, the style of
        // the input box, and the maximum length. The context must be an Activity for the cast to
        // succeed.
        DialogEditYourself dialog = new DialogEditYourself((Activity) context) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText editText) {
                String inputText = editText.getText().toString();
                // When StringUtils.isContainBlank flags the input, false is returned and no
                // merchant field changes.
                if (!StringUtils.isContainBlank(context, inputText)) {
                    // Values are trimmed before they are stored, so leading and trailing spaces
                    // never reach the merchant object.
                    inputText = inputText.trim();
                    switch (categroyInt) {
                        case 2://商户名称
                            bind.getMerchant().setMerchantName(inputText);
                            break;
                        case 6://详细地址
                            bind.getMerchant().setMerchantDetailAddress(inputText);
                            break;
                        case 8://经营范围
                            bind.getMerchant().setBusinessScope(inputText);
                            break;
                        case 9://联系人
                            bind.getMerchant().setContactName(inputText);
                            break;
                        case 10://手机号
                            // An invalid phone number shows a toast and returns false before
                            // updateMessage, so the stored phone stays as it was.
                            if (StringUtils.testPhoneNum(inputText)) {
                                bind.getMerchant().setContactPhone(inputText);
                            } else {
                                ToastUtils.showMessageCenter(context, context.getString(R.string.qingshuruhefashoujihao));
                                return false;
                            }
                            break;
                        case 11://执照编号
                            bind.getMerchant().setRegistrationNumber(inputText);
                            break;

                    }
                    // Reached for every accepted case; the code would return true with nothing
                    // stored for a number outside the switch, but the shown callers pass only
                    // listed values.
                    updateMessage();
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void editStyleYouself(EditText editText) {
                // The comparison unboxes categroyInt, because the other side is an int literal, so
                // it compares values rather than references.
                if (categroyInt == 10) {//手机号
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else if (categroyInt == 11) {
                    // Typed characters are limited to ASCII letters and digits, while the listener
                    // reports a numeric input class as its input type.
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });//只能输入英文数字
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }
                // Every field allows wrapped input of up to five visible lines, including the
                // phone and registration boxes.
                editText.setSingleLine(false);
                editText.setMaxLines(5);
            }

            @Override
            public int countSizeYouself() {

                // Maximum lengths per field are name 45, address 128, scope 1024, phone 11, and
                // contact and registration 20; the final 45 covers any other value.
                if (categroyInt == 2) {//商户名
                    return 45;
                } else if (categroyInt == 6) {//详细地址
                    return 128;
                } else if (categroyInt == 8) {//经营范围
                    return 1024;
                } else if (categroyInt == 10) {//手机号
                    return 11;
                } else if (categroyInt == 9||categroyInt == 11) {//联系人,证件号码
                    return 20;
                } else {
                    return 45;
                }
            }
        };
        // The dialog title combines the edit prompt with the field label, and the box is prefilled
        // with the merchant's current value.
        switch (categroyInt) {
            case 2://商户名称
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.shanghumingchen));
                dialog.setTextShow(bind.getMerchant().getMerchantName());
                break;
            case 6://详细地址
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.xiangxidizhi));
                dialog.setTextShow(bind.getMerchant().getMerchantDetailAddress());
                break;
            case 8://经营范围
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.jingyingfanwei));
                dialog.setTextShow(bind.getMerchant().getBusinessScope());
                break;
            case 9://联系人
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.lianxirenxingming));
                dialog.setTextShow(bind.getMerchant().getContactName());
                break;
            case 10://手机号
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.lianxirenphonenumber));
                dialog.setTextShow(bind.getMerchant().getContactPhone());
                break;
            case 11://执照编号
                dialog.showTextDialog(context.getString(R.string.edit_please) + context.getString(R.string.yingyezhizhaobianhao));
                dialog.setTextShow(bind.getMerchant().getRegistrationNumber());
                break;
        }

    }

    /**
     * 设置时间插件
     */
    private void setPickVieTime(int type) {
        // A field with no stored time passes -1L to getTimeForString as its unset value.
        String time = null;
        if (type == 1) {
            time = StringUtils.getTimeForString(bind.getMerchant().getOperatingPeriodStartTime() != null ? bind.getMerchant().getOperatingPeriodStartTime() : -1L);
        } else if (type == 2) {
            time = StringUtils.getTimeForString(bind.getMerchant().getOperatingPeriodDeadline() != null ? bind.getMerchant().getOperatingPeriodDeadline() : -1L);
        }

        // The address callbacks are stubbed out because only the time listener set below is used
        // here.
        final PickViewLevel pickViewLevel = new PickViewLevel(context, 1, time) {
            @Override
            public void getCityAndProvince(String city, int provinceId, int cityId) {//地址
            }

            @Override
            public String getStr() {
                return null;
            }
        };
        final int finalType = type;
        pickViewLevel.setTimeListener(new PickViewLevel.TimePikeListener() {
            @Override
            public void gettimeStr(String timeStr) {//获取时间
                if (finalType == 1) {
                    // The picked yyyy-MM-dd text is converted to a long. The start must be
                    // strictly before any existing deadline, so choosing the same day for both
                    // ends is rejected here and in the end-time branch below.
                    Long startTime = StringUtils.getTimeForLong("yyyy-MM-dd", timeStr);
                    if (bind.getMerchant().getOperatingPeriodDeadline() != null && startTime >= bind.getMerchant().getOperatingPeriodDeadline()) {
                        ToastUtils.showMessageCenter(context, context.getString(R.string.kaishishijiandayu));
                    } else {
                        bind.getMerchant().setOperatingPeriodStartTime(startTime);
                    }
                } else if (finalType == 2) {
                    Long endTime = StringUtils.getTimeForLong("yyyy-MM-dd", timeStr);
                    if (bind.getMerchant().getOperatingPeriodStartTime() != null && endTime <= bind.getMerchant().getOperatingPeriodStartTime()) {
                        ToastUtils.showMessageCenter(context, context.getString(R.string.kaishishijiandayu));
                    } else {
                        bind.getMerchant().setOperatingPeriodDeadline(endTime);
                    }
                }
                // This runs even after a rejected choice, which simply rebinds the unchanged
                // merchant.
                updateMessage();
            }
        });

    }

    /**
     * 更新数据
     */
    private void updateMessage() {
        // Sets the same merchant object on the binding again under variable id 28, so the bound
        // views re-read the fields changed above; every edit path ends here.
        bind.setVariable(28, bind.getMerchant());
    }

}
