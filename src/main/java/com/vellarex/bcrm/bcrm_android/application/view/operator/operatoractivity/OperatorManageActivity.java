/*
 * Shows a paged, pull-to-refresh list of operators that the user can filter by status, search and
 * act on. Loading starts in getData, which runs initData and getOperatorList on a worker thread.
 * The response is kept in the operatorResponse field, and OPERATOR_LIST/GET_OPERATOR_LIST events
 * are posted that onSubEvent turns into showList, showError or hideLoadUI. Paging state lives in
 * pageNumber, status, searchName and isPullDown, which each caller sets before calling getData.
 * Audit, resubmit and delete actions arrive as handler messages, run on their own threads, and
 * reload page one from their service callbacks. Two permission flags decide whether the add menu
 * item and the detail screen are offered.
 */
package com.vellarex.bcrm.bcrm_android.application.view.operator.operatoractivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.Operator;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.operator.OperatorManageAddActivity;
import com.vellarex.bcrm.bcrm_android.application.view.operator.OperatorManageDetailActivity;
import com.vellarex.bcrm.bcrm_android.application.view.operator.OperatorService;
import com.vellarex.bcrm.bcrm_android.application.view.search.SearchActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.top.PopUpWindow;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityOperatorManagerBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

public class OperatorManageActivity extends BaseActivity {

    private ActivityOperatorManagerBinding binding;
    /**
     * Rows shown by the list. The adapter is built over this same list, so clearing or appending
     * here and then notifying the adapter changes what is displayed.
     */
    private ArrayList<Operator> showList = new ArrayList<>();
    /**
     * Main pull-to-refresh list. pwPull is a separate pull view inside the empty-state layout, and
     * a finished refresh has to be reported to both.
     */
    private PullToRefreshListView lwQrcodelist;
    private MyOperatorAdapterSlide adapter;
    private SharedPreferences myInfoSharedPreferences;
    private Context context;
    private LinearLayout llSearch;
    private OperatorService service;
    /**
     * Last list response, written on the worker thread by getOperatorList and read later by
     * onSubEvent when the result events arrive. It holds whatever the service returned, including
     * null.
     */
    private OperatorResponse operatorResponse;
    /**
     * Set before a reload that must replace the rows. showList clears showList when it finds this
     * true and then resets it.
     */
    private boolean isPullDown;
    private boolean isPullUp;
    private String roleCode;
    private String token;
    private String url_base = "http://agentapp.example";
    private LinearLayout llLayout;
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    /**
     * One-based page index sent as pageNumber. Page 1 means a fresh adapter; higher pages append
     * to the rows already shown.
     */
    private int pageNumber = 1;
    /**
     * Status filter. -1 means no filter, and initData then leaves the status key out of the
     * request.
     */
    private int status = -1;
    /**
     * Search term sent as name. showList sets it back to null after every load.
     */
    private String searchName = null;
    private TextView searchTextView;
    private Toolbar toolBar;
    private LoadingView loadingView;
    /**
     * Set by getPermission. add selects the menu that has the add item, and detail allows tapping
     * a row to open its detail screen.
     */
    private boolean add;
    private boolean detail;

