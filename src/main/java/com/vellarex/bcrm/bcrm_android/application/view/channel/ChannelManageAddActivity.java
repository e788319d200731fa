/*
 * Provides the screen for creating a new channel record or editing an existing one, and picks the
 * mode from whether a ChannelDetail was passed in the intent. The form is bound to a
 * ShowListAddUpdate model. Tapping the toolbar button validates that model, serializes it with
 * Gson and sends it through ChannelService on a worker thread. The outcome returns as an EventMsg
 * with code CHANNEL_ADD and a numeric status, and onSubEvent maps it to finishing the screen,
 * showing an error or re-enabling the button. The fields id, initLevel, levelListItem and
 * channelResponse carry state between these stages.
 */
package com.vellarex.bcrm.bcrm_android.application.view.channel;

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
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelAdd;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelUpdate;
import com.vellarex.bcrm.bcrm_android.application.component.modle.levellist.LevelItem;
import com.vellarex.bcrm.bcrm_android.application.component.modle.levellist.LevelList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListAddUpdate;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.component.service.GetLevelListService;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickView;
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

public class ChannelManageAddActivity extends BaseActivity {

    private Toolbar toolBar;
    private ScrollView swLayout;
    private PullToRefreshListView pwPull;
    private FrameLayout llNothing;
    private Context context;
    private SharedPreferences myInfoSharedPreferences;
    private String token;
    private String roleCode;
    private Button btnFuncotion;
    private String url_base = "https://app.example";
    private ActivityOperatorManageAddBinding bind;
    //获取传递过去的对象
    private ChannelDetail channelDetail;
    private ChannelService service;
    /**
     * -1 marks add mode. Any other value is the id of the record being edited, and it also selects
     * the update endpoint in ChannelService.getChannelAdd.
     */
    private long id = -1L;
    private LoadingView loadingView;
    /**
     * Holds the last save response, written by getChannelAdd on the worker thread, so that
     * showError can read its error code and message after the status-2 event arrives.
     */
    private ChannelResponse channelResponse;
    /**
     * JSON of the level items loaded in initData, handed to ManageAddHandlers when the form
     * handler is installed.
     */
    private String levelListItem;
    /**
     * Level string of the record being edited. It stays null in add mode and is used when the user
     * does not pick a new level.
     */
    private String initLevel = null;

    @Override
    protected View initView() {
        View view = View.inflate(this, R.layout.activity_operator_manage_add, null);
        bind = DataBindingUtil.bind(view);
        // The extra is absent in add mode, which leaves id at -1 and the form unfilled.
        channelDetail = (ChannelDetail) getIntent().getSerializableExtra("channelDetail");
        context = this;
        loadingView = LoadingView.getInstanceLoadingView(context);
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);

        toolBar = bind.toolBar.toolBar;
        btnFuncotion = bind.toolBar.btnFuncotion;
        swLayout = bind.swLayout;
        llNothing = bind.showNothing.llNothing;
        pwPull = bind.showNothing.pwPull;


