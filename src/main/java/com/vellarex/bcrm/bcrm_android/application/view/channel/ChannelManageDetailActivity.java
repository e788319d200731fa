/*
 * Shows one channel's details, loaded by id, and lets the user edit it, set its two reward rates,
 * and submit, audit or delete it, depending on permission flags and the channel's status. Network
 * calls go through ChannelService on background threads, and each result comes back as an EventMsg
 * with code CHANNEL_DETAIL, a network code of 1, 2 or 4 and a method code, which onSubEvent turns
 * into screen updates. A successful load stores the detail in channelDetail, and
 * checkChannelDetail then binds it, which in turn decides the floating actions, the toolbar button
 * and the menu. When the screen is destroyed it posts an event chosen by the BACK_ACTIVITY extra
 * so the screen that opened it can refresh.
 */
package com.vellarex.bcrm.bcrm_android.application.view.channel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelDetailResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.reward.ChannelReward;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.reward.ChannelRewardAlipay;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.reward.ChannelRewardWX;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickView;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.floatingbutton.FloatingButton;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenterEditTwo;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityChannelManageDetailBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 渠道详情页面
 */

public class ChannelManageDetailActivity extends BaseActivity {
    private String url_base = "http://host.example";
    private Context context;
    private ActivityChannelManageDetailBinding bind;
    private String token;
    /**
     * Last detail from a successful load; initData sets it before posting the success event, and
     * checkChannelDetail, the edit actions and the reward popup read it.
     */
    private ChannelDetail channelDetail;
    /**
     * Channel id from the launching intent; the reward and audit calls parse it with
     * Integer.valueOf, so it must hold a decimal integer.
     */
    private String channelId;
    private SharedPreferences myInfoSharedPreferences;
    private ChannelService service;
    /**
     * Kept so onSubEvent can read the error code after the background thread posts a failure
     * event; channelDetailRewardResponse plays the same role for the reward request.
     */
    private ChannelDetailResponse channelDetailResponse;
    /**
     * Error text from whichever request failed last, shown by onSubEvent; load failures and reward
     * failures both write it.
     */
    private String toastMessage;
    private String roleCode;
    private LoadingView loadingView;
    private PullToRefreshListView pwPull;
    private Button btnFuncotion;
    private Toolbar toolBar;
    private FloatingButton floatingButton;
    private FrameLayout flLayout;
    private FrameLayout llNothing;
    private CommonViewItem cvStatus;
    private SwipeRefreshLayout lwQrcodelist;
    /**
     * Permission flags filled once by getPermission during initView; nothing here changes them
     * afterwards.
     */
    private boolean updatePermission;
    private boolean setRewardPermission;
    private boolean examinationChannelPermission;
    private boolean commitChannelPermission;
    private boolean deleteChannelPermission;
    /**
     * Debounce flag for the toolbar update button: a tap clears it and a helper thread sets it
     * again one second later.
     */
    private boolean canClick = true;
    /**
     * Name of the opening screen, taken from the BACK_ACTIVITY extra; onDestroy uses it to choose
     * which refresh event to post.
     */
    private String backActivity;
    /**
     * Set once this screen has changed or reloaded the channel, so onDestroy asks
     * ChannelManageActivity to reload its list rather than only its loading state.
     */
    private boolean booleanUpdate = false;
    private ChannelDetailResponse channelDetailRewardResponse;

