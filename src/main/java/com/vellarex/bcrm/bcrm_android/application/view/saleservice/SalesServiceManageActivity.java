/*
 * Shows a paged, pull-to-refresh list of either salesmen or service staff, chosen by the "name"
 * intent extra, and lets the user open details, add entries, and start or cancel an entry.
 * initData, startSales and cancelSales run on plain background threads. Each stores its response
 * in a field, then posts an EventMsg with code SALES_LIST, a result of 1 (success), 2 (failed
 * response) or 4 (no response), and a method code. onSubEvent matches those triples, hides the
 * loading UI, and then renders the page, shows an error, or reloads page 1. Permission flags
 * filled in initView decide which menu, detail and row actions are enabled.
 */
package com.vellarex.bcrm.bcrm_android.application.view.saleservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salescancel.ResponseSalesCancel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist.ResponseSalesList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist.SalesList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesstart.ResponseSalesStart;
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.sales.SalesDetailActivity;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.sales.SalesService;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.service.ServiceDetailActivity;
import com.vellarex.bcrm.bcrm_android.application.view.search.SearchSalesServiceActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySalesmanManagerBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * initView, initToolBar, initEvent, initData and onSubEvent override BaseActivity hooks, and
 * getaDefault() supplies the bus on which every SALES_LIST event in this class is posted.
 */
public class SalesServiceManageActivity extends BaseActivity {

    /**
     * Set to this in initView, so anything that uses it (permissions, loading view, toasts) must
     * run after initView.
     */
    private Context context;

    private FrameLayout llNothing;

    /**
     * Pull view inside the empty-state layout; it is only used to retry page 1 while the real list
     * is hidden.
     */
    private PullToRefreshListView pwPull;

    /**
     * Main list; initView puts it in BOTH mode, so pulling down reloads page 1 and pulling up
     * appends the next page.
     */
    private PullToRefreshListView lwQrcodelist;

    private LinearLayout llLayout;

    /**
     * token and roleCode are read from these preferences in initView; roleCode later picks which
     * SalesService endpoint each request uses.
     */
    private SharedPreferences myInfoSharedPreferences;

    private String token, roleCode;

    /**
     * Raw rows gathered across pages; showList appends each page and clears this only when
     * isPullDown is true, so a reload replaces rows while a pull up extends them.
     */
    private ArrayList<SalesList> showList = new ArrayList<>();

    /**
     * Written by the worker thread in initData before the event is posted, so the error branch of
     * onSubEvent can read getErrMsg from it.
     */
    private ResponseSalesList responseSalesList;

    /**
     * Written by startSales before its START_SALES event is posted, so showError and the failure
     * toast read the matching response.
     */
    private ResponseSalesStart responseSalesStart;

    /**
     * True means the next showList call drops earlier rows first; showList resets it to false
     * after each render.
     */
    private boolean isPullDown;
    private TextView searchTextView;
    private LinearLayout llSearch;
    private ActivitySalesmanManagerBinding binding;
    private String saleServiceName;

    private LoadingView loadingView;


    private boolean serviceAdd;
    private boolean operatorAdd;
    private boolean channelAdd;
    private boolean serviceDetail;
    private boolean operatorDetail;
    private boolean channelDetail;
    private boolean serviceStart;
    private boolean operatorStart;
    private boolean channelStart;
    private boolean serviceCancel;
    private boolean operatorCancel;
    private boolean channelCancel;

    /**
     * Display beans rebuilt from showList on every load; the adapter receives this same list
     * object, so refilling it and calling notifyDataSetChanged updates the shown rows.
     */
    private ArrayList<SalesServiceBean> arrayList = new ArrayList<>();

    private Toolbar toolBar;

    private SalesService service;
    /**
     * Page requested next, starting at 1; pull up increments it before the request, and every
     * reload sets it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Sent as the "status" parameter of every list request; no code here changes it from -1.
     */
    private int status = -1;
    /**
     * Written by cancelSales before its CANCEL_SALES event is posted, so the failure branch can
     * read getErrMsg from it.
     */
    private ResponseSalesCancel responseSalesCancel;
    /**
     * When null the list request carries no "name" parameter; showList sets it back to null after
     * each render.
     */
    private String searchName = null;

