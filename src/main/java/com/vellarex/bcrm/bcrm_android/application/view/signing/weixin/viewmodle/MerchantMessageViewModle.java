/*
 * Drives a merchant-information form: it wires click handling on the data binding, opens edit
 * dialogs and date pickers that write into the bound merchant object, and submits that object.
 * When commit is true, the field rows and the long-term switch are editable; otherwise the switch
 * is locked and save only calls the activity's openThreeActivity. Saving first joins the photo
 * entries from the activity's two static maps into comma lists, then checks the date range. It
 * then serializes the merchant with Gson on a worker thread and reports the result as EventMsg
 * posts on EventBus. The bound merchant, the isUpdate flag and responseJson are the state shared
 * between these steps.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.viewmodle;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseJson;
import com.vellarex.bcrm.bcrm_android.application.view.signing.ExtendClick;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page.MerchantMessageActivity;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickViewLevel;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.SwitchView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.DialogEditYourself;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantMessageBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves as the click listener for every wired view, and onClick dispatches on the
 * view id.
 */
public class MerchantMessageViewModle implements View.OnClickListener {
    private final Activity activity;
    private LoadingView loadingView;
    private final ActivityMerchantMessageBinding bind;
    private final String editPlease;
    private final String right;
    private boolean commit;//为 true 时可编辑并保存
    private boolean isUpdate = false;//表示是否有编辑
    private final int dp_10;
    /**
     * Written by the save worker thread and read by getErrMsg, which dereferences it, so getErrMsg
     * relies on a submit having returned first.
     */
    private ResponseJson responseJson;
    //所需要结束的时间
    private Long endTime;


    /**
     * Listeners are registered before the constructor returns, so the binding's views must already
     * exist when this object is built.
     */
    public MerchantMessageViewModle(Activity activity, ActivityMerchantMessageBinding bind, LoadingView loadingView, boolean commit) {
        this.activity = activity;
        this.loadingView = loadingView;
        this.commit = commit;
        dp_10 = activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
        this.bind = bind;
        // editPlease and right are prefixes for dialog text: a title is editPlease plus the field
        // label, and a hint is editPlease plus right plus the label.
        editPlease = activity.getString(R.string.edit_please);
        right = activity.getString(R.string.zhengqiuede);
        setOnClick();
    }

    /**
     * The three section headers and the save button are always clickable; the field rows and the
     * switch listener are added only in edit mode.
     */
    private void setOnClick() {
        bind.twBasicInfo.setOnClickListener(this);
        bind.twBusiness.setOnClickListener(this);
        bind.twFramework.setOnClickListener(this);
        bind.bnSave.setOnClickListener(this);

        if (commit) {
            bind.cmMerchantName.setOnClickListener(this);
            bind.cmRegisterAddress.setOnClickListener(this);
            bind.cmMerchantSimpleName.setOnClickListener(this);
            bind.cmCategory.setOnClickListener(this);
            bind.cmStartTime.setOnClickListener(this);
            bind.cmEndTime.setOnClickListener(this);
            bind.cmOrganizationCode.setOnClickListener(this);
            bind.swForeverTime.setOnCheckChangeListener(new SwitchView.OnCheckChangeListener() {
                @Override
                public void oncheckChanged(boolean isOpen) {
                    // An open switch stores 1 and a closed one stores 0; saveData treats only 1 as
                    // long-term, which skips date checks and clears the end date.
                    bind.getMerchant().setBusinessTermIsLong(isOpen ? 1 : 0);
                    if (isOpen) {
                        bind.cmEndTime.setVisibility(View.GONE);
                    } else {
                        bind.cmEndTime.setVisibility(View.VISIBLE);
                    }
                    // Rebinding the merchant under variable id 28 makes the layout show the
                    // changed value; setItem and the date listener do the same.
                    bind.setVariable(28, bind.getMerchant());
                }
            });
        } else {
            //开关不可点击
            bind.swForeverTime.setClickable(false);
        }

        // Runs in both modes to match the end-date row to the switch's starting state, because the
        // listener fires only on later changes.
        if (bind.swForeverTime.getIsOpen()) {
            bind.cmEndTime.setVisibility(View.GONE);
        } else {
            bind.cmEndTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tw_basic_info:
                // Each section header passes its own layout and header view to
                // ExtendClick.onClickBase.
                ExtendClick.onClickBase(activity, bind.ltBasicInfo, bind.twBasicInfo);
                break;
            case R.id.tw_business:
                ExtendClick.onClickBase(activity, bind.ltBusiness, bind.twBusiness);
                break;
            case R.id.tw_framework:
                ExtendClick.onClickBase(activity, bind.ltFramework, bind.twFramework);
                break;
            case R.id.cm_merchant_name://商户名称
                // Each text row passes a title, a hint shown when input is rejected, a maximum
                // length and an item code from 1 to 5; for example, the merchant name uses length
                // 45 and code 1. setItem and setInitTextShow map the code to a merchant field.
                setDialogClick(editPlease + activity.getString(R.string.merchant_name),
                        editPlease + right + activity.getString(R.string.merchant_name), 45, 1);
                break;
            case R.id.cm_register_address://注册地址
                setDialogClick(editPlease + activity.getString(R.string.zhucedizhi),
                        editPlease + right + activity.getString(R.string.zhucedizhi), 128, 2);
                break;
            case R.id.cm_merchant_simple_name://营业执照号
                setDialogClick(editPlease + activity.getString(R.string.yingyezhizhaohao),
                        editPlease + right + activity.getString(R.string.yingyezhizhaohao), 20, 3);
                break;
            case R.id.cm_category://经营范围
                setDialogClick(editPlease + activity.getString(R.string.category_range),
                        editPlease + right + activity.getString(R.string.category_range), 128, 4);
                break;
            case R.id.cm_organization_code://统一机构代码
                setDialogClick(editPlease + activity.getString(R.string.tongyijigoudaima),
                        editPlease + right + activity.getString(R.string.tongyijigoudaima), 20, 5);
                break;
            case R.id.cm_start_time://开始时间
                // Date rows pass 1 for the start date and 2 for the end date.
                setPickVieTime(1);
                break;
            case R.id.cm_end_time://结束时间
                setPickVieTime(2);
                break;
            case R.id.bn_save://保存
                // In edit mode, save checks the network and then calls saveData; in read-only mode
                // it just opens the next activity and stores nothing.
                if (commit) {
                    if (InternetUtils.isNetworkConnected(activity)) {
                        saveData();
                    } else {
                        ToastUtils.showMessageCenter(activity, activity.getString(R.string.no_internet_no_click));
                    }

                } else {
                    ((MerchantMessageActivity) activity).openThreeActivity();
                }
                break;
        }
    }


