/*
 * Runs a search screen whose mode comes from the "openActivity" intent extra: channels, operators,
 * merchants, or the yinhangka mode that looks up banks by bankName. A search starts from the Enter
 * key, a history tag, a pull gesture or a return from a detail screen. Each path sets searchText,
 * pageNumber and isPullDown, then calls getData, which checks the network and calls setSearch.
 * setSearch runs a SearchService call on a worker thread and posts the result to
 * MyApplication.handler, where changeList turns it into ShowList rows and showList fills the list
 * or setNothingData shows the empty panel. initView builds the views and fields that the listeners
 * registered in initEvent rely on.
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
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.Channel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.Merchant;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ResponseMerchantList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.Operator;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.search.SearchBank;
import com.vellarex.bcrm.bcrm_android.application.component.modle.search.SearchBankList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.view.channel.ChannelManageDetailActivity;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.SearchHandlers;
import com.vellarex.bcrm.bcrm_android.application.view.operator.OperatorManageDetailActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page.BankCardActivity;
import com.vellarex.bcrm.bcrm_android.base.component.category.CategoryView;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.FlowLayout;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.SearchCacheUtil;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySearchBinding;
import com.vellarex.bcrm.bcrm_android.merchant.detail.MerchantManageDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The openActivity string picks the mode everywhere: the hint text, the request parameters, which
 * service call runs, how rows are built, where a tapped row leads and which event is posted on
 * leaving.
 */
public class SearchActivity extends BaseActivity {
    private EditText searchEditText;
    /**
     * Holds this same activity, used both as a Context and to finish the screen.
     */
    private Activity context;
    private SharedPreferences myInfoSharedPreferences;
    /**
     * The token and roleCode are read once from the stored user info and passed unchanged to every
     * SearchService call; either is null when the key is absent.
     */
    private String token;
    private String roleCode;
    private SearchCacheUtil searchCacheUtil;
    /**
     * Search history strings stored by SearchCacheUtil under the "search_tag" key; saveDataToLocal
     * reloads and rewrites this list.
     */
    private List<String> dataList;
    /**
     * Pixel sizes of the dp_8, dp_15 and dp_20 dimensions, used for the padding and corner radius
     * of the history tags.
     */
    private int dp_8;
    private int dp_15;
    private FlowLayout flowLayout;
    /**
     * Compared with R.string.merchant, operator, channel and yinhangka to choose the mode; read
     * from the intent extra in initView.
     */
    private String openActivity;
    /**
     * 1-based page sent as "pageNumber" with a pageSize of 10. New searches, pull-downs and
     * returns from a detail screen reset it to 1, and each pull-up adds 1.
     */
    private int pageNumber = 1;
    private PullToRefreshListView lwQrcodelist;
    /**
     * Backing list of the adapter; showList clears or appends to this same instance, so the
     * adapter must always be built over it.
     */
    private ArrayList<ShowList> showList = new ArrayList<>();
    private SearchAdapter adapter;
    private boolean isPullUp;
    /**
     * When true, the next showList call replaces the rows instead of appending; showList clears it
     * again.
     */
    private boolean isPullDown;
    private LinearLayout llLayout;
    private LinearLayout llHistory;
    private LinearLayout llHistoryS;
    /**
     * The query that setSearch sends; it is also what gets written to the history on Enter.
     */
    private String searchText = "";
    /**
     * Empty-state panel and its own pull-to-refresh view, shown in place of llLayout when there
     * are no results or no network.
     */
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    private LoadingView loadingView;
    /**
     * Stops the Enter key from starting a second search while one is running; each response
     * callback sets it back to false.
     */
    private boolean isLoading = false;
    private int dp_20;
    private ActivitySearchBinding bind;

