/*
 * Shows a paged list of channels that can be filtered by status, with pull-down refresh, pull-up
 * paging, and audit, submit and delete actions on each row. Any load goes through getData, which
 * starts a worker thread; that thread runs initData and getChannelList, which store the response
 * in the channel field and post CHANNEL_LIST events. onSubEvent picks those events up and renders
 * the stored response through showList, or shows the error, then stops the refresh spinners. The
 * paging fields pageNumber, status, searchName and isPullDown are shared by every trigger and must
 * be set before getData is called. Row actions come back through handler from the list adapter,
 * and each one reloads page one when it finishes.
 */
package com.vellarex.bcrm.bcrm_android.application.view.channel.channelactivity;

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
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.Channel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelResponse;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.Operator;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.channel.ChannelManageAddActivity;
import com.vellarex.bcrm.bcrm_android.application.view.channel.ChannelManageDetailActivity;
import com.vellarex.bcrm.bcrm_android.application.view.channel.ChannelService;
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
import com.vellarex.bcrm.bcrm_android.databinding.ActivityChannelManagerBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelManageActivity extends BaseActivity {

    /**
     * Set to this activity in initView and used as the context for services, dialogs, toasts and
     * intents.
     */
    private Context                         context;
    private ChannelService                  service;
    private ActivityChannelManagerBinding   binding;
    private Toolbar                         toolBar;
    private TextView                        searchTextView;
    private PullToRefreshListView           pwPull;
    private PullToRefreshListView           lwQrcodelist;

    private FrameLayout                     llNothing;
    private LinearLayout                    llLayout;
    private LinearLayout                    llSearch;

    private LoadingView                     loadingView;
    /**
     * Not read anywhere in this class.
     */
    private String                          url_base           = "http://service.example";
    private SharedPreferences               myInfoSharedPreferences;
    private String                          token;
    private String                          roleCode;
    /**
     * One-based page index sent as pageNumber; reset to 1 for any full reload and increased by one
     * on pull-up.
     */
    private int                             pageNumber         = 1;
    /**
     * Status filter; -1 means no filter, so initData leaves the status parameter out of the
     * request.
     */
    private int                             status             = -1;
    /**
     * Permission flag set in getPermission; it decides which menu onCreateOptionsMenu inflates.
     */
    private boolean                         add;
    /**
     * Permission flag set in getPermission; row taps open the detail screen only when it is true.
     */
    private boolean                         detail;
    /**
     * When true, showList clears the rows it has built up before adding the new page, so the list
     * is replaced rather than extended.
     */
    private boolean                         isPullDown;
    private boolean                         isPullUp;

    private MyChannelAdapterSlide           adapter;
    private ArrayList<Operator>             list;
    /**
     * Rows from every page loaded so far; it backs the adapter and grows on each pull-up.
     */
    private ArrayList<Channel>              showList           = new ArrayList<>();
    /**
     * Latest response from the worker thread, read later by onSubEvent when the result event
     * arrives.
     */
    private ChannelResponse                 channel;
    /**
     * Sent as the name parameter and cleared after each showList, so a search term applies to one
     * load only.
     */
    private String                          searchName         = null;

    @Override
    protected View initView() {
        // Inflates the layout and binds it so the child views can be read from the generated
        // binding fields.
        binding = DataBindingUtil.bind(View.inflate(this,R.layout.activity_channel_manager,null));
        lwQrcodelist = binding.lwQrcodelist;
        // BOTH enables both gestures: pull-down reloads page one and pull-up fetches the next page
        // (see clickRefresh).
        lwQrcodelist.setMode(PullToRefreshBase.Mode.BOTH);
        llSearch = binding.search.llSearch;
        //弱网加载显示
        llLayout = binding.llLayout;
        llNothing = binding.showNothing.llNothing;
        pwPull = binding.showNothing.pwPull;
        context = this;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // Both reads return null when the key is missing.
        token = myInfoSharedPreferences.getString("token",null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode",null);
        loadingView = LoadingView.getInstanceLoadingView(context);
        searchTextView = binding.search.searchTextView;
        service = new ChannelService(context);

        // Permission flags must be set before the menu is built and before any row tap is handled.
        getPermission();

        return binding.getRoot();
    }

    @Override
    protected void initToolBar() {
        toolBar = binding.toolBar.toolBar;
        String title = getResources().getString(R.string.channel_manager);
        binding.setToolbar(new ToolBar(title));
        if(toolBar != null){
            setSupportActionBar(toolBar);
            toolBar.setOnMenuItemClickListener(onMenuItemClick);
            // The navigation icon closes this screen.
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
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,SearchActivity.class);
                // Tells the search screen which list opened it.
                intent.putExtra("openActivity",getString(R.string.channel));
                startActivity(intent);
            }
        });
        clickItem();
        clickRefresh();
    }

    @Override
    protected Object initData() {
        // Request parameters for one page; for example, page 2 with status 1 and no search term
        // sends pageNumber=2, pageSize=10, status=1 and a null name.
        HashMap<String,String> map = new HashMap<>();
        map.put("pageNumber",""+pageNumber);
        map.put("pageSize","10");
        if(status != -1){
            map.put("status",""+status);
        }
        // The value may be null; a HashMap accepts null values.
        map.put("name",searchName);
        //-1为初始，表示没有筛选条件

        return getChannelList(map);
    }

    /**
     * Receives the events posted by getChannelList; the network code picks the branch: 1 renders
     * the stored response, 2 reports its error, 4 stops the refresh indicators.
     */
    @Override
    protected void onSubEvent(EventMsg msg) {
        if (("CHANNEL_LIST".equals(msg.getCode()))
                && ("GET_CHANNEL_LIST".equals(msg.getRequestMethodCode()))
                && ("1".equals(String.valueOf(msg.getRequestNetworkCode())))) {
            showList(channel);
        }else if (("CHANNEL_LIST".equals(msg.getCode()))
            && ("GET_CHANNEL_LIST".equals(msg.getRequestMethodCode()))
            && ("2".equals(String.valueOf(msg.getRequestNetworkCode())))) {
            // Error code 000006 logs the user out; any other failure shows the server's message.
            if("000006".equals(channel.getErrCode())){
                LogoutUtils.logout(context);
            }else{
                ToastUtils.showMessageCenter(context,channel.getErrMsg());
            }
        }else if(("CHANNEL_LIST".equals(msg.getCode())) &&
                ("GET_CHANNEL_LIST".equals(msg.getRequestMethodCode())) &&
                ("4".equals(String.valueOf(msg.getRequestNetworkCode())))){
            completeRefresh();
        } else if(("CHANNEL_LIST".equals(msg.getCode())) ){
            loadingView = LoadingView.getInstanceLoadingView(context);
            isPullDown = true;
            pageNumber = 1;
            getData(true);
        }else if("CHANNEL_LIST_LOADING".equals(msg.getCode())){
            // Fetches the shared loading view again without showing it.
            loadingView = LoadingView.getInstanceLoadingView(context);
        }
    }

    /**
     * isShowLoading is true for menu and row actions; pull gestures pass false because the pull
     * view shows its own indicator.
     */
    private void getData(boolean isShowLoading){
        if(isShowLoading){
            loadingView.showLoading();
        }
        if(InternetUtils.isNetworkConnected(context)){
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            // The request runs off the main thread; its result comes back only through the events
            // posted in getChannelList.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }else{
            // With no connection, the empty-state page shows a no-network message, and its spinner
            // and the loading view are stopped right away because no events will arrive.
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            if(loadingView != null){
                loadingView.hideLoading();
            }
            setShowPage(getString(R.string.no_internet_no_click),
                    ContextCompat.getDrawable(context,R.mipmap.icon_can_not_find_the_network));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Users with the add permission get menu_operator; all others get menu_operator_type.
        if(add){
            getMenuInflater().inflate(R.menu.menu_operator, menu);
        }else{
            getMenuInflater().inflate(R.menu.menu_operator_type, menu);
        }
        return true;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()){
                case R.id.item_add:
                    startActivity(new Intent(ChannelManageActivity.this,ChannelManageAddActivity.class));
                    break;
                case R.id.item_filter:
                    showFilterPop();
                    break;
            }
            return true;
        }
    };

    private void showFilterPop(){
        // The popup is anchored under the filter menu item's view.
        View view = toolBar.findViewById(R.id.item_filter);
        String[] strings = {
                getString(R.string.all_status),
                getString(R.string.weiqiyong),
                getString(R.string.daishenhe),
                getString(R.string.yiqianyue),
                getString(R.string.guoqi),
                getString(R.string.zhuxiao)
        };
        PopUpWindow popUpWindow = new PopUpWindow(this,strings,null,view);
        popUpWindow.showPopUpWindow(new PopUpWindow.OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Changing the filter always reloads from page one and replaces the list.
                isPullDown = true;
                pageNumber = 1;
                // Position n maps to status n-1, except position 0, which clears the filter; for
                // example, position 3 sets status 2.
                switch (position){
                    case 0:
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
                getData(true);
            }
        });
    }

    /**
     * 下拉上拉
     */
    private void clickRefresh() {
        lwQrcodelist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over at page one without the loading dialog.
                isPullDown = true;
                pageNumber = 1;
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullUp = true;
                // Pull-up asks for the next page; for example, after page 2 it requests page 3,
                // and showList appends those rows.
                pageNumber = pageNumber + 1;
                getData(false);
            }
        });
    }

    /**
     * 点击Item
     */
    private void clickItem() {
        lwQrcodelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps do nothing without a detail permission.
                if (detail) {
                    Channel channel = (Channel) parent.getItemAtPosition(position);
                    String channelId = String.valueOf(channel.getId());
                    Intent intent = new Intent(context, ChannelManageDetailActivity.class);
                    intent.putExtra("channelId", channelId);
                    // Tells the detail screen which activity opened it.
                    intent.putExtra("BACK_ACTIVITY", "ChannelManageActivity");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * First chooses between the list and the empty-state page from the new page's data, then
     * merges the rows and refreshes the adapter. For example, page 1 with no rows shows the
     * no-data page, and page 3 with no rows keeps the list and shows a toast.
     */
    private void showList(ChannelResponse object) {
        ArrayList<Channel> list = (ArrayList<Channel>) object.getData().getList();
        if(list == null) {//没有数据代表浏览完所有数据
            if (pageNumber == 1) {
                llLayout.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
                setShowPage(getString(R.string.nothing_data), ContextCompat.getDrawable(context, R.mipmap.icon_no_data));
            } else {
                ToastUtils.showMessageCenter(context, getString(R.string.yijiazaidao));
            }
        }else if(list.size() == 0 && pageNumber == 1) {
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            setShowPage(getString(R.string.nothing_data), ContextCompat.getDrawable(context, R.mipmap.icon_no_data));
        }else if(list.size() == 0){
            ToastUtils.showMessageCenter(context,getString(R.string.yijiazaidao));
        } else {
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
        }

        // isPullDown has to be read before the flags are cleared at the end of this method.
        if (isPullDown) {
            showList.clear();
        }
        if (list != null) {
            showList.addAll(list);
        }

        // A new adapter is created for page one or when none exists yet; later pages only notify
        // the existing adapter. For example, page 2 adds 10 rows to the 10 already in showList,
        // giving 20.
        if (adapter != null && pageNumber != 1) {
            adapter.notifyDataSetChanged();
        } else {
            // The adapter gets handler so that row actions can call back into this activity.
            adapter = new MyChannelAdapterSlide(context, showList,handler);
            lwQrcodelist.setAdapter(adapter);
        }

        isPullDown = false;
        isPullUp = false;
        // Clears the search term and resets the search box label, so later loads are not filtered
        // by name.
        searchName = null;
        searchTextView.setText(getString(R.string.search));
    }

    private void setShowPage(String str, Drawable drawable) {
        // Binds the message and icon shown on the empty-state page.
        ShowBean showBean = new ShowBean(str,drawable);
        binding.setShowbean(showBean);
        // The empty-state view supports pull-down only; its pull-up callback is left empty.
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The listener is set again on each call; pulling it reloads page one without the loading
        // dialog.
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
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
     * Runs on the worker thread started by getData. It posts a result event (1 for success, 2 for
     * failure) before the completion event 4, so the list is updated before the spinners stop. If
     * the response is null, only event 4 is posted.
     */
    private ChannelResponse getChannelList(HashMap<String,String> map){
        channel = service.getChannelList(map);
        if(channel != null){
            if(channel.isSuccess()){
                //返回 GET_CHANNEL_LIST 1 请求成功
                getaDefault().post(new EventMsg("CHANNEL_LIST"
                        ,1,"GET_CHANNEL_LIST"));
            }else{
                getaDefault().post(new EventMsg("CHANNEL_LIST"
                        ,2,"GET_CHANNEL_LIST"));
            }
        }
        getaDefault().post(new EventMsg("CHANNEL_LIST"
                ,4,"GET_CHANNEL_LIST"));
        return channel;
    }

    /**
     * 处理讯息
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message carries the affected Channel in obj; the what code chooses the action.
            switch (msg.what) {
                case 1002://审核通过
                    Channel channel = (Channel) msg.obj;
                    auditItem(channel,true);
                    break;
                case 1003://审核未通过
                    Channel channel1 = (Channel) msg.obj;
                    auditItem(channel1,false);
                    break;
                case 1004://删除
                    Channel channelDelete = (Channel) msg.obj;
                    deleteAuditItemPop(channelDelete);
                    break;
                case 1005://提交审核
                    Channel channelCommit = (Channel) msg.obj;
                    submitAuditItemPop(channelCommit);
                    break;
            }
        }
    };

    /**
     * 提交审核
     * @param channelCommit
     */
    private void submitAuditItemPop(Channel channelCommit) {
        // Asks for confirmation; the submit request runs only when the right-hand button is
        // tapped.
        PopUpWindowCenter popUpWindowCenter = new PopUpWindowCenter(
                context,getString(R.string.submit_audit));
        popUpWindowCenter.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
                submitAuditItem(channelCommit);
            }
        });
    }

    /**
     * 删除
     * @param channelDelete
     */
    private void deleteAuditItemPop(Channel channelDelete) {
        // Confirmation dialog with cancel and delete buttons; only the right-hand button (delete)
        // triggers the request.
        PopUpWindowCenter popUpWindowCenter = new PopUpWindowCenter(context,
                getString(R.string.sweet_hint),
                getString(R.string.careful_for_delete),
                getString(R.string.cancel),
                getString(R.string.delete));
        popUpWindowCenter.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
                deleteAuditItem(channelDelete);
            }
        });
    }

    /**
     * 审核
     * @param channel
     */
    private void auditItem(final Channel channel, final boolean isPass) {
        // Shows the loading view and makes sure a service exists before the request starts.
        setService();
        final HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("id",String.valueOf(channel.getId()));
        // The pass parameter is 1 when approving and 0 when rejecting.
        if(isPass){
            hashMap.put("pass","1");
        }else{
            hashMap.put("pass","0");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The request runs on a worker thread with the loading view passed in; the
                // callback reloads page one with the loading view shown.
                service.auditItem(loadingView, null,
                        hashMap, isPass, new ChannelService.OnAuditItem() {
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

    /**
     * 提交审核
     * @param channelCommit
     */
    private void submitAuditItem(final Channel channelCommit) {
        setService();
        new Thread(new Runnable() {
            @Override
            public void run() {
                service.submitAuditItem(loadingView, null,
                        channelCommit.getId(), new ChannelService.OnSubmitAuditItem() {
                    @Override
                    public void setOnSubmitAuditItem() {
                        // After a submit succeeds, the list is rebuilt from page one so the row
                        // shows its new status.
                        isPullDown = true;
                        pageNumber = 1;
                        getData(true);
                    }
                });
            }
        }).start();
    }

    /**
     * 删除
     * @param channelDelete
     */
    private void deleteAuditItem(final Channel channelDelete) {
        setService();
        new Thread(new Runnable() {
            @Override
            public void run() {
                service.deleteAuditItem(loadingView, null,
                        channelDelete.getId(), new ChannelService.OnDeleteAuditItem() {
                    @Override
                    public void setOnDeleteAuditItem() {
                        // After a delete, the list is reloaded from page one rather than the item
                        // being removed in place.
                        isPullDown = true;
                        pageNumber = 1;
                        getData(true);
                    }
                });
            }
        }).start();
    }


    /**
     * Shared setup for the three row actions: shows the loading view and creates the service if
     * none exists.
     */
    private void setService() {
        if(loadingView != null){
            loadingView.showLoading();
        }
        if(service == null){
            service = new ChannelService(context);
        }
    }

    private void completeRefresh() {
        // Stops both pull views and hides the loading view, since it is not known which of them
        // started the load.
        lwQrcodelist.onRefreshComplete();
        pwPull.onRefreshComplete();
        if(loadingView != null){
            loadingView.hideLoading();
        }
    }

    private void getPermission() {
        // Each flag is true when any of its listed permission codes is granted.
        add = StringUtils.isPermission(context,"001018") ||
                StringUtils.isPermission(context,"001019");
        detail = StringUtils.isPermission(context,"001016") ||
                StringUtils.isPermission(context,"001017") ||
                StringUtils.isPermission(context,"001014") ||
                StringUtils.isPermission(context,"001015");
    }
}