    /**
     * Created while the activity is built, so it is tied to that thread's looper; showList hands
     * it to each new SalesServiceAdapterSlide.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading view is fetched again on every message, so the later checkInternet call
            // shows a current instance.
            loadingView = LoadingView.getInstanceLoadingView(context);
            switch (msg.what) {
                // what 1202 means cancel and 1203 means start; in both cases obj must be a
                // SalesServiceBean or null.
                case 1202:
                    SalesServiceBean serviceBean = (SalesServiceBean) msg.obj;
                    setSalesCancel(serviceBean);
                    break;
                case 1203:
                    SalesServiceBean serviceBeanStart = (SalesServiceBean) msg.obj;
                    setSalesStart(serviceBeanStart);
                    break;
            }
        }
    };

    /**
     * 0 for the "salesman" extra and 1 for "service"; any other extra leaves the int default 0, so
     * the screen then behaves as the salesman list.
     */
    private int typeSaleService;

    /**
     * Built lazily in showList and rebuilt whenever page 1 is rendered.
     */
    private SalesServiceAdapterSlide adapter;

    //是否有权限
    private void getAllPermission() {
        // The flags come in groups of three (service, operator, channel) for add, detail, start
        // and cancel; every use ORs a whole group, so holding any one code of a group unlocks that
        // action.
        serviceAdd = StringUtils.isPermission(context, "003004");
        operatorAdd = StringUtils.isPermission(context, "003005");
        channelAdd = StringUtils.isPermission(context, "003006");

        serviceDetail = StringUtils.isPermission(context, "003007");
        operatorDetail = StringUtils.isPermission(context, "003008");
        channelDetail = StringUtils.isPermission(context, "003009");

        serviceStart = StringUtils.isPermission(context, "003013");
        operatorStart = StringUtils.isPermission(context, "003014");
        channelStart = StringUtils.isPermission(context, "003015");

        serviceCancel = StringUtils.isPermission(context, "003016");
        operatorCancel = StringUtils.isPermission(context, "003017");
        channelCancel = StringUtils.isPermission(context, "003018");
    }

