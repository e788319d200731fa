/*
 * Shows one operator's details, loaded by the id passed in the intent, and offers edit,
 * submit-for-audit, pass, reject and delete actions. Which actions appear depends on permission
 * codes and on the displayed status text. Loading runs on a worker thread through OperatorService
 * and reports back by posting EventMsg events coded "OPERATOR_DETAIL" with request codes 1 (data
 * ready), 2 (error) and 4 (load finished). onSubEvent turns these into rendering, error handling
 * and hiding of the progress UI. Successful actions set booleanUpdate and reload, and onDestroy
 * uses that flag with the BACK_ACTIVITY extra to tell the calling screen whether to refresh.
 */
package com.vellarex.bcrm.bcrm_android.application.view.operator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowListDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorDetail;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorDetailResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickView;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.CommonViewItem;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.floatingbutton.FloatingButton;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityOperatorManageDetailBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class OperatorManageDetailActivity extends BaseActivity {
    private String url_base = "http://agentapp.example";
    private SharedPreferences myInfoSharedPreferences;
    private Context context;
    private String token;
    private String roleCode;
    /**
     * Permission flags filled once by getPermission and read by initEvent, setToolBar and
     * addFloatingButton; they are not rechecked when the status changes.
     */
    private boolean updatePermission;
    private boolean examinationPermission;
    private boolean commitPermission;
    private boolean deletePermission;

    private LoadingView loadingView;
    /**
     * Last response from the detail request, kept in a field so showError can read its error code
     * and message after the worker thread posts code 2.
     */
    private OperatorDetailResponse operator;
    private String operatorId;
    private String toastMessage;
    private OperatorService service;
    private OperatorDetail operatorDetail;
    private ActivityOperatorManageDetailBinding bind;
    private CommonViewItem cvStatus;
    private Toolbar toolBar;
    private Button btnFuncotion;
    private AppCompatButton passButton;
    private FloatingButton floatingButton;
    private FrameLayout flLayout;
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    private SwipeRefreshLayout lwQrcodelist;
    /**
     * Name of the screen that opened this one, from the "BACK_ACTIVITY" extra; onDestroy only
     * reacts to "OperatorManageActivity" and "SearchActivity".
     */
    private String backActivity;

    @Override
    protected View initView() {
        // The layout is inflated without a parent and bound here; its root is returned at the end
        // of initView as the content view.
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_operator_manage_detail, null));
        Intent intent = getIntent();
        operatorId = intent.getStringExtra("operatorId");

        backActivity = intent.getStringExtra("BACK_ACTIVITY");

        context = this;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // Both values are null when the preferences hold no entry for the key.
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);

        cvStatus = bind.cvStatus;
        toolBar = bind.toolBar.toolBar;
        btnFuncotion = bind.toolBar.btnFuncotion;
        flLayout = bind.flLayout;
        llNothing = bind.showNothing.llNothing;
        pwPull = bind.showNothing.pwPull;
        lwQrcodelist = bind.lwQrcodelist;
        //对SwipeRefreshLayout下控件进行操作
        setSwipeRefreshLayout();
        //handle by scrollView sw_scrollview
        if (bind.swScrollview != null) {
            // Swipe refresh is enabled only while the scroll view is at the very top (scrollY ==
            // 0), so a downward drag in the middle of the content scrolls instead of starting a
            // reload.
            bind.swScrollview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (lwQrcodelist != null) {
                        lwQrcodelist.setEnabled(bind.swScrollview.getScrollY() == 0);
                    }
                }
            });
        }

        //获取权限
        getPermission();

        // Also re-fetched in onSubEvent before a reload, so hideLoading and showLoading act on the
        // instance for this context.
        loadingView = LoadingView.getInstanceLoadingView(context);
        // setService builds another service only when this field is null.
        service = new OperatorService(context);

        return bind.getRoot();
    }

    private void setSwipeRefreshLayout() {
        // All four spinner colors use the same theme color, so the refresh spinner does not cycle
        // through colors.
        lwQrcodelist.setColorSchemeResources(R.color.themeColor, R.color.themeColor, R.color.themeColor, R.color.themeColor);
        lwQrcodelist.setSize(SwipeRefreshLayout.LARGE);
        lwQrcodelist.setProgressBackgroundColor(R.color.whiteColor);
        lwQrcodelist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with getData(false): the swipe spinner already shows progress, so the
                // loading overlay is skipped, and hideLoadUI later stops the spinner.
                lwQrcodelist.setRefreshing(true);
                getData(false);
            }
        });

    }

    private void getPermission() {
        // Each flag is true when the user holds any one of its codes; for example, editing is
        // allowed with either "000013" or "000021", while auditing needs "000017".
        updatePermission = StringUtils.isPermission(context, "000013") || StringUtils.isPermission(context, "000021");//操作员编辑权限
        examinationPermission = StringUtils.isPermission(context, "000017");//审核操作员权限
        commitPermission = StringUtils.isPermission(context, "000016") || StringUtils.isPermission(context, "000023");//提交操作员审核权限
        deletePermission = StringUtils.isPermission(context, "000014") || StringUtils.isPermission(context, "000022");//删除操作员权限
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initEvent() {
        // The edit listener is attached only with updatePermission; setToolBar also hides the
        // button while the status equals R.string.daishenhe.
        if (updatePermission) {
            btnFuncotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Debounce: the first tap opens the edit screen and clears canClick, and every
                    // tap starts a thread that sets it back after 1000 ms. For taps at 0 ms and
                    // 400 ms, only the first opens a screen.
                    if (canClick) {
                        canClick = false;
                        Intent intent = new Intent(context, OperatorManageAddActivity.class);
                        // Passes whatever detail the last load stored, which is null if that load
                        // failed.
                        intent.putExtra("operatorDetail", operatorDetail);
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
    }

    private boolean canClick = true;

    //提交审核方法
    private void submitAuditItem(final PopupWindow popupWindow) {
        // setService shows the loading view through the main handler, because these action methods
        // run on the worker threads started in addFloatingButton.
        setService();
        // Integer.valueOf throws NumberFormatException when the operator id is not numeric.
        service.submitAuditItem(loadingView, popupWindow, Integer.valueOf(operatorId), new OperatorService.OnSubmitAuditItem() {
            @Override
            public void setOnSubmitAuditItem() {
                booleanUpdate = true;
                getData(true);
            }
        });
    }

    //审核的方法
    private void auditItem(final PopupWindow popupWindow, final HashMap<String, String> hashMap, final boolean pass) {
        setService();
        // The map carries the id and "pass" as "1" or "0", and the boolean repeats the same choice
        // for the service.
        service.auditItem(loadingView, popupWindow, hashMap, pass, new OperatorService.OnAuditItem() {
            @Override
            public void setOnAuditItem() {
                booleanUpdate = true;
                getData(true);
            }
        });
    }

    //删除方法
    private void deleteAuditItem(final PopupWindow popupWindow) {
        setService();
        service.deleteAuditItem(loadingView, popupWindow, Integer.valueOf(operatorId), new OperatorService.OnDeleteAuditItem() {
            @Override
            public void setOnDeleteAuditItem() {
                booleanUpdate = true;
                // Because booleanUpdate is now true, onDestroy tells an OperatorManageActivity
                // caller to reload its list.
                finish(); //删除成功关闭当前界面
            }
        });
    }


    @Override
    protected Object initData() {
        operatorDetail = getOperatorDetail();
        if (operatorDetail != null) {
            getaDefault().post(new EventMsg("OPERATOR_DETAIL", 1, "GET_OPERATOR_DETAIL"));
        }
        return operatorDetail;
    }

    //页面渲染数据
    private void checkOperatorDetail() {
        if (operatorDetail != null) {
            String companyName = operatorDetail.getCompanyName();
            String state = StringUtils.changeStatus(operatorDetail.getStatus());
            String contact = operatorDetail.getContact();
            String contactPhone = operatorDetail.getContactPhone();
            String clerk = operatorDetail.getClerk();
            // Province and city codes are resolved against the PickView.str table, and their names
            // are prefixed to the street address.
            String[] str = StringUtils.getProvinceAndCity(PickView.str, operatorDetail.getProvince(), operatorDetail.getCity());
            String address = str[0] + str[1] + operatorDetail.getAddress();

            String level = operatorDetail.getLevelText();
            // A missing join or end time is passed to the formatter as -1; a non-numeric string
            // makes Long.valueOf throw NumberFormatException.
            String addTime = StringUtils.getTimeForDayString(operatorDetail.getJoinTime() == null ? -1 : Long.valueOf(operatorDetail.getJoinTime()));
            String enterTime = StringUtils.getTimeForDayString(operatorDetail.getEndTime() == null ? -1 : Long.valueOf(operatorDetail.getEndTime()));
            ShowListDetail detail = new ShowListDetail(false, companyName, state, contact, contactPhone, clerk, address,
                    level, addTime, enterTime, null);
            cvStatus.setTextRightColor(detail.getStatus());
            bind.setDetail(detail);

            // The toolbar and floating menu are rebuilt on every render because a pass, reject or
            // submit changes the status text they depend on.
            addFloatingButton(bind.getDetail().getStatus());
            setToolBar(bind.getDetail().getStatus());
        }
    }

    private void setToolBar(String strStatus) {
        // The edit button needs updatePermission and a status other than R.string.daishenhe; in
        // every other case the title-only toolbar is used.
        if (updatePermission && !getString(R.string.daishenhe).equals(strStatus)) {
            bind.setToolbar(new ToolBar(getResources().getString(R.string.operator_detail), getResources().getString(R.string.update)));
            btnFuncotion.setVisibility(View.VISIBLE);
        } else {
            bind.setToolbar(new ToolBar(getResources().getString(R.string.operator_detail)));
            btnFuncotion.setVisibility(View.GONE);
        }
        if (toolBar != null) {
            // Runs on every render, each time re-attaching the toolbar and its back-navigation
            // listener, which finishes the screen.
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }


    }

    private void addFloatingButton(String strStatus) {
        // Commit and delete need status R.string.weiqiyong, and audit needs R.string.daishenhe.
        // Since one status cannot equal both strings, audit never appears together with commit or
        // delete. For example, a user with commit and delete rights viewing R.string.weiqiyong
        // gets [true, false, true].
        final boolean canCommit = commitPermission && getString(R.string.weiqiyong).equals(strStatus);
        final boolean canAudit = examinationPermission && getString(R.string.daishenhe).equals(strStatus);
        final boolean canDelete = deletePermission && getString(R.string.weiqiyong).equals(strStatus);
        if (floatingButton == null) {
            floatingButton = new FloatingButton(context);
        }
        if (canCommit || canAudit || canDelete) {
            ViewParent parent = floatingButton.getParent();
            // Adding a view that already has a parent throws IllegalStateException, so the button
            // is added only when it is not already in flLayout; repeated renders would otherwise
            // crash.
            if (parent != flLayout) {
                flLayout.addView(floatingButton);
            }
        } else {
            if (floatingButton != null) {
                flLayout.removeView(floatingButton);
            }
        }

        // The flags are supplied in the order commit, audit, delete.
        floatingButton.setInit(new FloatingButton.OnClickItemSize() {
            @Override
            public ArrayList<Boolean> setOnClickItemSize() {
                ArrayList<Boolean> booleanArrayList = new ArrayList<>();
                booleanArrayList.add(canCommit);
                booleanArrayList.add(canAudit);
                booleanArrayList.add(canDelete);
                return booleanArrayList;
            }
        });

        floatingButton.setClickItem(new FloatingButton.OnCheckItem() {
            @Override
            public void onSubmitAuditItem(final PopupWindow popupWindow) {
                // Each action runs on a new thread because the service calls block.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        submitAuditItem(popupWindow);
                    }
                }).start();
            }

            @Override
            public void onPassAudit(final PopupWindow popupWindow) {
                final HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", operatorId);
                // "1" approves the audit and "0", in onRejectAudit, rejects it; the request is
                // otherwise identical.
                hashMap.put("pass", "1");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        auditItem(popupWindow, hashMap, true);
                    }
                }).start();
            }

            @Override
            public void onRejectAudit(final PopupWindow popupWindow) {
                final HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", operatorId);
                hashMap.put("pass", "0");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        auditItem(popupWindow, hashMap, false);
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

    //获取操作员详情的方法
    private OperatorDetail getOperatorDetail() {
        // Blocking request. If it returns null, neither code 1 nor code 2 is posted; only code 4
        // hides the progress UI, leaving no data and no message.
        operator = service.getOperatorDetail(operatorId);
        OperatorDetail detail = null;
        if (operator != null) {
            if (operator.isSuccess()) {
                detail = operator.getData();
            } else {
                getaDefault().post(new EventMsg("OPERATOR_DETAIL", 2, "GET_OPERATOR_DETAIL"));
            }
        }
        // Posted on every path, so any load ends with the progress indicators reset.
        getaDefault().post(new EventMsg("OPERATOR_DETAIL", 4, "GET_OPERATOR_DETAIL"));
        return detail;
    }


    /**
     * Set by any successful action or by an external "OPERATOR_DETAIL" event; it is never reset,
     * so one change is enough for onDestroy to notify the list.
     */
    private boolean booleanUpdate = false;

    /**
     * isShow decides whether the loading overlay appears; swipe refreshes pass false. Without a
     * network, the detail frame is swapped for the empty page, and the pull view and overlay are
     * stopped.
     */
    private void getData(boolean isShow) {
        if (isShow) {
            loadingView.showLoading();
        }
        if (InternetUtils.isNetworkConnected(context)) {
            flLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Results come back only through the events posted by initData and
                    // getOperatorDetail, which onSubEvent handles.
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
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }

    }


    //设置没有网络等页面
    private void setShowPage(String title, Drawable drawable) {
        // Pulling down on the empty page retries getData(false); pulling up does nothing.
        bind.showNothing.setShowbean(new ShowBean(title, drawable));
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
//                顶加载
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
//                底加载

            }
        });
    }

    private void setService() {
        // Posted to the main handler so the loading view is shown from the main thread even when
        // called from a worker thread.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                loadingView.showLoading();
            }
        });
        if (service == null) {
            service = new OperatorService(context);
        }
    }

    @Override
    protected void onSubEvent(EventMsg event) {
        // Branch order matters: the first three need both a specific request code and
        // "GET_OPERATOR_DETAIL", and any other "OPERATOR_DETAIL" event falls through to a full
        // reload with the overlay shown.
        if ("OPERATOR_DETAIL".equals(event.getCode()) && "1".equals(String.valueOf(event.getRequestNetworkCode())) && "GET_OPERATOR_DETAIL".equals(event.getRequestMethodCode())) {//获取详情的方法
            checkOperatorDetail();
        } else if ("OPERATOR_DETAIL".equals(event.getCode()) && "2".equals(String.valueOf(event.getRequestNetworkCode())) && "GET_OPERATOR_DETAIL".equals(event.getRequestMethodCode())) {//错误提示的方法
            showError();
        } else if ("OPERATOR_DETAIL".equals(event.getCode()) && "4".equals(String.valueOf(event.getRequestNetworkCode())) && "GET_OPERATOR_DETAIL".equals(event.getRequestMethodCode())) {
            hideLoadUI();
        } else if ("OPERATOR_DETAIL".equals(event.getCode())) {
            loadingView = LoadingView.getInstanceLoadingView(context);
            booleanUpdate = true;
            getData(true);
        } else if ("OPERATOR_DETAIL_LOADING".equals(event.getCode())) {
            loadingView = LoadingView.getInstanceLoadingView(context);
        }

    }

    private void showError() {
        hideLoadUI();
        // Error code "000006" logs the user out; any other error is shown as a centered toast with
        // the server message.
        if ("000006".equals(operator.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, operator.getErrMsg());
        }
    }

    private void hideLoadUI() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        // Stops both the empty-page pull view and the swipe spinner, so either refresh gesture
        // ends here.
        pwPull.onRefreshComplete();
        if (lwQrcodelist.isRefreshing()) {
            lwQrcodelist.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The first branch needs booleanUpdate, so a list caller whose operator did not change
        // gets "OPERATOR_LIST_LOADING" instead. A search caller always gets "SEARCH_LOADING", and
        // any other caller gets no event.
        if ("OperatorManageActivity".equals(backActivity) && booleanUpdate) {
            EventBus.getDefault().post(new EventMsg("OPERATOR_LIST"));
        } else if ("SearchActivity".equals(backActivity)) {
            EventBus.getDefault().post(new EventMsg("SEARCH_LOADING"));
        } else if ("OperatorManageActivity".equals(backActivity)) {
            EventBus.getDefault().post(new EventMsg("OPERATOR_LIST_LOADING"));
        }
        super.onDestroy();
    }
}