        // In edit mode the form is pre-filled from the passed record. Province and city go through
        // StringUtils.getProvinceAndCity with PickView.str, and the two returned names are joined
        // by a single space, the same format saveData later splits on.
        if (channelDetail != null) {
            String companyName = channelDetail.getCompanyName();
            String contact = channelDetail.getContact();
            String contactPhone = channelDetail.getContactPhone();
            String[] provinceAndCity = StringUtils.getProvinceAndCity(PickView.str
                    , channelDetail.getProvince(), channelDetail.getCity());
            String provinceAndCityText = provinceAndCity[0] + " " + provinceAndCity[1];
            String address = channelDetail.getAddress();
            String levelText = channelDetail.getLevelText();
            initLevel = channelDetail.getLevel();
            ShowListAddUpdate addupdate = new ShowListAddUpdate(true, companyName, contact, contactPhone, provinceAndCityText,
                    address, levelText);
            bind.setAddupdate(addupdate);
            id = channelDetail.getId();
        }
        btnFuncotion.setVisibility(View.VISIBLE);
        service = new ChannelService(context);
        return view;
    }

    @Override
    protected void initToolBar() {
        // id is only set in initView, so the title choice depends on initView having run first;
        // both modes use the same save label.
        if (id == -1) {
            ToolBar toolbar = new ToolBar(getResources().getString(R.string.channel_add)
                    , getResources().getString(R.string.save));
            bind.setToolbar(toolbar);
        } else {
            ToolBar toolbar = new ToolBar(getResources().getString(R.string.channel_update)
                    , getResources().getString(R.string.save));
            bind.setToolbar(toolbar);
        }
        if (null != toolBar) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChannelManageAddActivity.this.finish();
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the loading view again for this context each time the screen resumes.
        loadingView = LoadingView.getInstanceLoadingView(context);
    }

    @Override
    protected void initEvent() {
        btnFuncotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before saving so a second tap cannot start another save.
                // Every early return in saveData and both failure handlers turn it back on, and
                // the success path finishes the screen.
                btnFuncotion.setClickable(false);
                saveData();
            }
        });
    }

    private void saveData() {
        ShowListAddUpdate addupdate = bind.getAddupdate();


        // isValueNull returns false when the value is null, after hiding the loading view and
        // showing the generic info toast, so a missing company name, contact or phone stops the
        // save here.
        if (!isValueNull("companyName", addupdate.getCompanyName()) || !isValueNull("contact", addupdate.getContact())
                || !isValueNull("contactPhone", addupdate.getContactPhone())) {
            btnFuncotion.setClickable(true);
            return;
        }
        // A level of -1 is treated as no level picked. In add mode that is an error; in edit mode
        // the original level is kept, so initLevel "3" gives level 3.
        int level = addupdate.getLevel();
        if (level == -1 && initLevel == null) {
            hideLoadingView();
            ToastUtils.showMessageCenter(context, getString(R.string.info));
            btnFuncotion.setClickable(true);
            return;
        } else if (level == -1) {
            level = Integer.valueOf(initLevel);
        }
        if (!isValueNull("address", addupdate.getDetailAddress())) {
            btnFuncotion.setClickable(true);
            return;
        }
        String provinceAndCity = addupdate.getProvinceAndCity();
        // For example, "Guangdong Shenzhen" splits into two parts and passes. A single word, or
        // names with extra spaces, gives another count and shows the choose-address toast.
        String[] strings = provinceAndCity.split(" ");
        if (strings.length != 2) {
            hideLoadingView();
            ToastUtils.showMessageCenter(context, getString(R.string.choose_address));
            btnFuncotion.setClickable(true);
            return;
        }
        // The names are mapped to numeric ids, and a -1 in either slot is treated as a failed
        // lookup.
        int[] provinceAndCityId = StringUtils.getProvinceAndCity(PickView.str, strings[0], strings[1]);
        if (provinceAndCityId[0] == -1 || provinceAndCityId[1] == -1) {
            hideLoadingView();
            ToastUtils.showMessageCenter(context, getString(R.string.info));
            btnFuncotion.setClickable(true);
            return;
        }
        // Before sending, the no-network page is hidden and any pending pull refresh is ended, so
        // the form shows under the loading view.
        if (InternetUtils.isNetworkConnected(context)) {
            swLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            pwPull.onRefreshComplete();
            loadingView.showLoading();
            // In add mode the body is a ChannelUpdate without an id; in edit mode it is a
            // ChannelAdd carrying id. Both are sent from a new thread because the service returns
            // the response directly rather than through a callback.
            if (id == -1) {
                ChannelUpdate channelUpdate = new ChannelUpdate(addupdate.getCompanyName(), addupdate.getContact(), addupdate.getContactPhone()
                        , addupdate.getDetailAddress(), provinceAndCityId[0], level, provinceAndCityId[1]);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String json_body = new Gson().toJson(channelUpdate);
                        getChannelAdd(json_body);
                    }
                }).start();
            } else {
                final ChannelAdd channelAdd = new ChannelAdd(id, addupdate.getCompanyName(), addupdate.getContact(), addupdate.getContactPhone()
                        , addupdate.getDetailAddress(), provinceAndCityId[0], level, provinceAndCityId[1]);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String json_body = new Gson().toJson(channelAdd);
                        getChannelAdd(json_body);
                    }
                }).start();
            }
        } else {
            //展示没有网络的布局
            swLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            //隐藏loadingView
            hideLoadingView();
            pwPull.onRefreshComplete();
            btnFuncotion.setClickable(true);
            // The no-network page's pull-down listener reruns saveData, so pulling the page
            // retries the whole save including validation.
            setShowPage(context.getString(R.string.no_internet_no_click)
                    , ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }

    }


    private boolean isValueNull(String key, String value) {
        if (value == null) {
            hideLoadingView();
            ToastUtils.showMessageCenter(context, getString(R.string.info));
            return false;
        }
        return true;
    }

    @Override
    protected Object initData() {
        // Loads the level list for the channel category with the stored token and keeps it as
        // JSON. It then posts a CHANNEL_ADD message built from the code alone, and onSubEvent uses
        // that message to install the form handler.
        HashMap<String, String> lMap = new HashMap<>();
        String name = getString(R.string.channel);
        lMap.put("name", name);
        LevelList levelListResponse = GetLevelListService.getLevelListService(context, lMap, token);
        ArrayList<LevelItem> levelItems = levelListResponse.getContent();
        levelListItem = new Gson().toJson(levelItems);
        getaDefault().post(new EventMsg("CHANNEL_ADD"));
        return levelListResponse;
    }

    private ChannelResponse getChannelAdd(String json_body) {

        // Stores the response in the field for showError, then reports status 1 on success, 2 when
        // the server refuses, and 0 when no response comes back. Status 0 also covers a role with
        // no create or update endpoint, since the service then returns null.
        channelResponse = service.getChannelAdd(json_body, id);
        if (channelResponse != null) {
            if (channelResponse.isSuccess()) {
                getaDefault().post(new EventMsg("CHANNEL_ADD", 1, "GET_CHANNEL_ADD"));
            } else {
                getaDefault().post(new EventMsg("CHANNEL_ADD", 2, "GET_CHANNEL_ADD"));
            }
        } else {
            getaDefault().post(new EventMsg("CHANNEL_ADD", 0, "GET_CHANNEL_ADD"));
        }
        return channelResponse;
    }

    private void setShowPage(String showMsg, Drawable showDrawable) {
        ShowBean showbean = new ShowBean(showMsg, showDrawable);
        bind.showNothing.setShowbean(showbean);
        // Only pull-from-start is enabled, and the pull-up callback is left empty.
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
    protected void onSubEvent(EventMsg msg) {
        try {
            int netWorkCode = msg.getRequestNetworkCode();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        // Status codes: 1 finishes the screen, 2 shows the server error, 0 and 5 only reset the UI.
        if ("CHANNEL_ADD".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "GET_CHANNEL_ADD".equals(msg.getRequestMethodCode())) {

            saveAddOrUpdate();

        } else if ("CHANNEL_ADD".equals(msg.getCode()) && "2".equals(String.valueOf(msg.getRequestNetworkCode()))
                && "GET_CHANNEL_ADD".equals(msg.getRequestMethodCode())) {
            showError();
        } else if ("CHANNEL_ADD".equals(msg.getCode()) && ("5".equals(String.valueOf(msg.getRequestNetworkCode()))
                || "0".equals(String.valueOf(msg.getRequestNetworkCode())))
                && "GET_CHANNEL_ADD".equals(msg.getRequestMethodCode())) {
            showFail();

        } else if ("CHANNEL_ADD".equals(msg.getCode())) {
            bind.setHandler(new ManageAddHandlers((ChannelManageAddActivity) context, bind, levelListItem, true));
        }
    }

    private void showFail() {
        hideLoadingView();
        btnFuncotion.setClickable(true);
    }

    private void showError() {
        hideLoadingView();
        btnFuncotion.setClickable(true);
        // Error code "000006" logs the user out instead of showing the server message;
        // channelResponse is the field set by getChannelAdd.
        if ("000006".equals(channelResponse.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, channelResponse.getErrMsg());
        }
    }

    private void saveAddOrUpdate() {
        //隐藏正在加载布局
        hideLoadingView();
        //弹出成功提示
        if (id == -1) {
            ToastUtils.showMessageCenter(context, getString(R.string.save_success));
            this.finish();
            getaDefault().post(new EventMsg("CHANNEL_LIST"));
        } else {
            ToastUtils.showMessageCenter(context, getString(R.string.update_success));
            this.finish();
            getaDefault().post(new EventMsg("CHANNEL_DETAIL"));
        }
    }

    private void hideLoadingView() {
        if (null != loadingView) {
            loadingView.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On every exit, including back navigation or a failed save, a loading event is posted for
        // the list screen in add mode or the detail screen in edit mode.
        if (id == -1) {
            EventBus.getDefault().post(new EventMsg("CHANNEL_LIST_LOADING"));
        } else {
            EventBus.getDefault().post(new EventMsg("CHANNEL_DETAIL_LOADING"));
        }

    }
}