    /**
     * The connectivity check runs here on the handler's thread because it touches views; only the
     * network call moves to a new thread, and its result comes back as a START_SALES event.
     */
    private void setSalesStart(final SalesServiceBean serviceBeanStart) {
        boolean b = checkInternet(true);
        if (b) {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // A null bean is sent as id -1 instead of failing, so the request still goes
                    // out and its result still produces an event.
                    int id = 0;
                    if (serviceBeanStart != null) {
                        id = serviceBeanStart.getId();
                    } else {
                        id = -1;
                    }
                    startSales(id);

                }
            }).start();
        }

    }

    /**
     * Mirror of setSalesStart for cancelling: connectivity check first, then cancelSales on a new
     * thread, with the result arriving as a CANCEL_SALES event.
     */
    private void setSalesCancel(final SalesServiceBean serviceBean) {
        boolean b = checkInternet(true);
        if (b) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int id = 0;
                    if (serviceBean != null) {
                        id = serviceBean.getId();
                    } else {
                        // As in start, a missing bean becomes id -1.
                        id = -1;
                    }
                    cancelSales(id);
                }
            }).start();
        }

    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only the add item is handled, and it forwards the same "name" extra so the add
            // screen knows which kind of entry to create; every item click is reported as
            // consumed.
            if (item.getItemId() == R.id.item_add) {
                Intent intent = new Intent(SalesServiceManageActivity.this, SalesServiceAddUpdateActivity.class);
                intent.putExtra("name", saleServiceName);
                startActivity(intent);
            }
            return true;
        }
    };

    @Override
    protected View initView() {

        // The extra decides typeSaleService, which then drives the toolbar title, the search label
        // and the detail screen opened for an item.
        saleServiceName = getIntent().getStringExtra("name");
        if ("salesman".equals(saleServiceName)) {
            typeSaleService = 0;
        } else if ("service".equals(saleServiceName)) {
            typeSaleService = 1;
        }
        View view = View.inflate(this, R.layout.activity_salesman_manager, null);
        binding = DataBindingUtil.bind(view);
        llLayout = binding.llLayout;
        llNothing = binding.showNothing.llNothing;
        pwPull = binding.showNothing.pwPull;
        context = this;
        //判断是否有权限
        getAllPermission();
        // Must be set before any checkInternet(true) call, because that method calls showLoading
        // on it without a null check.
        loadingView = LoadingView.getInstanceLoadingView(context);
        lwQrcodelist = binding.lwQrcodelist;
        lwQrcodelist.setMode(PullToRefreshBase.Mode.BOTH);
        llSearch = binding.search.llSearch;
        searchTextView = binding.search.searchTextView;

        // If roleCode is missing or matches none of "0001", "0003", "0005", the list, start and
        // cancel requests pick no endpoint and their response stays null, which ends in a result-4
        // event.
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);

        service = new SalesService(context);
        return binding.getRoot();
    }

    @Override
    protected void initToolBar() {
        toolBar = binding.toolBar.toolBar;
        String typeSales = getResources().getString(R.string.salesman_list);
        String typeService = getResources().getString(R.string.kefuliebiao);
        // The title follows typeSaleService; because unknown extras default to 0, they get the
        // salesman title too.
        if (typeSaleService == 0) {
            binding.setToolbar(new ToolBar(typeSales));
        } else if (typeSaleService == 1) {
            binding.setToolbar(new ToolBar(typeService));
        }
        // The menu click and back-navigation listeners are attached only when the bound layout
        // actually holds a toolbar.
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setOnMenuItemClickListener(onMenuItemClick);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add menu is inflated only when at least one add permission is held; returning true
        // still shows whatever menu exists.
        if (serviceAdd || operatorAdd || channelAdd) {
            getMenuInflater().inflate(R.menu.menu_service, menu);
        }


        return true;
    }

    @Override
    protected void initEvent() {
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "openActivity" extra tells the search screen which label to use, chosen from
                // typeSaleService like the toolbar title.
                Intent intent = new Intent(context, SearchSalesServiceActivity.class);
                if (typeSaleService == 0) {
                    intent.putExtra("openActivity", getString(R.string.salesman));
                } else if (typeSaleService == 1) {
                    intent.putExtra("openActivity", getString(R.string.service));
                }
                startActivity(intent);
            }
        });

        clickItem();

        clickRefresh();

    }

    private void clickRefresh() {

        // Both directions pass false to getData, so the pull view's own indicator replaces the
        // loading overlay.
        lwQrcodelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown = true;
                pageNumber = 1;
                getData(false);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown = false;
                // For example, with page 1 shown, a pull up sets pageNumber to 2 and the request
                // asks for rows 11 to 20, which showList appends to the first ten.
                pageNumber++;
                getData(false);

            }
        });
    }

    private void clickItem() {
        lwQrcodelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                // The list's items are the SalesServiceBean objects in arrayList, so the cast
                // matches what the adapter holds.
                SalesServiceBean adapter = (SalesServiceBean) parent.getItemAtPosition(position);
                int itemId = adapter.getId();
                // The salesman detail receives the id as a String, while the service detail
                // receives it as an int together with the status label.
                if (typeSaleService == 0) {
                    intent = new Intent(SalesServiceManageActivity.this, SalesDetailActivity.class);
                    intent.putExtra("id", String.valueOf(itemId));
                } else if (typeSaleService == 1) {
                    intent = new Intent(SalesServiceManageActivity.this, ServiceDetailActivity.class);
                    intent.putExtra("id", itemId);
                    intent.putExtra("status", adapter.getStatus());
                }
                // If no detail permission is held, or typeSaleService matched neither branch, the
                // click does nothing.
                boolean permission = serviceDetail || operatorDetail || channelDetail;
                if (permission && intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected Object initData() {
        // Runs on a worker thread from getData. The response is stored in the field before the
        // event is posted, so the handler reads the result that event reports: 1 success, 2 failed
        // response, 4 no response.
        responseSalesList = getSalesList();
        if (responseSalesList != null) {
            if (responseSalesList.isSuccess()) {
                getaDefault().post(new EventMsg("SALES_LIST", 1, "GET_SALES_LIST"));
            } else {
                getaDefault().post(new EventMsg("SALES_LIST", 2, "GET_SALES_LIST"));
            }
        } else {
            getaDefault().post(new EventMsg("SALES_LIST", 4, "GET_SALES_LIST"));
        }
        return responseSalesList;
    }

    private void showList() {
        // Assumes a result-1 response whose getData() is not null; the items list itself may be
        // null or empty, and the branches below treat those the same way.
        ArrayList<SalesList> items = (ArrayList<SalesList>) responseSalesList.getData().getItems();
        if (items == null) {
            // On page 1, no items shows the empty-data page; on later pages it only shows the
            // end-of-list toast and keeps the rows already loaded.
            if (pageNumber == 1) {
                llLayout.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
                setShowPage(getString(R.string.nothing_data), ContextCompat.getDrawable(context, R.mipmap.icon_no_data));
            } else {
                ToastUtils.showMessageCenter(context, getString(R.string.yijiazaidao));
            }
        } else if (items.size() == 0 && pageNumber == 1) {
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            setShowPage(getString(R.string.nothing_data), ContextCompat.getDrawable(context, R.mipmap.icon_no_data));
        } else if (items.size() == 0) {
            ToastUtils.showMessageCenter(context, getString(R.string.yijiazaidao));
        } else {
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
        }
        // Clearing here, not when the request starts, keeps the old rows visible until the new
        // page arrives.
        if (isPullDown) {
            showList.clear();
        }
        if (items != null) {
            showList.addAll(items);
        }
        // The beans are rebuilt from every row in showList, not only the new page; for example,
        // two pages of ten give 20 beans.
        setAdapterSlideList();
        // Page 1 always gets a fresh adapter, so start and cancel buttons follow the current
        // permission flags; later pages only refresh the existing one.
        if (adapter == null || pageNumber == 1) {
            // A row action is offered if any one of its three permission flags is held.
            boolean start = serviceStart || operatorStart || channelStart;
            boolean cancel = serviceCancel || operatorCancel || channelCancel;
            adapter = new SalesServiceAdapterSlide(context, arrayList, handler, start, cancel);
            lwQrcodelist.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Every render also drops the search name and restores the placeholder text, so the next
        // refresh lists without a name filter.
        isPullDown = false;
        searchName = null;
        searchTextView.setText(getString(R.string.search));
    }

    private void setAdapterSlideList() {
        // Cleared first because each bean is derived again from the full showList.
        arrayList.clear();
        for (SalesList showBean : showList) {
            SalesServiceBean salesServiceBean = new SalesServiceBean();
            //status ： 0是启用  1是注销

            salesServiceBean.setStatus(getString(showBean.getStatus() == 0 ? R.string.qiyong : R.string.zhuxiao));

            //职位 : 0是高级  1是员工
            salesServiceBean.setLevel(getString(showBean.getPosition() == 0 ? R.string.high : R.string.employee));

            salesServiceBean.setName(showBean.getName());

            salesServiceBean.setId(showBean.getId());
            arrayList.add(salesServiceBean);
        }
    }

    @Nullable
    private ResponseSalesList getSalesList() {
        // Each request sends the page number, a fixed page size of 10 and the status filter; for
        // example, page 2 sends pageNumber "2", pageSize "10", status "-1".
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNumber", pageNumber + "");
        map.put("pageSize", "10");
        map.put("status", status + "");
        if(searchName != null){
            map.put("name",searchName);
        }
        ResponseSalesList responseSalesList = null;
        // roleCode selects the ForService, ForOperator or ForChannel endpoint; any other value
        // leaves the response null.
        if ("0001".equals(roleCode)) {
            responseSalesList = service.getSalesListForService(map);
        } else if ("0003".equals(roleCode)) {
            responseSalesList = service.getSalesListForOperator(map);
        } else if ("0005".equals(roleCode)) {
            responseSalesList = service.getSalesListForChannel(map);
        }

        return responseSalesList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled: an empty or missing "search" extra restores the
        // placeholder text, any other value is shown in the search bar.
        switch (requestCode) {
            case 1000:
                String search = null;
                if (data != null) {
                    search = data.getStringExtra("search");
                }
                if (TextUtils.isEmpty(search)) {
                    searchTextView.setText(getString(R.string.search));
                } else {
                    searchTextView.setText(search);
                }
                ToastUtils.showMessageCenter(this, search);
                break;
        }
    }

    @Override
    protected void onSubEvent(EventMsg event) {

        // Each branch matches the event code, the method code and the result number, which is
        // compared as text through String.valueOf.
        if ("SALES_LIST".equals(event.getCode()) && "GET_SALES_LIST".equals(event.getRequestMethodCode()) && "1".equals(String.valueOf(event.getRequestNetworkCode()))) {
            hideLoadUI();
            showList();
        } else if ("SALES_LIST".equals(event.getCode()) && "GET_SALES_LIST".equals(event.getRequestMethodCode()) && "2".equals(String.valueOf(event.getRequestNetworkCode()))) {
            hideLoadUI();
            // responseSalesList was set by initData before this event was posted, so its error
            // message belongs to this request.
            ToastUtils.showMessageCenter(context, responseSalesList.getErrMsg());

        } else if ("SALES_LIST".equals(event.getCode()) && "GET_SALES_LIST".equals(event.getRequestMethodCode()) && "4".equals(String.valueOf(event.getRequestNetworkCode()))) {
            hideLoadUI();
        } else if ("SALES_LIST".equals(event.getCode()) && "1".equals(String.valueOf(event.getRequestNetworkCode())) && "START_SALES".equals(event.getRequestMethodCode())) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, getString(R.string.qidongchenggong));
            // A successful start reloads page 1 with the loading overlay so the row shows its new
            // status.
            isPullDown = true;
            // The reload after starting an item goes back to page 1. Because isPullDown is set,
            // showList drops the earlier rows and shows the first page again.
            pageNumber = 1;
            getData(true);
        } else if ("SALES_LIST".equals(event.getCode()) && "2".equals(String.valueOf(event.getRequestNetworkCode())) && "START_SALES".equals(event.getRequestMethodCode())) {
            hideLoadUI();
            // showError logs the user out when the error code is "000006"; otherwise it shows the
            // error message.
            showError(responseSalesStart);
            ToastUtils.showMessageCenter(context, responseSalesStart.getErrMsg());

        } else if ("SALES_LIST".equals(event.getCode()) && "4".equals(String.valueOf(event.getRequestNetworkCode())) && "START_SALES".equals(event.getRequestMethodCode())) {
            hideLoadUI();
        } else if ("SALES_LIST".equals(event.getCode()) && "1".equals(String.valueOf(event.getRequestNetworkCode())) && "CANCEL_SALES".equals(event.getRequestMethodCode())) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, getString(R.string.zhuxiaochenggong));
            // A successful cancel reloads page 1 the same way as a successful start.
            isPullDown = true;
            pageNumber = 1;
            getData(true);
        } else if ("SALES_LIST".equals(event.getCode()) && "2".equals(String.valueOf(event.getRequestNetworkCode())) && "CANCEL_SALES".equals(event.getRequestMethodCode())) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, responseSalesCancel.getErrMsg());

        } else if ("SALES_LIST".equals(event.getCode()) && "4".equals(String.valueOf(event.getRequestNetworkCode())) && "CANCEL_SALES".equals(event.getRequestMethodCode())) {
            hideLoadUI();
        } else if ("SALES_LIST".equals(event.getCode())) {//其他列表事件：从第一页重新加载
            // The loading view is fetched again before getData(true) calls showLoading on it.
            loadingView = LoadingView.getInstanceLoadingView(context);
            isPullDown = true;
            pageNumber = 1;
            getData(true);

        }
    }

    /**
     * Error code "000006" leads to LogoutUtils.logout; every other code only shows the message.
     */
    private void showError(ResponseSalesStart responseDetll) {
        if ("000006".equals(responseDetll.getErrCode())) {
            LogoutUtils.logout(context);

        } else {
            ToastUtils.showMessageCenter(context, responseDetll.getErrMsg());
        }
    }

    private void hideLoadUI() {
        // Both pull views are completed because a refresh may have been started from either the
        // main list or the empty-state page.
        lwQrcodelist.onRefreshComplete();
        pwPull.onRefreshComplete();
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    /**
     * The connectivity check runs on the calling thread because it changes views; only initData,
     * which does the network call, runs on the new thread.
     */
    private void getData(boolean isShowLoadLayout) {
        boolean b = checkInternet(isShowLoadLayout);
        if (b) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    /**
     * When b is true the loading overlay is shown before the check. When offline, the list is
     * hidden, the loading and refresh indicators stop, and the no-network page is shown; the false
     * return tells the caller to skip the request.
     */
    private boolean checkInternet(boolean b) {
        if (b) {
            loadingView.showLoading();
        }

        boolean networkConnected = InternetUtils.isNetworkConnected(context);
        if (!networkConnected) {
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            // Setting the empty page also installs the pull-down retry on pwPull, so the user can
            // reload page 1 from the no-network screen.
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        } else {
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
        }
        return networkConnected;
    }

    private void setShowPage(String nothing_data, Drawable drawable) {
        ShowBean showbean = new ShowBean(nothing_data, drawable);
        binding.showNothing.setShowbean(showbean);

        // PULL_FROM_START lets the empty page only be pulled down, which resets to page 1 and
        // reloads without the overlay.
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown = true;
                pageNumber = 1;
                getData(false);
            }

            // Left empty because PULL_FROM_START never starts a pull up.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    /**
     * Runs on a worker thread. The response is stored in the field before postEventBus so the
     * CANCEL_SALES handler can read its error message.
     */
    private void cancelSales(int id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        if ("0001".equals(roleCode)) {
            responseSalesCancel = service.cancelSalesForService(map);
        } else if ("0003".equals(roleCode)) {
            responseSalesCancel = service.cancelSalesForOperator(map);
        } else if ("0005".equals(roleCode)) {
            responseSalesCancel = service.cancelSalesForChannel(map);
        }

        // A null response counts as not successful here, and postEventBus then reports it as
        // result 4.
        boolean success = false;
        if (responseSalesCancel != null) {
            success = responseSalesCancel.isSuccess();
        }
        postEventBus(responseSalesCancel, success, "CANCEL_SALES");

    }

    /**
     * Same flow as cancelSales, posting START_SALES and storing the response that showError later
     * reads.
     */
    private void startSales(int id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        if ("0001".equals(roleCode)) {
            responseSalesStart = service.startSalesForService(map);
        } else if ("0003".equals(roleCode)) {
            responseSalesStart = service.startSalesForOperator(map);
        } else if ("0005".equals(roleCode)) {
            responseSalesStart = service.startSalesForChannel(map);
        }
        boolean success = false;
        if (responseSalesStart != null) {
            success = responseSalesStart.isSuccess();
        }
        postEventBus(responseSalesStart, success, "START_SALES");

    }

    /**
     * Maps the response to a result number: null gives 4, otherwise success gives 1 and failure
     * gives 2. The returned flag is true only when a response exists.
     */
    private boolean postEventBus(Object object, boolean success, String values) {
        int result;
        boolean b = false;

        if (object != null) {
            b = true;
            if (success) {
                result = 1;

            } else {
                result = 2;
            }
            // Every event uses code SALES_LIST, so onSubEvent tells them apart by the method code
            // in values together with the result.
            getaDefault().post(new EventMsg("SALES_LIST", result, values));
        } else {
            // Result 4 makes onSubEvent only hide the loading UI, with no message shown.
            result = 4;
            getaDefault().post(new EventMsg("SALES_LIST", result, values));
        }
        return b;

    }


}