    /**
     * Receives item actions from the list adapter, which is constructed with this handler. Each
     * message carries the affected Operator in obj: 1002 and 1003 audit it as passed or failed,
     * 1004 asks to delete it, and 1005 asks to resubmit it for audit. Other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Operator operator = null;
            switch (msg.what) {
                case 1002://未审核时长按通过
                    operator = (Operator) msg.obj;
                    auditItem(operator, true);
                    break;
                case 1003://未审核时长按不通过
                    operator = (Operator) msg.obj;
                    auditItem(operator, false);
                    break;
                case 1004://删除操作
                    operator = (Operator) msg.obj;
                    deleteAuditItemPop(operator);
                    break;
                case 1005://被拒绝时长按提交审核
                    operator = (Operator) msg.obj;
                    submitAuditItemPop(operator);
                    break;
            }
        }
    };


    /**
     * The delete itself runs only from the popup's right-button listener, so the operator is
     * captured as final for that callback.
     */
    private void deleteAuditItemPop(final Operator operatorDelete) {
        //删除。弹出一个Pop
        PopUpWindowCenter popUpWindowCenter = new PopUpWindowCenter(context,
                getString(R.string.sweet_hint),
                getString(R.string.careful_for_delete),
                getString(R.string.cancel),
                getString(R.string.delete));
        popUpWindowCenter.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
                //删除操作
                deleteAuditItem(operatorDelete);
            }
        });
    }

    /**
     * Same confirm-then-act pattern as the delete popup, with only a message string passed.
     */
    private void submitAuditItemPop(final Operator operatorCommit) {
        //提交审核
        //弹出一个Pop
        PopUpWindowCenter popUpWindowCenter = new PopUpWindowCenter(context,
                getString(R.string.submit_audit));
        popUpWindowCenter.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
                //提交审核操作
                submitAuditItem(operatorCommit);
            }
        });
    }

    @Override
    protected View initView() {
        // The layout is inflated and then bound, so the binding exposes the list, the search bar
        // and the empty-state views used below.
        View view = View.inflate(this, R.layout.activity_operator_manager, null);
        binding = DataBindingUtil.bind(view);
        lwQrcodelist = binding.lwQrcodelist;
        //设置可以下拉刷新
        lwQrcodelist.setMode(PullToRefreshBase.Mode.BOTH);
        llSearch = binding.search.llSearch;
        llLayout = binding.llLayout;
        llNothing = binding.showNothing.llNothing;
        pwPull = binding.showNothing.pwPull;

        //获取token  获取保存的身份
        context = this;
        // Token and role code come from the saved user info; getString yields null for a key that
        // was never stored.
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);
        searchTextView = binding.search.searchTextView;
        loadingView = LoadingView.getInstanceLoadingView(context);
        // The service is created here. setService recreates it only if it is null. The permission
        // flags are read right after, before initView returns.
        service = new OperatorService(this);
        //获取权限
        getPermission();
        return view;
    }

    @Override
    protected void initToolBar() {
        //ToolBar相关
        toolBar = binding.toolBar.toolBar;
        String title = getResources().getString(R.string.operator_manager);
        ToolBar toolbar = new ToolBar(title);
        binding.setToolbar(toolbar);
        // The toolbar is wired only when the binding holds one. The navigation button just closes
        // this screen.
        if (toolBar!=null){
            setSupportActionBar(toolBar);
            toolBar.setOnMenuItemClickListener(onMenuItemClick);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Add opens the add screen and filter opens the status popup. Every item is reported as
     * handled by returning true.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            switch (id) {
                case R.id.item_add:
                    startActivity(new Intent(OperatorManageActivity.this,OperatorManageAddActivity.class));
                    break;
                case R.id.item_filter:
                    //筛选，状态操作
                    showFilterPop();
                    break;
            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu depends on add as it stands when the menu is created: menu_operator with add
        // permission, menu_operator_type without.
        if (add){
            // 有添加权限时的菜单
            getMenuInflater().inflate(R.menu.menu_operator, menu);
        }else {
            // 无添加权限时的菜单
            getMenuInflater().inflate(R.menu.menu_operator_type, menu);
        }
        return true;
    }

    private void showFilterPop() {
        // The popup is anchored to the filter item's view in the toolbar, so that item must
        // already be inflated.
        View viewItem = toolBar.findViewById(R.id.item_filter);
        // Entry order matters here, because onItemClick maps each position to a status code.
        String[] menu_items = new String[]{getString(R.string.all_status), getString(R.string.weiqiyong),getString(R.string.daishenhe), getString(R.string.yiqianyue), getString(R.string.guoqi), getString(R.string.zhuxiao)};
        PopUpWindow popUpWindow = new PopUpWindow(context, menu_items, null, viewItem);
        popUpWindow.showPopUpWindow(new PopUpWindow.OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Choosing a filter restarts from page 1 and replaces the current rows.
                isPullDown = true;
                pageNumber = 1;
                // Position 0 clears the filter (-1), and positions 1 to 5 give status 0 to 4. For
                // example, position 3 sends status 2.
                switch (position) {
                    case 0:
                        //所有状态
                        status = -1;
                        break;
                    case 1:
                        status = 0;
                        break;
                    case 2:
                        status = 1;
                        break;
                    case 3:
                        status = 2;
                        break;
                    case 4:
                        status = 3;
                        break;
                    case 5:
                        status = 4;
                        break;
                }
                // true shows the loading overlay, unlike pull refreshes, which rely on the list's
                // own pull indicator.
                getData(true);
            }
        });
    }

    @Override
    protected void initEvent() {
        //搜索功能
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra tells SearchActivity which list opened it.
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("openActivity", getString(R.string.operator));
                startActivity(intent);
            }
        });
        //item点击事件
        clickItem();
        //下拉或上拉监听刷新
        clickRefresh();
    }

    private void clickRefresh() {
        // Pull down reloads page 1 and replaces the rows. Pull up requests the next page and
        // appends. Both pass false, so no overlay is shown.
        lwQrcodelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                isPullDown = true;
                //请求页数变成1
                pageNumber = 1;
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载
                isPullUp = true;
                //请求页数加一
                pageNumber++;
                getData(false);
            }
        });
    }

    private void clickItem() {
        lwQrcodelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without detail permission, tapping a row does nothing.
                if (detail){
                    // The id of the tapped row is passed along with a BACK_ACTIVITY value naming
                    // this screen.
                    String operatorId = ((Operator) parent.getItemAtPosition(position)).getId();
                    Intent intent = new Intent(context, OperatorManageDetailActivity.class);
                    intent.putExtra("operatorId", operatorId);
                    //返回标识，返回OperatorManageActivity
                    intent.putExtra("BACK_ACTIVITY", "OperatorManageActivity");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs on the worker thread started by getData. Page size is fixed at 10, status is added only
     * when a filter is set, and name is put even when searchName is null. The returned response is
     * not used by getData; the UI is updated through the posted events instead.
     */
    @Override
    protected Object initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNumber", pageNumber + "");
        hashMap.put("pageSize", "10");
        if (status != -1) {
            hashMap.put("status", status + "");
        }
        //搜索
        hashMap.put("name", searchName);
        OperatorResponse operatorResponse = getOperatorList(hashMap);
        return operatorResponse;
    }

    /**
     * Reached from onSubEvent on a success event. It chooses between the empty page and the list,
     * then merges the new rows into showList.
     */
    private void showList(OperatorResponse operatorResponse) {

        //获取数据，设置数据
        ArrayList<Operator> arrayList = (ArrayList<Operator>) operatorResponse.getData().getList();
        // A null or empty result on page 1 shows the empty page. On any later page it only shows a
        // toast and leaves the existing rows.
        if (arrayList == null) {
            if (pageNumber == 1) {
                //无数据显示界面
                llLayout.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
                setShowPage(getString(R.string.nothing_data), ContextCompat.getDrawable(context, R.mipmap.icon_no_data));
            } else {
                ToastUtils.showMessageCenter(context, getString(R.string.yijiazaidao));
            }
        } else if (arrayList.size() == 0 && pageNumber == 1) {
            //无数据显示界面
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            setShowPage(getString(R.string.nothing_data), ContextCompat.getDrawable(context, R.mipmap.icon_no_data));
        } else if (arrayList.size() == 0) {
            ToastUtils.showMessageCenter(context, getString(R.string.yijiazaidao));
        } else {
            //有数据，显示列表
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);

        }
        // Clearing happens after the visibility checks but before appending. A pull down that
        // returns 10 rows therefore leaves exactly those 10.
        if (isPullDown) {
            isPullDown = false;
            showList.clear();
        }
        if (arrayList != null) {
            showList.addAll(arrayList);
        }

        // Page 1 always gets a new adapter over showList, and later pages reuse it and just notify
        // it. Example: a pull down builds a new adapter for page 1, then a pull up loads page 2,
        // appends its rows and calls notifyDataSetChanged.
        if (null != adapter && pageNumber != 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new MyOperatorAdapterSlide(context, showList, handler);
            lwQrcodelist.setAdapter(adapter);
        }
        isPullDown = false;
        isPullUp = false;
        // A search term applies to a single load, after which the search bar text is reset to its
        // default.
        searchName = null;
        searchTextView.setText(getString(R.string.search));

    }

    /**
     * Fills the empty-state view with the given text and icon, and lets it be pulled down to retry
     * from page 1 without the overlay. Pulling up there does nothing.
     */
    private void setShowPage(String text, Drawable drawable) {
        ShowBean showBean = new ShowBean(text, drawable);
        binding.showNothing.setShowbean(showBean);
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置监听事件，刷新仅仅有下拉刷新
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                isPullDown = true;
                pageNumber = 1;
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    /**
     * Blocking service call made on the worker thread. When a response exists, it posts network
     * code 1 for success or 2 for failure. Code 4 is posted after either branch and also for a
     * null response, so loading is ended in each of these cases.
     */
    private OperatorResponse getOperatorList(HashMap<String, String> map) {
        operatorResponse = service.getOperatorList(map);
        if (operatorResponse != null) {
            if (operatorResponse.isSuccess()) {
                //进行UI处理，即发个广播，让EventBus进行处理
                getaDefault().post(new EventMsg("OPERATOR_LIST", 1, "GET_OPERATOR_LIST"));
            } else {
                getaDefault().post(new EventMsg("OPERATOR_LIST", 2, "GET_OPERATOR_LIST"));
            }
        }
        getaDefault().post(new EventMsg("OPERATOR_LIST", 4, "GET_OPERATOR_LIST"));
        return operatorResponse;
    }

    /**
     * isShow chooses whether the overlay appears. With a network, the list layout is shown and
     * loading moves to a new thread. Without one, the empty page shows the no-network message, the
     * empty-state pull is completed and the overlay is hidden.
     */
    private void getData(boolean isShow) {
        if (isShow) {
            loadingView.showLoading();
        }
        //数据获取
        if (InternetUtils.isNetworkConnected(context)) {
            //有网络
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        } else {
            //没有网络
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }
    }

    /**
     * b selects pass 1 or 0. setService has already shown the overlay, the service call runs on
     * its own thread, and the callback given to it reloads page 1 with the overlay.
     */
    private void auditItem(final Operator operator, final boolean b) {
        setService();
        final HashMap<String, String> formData = new HashMap<>();
        formData.put("id", operator.getId());
        if (b) {
            formData.put("pass", "1");
        } else {
            formData.put("pass", "0");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                service.auditItem(loadingView,null, formData, b, new OperatorService.OnAuditItem() {
                    @Override
                    public void setOnAuditItem() {
                        isPullDown = true;
                        pageNumber = 1;
                        getData(true);
                    }
                });
            }
        }).start();
    }

    private void submitAuditItem(final Operator operatorCommit) {
        setService();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The operator id must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException on this worker thread.
                service.submitAuditItem(loadingView, null, Integer.valueOf(operatorCommit.getId()), new OperatorService.OnSubmitAuditItem() {
                    @Override
                    public void setOnSubmitAuditItem() {
                        isPullDown = true;
                        pageNumber = 1;
                        getData(true);
                    }
                });
            }
        }).start();
    }

    private void deleteAuditItem(final Operator operatorDelete) {
        setService();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same id rule as submitAuditItem. The callback reloads page 1 with the overlay,
                // replacing the rows.
                service.deleteAuditItem(loadingView, null, Integer.valueOf(operatorDelete.getId()), new OperatorService.OnDeleteAuditItem() {
                    @Override
                    public void setOnDeleteAuditItem() {
                        isPullDown = true;
                        pageNumber = 1;
                        getData(true);
                    }
                });
            }
        }).start();
    }

    /**
     * Shows the overlay before each item action, and creates the service only if it is still null.
     */
    private void setService() {
        //开启loading
        if (loadingView != null) {
            loadingView.showLoading();
        }
        if (null == service) {
            service = new OperatorService(context);
        }
    }

    /**
     * Dispatches on the event code, the request method and the network code, which is compared as
     * a string. For GET_OPERATOR_LIST, 1 shows the list, 2 shows the error and 4 ends loading.
     * getOperatorList always follows 1 or 2 with 4, so both paths end loading.
     */
    @Override
    protected void onSubEvent(EventMsg publicEvent) {
        //EventBus的使用
        if ("OPERATOR_LIST".equals(publicEvent.getCode()) && "GET_OPERATOR_LIST".equals(publicEvent.getRequestMethodCode()) && "1".equals(String.valueOf(publicEvent.getRequestNetworkCode()))) {
            //根据code，进行UI操作
            showList(operatorResponse);
        } else if ("OPERATOR_LIST".equals(publicEvent.getCode()) && "GET_OPERATOR_LIST".equals(publicEvent.getRequestMethodCode()) && "2".equals(String.valueOf(publicEvent.getRequestNetworkCode()))) {
            showError(operatorResponse);
        } else if ("OPERATOR_LIST".equals(publicEvent.getCode()) && "GET_OPERATOR_LIST".equals(publicEvent.getRequestMethodCode()) && "4".equals(String.valueOf(publicEvent.getRequestNetworkCode()))) {
            //请求结束，隐藏加载
            hideLoadUI();
        } else if ("OPERATOR_LIST".equals(publicEvent.getCode())) {
            //无论任何网络状态，需要刷新
            loadingView = LoadingView.getInstanceLoadingView(context);
            // Any other OPERATOR_LIST event gets a fresh loading view and reloads page 1 with the
            // overlay, replacing the rows.
            isPullDown = true;
            pageNumber = 1;
            getData(true);
        } else if ("OPERATOR_LIST_LOADING".equals(publicEvent.getCode())) {
            // Only refreshes the loading view reference; no reload happens.
            loadingView = LoadingView.getInstanceLoadingView(context);
        }
    }

    /**
     * Hides the overlay but leaves the pull indicators, which the following code 4 event
     * completes. One specific error code logs the user out through LogoutUtils, and any other
     * error shows the response's errMsg in a toast.
     */
    private void showError(OperatorResponse operatorResponse) {
        hideLoadingView();
        /**
         * 错误
         */
        String code = operatorResponse.getErrCode();
        if ("000006".equals(code)) {
            LogoutUtils.logout(context);
        } else {
            //提示Toast
            ToastUtils.showMessageCenter(context, operatorResponse.getErrMsg());
        }
    }

    private void hideLoadingView() {

        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    /**
     * Completes both pull views, since either the list or the empty-state layout may be the one
     * being pulled, and then hides the overlay.
     */
    private void hideLoadUI() {
        lwQrcodelist.onRefreshComplete();
        pwPull.onRefreshComplete();
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }
    private void getPermission() {
        // Each flag is true when the user holds either of two permission codes, as checked by
        // StringUtils.isPermission.
        add = (StringUtils.isPermission(context, "000012") || StringUtils.isPermission(context, "000020"));
        detail = (StringUtils.isPermission(context, "000011") || StringUtils.isPermission(context, "000019"));
    }
}