    @Override
    protected View initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Inflates the layout with no parent and binds it; the bound root is what initView returns
        // as the content view.
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_search, null));
        context = this;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);
        openActivity = getIntent().getStringExtra("openActivity");
        llHistory = bind.llHistory;
        llHistoryS = bind.llHistoryS;
        flowLayout = bind.flowLayout;
        lwQrcodelist = bind.lwQrcodelist;
        // BOTH lets the result list be pulled down to reload page 1 and pulled up to load the next
        // page; clickRefresh handles both.
        lwQrcodelist.setMode(PullToRefreshBase.Mode.BOTH);
        llHistory.setVisibility(View.VISIBLE);
        flowLayout.setVisibility(View.VISIBLE);
        // The cancel callback hides the keyboard before backActivity closes the screen.
        bind.setHandler(new SearchHandlers(this, llHistory, flowLayout, new SearchHandlers.OnCancelClick() {
            @Override
            public void setOnCancelClick() {
                hideInput();
                backActivity();
            }
        }));
        searchEditText = bind.searchEditText;
        // Any openActivity other than merchant or yinhangka gets the channel/operator hint.
        if (openActivity.equals(getString(R.string.merchant))) {
            searchEditText.setHint(getString(R.string.search_merchant));
        } else if (openActivity.equals(getString(R.string.yinhangka))) {
            searchEditText.setHint(getString(R.string.qingshuruzhihang));
        } else {
            searchEditText.setHint(getString(R.string.search_channel_operator));
        }
        searchEditText.setHintTextColor(ContextCompat.getColor(context, R.color.searchColor));
        llLayout = bind.llLayout;
        llNothing = bind.showNothing.llNothing;
        pwPull = bind.showNothing.pwPull;
        // Focuses the edit text and asks for the keyboard; initEvent calls it again.
        showInput();
        dp_8 = (int) this.getResources().getDimensionPixelSize(R.dimen.dp_8);
        dp_15 = (int) this.getResources().getDimensionPixelSize(R.dimen.dp_15);
        dp_20 = (int) this.getResources().getDimensionPixelSize(R.dimen.dp_20);
        searchCacheUtil = SearchCacheUtil.getInstance(this);
        // History must be loaded before initFlowLayout builds a tag for each entry.
        dataList = searchCacheUtil.getDataList("search_tag", this, String.class);
        initFlowLayout();
        return bind.getRoot();
    }

    /**
     * Closes the screen, then posts an event so the list that opened the search can reload.
     * Merchant, operator and channel post MERCHANT_LIST, OPERATOR_LIST and CHANNEL_LIST; the
     * yinhangka mode posts nothing.
     */
    private void backActivity() {
        context.finish();
        if (openActivity.equals(getString(R.string.merchant))) {
            getaDefault().post(new EventMsg("MERCHANT_LIST"));
        } else if (openActivity.equals(getString(R.string.operator))) {
            getaDefault().post(new EventMsg("OPERATOR_LIST"));
        } else if (openActivity.equals(getString(R.string.channel))) {
            getaDefault().post(new EventMsg("CHANNEL_LIST"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading view is fetched here, and getData and every response callback use it to show
        // and hide the spinner.
        loadingView = LoadingView.getInstanceLoadingView(context);
    }

    //显示软键盘
    public void showInput() {
        // Focus comes first so the input method attaches to this edit text when showSoftInput is
        // called.
        searchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEditText, 0);
    }

    //隐藏软键盘
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    //根据标签添加流布局中的子布局
    private void initFlowLayout() {
        // Each history string becomes a centred tag with a rounded dp_20 background. With a null
        // or empty history, the header and flow layout are made INVISIBLE, which keeps their space
        // in the layout.
        if (null != dataList && dataList.size() > 0) {
            for (String s : dataList) {
                TextView view = new TextView(this);
                view.setText(s);
                view.setPadding(dp_15, dp_8, dp_15, dp_8);
                view.setTextColor(ContextCompat.getColor(this, R.color.itemTextBlack));
                view.setGravity(Gravity.CENTER);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(dp_20);
                drawable.setColor(ContextCompat.getColor(this, R.color.searchBgColora));
                view.setBackground(drawable);
                // The listener captures its own TextView, so a tap searches with exactly that
                // tag's text.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOnItemClick(view);
                    }
                });
                flowLayout.addView(view);
            }
        } else {
            llHistory.setVisibility(View.INVISIBLE);
            flowLayout.setVisibility(View.INVISIBLE);
        }
    }

    //流布局子布局的点击事件：
    private void setOnItemClick(TextView view) {
        // setSearch later writes this text into the edit text, so later pulls read the same query.
        hideInput();
        searchText = view.getText().toString();
        // This path starts again from page 1 and sets isPullDown, so the old rows are replaced.
        pageNumber = 1;
        isPullDown = true;
        getData(true);
    }

    //设置搜索查询的数据：
    private void setSearch(final String str) {
        // Writes the query back into the box only when it is non-empty, so a tag tap shows what
        // was searched.
        if (!TextUtils.isEmpty(str)) {
            searchEditText.setText(str);
        }
        // The box stays unclickable while the request runs; every response callback makes it
        // clickable again.
        searchEditText.setClickable(false);
        final HashMap<String, String> hashMap = new HashMap();
        // The yinhangka mode sends only bankName and has no paging. Other modes send paging plus
        // name; for example, a pull-up after the first page of "abc" sends pageNumber "2",
        // pageSize "10" and name "abc".
        if (openActivity.equals(getString(R.string.yinhangka))) {
            hashMap.put("bankName", str);
        } else {
            hashMap.put("pageNumber", pageNumber + "");
            hashMap.put("pageSize", "10");
            hashMap.put("name", str);
        }

        // Each branch runs the network call on a new thread and posts back to the main handler
        // before touching views. There it clears isLoading, hides the spinner, ends both pull
        // views and re-enables the box, whatever the outcome.
        if (openActivity.equals(getString(R.string.channel))) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ChannelResponse channelList = SearchService.getChannelList(context, hashMap, token, roleCode);
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            isLoading = false;
                            loadingView.hideLoading();
                            lwQrcodelist.onRefreshComplete();
                            pwPull.onRefreshComplete();
                            searchEditText.setClickable(true);
                            // In the channel, operator and merchant branches a null response
                            // changes no rows and shows no message; only the bank branch shows the
                            // empty panel for null.
                            if (null != channelList) {
                                if (channelList.isSuccess()) {
                                    List<Channel> clist = channelList.getData().getList();
                                    ArrayList<ShowList> slist = changeList(clist);
                                    // Passes isBank false so the paging rules in showList apply.
                                    showList(slist, false);
                                } else {
                                    ToastUtils.showMessageCenter(context, channelList.getErrMsg());
                                }
                            }

                        }
                    });
                }
            }).start();
        } else if (openActivity.equals(getString(R.string.operator))) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final OperatorResponse operatorList = SearchService.getOperatorList(context, hashMap, token, roleCode);
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            isLoading = false;
                            loadingView.hideLoading();
                            lwQrcodelist.onRefreshComplete();
                            pwPull.onRefreshComplete();
                            searchEditText.setClickable(true);
                            if (null != operatorList) {
                                if (operatorList.isSuccess()) {
                                    List<Operator> clist = operatorList.getData().getList();
                                    ArrayList<ShowList> slist = changeList(clist);
                                    showList(slist, false);
                                } else {
                                    ToastUtils.showMessageCenter(context, operatorList.getErrMsg());
                                }
                            }
                        }
                    });
                }
            }).start();
        } else if (openActivity.equals(getString(R.string.merchant))) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ResponseMerchantList merChantList = SearchService.getMerchantList(context, hashMap, token, roleCode);
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            isLoading = false;
                            loadingView.hideLoading();
                            lwQrcodelist.onRefreshComplete();
                            pwPull.onRefreshComplete();
                            searchEditText.setClickable(true);
                            if (null != merChantList) {
                                if (merChantList.isSuccess()) {
                                    List<Merchant> clist = merChantList.getData().getList();
                                    ArrayList<ShowList> slist = changeList(clist);
                                    showList(slist, false);
                                } else {
                                    ToastUtils.showMessageCenter(context, merChantList.getErrMsg());
                                }
                            }
                        }
                    });
                }
            }).start();
        } else if (openActivity.equals(getString(R.string.yinhangka))) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Response response = SearchService.getBankList(context, hashMap, token);
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            isLoading = false;
                            loadingView.hideLoading();
                            lwQrcodelist.onRefreshComplete();
                            pwPull.onRefreshComplete();
                            searchEditText.setClickable(true);
                            if (null != response) {
                                if (response.isSuccess()) {
                                    // The bank response data is cast to SearchBankList. isBank
                                    // true makes showList always replace the rows.
                                    ArrayList<SearchBank> clist = ((SearchBankList) response.getData()).getList();
                                    ArrayList<ShowList> slist = changeList(clist);
                                    showList(slist, true);
                                } else {
                                    ToastUtils.showMessageCenter(context, response.getErrMsg());
                                    // A failed bank response shows both the server message and the
                                    // chawujieguo empty panel.
                                    setNothingData(true, getString(R.string.chawujieguo));
                                }
                            } else {
                                setNothingData(true, getString(R.string.chawujieguo));
                            }
                        }
                    });
                }
            }).start();
        }

    }

    /**
     * Converts the mode's model list into ShowList rows, casting each element to the type the
     * current openActivity expects. A null list yields an empty list, which showList treats as no
     * results.
     */
    private ArrayList<ShowList> changeList(List list) {
        ArrayList<ShowList> showList = new ArrayList<>();
        if (null != list) {
            if (openActivity.equals(getString(R.string.channel))) {
                for (int i = 0; i < list.size(); i++) {
                    Channel c = (Channel) list.get(i);
                    ShowList sl = new ShowList();
                    // Rows use the "label: value" form, with the level text as value.
                    sl.setLevelText(context.getString(R.string.cooperation_level) + ": " + c.getLevelText());
                    String joinTime = setCooperationData(c.getJoinTime());
                    String endTime = setCooperationData(c.getEndTime());
                    // The date range is left out only when both times are missing;
                    // setCooperationData returns the literal "null" for a missing time.
                    if ("null".equals(joinTime) && "null".equals(endTime)) {
                        sl.setDate(context.getString(R.string.cooperation_data));
                    } else {
                        sl.setDate(context.getString(R.string.cooperation_data) + joinTime + "/" + endTime);
                    }

                    // Channel status and id are converted with String.valueOf before use. The
                    // operator branch below passes getStatus and getId as they are.
                    String status = String.valueOf(c.getStatus());
                    sl.setStatus(StringUtils.changeStatus(status));
                    sl.setCompanyName(c.getCompanyName());
                    sl.setId(String.valueOf(c.getId()));
                    showList.add(sl);
                }
            } else if (openActivity.equals(getString(R.string.operator))) {
                for (int i = 0; i < list.size(); i++) {
                    Operator o = (Operator) list.get(i);
                    ShowList sl = new ShowList();
                    sl.setLevelText(context.getString(R.string.cooperation_level) + ": " + o.getLevelText());
                    String joinTime = setCooperationData(o.getJoinTime());
                    String endTime = setCooperationData(o.getEndTime());
                    if ("null".equals(joinTime) && "null".equals(endTime)) {
                        sl.setDate(context.getString(R.string.cooperation_data));
                    } else {
                        sl.setDate(context.getString(R.string.cooperation_data) + joinTime + "/" + endTime);
                    }
                    sl.setStatus(StringUtils.changeStatus(o.getStatus()));
                    sl.setCompanyName(o.getCompanyName());
                    sl.setId(o.getId());
                    showList.add(sl);
                }
            } else if (openActivity.equals(getString(R.string.merchant))) {
                for (int i = 0; i < list.size(); i++) {
                    Merchant c = (Merchant) list.get(i);
                    // A non-empty merchant category is a comma-separated string; its first three
                    // parts go with CategoryView.str to StringUtils.getCategory to get the display
                    // text. For example, "a,b,c" passes "a", "b" and "c". A null or empty category
                    // shows as "".
                    if (null == c.getCategory() || "".equals(c.getCategory())) {
                        c.setCategoryText("");
                    } else {
                        String category = c.getCategory();
                        String[] split = category.split(",");
                        category = StringUtils.getCategory(CategoryView.str, split[0], split[1], split[2]);
                        c.setCategoryText(category);
                    }

                    ShowList showList1 = new ShowList();
                    // For merchants the level line carries the company name. Status 0 maps to
                    // qiyong and any other value to jinyong.
                    showList1.setLevelText("运营商: " + ": " + c.getCompanyName());
                    showList1.setDate("经营类别: " + c.getCategoryText());
                    int statuNum = c.getStatus();
                    String status = getString(statuNum == 0 ? R.string.qiyong : R.string.jinyong);
                    showList1.setStatus(status);
                    showList1.setCompanyName(c.getName());
                    showList1.setId(c.getId() + "");
                    showList.add(showList1);
                }
            } else if (openActivity.equals(getString(R.string.yinhangka))) {
                for (int i = 0; i < list.size(); i++) {
                    SearchBank sb = (SearchBank) list.get(i);
                    ShowList showL = new ShowList();
                    // Bank rows keep the opening bank in the level text and the clearing bank in
                    // the date, with no status or id; getSearchBank reads them back from these
                    // texts.
                    showL.setLevelText(getString(R.string.kaihuhanghao) + ": " + sb.getOpeningBank());
                    showL.setDate(getString(R.string.qingsuanhanghao) + ": " + sb.getClearingBank());
                    showL.setStatus(null);
                    showL.setCompanyName(sb.getBankName());
                    showList.add(showL);
                }
            }
        }
        return showList;
    }

    /**
     * 设置合作时间
     */
    private String setCooperationData(String cooperation) {
        // Parses the value with Long.valueOf and formats it by day with StringUtils. Null returns
        // the string "null", which changeList compares against.
        if (null != cooperation) {
            return StringUtils.getTimeForDayString(Long.valueOf(cooperation));
        } else
            return "null";
    }

    /**
     * Called with true for user-started searches (Enter, a tag, a return from a detail screen),
     * which show the spinner and switch from history to the result list. Pull refreshes pass false
     * because the pull view shows its own indicator. When offline, it shows the no-network panel
     * and never calls setSearch.
     */
    private void getData(boolean isShowDialog) {
        if (isShowDialog) {
            loadingView.showLoading();
        }
        if (InternetUtils.isNetworkConnected(context)) {
            if (isShowDialog) {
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
            setShowPage(getString(R.string.no_internet_no_click),
                    ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network), false);
        }
    }

    /**
     * 下拉刷新，上拉加载
     */
    private void clickRefresh() {
        // A pull-down sets isPullDown and page 1 so the rows are replaced; a pull-up adds 1 to the
        // page so rows are appended. For example, after page 1 has loaded, a pull-up requests page
        // 2.
        lwQrcodelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown = true;
                pageNumber = 1;
                final String text = searchEditText.getText().toString();
                // With an empty box the request is skipped. A worker thread waits 500 ms, then
                // posts onRefreshComplete to the main handler to end the pull indicator.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showMessageCenter(context, getString(R.string.search_content));
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(500);
                            MyApplication.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    lwQrcodelist.onRefreshComplete();
                                }
                            });
                        }
                    }).start();
                } else {
                    // The query is read from the box rather than the stored searchText, so any
                    // edit since the last search applies to the refresh.
                    searchText = text;
                    getData(false);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullUp = true;
                pageNumber = pageNumber + 1;
                final String text = searchEditText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showMessageCenter(context, getString(R.string.search_content));
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(500);
                            MyApplication.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    lwQrcodelist.onRefreshComplete();
                                }
                            });
                        }
                    }).start();
                } else {
                    searchText = text;
                    getData(false);
                }
            }
        });
    }

    /**
     * Channel and operator rows pass their id string plus BACK_ACTIVITY. Merchant rows parse the
     * id to an Integer. All three use request code 1008, which onActivityResult answers by
     * reloading.
     */
    private void clickItem() {
        lwQrcodelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShowList listItem = (ShowList) parent.getItemAtPosition(position);
                String itemId = listItem.getId();
                if (openActivity.equals(getString(R.string.channel))) {
                    Intent intent = new Intent(context, ChannelManageDetailActivity.class);
                    intent.putExtra("channelId", itemId);
                    intent.putExtra("BACK_ACTIVITY", "SearchActivity");
                    startActivityForResult(intent, 1008);
                } else if (openActivity.equals(getString(R.string.operator))) {
                    Intent intent = new Intent(context, OperatorManageDetailActivity.class);
                    intent.putExtra("operatorId", itemId);
                    intent.putExtra("BACK_ACTIVITY", "SearchActivity");
                    startActivityForResult(intent, 1008);
                } else if (openActivity.equals(getString(R.string.merchant))) {
                    Intent intent = new Intent(context, MerchantManageDetailActivity.class);
                    intent.putExtra("merchantId", Integer.valueOf(itemId));
                    startActivityForResult(intent, 1008);
                } else if (openActivity.equals(getString(R.string.yinhangka))) {
                    Intent intent = new Intent();
                    intent.putExtra("BANK_MESSAGE", getSearchBank(listItem));
                    setResult(1009, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Rebuilds a SearchBank from the row texts. The bank name comes from companyName; the opening
     * and clearing banks come from the second space-separated token of the "label: value" texts
     * that changeList built.
     */
    private SearchBank getSearchBank(ShowList showList) {
        String name = showList.getCompanyName();
        String openBank = showList.getLevelText().split(" ")[1];
        String clearBank = showList.getDate().split(" ")[1];
        return new SearchBank(name, openBank, clearBank);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 1008 reloads page 1 with the spinner, so changes made on the
        // detail screen show up in the list.
        if (1008 == requestCode) {
            isPullDown = true;
            pageNumber = 1;
            getData(true);
        }
    }

    /**
     * Page 1 with a null or empty list shows the empty panel; an empty later page only shows the
     * yijiazaidao toast and keeps the rows. For example, if page 3 returns 0 rows, isPullDown is
     * false, nothing is cleared or added, and the adapter is only notified.
     */
    private void showList(List list, final boolean isBank) {
        // Hides the bank-only extra option on every result; setBankOtherMode shows it again when
        // needed.
        bind.showNothing.twOtherMode.setVisibility(View.GONE);
        //显示列表或者显示空页面
        String nerrMessage = getString(R.string.search_nothing);
        if (null == list) {
            if (pageNumber == 1) {
                setNothingData(isBank, nerrMessage);
            } else {
                ToastUtils.showMessageCenter(context, getString(R.string.yijiazaidao));
            }
        } else if (list.size() == 0 && pageNumber == 1) {
            setNothingData(isBank, nerrMessage);
        } else if (list.size() == 0) {
            ToastUtils.showMessageCenter(context, getString(R.string.yijiazaidao));
        } else {
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
        }
        // A fresh search, a pull-down or a return from a detail screen sets isPullDown, so those
        // replace the rows. Bank results have no paging and always replace the rows. Otherwise a
        // pull-up keeps the rows already loaded and appends the next page to them.
        if (isPullDown || isBank) {
            showList.clear();
        }
        if (null != list) {
            showList.addAll(list);
        }
        //判断是否要进行刷新：
        if (adapter != null && pageNumber != 1) {
            adapter.notifyDataSetChanged();
        } else {
            //new一个Adapter出来：
            adapter = new SearchAdapter(context, showList);
            //给listview设置adapter
            lwQrcodelist.setAdapter(adapter);
        }
        // Both flags are reset so that a later pull-up appends unless a new search sets isPullDown
        // again.
        isPullDown = false;
        isPullUp = false;
    }

    /**
     * Swaps the result list for the empty panel with the no-results icon; setBankOtherMode
     * supplies the message.
     */
    private void setNothingData(final boolean isBank, String nerrMessage) {
        llLayout.setVisibility(View.GONE);
        llNothing.setVisibility(View.VISIBLE);
        setShowPage(setBankOtherMode(isBank, nerrMessage), ContextCompat.getDrawable(context, R.mipmap.icon_search_no_results), isBank);
    }

    /**
     * In bank mode the message is replaced by chawujieguo, and twOtherMode is shown with a click
     * that opens BankCardActivity. Other modes return the message unchanged.
     */
    private String setBankOtherMode(boolean isBank, String nerrMessage) {
        if (isBank) {
            nerrMessage = getString(R.string.chawujieguo);
            bind.showNothing.twOtherMode.setVisibility(View.VISIBLE);
            bind.showNothing.twOtherMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, BankCardActivity.class));
                }
            });
        }
        return nerrMessage;
    }

    /**
     * 显示空数据页面：
     */
    private void setShowPage(String info, Drawable id, boolean isBank) {
        // The empty panel's pull view is hidden only when bank mode shows chawujieguo. For
        // no-network, or for an empty result in other modes, it stays visible so the user can pull
        // down to retry.
        if (getString(R.string.chawujieguo).equals(info) && isBank) {
            pwPull.setVisibility(View.GONE);
        } else {
            pwPull.setVisibility(View.VISIBLE);
        }
        bind.showNothing.setShowbean(new ShowBean(info, id));
        // Only pull-down is enabled here. Each call sets a new listener, replacing the one set
        // before.
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // 下拉刷新的监听
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown = true;
                pageNumber = 1;
                final String text = searchEditText.getText().toString();
                // An empty box ends the pull at once, unlike the result list, which waits 500 ms
                // first.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showMessageCenter(context, getString(R.string.search_content));
                    pwPull.onRefreshComplete();
                } else {
                    searchText = text;
                    getData(false);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    @Override
    protected void initEvent() {
        setTheme();
        showInput();
        setEdittextListener();
        clickRefresh();
        clickItem();
    }

    private void setTheme() {
        // The theme is applied only when the SDK is above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            setTheme(R.style.statusBarStyle);
        }
    }

    private void setEdittextListener() {
        // onKey receives both the down and the up event of Enter. After the first event starts a
        // search, isLoading stops the second one from starting another request.
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //得到所输入的文字
                    final String str = searchEditText.getText().toString();
                    if (!isLoading) {
                        if (!TextUtils.isEmpty(str)) {
                            //请求内容显示
                            searchText = str;
                            pageNumber = 1;
                            isPullDown = true;
                            getData(true);
                            // isLoading is set only when online, because offline getData never
                            // reaches setSearch, whose callback is what clears the flag.
                            isLoading = InternetUtils.isNetworkConnected(context);
                        } else {
                            // With an empty box, isLoading stays true for 500 ms, so repeated
                            // Enter events in that window do not repeat the toast.
                            isLoading = true;
                            ToastUtils.showMessageCenter(context, getString(R.string.search_content));
                            // 短暂阻止重复提交
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    SystemClock.sleep(500);
                                    isLoading = false;
                                }
                            }).start();
                        }
                    }
                    // Runs on every Enter event, whether or not a search started. When the box is
                    // empty, searchText still holds the previous query.
                    hideInput();
                    saveDataToLocal(searchText);
                }
                // Returning false lets the EditText handle the key as well.
                return false;
            }
        });
    }

    /**
     * Reloads the history from the cache, appends the string only if it is non-empty and not
     * already present, then writes the list back. The tags on screen are built once in initView,
     * so a new entry appears there only when the screen is opened again.
     */
    private void saveDataToLocal(String str) {
        dataList = searchCacheUtil.getDataList("search_tag", this, String.class);
        if (!dataList.contains(str) && !TextUtils.isEmpty(str)) {
            dataList.add(str);
        }
        searchCacheUtil.setDataList(searchCacheUtil.getEditor(), "search_tag", dataList);
    }

    @Override
    protected Object initData() {
        // The return value is an empty string.
        return "";
    }

    @Override
    protected void onSubEvent(EventMsg event) {
        // SEARCH_LOADING re-fetches the loading view. BANK_CARD_ACTIVITY is re-posted under the
        // code SEARCH_BANK_ACTIVITY, and then the screen closes.
        if ("SEARCH_LOADING".equals(event.getCode())) {
            loadingView = LoadingView.getInstanceLoadingView(context);
        } else if ("BANK_CARD_ACTIVITY".equals(event.getCode())) {
            event.setCode("SEARCH_BANK_ACTIVITY");
            getaDefault().post(event);
            finish();
        }
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 如果返回键按下
            backActivity();
        }
        return false;
    }
}
