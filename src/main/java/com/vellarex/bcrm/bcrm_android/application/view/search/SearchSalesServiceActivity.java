/*
 * Runs a staff search screen whose hint, query and item-click behaviour depend on the screen name
 * passed in as "openActivity". initView builds the layout, reads the token and role code from
 * preferences and turns saved history terms into tappable chips. initEvent wires the Enter key,
 * pull-to-refresh and item clicks. Every search sets searchText, pageNumber and isPullDown, then
 * calls getData, which checks the network and calls setSearch. setSearch fetches a page on a
 * worker thread and posts back to the main thread through MyApplication.handler, where hideUI
 * resets the loading state and showList merges the page into the shared showList behind the
 * adapter.
 */
package com.vellarex.bcrm.bcrm_android.application.view.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist.ResponseSalesList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist.SalesList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.SearchHandlers;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.sales.SalesDetailActivity;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.sales.SalesService;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseNoEventActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.FlowLayout;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.SearchCacheUtil;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySearchBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchSalesServiceActivity extends BaseNoEventActivity {

    /**
     * Starts at 1. It is reset to 1 for each new search or pull-down and goes up by one on each
     * pull-up; showList compares it with 1 to tell a first page from a later one.
     */
    private int pageNumber = 1;
    /**
     * Compared with the salesman and service string resources to choose the hint, whether
     * setSearch queries at all, and whether a row click opens the detail screen.
     */
    private String openActivity; //从哪个界面进来的

    private EditText searchEditText;
    private PullToRefreshListView lwQrcodelist; //列表
    /**
     * The same instance is handed to every SearchSalesServiceAdapter built in showList, so clear
     * and addAll here change what the list shows.
     */
    private ArrayList<SalesServiceBean> showList = new ArrayList<>();
    private SearchSalesServiceAdapter adapter;
    /**
     * Sent as the "name" query parameter. It comes from the text box or from a tapped history
     * chip.
     */
    private String searchText = "";

    private SharedPreferences myInfoSharedPreferences;
    private String token;
    private Activity context;
    private SalesService service;
    /**
     * Read from preferences; getSalesList uses it to choose the endpoint and returns null for any
     * other value, including a missing one.
     */
    private String roleCode;

    private LinearLayout llLayout; // 包引入listview 的Linear
    private FrameLayout llNothing; // 包暂无数据的Linear
    private PullToRefreshListView pwPull; // 暂无数据下的拉动刷新

    private ActivitySearchBinding bind;

    private FlowLayout flowLayout;
    /**
     * Pixel sizes from dimension resources, used for chip padding (8 and 15) and corner radius
     * (20) in initFlowLayout.
     */
    private int dp_8;
    private int dp_15;
    /**
     * Terms cached under the key "search_tag". saveDataToLocal reloads and rewrites this list on
     * each Enter.
     */
    private List<String> dataList;
    private int dp_20;
    private SearchCacheUtil searchCacheUtil;
    private LinearLayout llHistory;
    private LinearLayout llHistoryS;

    /**
     * Both are set by the pull listeners; showList clears the rows before adding when isPullDown
     * is true, then resets both flags.
     */
    private boolean isPullUp;
    private boolean isPullDown;
    /**
     * Set when an Enter search starts and cleared by hideUI or the offline path. An empty Enter sets
     * it for 500 ms, so Enter presses are throttled.
     */
    private boolean isLoading = false;

    /**
     * Only assigned in onResume, while getData(true) calls showLoading on it directly.
     */
    private LoadingView loadingView;

    @Override
    protected View initView() {
        StatusBarUtil.StatusBarLightMode(this);
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_search, null));
        context = this;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // Both values are null when the key has not been stored.
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);
        Intent intent = getIntent();
        openActivity = intent.getStringExtra("openActivity");
        llHistory = bind.llHistory;
        llHistoryS = bind.llHistoryS;
        flowLayout = bind.flowLayout;
        lwQrcodelist = bind.lwQrcodelist; //list
        // BOTH lets a pull-down reload page 1 and a pull-up request the next page, as handled in
        // clickRefresh.
        lwQrcodelist.setMode(PullToRefreshBase.Mode.BOTH); // 设置可上下刷新
        llHistory.setVisibility(View.VISIBLE);
        flowLayout.setVisibility(View.VISIBLE);
        //搜索取消
        SearchHandlers searchHandlers = new SearchHandlers(this, llHistory, flowLayout, new SearchHandlers.OnCancelClick() {
            @Override
            public void setOnCancelClick() {
                hideInput();
                context.finish();
            }
        });
        bind.setHandler(searchHandlers);
        searchEditText = bind.searchEditText; // 搜索
        // The hint tells the user what they can search for on the screen that opened this one.
        if (openActivity.equals(getString(R.string.salesman))) //如果是销售员
            searchEditText.setHint(getString(R.string.qingshuruye));
        else if (openActivity.equals(getString(R.string.service))) // 如果是销售服务
            searchEditText.setHint(getString(R.string.qingshuruke));
        else //如果按照角色显示的 则是渠道方服务和运营商
            searchEditText.setHint(getString(R.string.search_channel_operator));
        service = new SalesService(context);
        searchEditText.setHintTextColor(ContextCompat.getColor(context, R.color.searchColor)); //搜索提示字体颜色
        llLayout = bind.llLayout;
        llNothing = bind.showNothing.llNothing;
        pwPull = bind.showNothing.pwPull;
        showInput();
        dp_8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
        dp_15 = getResources().getDimensionPixelSize(R.dimen.dp_15);
        dp_20 = getResources().getDimensionPixelSize(R.dimen.dp_20);
        searchCacheUtil = SearchCacheUtil.getInstance(this);
        // The chips are built once here, so terms saved later appear only the next time this
        // screen is created.
        dataList = searchCacheUtil.getDataList("search_tag", this, String.class);
        initFlowLayout(); //初始化
        return bind.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求网络对话框
        loadingView = LoadingView.getInstanceLoadingView(context);
    }


    /**
     * Focus is requested first because the soft keyboard is shown for the focused view.
     */
    public void showInput() {
        //弹出键盘
        searchEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(searchEditText, 0);
    }

    public void hideInput() {
        //隐藏键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the text box's window token, so this works wherever focus
        // has moved within the window.
        inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    /**
     * 初始化 设置历史记录标签，无记录时隐藏
     */
    private void initFlowLayout() {
        // Each saved term becomes a rounded, tappable chip. With no terms the header and chip area
        // become INVISIBLE, which hides them but keeps the space they take up.
        if (dataList != null && dataList.size() > 0) {
            for (String data : dataList) {
                final TextView textView = new TextView(this);
                textView.setText(data);
                textView.setPadding(dp_15, dp_8, dp_15, dp_8);
                textView.setTextColor(ContextCompat.getColor(this, R.color.itemTextBlack));
                textView.setGravity(Gravity.CENTER);
                // Each chip gets its own drawable, so no two chips share background state.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(dp_20);
                drawable.setColor(ContextCompat.getColor(this, R.color.searchBgColora));
                textView.setBackground(drawable);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOnItemClick(textView);
                    }
                });

                flowLayout.addView(textView);
            }
        } else {
            llHistory.setVisibility(View.INVISIBLE);
            flowLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Searches the chip's term as a fresh first page. isPullDown makes showList replace the old
     * rows, and true shows the loading overlay. setSearch later copies the term into the text box.
     */
    private void setOnItemClick(TextView textView) {
        hideInput();
        searchText = textView.getText().toString();
        pageNumber = 1;
        isPullDown = true;
        getData(true);
    }


    /**
     * A non-empty key is mirrored into the text box. Only the salesman and service screens make a
     * request. Every branch ends in hideUI, on the main thread, which turns the loader off and
     * makes the box clickable again.
     */
    private void setSearch(String key) { //带key的方法
        if (!TextUtils.isEmpty(key)) {
            searchEditText.setText(key);
        }
        // The box stays unclickable until hideUI runs on the main thread.
        searchEditText.setClickable(false);
        // The salesman and the service screen list the same staff, so both search it.
        if (openActivity.equals(getString(R.string.salesman)) || openActivity.equals(getString(R.string.service))) { //销售员 客服
            // The request runs off the main thread. Each outcome is posted back through
            // MyApplication.handler, because views may only be touched on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ResponseSalesList salesList = getSalesList();
                    // A null response, such as from an unlisted role code, only clears the loading
                    // state and leaves the list as it was.
                    if (salesList != null) {
                        if (salesList.isSuccess()) { //如果请求成功
                            // Only the items are carried to the main thread; mapping them into
                            // beans happens there.
                            final List<SalesList> items = salesList.getData().getItems();
                            MyApplication.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideUI();
                                    ArrayList<SalesServiceBean> salesServiceBeans = setAdapterList(items);
                                    showList(salesServiceBeans);
                                }
                            });
                        } else {
                            MyApplication.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideUI();
                                    // The server's error text is shown, and the list keeps
                                    // whatever rows it already had.
                                    ToastUtils.showMessageCenter(context, salesList.getErrMsg());
                                }
                            });
                        }
                    } else {
                        MyApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                hideUI();
                            }
                        });
                    }
                }
            }).start();
        } else {
            hideUI();
        }
    }

    /**
     * Ends every form of loading at once: the Enter guard, the overlay, the spinners of both pull
     * lists and the locked text box.
     */
    private void hideUI() {
        isLoading = false;
        if (loadingView != null) loadingView.hideLoading();
        lwQrcodelist.onRefreshComplete();
        pwPull.onRefreshComplete();
        searchEditText.setClickable(true);
    }

    /**
     * Maps each server row into a display bean. A status of 0 gives the qiyong label and anything
     * else gives zhuxiao; a position of 0 gives high and anything else gives employee. For
     * example, status 0 with position 1 yields qiyong and employee. Null items give an empty list
     * rather than null.
     */
    private ArrayList<SalesServiceBean> setAdapterList(List<SalesList> items) {
        ArrayList<SalesServiceBean> showList = new ArrayList<>();
        if (items != null) {
            for (SalesList salesList : items) {
                SalesServiceBean salesServiceBean = new SalesServiceBean();
                salesServiceBean.setStatus(salesList.getStatus() == 0 ? getString(R.string.qiyong) : getString(R.string.zhuxiao));//销售员状态
                salesServiceBean.setLevel(salesList.getPosition() == 0 ? getString(R.string.high) : getString(R.string.employee));//销售员级别
                salesServiceBean.setName(salesList.getName());
                salesServiceBean.setId(salesList.getId());
                showList.add(salesServiceBean);
            }
        }
        return showList;
    }

    /**
     * Called on the worker thread. Builds the query from the current page and term with a fixed
     * page size of 10; for example, page 2 with the term "li" sends pageNumber=2, pageSize=10,
     * status=-1, name=li.
     */
    @Nullable
    private ResponseSalesList getSalesList() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("pageNumber", pageNumber + "");
        stringStringHashMap.put("pageSize", "10");
        stringStringHashMap.put("status", "-1"); //状态固定 -1
        stringStringHashMap.put("name", searchText);

        /*
            "0001" 代表销售服务
            "0005" 代表渠道服务
            "0003" 代表运营通道
         */
        if ("0001".equals(roleCode))
            return service.getSalesListForService(stringStringHashMap);
        else if ("0003".equals(roleCode))
            return service.getSalesListForOperator(stringStringHashMap);
        else if ("0005".equals(roleCode))
            return service.getSalesListForChannel(stringStringHashMap);
        else
            return null;

    }

    /**
     * isBool is true for searches the user starts with Enter, a chip or a return from the detail
     * screen: it shows the overlay and switches from history to the list. Pull gestures pass false
     * because they already show their own spinner. Offline, it shows the no-network panel and
     * clears the loading state without making a request.
     */
    private void getData(boolean isBool) {
        if (isBool) {
            loadingView.showLoading();
        }
        if (InternetUtils.isNetworkConnected(context)) {
            if (isBool) {
                llLayout.setVisibility(View.VISIBLE);
                llNothing.setVisibility(View.GONE);
                llHistoryS.setVisibility(View.GONE);
                lwQrcodelist.setVisibility(View.VISIBLE);
            }
            setSearch(searchText);
        } else {
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            loadingView.hideLoading();
            isLoading = false;
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }
    }

    /**
     * Pull gestures search whatever is in the text box at that moment, not the last searchText. A
     * pull-down restarts at page 1 and replaces the rows; a pull-up moves to the next page and
     * appends it.
     */
    private void clickRefresh() {
        lwQrcodelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown = true;
                pageNumber = 1;
                String trim = searchEditText.getText().toString();
                // With an empty box there is nothing to query, so a message is shown and the
                // spinner is closed after a short delay.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showMessageCenter(context, getString(R.string.search_content));
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The sleep runs on a worker thread so the main thread is not blocked.
                            // onRefreshComplete is then posted because it touches the view.
                            SystemClock.sleep(500);
                            MyApplication.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    lwQrcodelist.onRefreshComplete(); //刷新缓冲消失
                                }
                            });
                        }
                    }).start();
                } else {
                    searchText = trim;
                    getData(false);
                }
            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullUp = true;
                // For example, after page 1 has loaded, this requests page 2, and showList appends
                // it because isPullDown is false.
                pageNumber = pageNumber + 1;
                String trim = searchEditText.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showMessageCenter(context, getString(R.string.search_content));
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(500);
                            MyApplication.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    lwQrcodelist.onRefreshComplete(); //刷新缓冲消失
                                }
                            });
                        }
                    }).start();
                } else {
                    searchText = trim;
                    getData(false);
                }
            }
        });
    }
    //item点击
    private void clickItem() {
        // The bean is read through the list's own adapter view, so a position counted with any
        // header rows still maps to the right row.
        lwQrcodelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SalesServiceBean item = (SalesServiceBean) adapterView.getItemAtPosition(i);
                int id = item.getId();
                if (openActivity.equals(getString(R.string.salesman))) { //如果是销售员
                    Intent intent = new Intent(context, SalesDetailActivity.class);
                    // The id is sent as a string, and 1008 is the request code that
                    // onActivityResult looks for.
                    intent.putExtra("id", String.valueOf(id));
                    startActivityForResult(intent, 1008);
                }
            }
        });
    }
    //回调设置
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen with this code reloads page 1 with the overlay,
        // whatever the result code, so edits made there are shown.
        if (1008 == requestCode) {
            isPullDown = true;
            pageNumber = 1;
            getData(true);
        }
    }


    /**
     * Decides what to show from the incoming page, not from the rows already held. An empty or
     * null first page shows the empty panel, an empty later page only shows the end-of-list
     * message, and anything else shows the list. For example, page 3 with zero items keeps the
     * existing rows and shows the message.
     */
    private void showList(List list) {
        //设置列表展现的方法
        if (list == null) {
            if (pageNumber == 1) { //说明已经没有数据了(暂无数据)
                llLayout.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
                setShowPage(getString(R.string.nothing_data), ContextCompat.getDrawable(context, R.mipmap.icon_no_data));
            } else { //说明已经刷到了最后一页
                ToastUtils.showMessageCenter(context, getString(R.string.yijiazaidao));
            }
        } else {
            if (list.size() == 0 && pageNumber == 1) {
                llLayout.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
                setShowPage(getString(R.string.search_nothing), ContextCompat.getDrawable(context, R.mipmap.icon_search_no_results));
            } else if (list.size() == 0 && pageNumber != 1) { //说明已经刷到了最后一页
                ToastUtils.showMessageCenter(context, getString(R.string.yijiazaidao));
            } else {
                llLayout.setVisibility(View.VISIBLE);
                llNothing.setVisibility(View.GONE);
            }
        }
        // Clearing happens only after the checks above, so they judge the new page alone, and a
        // pull-down or new search replaces the rows instead of adding to them.
        if (isPullDown) { // 如果下拉刷新，则清除列表
            showList.clear();
        }
        if (list != null) {
            showList.addAll(list);
        }

        //设置适配器
        if (adapter != null && pageNumber != 1) { //如果适配器不为null 并且页数>1
            adapter.notifyDataSetChanged();
        } else { //第一页或尚无适配器
            adapter = new SearchSalesServiceAdapter(context, showList);
            lwQrcodelist.setAdapter(adapter);
        }
        // Cleared here so the next page appends unless a new search or pull-down sets the flag
        // again.
        isPullDown = false;
        isPullUp = false;
    }

    /**
     * Fills the empty-data panel with a message and icon and lets it be pulled down only. A pull
     * there searches the current box text again, and the listener is replaced each time this runs.
     */
    private void setShowPage(String text, Drawable drawable) {
        ShowBean showbean = new ShowBean(text, drawable);
        bind.showNothing.setShowbean(showbean);
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置可下拉刷新
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown = true;
                pageNumber = 1;
                String trim = searchEditText.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showMessageCenter(context, getString(R.string.search_content));
                    // Unlike the main list, this spinner is closed at once, with no delay.
                    pwPull.onRefreshComplete(); //刷新缓冲消失
                } else {
                    searchText = trim;
                    getData(false);
                }
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }


    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initEvent() {
        // Sets up the theme, keyboard and listeners; these rely on the views that initView already
        // bound.
        setTheme();
        showInput();
        setEdittextListener();
        clickRefresh();
        clickItem();
    }

    private void setTheme() {
        // Strictly greater than LOLLIPOP, so only API level 22 and up get the status bar style.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            setTheme(R.style.statusBarStyle);
        }
    }

    private void setEdittextListener() {
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Key events are not filtered by action, so both the press and the release reach
                // this code. isLoading is what stops the second event from starting another search
                // while one is still running.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String trim = searchEditText.getText().toString();
                    if (!isLoading) {//如果不在加载中（至少我点击后需要再等500毫秒才可以）
                        if (!TextUtils.isEmpty(trim)) { //不为空的话
                            searchText = trim;
                            pageNumber = 1;
                            isPullDown = true;
                            isLoading = true;
                            getData(true);
                        } else {
                            // An empty Enter holds the guard for 500 ms, so repeated presses show
                            // the message at most that often.
                            isLoading = true;
                            ToastUtils.showMessageCenter(context, getString(R.string.search_content));
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    SystemClock.sleep(500); //过500毫秒才能继续点击
                                    isLoading = false;
                                }
                            }).start();
                        }
                    }
                    hideInput();
                    // Runs even when the search was skipped. After an empty Enter, searchText
                    // still holds the previous term, and saveDataToLocal's contains check keeps
                    // that term from being added twice.
                    saveDataToLocal(searchText);
                }
                return false;
            }
        });

    }

    //history
    private void saveDataToLocal(String searchWord) {
        //获取之前的值
        dataList = searchCacheUtil.getDataList("search_tag", this, String.class);
        // New terms go to the end of the list, while empty and repeated terms are skipped. The
        // whole list is then written back under "search_tag".
        if (!dataList.contains(searchWord) && !TextUtils.isEmpty(searchWord)) { //历史中没有该词且不为空时加入
            dataList.add(searchWord);
        }
        searchCacheUtil.setDataList(searchCacheUtil.getEditor(), "search_tag", dataList);
    }

    @Override
    protected Object initData() {
        return "";
    }
}