    /**
     * Validates the form, then submits it on a worker thread; each check that fails shows a toast
     * and returns without sending.
     */
    private void saveData() {
        //保存数据前先刷新照片信息
        updatePhotoMsg();
        // The merchant is passed to its own isMerchantInfoHasContent; if that returns false, only
        // the fill-in toast is shown.
        if (bind.getMerchant().isMerchantInfoHasContent(bind.getMerchant())) {

            // A null or any value other than 1 means the term has an end date, and both date
            // checks apply.
            if (bind.getMerchant().getBusinessTermIsLong() == null || bind.getMerchant().getBusinessTermIsLong() != 1) {

                Long businessTermEnd = bind.getMerchant().getBusinessTermEnd();

                //开始时间 是否大于 结束时间
                boolean forTime = bind.getMerchant().getBusinessTerm() > businessTermEnd;
                //当前时间
                long nowTime = System.currentTimeMillis();

                if (forTime) {
                    ToastUtils.showMessageCenter(activity, activity.getString(R.string.kaishishijiandayu));
                    return;
                }
                //早于当前时间
                if (nowTime > businessTermEnd) {
                    ToastUtils.showMessageCenter(activity, activity.getString(R.string.jieshushijian));
                    return;
                }

            } else {
                // For a long-term licence the end date is set to null, which Gson by default
                // leaves out of the JSON.
                bind.getMerchant().setBusinessTermEnd(null);
            }

            // checkInternet(true) shows the loading view first; when offline, it hides that view
            // again and shows the no-network page instead of submitting.
            if (checkInternet(true)) {
                // The request runs off the UI thread, and its outcome is reported only through
                // EventBus posts, never by touching views here.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The merchant id comes from the launching intent and is -1 when the extra
                        // is absent.
                        int merchantId = activity.getIntent().getIntExtra("merchantId", -1);
                        bind.getMerchant().setMerchantId(merchantId);
                        // The id and validateFlag 21 are set on the merchant before serializing,
                        // so both appear in the submitted JSON.
                        bind.getMerchant().setValidateFlag(21);

                        SigningService signingService = new SigningService(activity);

                        String json = new Gson().toJson(bind.getMerchant());

                        // Kept in the field so that getErrMsg can read the server's message later.
                        responseJson = signingService.submitWxInfo(json, ResponseJson.class, merchantId);
                        if (responseJson != null) {
                            if (responseJson.isSuccess()) {
                                // Code 1 is posted on success and code 2 on failure; a null
                                // response posts neither.
                                EventBus.getDefault().post(new EventMsg("MERCHANT_MESSAGE", 1, "SAVE_STRICTLY"));
                            } else {
                                EventBus.getDefault().post(new EventMsg("MERCHANT_MESSAGE", 2, "SAVE_STRICTLY"));
                            }
                        }

                        //无论结果如何，最后都发送该事件
                        EventBus.getDefault().post(new EventMsg("MERCHANT_MESSAGE", 4, "SAVE_STRICTLY"));
                    }
                }).start();
            }
        } else {
            ToastUtils.showMessageCenter(activity, activity.getString(R.string.qingtianxiewan));
        }
    }

    /**
     * Clears both photo fields and rebuilds each one as a comma-joined string of the map's values.
     * HashMap iteration order is unspecified, so the values "a" and "b" can give "a,b" or "b,a",
     * and an empty map gives "".
     */
    public void updatePhotoMsg() {
        bind.getMerchant().setBusinessLicense(null);
        bind.getMerchant().setOrganizationCodeScanningPart(null);

        // These static maps are shared with the activity, and checkInternet clears them when the
        // device is offline.
        HashMap<String, String> hashMapOne = MerchantMessageActivity.hashMapOne;
        HashMap<String, String> hashMapTwo = MerchantMessageActivity.hashMapTwo;
        Iterator<String> keyOne = hashMapOne.keySet().iterator();
        Iterator<String> keyTwo = hashMapTwo.keySet().iterator();

        String oneStr = "";
        while (keyOne.hasNext()) {
            String keyTemp = keyOne.next();
            String s = hashMapOne.get(keyTemp);
            // The first value becomes the whole string, and each later value is appended after a
            // comma.
            if (oneStr == "") {
                oneStr = s;
            } else {
                oneStr = oneStr + "," + s;
            }
        }
        bind.getMerchant().setBusinessLicense(oneStr);


        String twoStr = "";
        while (keyTwo.hasNext()) {
            String keyTemp = keyTwo.next();
            String s = hashMapTwo.get(keyTemp);
            if (twoStr == "") {
                twoStr = s;
            } else {
                twoStr = twoStr + "," + s;
            }
        }

        bind.getMerchant().setOrganizationCodeScanningPart(twoStr);

    }


    /**
     * 开始时间与结束时间的调用
     *
     * @param timetype
     */
    private void setPickVieTime(final int timetype) {
        // Preselects the stored date in the picker, passing -1 when that term is unset; how -1 is
        // shown is up to StringUtils.getTimeForString.
        String selectTime = null;
        if (timetype == 1) {//表示开始时间
            selectTime = StringUtils.getTimeForString(bind.getMerchant().getBusinessTerm() != null ? bind.getMerchant().getBusinessTerm() : -1);
        } else if (timetype == 2) {//表示结束
            selectTime = StringUtils.getTimeForString(bind.getMerchant().getBusinessTermEnd() != null ? bind.getMerchant().getBusinessTermEnd() : -1);
        }

        // Of the two overridden callbacks, only getCityAndProvince sets isUpdate; getStr returns
        // null.
        PickViewLevel pickViewLevel = new PickViewLevel(activity, 1, selectTime) {
            @Override
            public String getStr() {
                return null;
            }

            @Override
            public void getCityAndProvince(String address, int proCode, int cityCode) {
                isUpdate = true;
            }
        };

        // The picked text is parsed as yyyy-MM-dd into epoch milliseconds; type 1 sets the start
        // date, and type 2 sets the end date and also caches it in endTime.
        pickViewLevel.setTimeListener(new PickViewLevel.TimePikeListener() {
            @Override
            public void gettimeStr(String timeStr) {
                if (timetype == 1) {
                    bind.getMerchant().setBusinessTerm(StringUtils.getTimeForLong("yyyy-MM-dd", timeStr));
                } else if (timetype == 2) {
                    endTime = StringUtils.getTimeForLong("yyyy-MM-dd", timeStr);
                    bind.getMerchant().setBusinessTermEnd(endTime);
                }
                bind.setVariable(28, bind.getMerchant());
            }
        });
    }

    /**
     * 编辑框，setItem 中写需要编辑的成员，set方法，
     * setInitTextShow 中写 初始需要设值的get方法
     *
     * @param headline
     * @param hite
     * @param maxSize
     * @param item     选择到那一个Item
     */

    public void setDialogClick(String headline, final String hite, int maxSize, final int item) {
        // The dialog is set up through its overrides: the OK check, the input style and the
        // maximum length passed in by the caller.
        DialogEditYourself dialogEditYourself = new DialogEditYourself(activity) {
            @Override
            public boolean writeOkButtonYouselfSuccess(EditText editText) {
                String name = editText.getText().toString();
                if (StringUtils.isContainBlank(activity, name)) {
                    ToastUtils.showMessageCenter(activity, hite);
                } else {
                    name = name.trim();
                    setItem(item, name);
                    return true;
                }
                return false;
            }

            @Override
            public void editStyleYouself(EditText editText) {
                // Licence number (3) and organization code (5) accept only ASCII letters and
                // digits; the other fields take free multi-line text.
                if (item == 3 || item == 5) {
                    editText.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            // The accepted set is 62 characters: 10 digits, 26 lower-case letters
                            // and 26 upper-case letters.
                            char[] numberOrLetter = ("0123456789"
                                    + "abcdefghijklmnopqrstuvwxyz"
                                    + "ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();
                            return numberOrLetter;
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                        }
                    });
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                }

                // Every field is multi-line, with at most 5 visible lines.
                editText.setSingleLine(false);
                editText.setMaxLines(5);

            }

            @Override
            public int countSizeYouself() {
                // Returns the caller's length limit, for example 128 for the address and scope or
                // 20 for the two code fields.
                return maxSize;
            }
        };
        // The dialog is shown before the existing value is prefilled through setTextShow.
        dialogEditYourself.showTextDialog(headline);
        setInitTextShow(dialogEditYourself, item);

    }

    /**
     * Prefills the dialog with the current value of the field matching the item code; an unknown
     * code leaves it empty.
     */
    private void setInitTextShow(DialogEditYourself dialogEditYourself, int item) {
        switch (item) {
            case 1://商户名称
                dialogEditYourself.setTextShow(bind.getMerchant().getMerchantName());
                break;
            case 2://注册地址
                dialogEditYourself.setTextShow(bind.getMerchant().getRegisteredAddress());
                break;
            case 3://营业执照号
                dialogEditYourself.setTextShow(bind.getMerchant().getRegisterNumber());
                break;
            case 4://经营范围
                dialogEditYourself.setTextShow(bind.getMerchant().getBusinessScope());
                break;
            case 5://统一机构代码
                dialogEditYourself.setTextShow(bind.getMerchant().getOrganizationCode());
                break;
        }
    }

    /**
     * Writes the accepted text into the field matching the item code; an unknown code stores
     * nothing but still sets isUpdate and rebinds.
     */
    private void setItem(int item, String name) {
        switch (item) {
            case 1://商户名称
                bind.getMerchant().setMerchantName(name);
                break;
            case 2://注册地址
                bind.getMerchant().setRegisteredAddress(name);
                break;
            case 3://营业执照号
                bind.getMerchant().setRegisterNumber(name);
                break;
            case 4://经营范围
                bind.getMerchant().setBusinessScope(name);
                break;
            case 5://统一机构代码
                bind.getMerchant().setOrganizationCode(name);
                break;

        }
        isUpdate = true;
        bind.setVariable(28, bind.getMerchant());

    }


    /**
     * Becomes true after any accepted dialog edit or a getCityAndProvince callback, and nothing in
     * this class sets it back to false.
     */
    public boolean getIsUpdate() {
        return isUpdate;
    }

    /**
     * Returns an empty string in place of a null server message.
     */
    public String getErrMsg() {
        return responseJson.getErrMsg() == null ? "" : responseJson.getErrMsg();
    }

    /**
     * 判断网络 并提示错误页面
     */
    private boolean checkInternet(boolean isload) {
        // isload only decides whether the loading view is shown; the network check runs either
        // way.
        if (isload) {
            if (loadingView != null) {
                loadingView.showLoading();
            }
        }
        // When online, the form is shown and the empty-state page is hidden.
        if (InternetUtils.isNetworkConnected(activity)) {
            bind.llLayout.setVisibility(View.VISIBLE);
            bind.showNothing.llNothing.setVisibility(View.GONE);
            return true;
        } else {
            ((MerchantMessageActivity) activity).selectListOne.clear();
            ((MerchantMessageActivity) activity).selectListTwo.clear();
            // When offline, the activity's two selection lists and both static photo maps are
            // emptied before the no-network page is shown.
            MerchantMessageActivity.hashMapOne.clear();
            MerchantMessageActivity.hashMapTwo.clear();


            bind.llLayout.setVisibility(View.GONE);
            //网络不好
            bind.showNothing.llNothing.setVisibility(View.VISIBLE);
            // Ends any pull-to-refresh that is still running, so the page does not stay in its
            // refreshing state.
            bind.showNothing.pwPull.onRefreshComplete();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            setShowPage(activity.getString(R.string.no_internet_no_click),
                    ContextCompat.getDrawable(activity,R.mipmap.icon_can_not_find_the_network));
            return false;
        }
    }

    /**
     * Fills the empty-state page with a message and an image, and allows pull-down only; a
     * pull-down asks the activity to reload with getData(false).
     */
    private void setShowPage(String bodyStr, Drawable imgDrawable) {
        bind.showNothing.setShowbean(new ShowBean(bodyStr, imgDrawable));
        bind.showNothing.pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only the pull-down callback does anything; the pull-up callback is empty, since the mode
        // allows pulling from the start only.
        bind.showNothing.pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //刷新
                ((MerchantMessageActivity) activity).getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

}
