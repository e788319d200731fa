/*
 * Screen for adding or editing an operator, picked by whether an OperatorDetail arrives in the
 * launching Intent. initView fills the bound form from that detail and sets id; add mode keeps id
 * at -1. initData loads the operator level list and posts a plain OPERATOR_ADD event, which makes
 * onSubEvent install the form handler. Saving validates the form in saveData, then sends the JSON
 * on the thread pool through getOperatorAdd. The outcome comes back as an OPERATOR_ADD event with
 * code 1, 2 or 5, which onSubEvent turns into success, server-error or failure handling.
 */
package com.vellarex.bcrm.bcrm_android.application.view.operator;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.levellist.LevelItem;
import com.vellarex.bcrm.bcrm_android.application.component.modle.levellist.LevelList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorAdd;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorAddResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorUpdate;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.component.service.GetLevelListService;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickView;
import com.vellarex.bcrm.bcrm_android.base.component.threadpool.MyThreadPool;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityOperatorManageAddBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class OperatorManageAddActivity extends BaseActivity {

    private Toolbar toolBar;
    private ScrollView swLayout;
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    private Button btnFuncotion;
    private OperatorAddResponse operatorAdd;
    private LoadingView loadingView;
    private OperatorService service;
    private MyThreadPool pool;
    private String url_base = "http://host.example";
    private SharedPreferences myInfoSharedPreferences;
    private ActivityOperatorManageAddBinding bind;
    /**
     * Stays -1 in add mode. initToolBar, saveData, getOperatorAdd, changeOperatorSuccess and
     * onDestroy all branch on it.
     */
    private int id = -1;
    private OperatorDetail operatorDetail;
    private Context context;
    private String token;
    private String roleCode;// 角色code
    /**
     * JSON of the fetched level items. initData sets it, then onSubEvent hands it to
     * ManageAddHandlers.
     */
    private String levelListItem;
    /**
     * Level of the operator being edited, kept as a string. saveData falls back to it when the
     * user picked no new level.
     */
    private String initLevel = null;

    @Override
    protected View initView() {
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_operator_manage_add, null));
        operatorDetail = (OperatorDetail) getIntent().getSerializableExtra("operatorDetail");
        context = this;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // The token is passed to the level-list request in initData.
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);
        toolBar = bind.toolBar.toolBar;
        btnFuncotion = bind.toolBar.btnFuncotion;
        swLayout = bind.swLayout;
        llNothing = bind.showNothing.llNothing;
        pwPull = bind.showNothing.pwPull;
        pool = new MyThreadPool();

        // Edit mode: the form starts out filled with the existing operator's values.
        if (operatorDetail != null) {
            String companyName = operatorDetail.getCompanyName();
            String contact = operatorDetail.getContact();
            String contactPhone = operatorDetail.getContactPhone();
            // Turns the stored province and city into display names. They are joined with a single
            // space, and saveData splits on that same space to look the IDs up again.
            String[] addressIDs = StringUtils.getProvinceAndCity(PickView.str,
                    operatorDetail.getProvince(), operatorDetail.getCity());
            String provinceAndCity = addressIDs[0] + " " + addressIDs[1];
            String detailAddress = operatorDetail.getAddress();
            String levelText = operatorDetail.getLevelText();

            initLevel = operatorDetail.getLevel();

            ShowListAddUpdate showListOperator = new ShowListAddUpdate(true,
                    companyName, contact, contactPhone, provinceAndCity, detailAddress, levelText);
            bind.setAddupdate(showListOperator);

            // A non-null detail switches every later id == -1 check to the update branch.
            id = Integer.valueOf(operatorDetail.getId());
        }
        btnFuncotion.setVisibility(View.VISIBLE);
        loadingView = LoadingView.getInstanceLoadingView(context);
        service = new OperatorService(context);

        return bind.getRoot();
    }

    @Override
    protected void initToolBar() {
        // The title depends on id, so this relies on initView having already read the detail.
        if (id == -1) { // 添加
            bind.setToolbar(new ToolBar(getResources().getString(R.string.operator_add), getResources().getString(R.string.save)));
        } else {
            bind.setToolbar(new ToolBar(getResources().getString(R.string.operator_update), getResources().getString(R.string.save)));
        }
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void initEvent() {
        btnFuncotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled to stop repeated submits. Every failure path in saveData turns it back
                // on; after a submit, only showError or changeOperatorFail re-enable it.
                btnFuncotion.setClickable(false);
                saveData();
            }
        });
    }

    /**
     * Checks company name, contact, phone, level and address in that order, and stops at the first
     * problem with a toast. Only if all pass does it build a request and send it on the pool. Both
     * the save button and a pull-down on the no-network page call it.
     */
    private void saveData() {
        ShowListAddUpdate addUpdate = bind.getAddupdate();
        if (isValueNull("companyName", addUpdate.getCompanyName())) {
            if (isValueNull("contact", addUpdate.getContact())) {
                if (isValueNull("contactPhone", addUpdate.getContactPhone())) {
                    // getLevel() returns -1 when no level was chosen. In edit mode it then falls
                    // back to the original level: level -1 with initLevel "3" gives level 3. In
                    // add mode initLevel is null, so a missing level stops the save.
                    int level = addUpdate.getLevel();
                    if (level == -1 && initLevel == null) {
                        hideLoadingView();
                        ToastUtils.showMessageCenter(context, getString(R.string.info));
                        btnFuncotion.setClickable(true);
                        return;
                    } else {
                        if (level == -1) {
                            level = Integer.valueOf(initLevel);
                        }
                    }

                    if (isValueNull("address", addUpdate.getDetailAddress())) {
                        String provinceAndCity = addUpdate.getProvinceAndCity();
                        // The text must split into exactly a province and a city. Any other count
                        // shows the choose-address toast.
                        String[] split = provinceAndCity.split(" ");
                        if (split.length == 2) {
                            int[] addressIDs = StringUtils.getProvinceAndCity(PickView.str, split[0], split[1]);
                            // An ID of -1 means that name was not found in the PickView data. The
                            // generic info toast is shown instead of sending the request.
                            if (addressIDs[0] != -1 && addressIDs[1] != -1) {

                                if (InternetUtils.isNetworkConnected(context)) {
                                    // Shows the form again and ends any pull-down that started
                                    // this call, in case it came from the no-network page.
                                    swLayout.setVisibility(View.VISIBLE);
                                    llNothing.setVisibility(View.GONE);
                                    pwPull.onRefreshComplete();
                                    loadingView.showLoading();
                                    // Add mode sends an OperatorUpdate without an id. Edit mode
                                    // sends an OperatorAdd carrying the existing id.
                                    // addUpdateOperator also receives id.
                                    if (id == -1) {// 添加

                                        OperatorUpdate operatorUpdate = new OperatorUpdate(addUpdate.getCompanyName(), addUpdate.getContact(),
                                                addUpdate.getContactPhone(), addUpdate.getDetailAddress(),
                                                addressIDs[0], level, addressIDs[1]);
                                        pool.submit(new Runnable() {
                                            @Override
                                            public void run() {
                                                Gson gson = new Gson();
                                                getOperatorAdd(gson.toJson(operatorUpdate));
                                            }
                                        });

                                    } else {
                                        OperatorAdd operator = new OperatorAdd(id, addUpdate.getCompanyName(), addUpdate.getContact(),
                                                addUpdate.getContactPhone(), addUpdate.getDetailAddress(),
                                                addressIDs[0], level, addressIDs[1]);
                                        pool.submit(new Runnable() {
                                            @Override
                                            public void run() {
                                                Gson gson = new Gson();
                                                getOperatorAdd(gson.toJson(operator));
                                            }
                                        });
                                    }
                                    // Returning here skips the re-enable at the end, so the button
                                    // stays off until the result event arrives.
                                    return;
                                } else {
                                    // No network: the form is swapped for the empty page. Its
                                    // pull-down handler set in setShowPage calls saveData again as
                                    // a retry.
                                    swLayout.setVisibility(View.GONE);
                                    llNothing.setVisibility(View.VISIBLE);
                                    hideLoadingView();
                                    pwPull.onRefreshComplete();
                                    btnFuncotion.setClickable(true);
                                    setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
                                }
                            } else {
                                hideLoadingView();
                                ToastUtils.showMessageCenter(context, getString(R.string.info));
                                btnFuncotion.setClickable(true);
                                return;
                            }
                        } else {
                            hideLoadingView();
                            ToastUtils.showMessageCenter(context, getString(R.string.choose_address));
                            btnFuncotion.setClickable(true);
                            return;
                        }
                    }
                }
            }
        }
        // Every path that does not return reaches this line. Submitting a request returns before
        // it, so the button stays disabled until the result arrives.
        btnFuncotion.setClickable(true);
    }

    /**
     * Returns true when the value is present. On null it hides the loading view, shows the info
     * toast and returns false. That ends the nesting in saveData, which then reaches the final
     * re-enable. The nullItem argument is not read.
     */
    private boolean isValueNull(String nullItem, String value) {
        if (value == null) {
            hideLoadingView();
            ToastUtils.showMessageCenter(context, getString(R.string.info));
            return false;
        }
        return true;
    }

    @Override
    protected Object initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", getString(R.string.operator));
        // Requests the levels named by the operator string resource, using the token read in
        // initView.
        LevelList levelList = GetLevelListService.getLevelListService(context, params, token);

        ArrayList<LevelItem> data = levelList.getContent();
        Gson gson = new Gson();
        // levelListItem has to be set before the event below is posted, because that event's
        // handler passes it to ManageAddHandlers.
        levelListItem = gson.toJson(data);

        getaDefault().post(new EventMsg("OPERATOR_ADD"));

        return levelList;
    }


    /**
     * Runs on a pool thread and reports to the UI only through events. Code 1 means the server
     * accepted the save, 2 means it answered with an error, and 5 means no response object came
     * back. The response is kept in operatorAdd because showError reads its error code and message
     * later.
     */
    private OperatorAddResponse getOperatorAdd(String json) {
        operatorAdd = service.addUpdateOperator(json, id);
        if (operatorAdd != null) {
            if (operatorAdd.isSuccess()) {
                getaDefault().post(new EventMsg("OPERATOR_ADD",
                        Integer.valueOf(1), "GET_OPERATOR_ADD"));
            } else {
                getaDefault().post(new EventMsg("OPERATOR_ADD",
                        Integer.valueOf(2), "GET_OPERATOR_ADD"));
            }
        } else {
            getaDefault().post(new EventMsg("OPERATOR_ADD",
                    Integer.valueOf(5), "GET_OPERATOR_ADD"));
        }
        return operatorAdd;
    }

    /**
     * Sets the empty-page text and image and turns on pull-from-start only. Its down-pull listener
     * reruns saveData; pull-up does nothing.
     */
    private void setShowPage(String drawString, Drawable drawable) {
        bind.showNothing.setShowbean(new ShowBean(drawString, drawable));
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                saveData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the loading view again on resume, so hideLoadingView works with the current
        // instance.
        loadingView = LoadingView.getInstanceLoadingView(context);
    }


    @Override
    protected void onSubEvent(EventMsg msg) {
        // The network code goes through String.valueOf before comparing, so Integer 1 matches "1".
        // All three result branches also require the GET_OPERATOR_ADD method code.
        if ("OPERATOR_ADD".equals(msg.getCode()) &&
                "1"
                        .equals(String.valueOf(msg.getRequestNetworkCode())) &&
                "GET_OPERATOR_ADD"
                        .equals(msg.getRequestMethodCode())) {

            changeOperatorSuccess();

        } else if ("OPERATOR_ADD".equals(msg.getCode()) &&
                "2"
                        .equals(String.valueOf(msg.getRequestNetworkCode())) &&
                "GET_OPERATOR_ADD"
                        .equals(msg.getRequestMethodCode())) {

            showError();

        } else if ("OPERATOR_ADD".equals(msg.getCode()) &&
                "5"
                        .equals(String.valueOf(msg.getRequestNetworkCode())) &&
                "GET_OPERATOR_ADD"
                        .equals(msg.getRequestMethodCode())) {

            changeOperatorFail();

        } else if ("OPERATOR_ADD".equals(msg.getCode())) {
            bind.setHandler(new ManageAddHandlers((OperatorManageAddActivity) context, bind, levelListItem));
        }
    }

    /**
     * Only reached for code 2, where operatorAdd is non-null. The button is re-enabled before the
     * logout or error toast.
     */
    private void showError() {
        hideLoadingView();
        btnFuncotion.setClickable(true);
        // Error code "000006" logs the user out instead of showing the server message.
        if ("000006".equals(operatorAdd.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, operatorAdd.getErrMsg());
        }
    }

    /**
     * Code 5, no response: it only stops the loading view and restores the button, without showing
     * a message.
     */
    private void changeOperatorFail() {
        hideLoadingView();
        btnFuncotion.setClickable(true);
    }

    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    /**
     * The add-mode save toast and refresh event go to the operator list. Edit mode uses the update
     * toast and tells the detail screen instead. The button stays disabled because the activity
     * finishes.
     */
    private void changeOperatorSuccess() {
        hideLoadingView();
        if (id == -1) {// 添加
            ToastUtils.showMessageCenter(context, getString(R.string.save_success));
            finish();
            getaDefault().post(new EventMsg("OPERATOR_LIST"));
        } else {
            ToastUtils.showMessageCenter(context, getString(R.string.update_success));
            finish();
            getaDefault().post(new EventMsg("OPERATOR_DETAIL"));
        }
    }

    /**
     * Posts a loading event for the list or the detail screen on every destroy, whether or not a
     * save happened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (id == -1) {// 添加
            EventBus.getDefault().post(new EventMsg("OPERATOR_LIST_LOADING"));
        } else {
            EventBus.getDefault().post(new EventMsg("OPERATOR_DETAIL_LOADING"));
        }
    }
}