    @Override
    protected View initView() {
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_channel_manage_detail, null));
        Intent intent = getIntent();
        channelId = intent.getStringExtra("channelId");
        backActivity = intent.getStringExtra("BACK_ACTIVITY");
        context = this;
        //获取存储的用户信息
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);

        final LinearLayout channelHigh = bind.channelHigh;
        flLayout = (FrameLayout) bind.flLayout;
        llNothing = bind.showNothing.llNothing;
        pwPull = bind.showNothing.pwPull;
        lwQrcodelist = (SwipeRefreshLayout) bind.lwQrcodelist;
        // The flags must be read before the reward block's visibility is set just below, because
        // that visibility depends on setRewardPermission.
        getPermission();
        if (setRewardPermission) {
            channelHigh.setVisibility(View.VISIBLE);
        } else {
            channelHigh.setVisibility(View.GONE);
        }
        setSwipeRefreshLayout();
        if (bind.swScrollview != null) {
            bind.swScrollview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {

                    if (lwQrcodelist != null) {
                        // Swipe refresh is enabled only while the scroll view is at its top, so
                        // pulling down in the middle of the content scrolls it instead of starting
                        // a reload.
                        lwQrcodelist.setEnabled(bind.swScrollview.getScrollY() == 0);
                    }
                }
            });
        }
        loadingView = LoadingView.getInstanceLoadingView(context);
        cvStatus = (CommonViewItem) bind.cvStatus;

        toolBar = bind.toolBar.toolBar;
        btnFuncotion = bind.toolBar.btnFuncotion;
        service = new ChannelService(context);
        return bind.getRoot();
    }

    /**
     * Each flag is true when StringUtils.isPermission accepts any of its codes; update, commit and
     * delete each accept either of two codes.
     */
    private void getPermission() {
        updatePermission = StringUtils.isPermission(context, "001020") || StringUtils.isPermission(context, "001021");
        //设置返点
        setRewardPermission = StringUtils.isPermission(context, "001025");
        //审核渠道
        examinationChannelPermission = StringUtils.isPermission(context, "001024");
        //提交、重新提交审核
        commitChannelPermission = StringUtils.isPermission(context, "001022") || StringUtils.isPermission(context, "001023");
        deleteChannelPermission = StringUtils.isPermission(context, "001026") || StringUtils.isPermission(context, "001027");
    }

    /**
     * A swipe reloads without the loading dialog by passing false to getData, because the swipe
     * spinner already shows progress; hideLoadUI stops that spinner when a result event arrives.
     */
    private void setSwipeRefreshLayout() {
        lwQrcodelist.setColorSchemeResources(
                R.color.themeColor, R.color.themeColor, R.color.themeColor, R.color.themeColor);
        lwQrcodelist.setSize(SwipeRefreshLayout.LARGE);
        lwQrcodelist.setProgressBackgroundColor(R.color.whiteColor);
        lwQrcodelist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                lwQrcodelist.setRefreshing(true);
                getData(false);
            }
        });
    }

    /**
     * Handles the items of the menu built by onCreateOptionsMenu. setToolBar attaches this
     * listener only when setRewardPermission holds, and it consumes every item by returning true.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.item_edit:

                    // Opens the edit screen with the whole loaded detail as an extra.
                    Intent intent = new Intent(context, ChannelManageAddActivity.class);
                    intent.putExtra("channelDetail", channelDetail);
                    startActivity(intent);

                    break;
                case R.id.item_setting:

                    String revise = getResources().getString(R.string.reward_set);
                    String approve = getResources().getString(R.string.alipay);
                    String reject = getResources().getString(R.string.weixin);
                    String hint = getResources().getString(R.string.alipay_hint);
                    // Both fields are prefilled with the current rates through isRewardNull, so a
                    // rate containing '-' opens as an empty field instead of showing that text.
                    PopUpWindowCenterEditTwo popUpWindowCenterEditTwo = new PopUpWindowCenterEditTwo(ChannelManageDetailActivity.this, revise, approve, reject, isRewardNull(channelDetail.getProrataAlipay()), isRewardNull(channelDetail.getProrata()), hint, hint);
                    popUpWindowCenterEditTwo.showPopUpWindow(new PopUpWindowCenterEditTwo.OnRightClickListener() {
                        @Override
                        public void setOnclickListen(String rightReject, String rightApprove) {
                            setPopUpWindowSure(rightReject, rightApprove);
                        }

                        @Override
                        public int countSizeYouself() {
                            return 6;
                        }
                    });
                    // Input is limited to numbers with an optional decimal point.
                    popUpWindowCenterEditTwo.setEditTextInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
            }
            return true;
        }
    };

    /**
     * Builds the reward JSON from the two entered values and sends it on a background thread. If
     * either value is empty, or parsing fails, only the hint_nothing toast is shown and reward
     * stays empty, so the request below is skipped. Example: channel id '15', rightApprove '0.6'
     * and rightReject '0.38' give new ChannelReward(15, 0.6f, 0.38f), which Gson turns into JSON.
     */
    private void setPopUpWindowSure(String rightReject, String rightApprove) {
        //设置网络请求返点接口

        String reward = "";
        if (TextUtils.isEmpty(rightReject) || TextUtils.isEmpty(rightApprove)) {
            ToastUtils.showMessageCenter(context, getString(R.string.hint_nothing));
        } else if (!TextUtils.isEmpty(rightReject) && !TextUtils.isEmpty(rightApprove)) {
            // Argument order matters: the approve value (entered in the field labelled with
            // weixin) goes second and the reject value (alipay) third. Float.valueOf throws on
            // text such as "." that the decimal input type still allows; such text is reported like
            // empty input and no request is sent.
            try {
                ChannelReward channelReward = new ChannelReward(Integer.valueOf(channelId), Float.valueOf(rightApprove), Float.valueOf(rightReject));
                reward = new Gson().toJson(channelReward);
            } catch (NumberFormatException e) {
                ToastUtils.showMessageCenter(context, getString(R.string.hint_nothing));
            }
        } else if (!TextUtils.isEmpty(rightReject)) {
            ChannelRewardAlipay channelReward = new ChannelRewardAlipay(Integer.valueOf(channelId), Float.valueOf(rightReject));
            reward = new Gson().toJson(channelReward);
        } else if (!TextUtils.isEmpty(rightApprove)) {
            ChannelRewardWX channelReward = new ChannelRewardWX(Integer.valueOf(channelId), Float.valueOf(rightApprove));
            reward = new Gson().toJson(channelReward);
        }
        if (!TextUtils.isEmpty(reward)) {
            // The loading view is shown here on the calling thread. Each SET_REWARD outcome
            // handled in onSubEvent hides it again; after success or no response, the detail is
            // then reloaded with a fresh spinner.
            loadingView.showLoading();
            final String finalReward = reward;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    setReward(finalReward);
                }
            }).start();
        }
    }

    /**
     * Prefill text for the reward popup: a rate containing '-' becomes an empty string, and any
     * other rate goes through setNumberFormat.
     */
    private String isRewardNull(String str) {
        if (str != null && str.contains("-")) {
            return "";
        }
        return setNumberFormat(str);
    }

    /**
     * Picks the menu from the permissions and the bound status. With reward and update permission
     * on a channel not in the daishenhe status, menu_channel is inflated; in the other cases with
     * reward permission, menu_channel_reward is inflated; without reward permission, none is. When
     * both permissions are held it reads bind.getDetail(), so a detail must already be bound.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (setRewardPermission && updatePermission && !getString(R.string.daishenhe).equals(bind.getDetail().getStatus())) {
            getMenuInflater().inflate(R.menu.menu_channel, menu);
            return true;
        } else if (setRewardPermission && !updatePermission) {
            getMenuInflater().inflate(R.menu.menu_channel_reward, menu);
            return true;
        } else if (setRewardPermission && updatePermission && getString(R.string.daishenhe).equals(bind.getDetail().getStatus())) {
            getMenuInflater().inflate(R.menu.menu_channel_reward, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initEvent() {

        btnFuncotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within one second of the first finds canClick false and opens
                // nothing. Every tap starts its own reset thread, each setting the flag back after
                // 1000 ms.
                if (canClick) {
                    canClick = false;
                    Intent intent = new Intent(context, ChannelManageAddActivity.class);
                    intent.putExtra("channelDetail", channelDetail);
                    startActivity(intent);
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SystemClock.sleep(1000);
                        canClick = true;
                    }
                }).start();
            }
        });
    }

    /**
     * Reached from a floating-button thread. On success, booleanUpdate makes onDestroy ask the
     * channel list to reload, and the detail is reloaded here with the spinner.
     */
    private void submitAuditItem(PopupWindow popupWindow) {
        setService();
        service.submitAuditItem(loadingView, popupWindow, Integer.valueOf(channelId), new ChannelService.OnSubmitAuditItem() {
            @Override
            public void setOnSubmitAuditItem() {
                booleanUpdate = true;
                getData(true);
            }
        });
    }

    /**
     * Follows the same flow as submitAuditItem; the map carries the channel id and pass as '1' or
     * '0', and auditPass repeats that choice as a boolean.
     */
    private void auditItem(PopupWindow popupWindow, HashMap<String, String> stringStringHashMap, boolean auditPass) {
        setService();
        service.auditItem(loadingView, popupWindow, stringStringHashMap, auditPass, new ChannelService.OnAuditItem() {
            @Override
            public void setOnAuditItem() {
                booleanUpdate = true;
                getData(true);
            }
        });
    }

    /**
     * After a successful delete the screen closes instead of reloading, and booleanUpdate still
     * lets onDestroy ask the list to reload.
     */
    private void deleteAuditItem(PopupWindow popupWindow) {
        setService();
        service.deleteAuditItem(loadingView, popupWindow, Integer.valueOf(channelId), new ChannelService.OnDeleteAuditItem() {
            @Override
            public void setOnDeleteAuditItem() {
                booleanUpdate = true;
                finish();
            }
        });
    }


    /**
     * Runs on the background thread started by getData. The detail is stored before the success
     * event is posted, so the handler that calls checkChannelDetail finds it set. Failures are
     * posted inside getChannelDetail, and a successful response with null data posts no event at
     * all.
     */
    @Override
    protected Object initData() {
        ChannelDetail detail = getChannelDetail();
        if (detail != null) {
            channelDetail = detail;
            getaDefault().post(new EventMsg("CHANNEL_DETAIL", 1, "GET_CHANNEL_DETAIL"));

        }
        return detail;
    }

    /**
     * Display text for a rate: a value containing '-' shows the no_settings string, and any other
     * value goes through setNumberFormat.
     */
    private String changeReward(String str) {
        if (str != null && str.contains("-")) {
            return getString(R.string.no_settings);
        }
        return setNumberFormat(str);
    }

    /**
     * Drops trailing zeros from a decimal string by cutting the fraction after its last non-zero
     * digit. The input needs a '.', and '0.0000' is returned as '0'.
     */
    @NonNull
    private String setNumberFormat(String str) {
        if ("0.0000".equals(str)) {
            return "0";
        }
        String[] split = str.split("\\.");
        String s = split[1];
        // Each lookup gives the last position of one digit in the fraction, or -1 if that digit is
        // absent; the loop below keeps the largest, which marks the last non-zero digit.
        int index1 = s.lastIndexOf("1");
        int index2 = s.lastIndexOf("2");
        int index3 = s.lastIndexOf("3");
        int index4 = s.lastIndexOf("4");
        int index5 = s.lastIndexOf("5");
        int index6 = s.lastIndexOf("6");
        int index7 = s.lastIndexOf("7");
        int index8 = s.lastIndexOf("8");
        int index9 = s.lastIndexOf("9");
        int[] ints = {index1, index2, index3, index4, index5, index6, index7, index8, index9};
        // Example: '12.3400' splits into '12' and '3400'; '3' is last at 0 and '4' at 1, so index
        // ends at 1 and the fraction is cut to '34'.
        int index = ints[0];
        for (int i = 1; i < ints.length; i++) {
            if (index <= ints[i]) {
                index = ints[i];
            }
        }
        String substring = s.substring(0, index + 1);

        // The integer part is kept in front of the trimmed fraction, so "1.2500" comes back as
        // "1.25".
        return split[0] + "." + substring;

    }

    /**
     * Chooses the toolbar form. With reward permission, the toolbar gets the title and the menu
     * handler. Without update permission, or while the status is daishenhe, the update button is
     * hidden. Otherwise the toolbar carries the update text and the button is shown.
     */
    private void setToolBar(String status) {
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            if (setRewardPermission) {
                bind.setToolbar(new ToolBar(getResources().getString(R.string.channel_detail)));
                //设置返点
                toolBar.setOnMenuItemClickListener(onMenuItemClick);
            } else if (!updatePermission || getString(R.string.daishenhe).equals(status)) {
                btnFuncotion.setVisibility(View.GONE);
                bind.setToolbar(new ToolBar(getResources().getString(R.string.channel_detail)));
            } else {
                btnFuncotion.setVisibility(View.VISIBLE);
                bind.setToolbar(new ToolBar(getResources().getString(R.string.channel_detail), getResources().getString(R.string.update)));
            }
            //设置返回按钮功能
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    /**
     * Decides which actions the floating button offers: commit and delete need the weiqiyong
     * status, confirm needs daishenhe, and each also needs its own permission flag.
     */
    private void addFloatingButton(String status) {
        final boolean commitChannel = commitChannelPermission && getString(R.string.weiqiyong).equals(status);
        final boolean confirmChannel = examinationChannelPermission && getString(R.string.daishenhe).equals(status);
        final boolean deleteChannel = deleteChannelPermission && getString(R.string.weiqiyong).equals(status);

        // The button is created once and reused on every reload, so each reload reconfigures the
        // same view.
        if (floatingButton == null) {
            floatingButton = new FloatingButton(context);
        }

        if (commitChannel || confirmChannel || deleteChannel) {
            // The parent check stops the same view from being added twice when the detail reloads;
            // Android refuses to add a view that already has a parent.
            if (floatingButton.getParent() != flLayout) {
                flLayout.addView(floatingButton);
            }
        } else {
            if (floatingButton != null) {
                // When no action is allowed, the button is taken off the layout.
                flLayout.removeView(floatingButton);
            }
        }
        floatingButton.setInit(new FloatingButton.OnClickItemSize() {

            @Override
            public ArrayList<Boolean> setOnClickItemSize() {
                // The flags are listed in the order commit, confirm, delete.
                ArrayList<Boolean> booleen = new ArrayList<>();
                booleen.add(commitChannel);
                booleen.add(confirmChannel);
                booleen.add(deleteChannel);
                return booleen;
            }
        });

        floatingButton.setClickItem(new FloatingButton.OnCheckItem() {
            @Override
            public void onSubmitAuditItem(final PopupWindow popupWindow) {
                // Each action runs its request on a new thread, keeping the blocking service call
                // off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        submitAuditItem(popupWindow);
                    }
                }).start();

            }

            @Override
            public void onPassAudit(final PopupWindow popupWindow) {
                final HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("id", channelId);
                stringStringHashMap.put("pass", "1");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        auditItem(popupWindow, stringStringHashMap, true);
                    }
                }).start();
            }

            @Override
            public void onRejectAudit(final PopupWindow popupWindow) {
                final HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("id", channelId);
                stringStringHashMap.put("pass", "0");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        auditItem(popupWindow, stringStringHashMap, false);
                    }
                }).start();
            }

            @Override
            public void onDeleteItem(final PopupWindow popupWindow) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        deleteAuditItem(popupWindow);
                    }
                }).start();
            }
        });

    }

    /**
     * Loads the detail synchronously on the caller's thread. A null response posts network code 4;
     * an unsuccessful one stores its message in toastMessage and posts code 2; only success
     * returns the data, which leaves the success event to initData.
     */
    private ChannelDetail getChannelDetail() {
        channelDetailResponse = service.getChannelDetail(channelId);
        if (channelDetailResponse != null) {
            if (channelDetailResponse.isSuccess()) {
                return channelDetailResponse.getData();
            } else {
                toastMessage = channelDetailResponse.getErrMsg();
                getaDefault().post(new EventMsg("CHANNEL_DETAIL", 2, "GET_CHANNEL_DETAIL"));
            }
        } else {
            getaDefault().post(new EventMsg("CHANNEL_DETAIL", 4, "GET_CHANNEL_DETAIL"));
        }
        return null;
    }

    /**
     * Sends the reward JSON synchronously and reports the result only by posting a SET_REWARD
     * event with code 1, 2 or 4; the returned value is null on every path.
     */
    private ChannelDetail setReward(String finalReward) {
        channelDetailRewardResponse = service.setReward(finalReward);
        if (channelDetailRewardResponse != null) {
            if (channelDetailRewardResponse.isSuccess()) {
                getaDefault().post(new EventMsg("CHANNEL_DETAIL", 1, "SET_REWARD"));
            } else {
                toastMessage = channelDetailRewardResponse.getErrMsg();
                getaDefault().post(new EventMsg("CHANNEL_DETAIL", 2, "SET_REWARD"));
            }
        } else {
            getaDefault().post(new EventMsg("CHANNEL_DETAIL", 4, "SET_REWARD"));
        }
        return null;
    }

    /**
     * 设置数据
     *
     * @param b 是否显示加载框
     */
    private void getData(final boolean b) {
        // b is true for reloads after actions and events, and false for pull or swipe refreshes,
        // whose own indicator already shows progress.
        if (b) {
            loadingView.showLoading();
        }
        // With a connection, the content layout is shown and the load runs off the UI thread.
        // Without one, the no-network page replaces the content and every indicator is stopped
        // here, since no result event will come to stop them.
        if (InternetUtils.isNetworkConnected(context)) {
            flLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        } else {
            flLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            //Mode.PULL_FROM_START 刷新，不需要加载
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }

    }


    /**
     * 自定义显示页面
     *
     * @param hint
     * @param drawable
     */

    private void setShowPage(String hint, Drawable drawable) {
        // Binds the hint and image to the empty page and allows pulling down only; a pull retries
        // the load without the loading dialog.
        ShowBean showbean = new ShowBean(hint, drawable);
        bind.showNothing.setShowbean(showbean);
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                getData(false);
            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //不需要加载更多
            }
        });

    }


    /**
     * Called from the background threads of the floating-button actions, so showLoading is posted
     * to MyApplication.handler instead of being called from that thread; the service is recreated
     * only if it is null.
     */
    private void setService() {
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                loadingView.showLoading();
            }
        });
        if (service == null) {
            service = new ChannelService(context);
        }
    }

    @Override
    protected void initToolBar() {

    }

    /**
     * Dispatches on the event's code, network code and method code. Network code 1 means success,
     * 2 a response that reported failure, and 4 no response. Every event this activity posts
     * matches one of the first six branches, so the CHANNEL_DETAIL fallback only receives events
     * from elsewhere.
     */
    @Override
    protected void onSubEvent(EventMsg event) {
        if ("CHANNEL_DETAIL".equals(event.getCode()) && "1".equals(String.valueOf(event.getRequestNetworkCode())) && "GET_CHANNEL_DETAIL".equals(event.getRequestMethodCode())) {
            //成功
            hideLoadUI();
            checkChannelDetail();
        } else if ("CHANNEL_DETAIL".equals(event.getCode()) && "2".equals(String.valueOf(event.getRequestNetworkCode())) && "GET_CHANNEL_DETAIL".equals(event.getRequestMethodCode())) {
            //请求返回失败
            hideLoadUI();
            // channelDetailResponse is set before the failure event is posted, so it holds this
            // response here; error code 000006 logs the user out instead of showing the message.
            if ("000006".equals(channelDetailResponse.getErrCode())) {
                LogoutUtils.logout(context);
            } else {
                ToastUtils.showMessageCenter(context, toastMessage);
            }
        } else if ("CHANNEL_DETAIL".equals(event.getCode()) && "4".equals(String.valueOf(event.getRequestNetworkCode())) && "GET_CHANNEL_DETAIL".equals(event.getRequestMethodCode())) {
            //网络请求失败
            hideLoadUI();
        } else if ("CHANNEL_DETAIL".equals(event.getCode()) && "1".equals(String.valueOf(event.getRequestNetworkCode())) && "SET_REWARD".equals(event.getRequestMethodCode())) {
            //设置返点成功
            reLoadData();
            // The reload runs first so the new rates appear, then the success toast is shown.
            ToastUtils.showMessageCenter(context, context.getString(R.string.design_success));
        } else if ("CHANNEL_DETAIL".equals(event.getCode()) && "2".equals(String.valueOf(event.getRequestNetworkCode())) && "SET_REWARD".equals(event.getRequestMethodCode())) {
            //设置返点失败
            hideLoadUI();
            if ("000006".equals(channelDetailRewardResponse.getErrCode())) {
                LogoutUtils.logout(context);
            } else {
                ToastUtils.showMessageCenter(context, toastMessage);
            }
        } else if ("CHANNEL_DETAIL".equals(event.getCode()) && "4".equals(String.valueOf(event.getRequestNetworkCode())) && "SET_REWARD".equals(event.getRequestMethodCode())) {
            //网络请求失败
            reLoadData();
        } else if ("CHANNEL_DETAIL".equals(event.getCode())) {
            // Any other CHANNEL_DETAIL event marks the channel as changed, fetches the loading
            // view again, and reloads the detail with it shown.
            booleanUpdate = true;
            loadingView = LoadingView.getInstanceLoadingView(context);
            getData(true);
        } else if ("CHANNEL_DETAIL_LOADING".equals(event.getCode())) {
            loadingView = LoadingView.getInstanceLoadingView(context);
        }
    }

    /**
     * Hides the current loading view, then reloads with the view shown again.
     */
    private void reLoadData() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        getData(true);
    }

    /**
     * Stops all three progress indicators, whichever of them started the load.
     */
    private void hideLoadUI() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        pwPull.onRefreshComplete();
        if (lwQrcodelist.isRefreshing()) {
            lwQrcodelist.setRefreshing(false);
        }
    }

    /**
     * Converts channelDetail into display strings and binds them. The binding is set before
     * addFloatingButton and setToolBar, because both read the status back from bind.getDetail(),
     * and onCreateOptionsMenu reads it too.
     */
    private void checkChannelDetail() {
        String companyName = channelDetail.getCompanyName();
        String status = StringUtils.changeStatus(String.valueOf(channelDetail.getStatus()));
        String contact = channelDetail.getContact();
        String channelDetailTel = channelDetail.getContactPhone();
        String channelDetailCleark = channelDetail.getClerk();
        // Province and city codes are resolved against PickView.str; the address is the two names
        // followed by the street address, with no separators.
        String[] stringArray = StringUtils.getProvinceAndCity(PickView.str, channelDetail.getProvince(), channelDetail.getCity());
        String channelDetailAddress = stringArray[0] + stringArray[1] + channelDetail.getAddress();
        String levelText = channelDetail.getLevelText();

        // A missing join or end time is formatted from -1; otherwise the value is parsed with
        // Long.valueOf, which throws NumberFormatException on non-numeric text.
        String joinTimeString = channelDetail.getJoinTime() == null ? StringUtils.getTimeForDayString(-1) : StringUtils.getTimeForDayString(Long.valueOf(channelDetail.getJoinTime()));
        String endTimeString = channelDetail.getEndTime() == null ? StringUtils.getTimeForDayString(-1) : StringUtils.getTimeForDayString(Long.valueOf(channelDetail.getEndTime()));
        String prorata = changeReward(channelDetail.getProrata());
        String prorataAlipay = changeReward(channelDetail.getProrataAlipay());

        ShowListDetail showListDetail = new ShowListDetail(false, companyName, status, contact, channelDetailTel, channelDetailCleark, channelDetailAddress, levelText, joinTimeString, endTimeString, prorata, prorataAlipay, null);
        // The status text sets the colour of the right-hand text in the status row.
        cvStatus.setTextRightColor(showListDetail.getStatus());
        bind.setDetail(showListDetail);
        addFloatingButton(bind.getDetail().getStatus());
        setToolBar(bind.getDetail().getStatus());

    }

    @Override
    protected void onDestroy() {
        // The event depends on the opener: the channel list gets CHANNEL_LIST after a change and
        // CHANNEL_LIST_LOADING otherwise, search gets SEARCH_LOADING either way, and any other
        // opener gets nothing. All of these are posted before super.onDestroy.
        if ("ChannelManageActivity".equals(backActivity) && booleanUpdate) {
            EventBus.getDefault().post(new EventMsg("CHANNEL_LIST"));
        } else if ("SearchActivity".equals(backActivity)) {

            EventBus.getDefault().post(new EventMsg("SEARCH_LOADING"));
        } else if ("ChannelManageActivity".equals(backActivity)) {

            EventBus.getDefault().post(new EventMsg("CHANNEL_LIST_LOADING"));
        }
        super.onDestroy();
    }
}
