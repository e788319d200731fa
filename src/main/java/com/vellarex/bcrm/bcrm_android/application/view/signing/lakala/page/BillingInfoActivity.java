/*
 * Shows and edits the settlement info for the merchant whose id arrives in the intent. initData
 * calls service.getLklSignedInfo synchronously and posts the result to MyApplication.handler:
 * success binds the LklSigingMessage into both viewModle and the layout, while failure shows a
 * toast or logs out. checkInternet swaps the content for a no-network page whose pull-down fetches
 * again on a new thread. The bank fields change through the SearchActivity result or a
 * "SEARCH_BANK_ACTIVITY" event. When commit is true, leaving calls viewModle.submitMessage(false)
 * if the message is flagged as updated.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsgBankMessage;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.search.SearchBank;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.search.SearchActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.viewmodle.BillingInfoViewModle;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityBillingInfoBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;

/**
 * 结算信息
 */

public class BillingInfoActivity extends BaseActivity{
    private Context context; //当前页面
    private ActivityBillingInfoBinding bind; //自动生成的关联布局
    private BillingInfoViewModle viewModle; //viewModle对象

    /**
     * Defaults to 0 when the extra is absent. It is sent as a string request parameter and copied
     * onto every loaded message.
     */
    private int merchantId;
    /**
     * Read from the intent only to hand to BillingInfoViewModle.
     */
    private int isDredge;
    private boolean commit; //commit = true 重新修改提交
    private SigningService service; //网络请求对象

    //无网络时切换显示的布局
    private PullToRefreshListView pwPull;
    private LinearLayout llLayout;
    private FrameLayout llNothing;

    private LoadingView loadingView; //进度条

    /**
     * The last loaded message. getLklMessage replaces a null payload with an empty
     * LklSigingMessage, so shwoMessage always receives an object.
     */
    private LklSigingMessage data;

    @Override
    protected View initView() {
        //设置ViewDataBinding页面
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_billing_info, null));
        context = this;

        //是否可编辑
        commit = getIntent().getBooleanExtra("commit", true);
        //获取商户id
        merchantId = getIntent().getIntExtra("merchantId", 0);
        isDredge = getIntent().getIntExtra("isDredge", 0);

        //重新设置按钮文字
        if (!commit) {
            bind.bnNext.setText(getResources().getString(R.string.next));
        }

        service = new SigningService(context);
        // The view model receives the same service, binding and commit flag, so it shares state
        // with this page.
        viewModle = new BillingInfoViewModle(context, bind, service, commit, isDredge);

        //设置布局文件
        pwPull = bind.showNothing.pwPull;
        llLayout = bind.llLayout;
        llNothing = bind.showNothing.llNothing;
        // Getting the instance here keeps loadingView non-null, and checkInternet needs that
        // before it shows the spinner.
        loadingView = LoadingView.getInstanceLoadingView(context);

        if (!commit) {
            // When commit is false this runs after the R.string.next assignment above, so xiayibu
            // is the text that stays.
            bind.bnNext.setText(getString(R.string.xiayibu));
        }
        return bind.getRoot();
    }

    @Override
    protected void initToolBar() {
        final Toolbar toolBar = bind.toolBar.toolBar;
        bind.setToolbar(new ToolBar(getResources().getString(R.string.jieshuanxinxi), null));
        bind.toolBar.btnFuncotion.setVisibility(View.GONE);

        if (toolBar != null) {
            //标题
            setSupportActionBar(toolBar);
            //返回监听
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow goes through back() rather than finish() so that pending edits get
                    // submitted.
                    back();
                }
            });
        }
    }

    @Override
    protected void initEvent() {
        bind.twGetBankMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only editable pages open the search. Its answer returns with request code 1000
                // to onActivityResult.
                if (commit) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("openActivity", getString(R.string.yinhangka));
                    BillingInfoActivity.this.startActivityForResult(intent, 1000);
                }
            }
        });
    }

    /**
     * This is a blocking network call whose UI work is deferred through the handler. getData runs
     * it off the calling thread.
     */
    @Override
    protected Object initData() {
        // 网络请求获取数据
        return getLklMessage();
    }

    /**
     * Handles three events. ("LKL", 6, "LKL_PAGE_TWO") closes this page and posts ("LKL", 6,
     * "LKL_PAGE_ONE"). ("TWO", 1, "LKLPAGE") fetches again without a spinner.
     * "SEARCH_BANK_ACTIVITY" copies bank fields into the bound message. The request codes are
     * compared through String.valueOf.
     */
    @Override
    protected void onSubEvent(EventMsg event) {
        //返回上一级，重置
        if ("LKL".equals(event.getCode())
                && "6".equals(String.valueOf(event.getRequestNetworkCode()))
                && "LKL_PAGE_TWO".equals(event.getRequestMethodCode())) {
            //退出当前页面
            finish();
            //跳转第一页方法
            getaDefault().post(new EventMsg("LKL", 6, "LKL_PAGE_ONE"));
        } else if ("TWO".equals(event.getCode())
                && "1".equals(String.valueOf(event.getRequestNetworkCode()))
                && "LKLPAGE".equals(event.getRequestMethodCode())) {
            //请求数据
            getData(false);
        } else if ("SEARCH_BANK_ACTIVITY".equals(event.getCode())){
            //银行信息修改后的监听事件
            EventMsgBankMessage msgBankMessage = (EventMsgBankMessage) event;
            // Requires the event to be an EventMsgBankMessage for the cast, and requires a message
            // already bound, because getLklMessage() is dereferenced directly.
            LklSigingMessage message = msgBankMessage.getMessage();
            bind.getLklMessage().setClearingBankNo(message.getClearingBankNo());
            bind.getLklMessage().setOpenningBankNo(message.getOpenningBankNo());
            bind.getLklMessage().setOpenningBankName(message.getOpenningBankName());
            // Setting the same instance again makes the generated binding rebind, so the copied
            // values appear.
            bind.setLklMessage(bind.getLklMessage());
        }
    }


    /**
     * The back key goes through back(). The method returns false for every key, including back
     * after finish() has been called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写onKeyDown方法。拦截返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }

    private void getData(final boolean show){
        // Both shown callers pass false, so no spinner shows. When offline, checkInternet switches
        // to the no-network page and nothing is fetched.
        if (checkInternet(show)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    //获取拉卡拉数据-------------------------------------------------------------------------

    /**
     * 获取拉卡拉数据
     */
    private Response getLklMessage(){
        //网络请求
        HashMap<String,String> jsonMap = new HashMap<>();
        //加入参数
        jsonMap.put("merchantId", String.valueOf(merchantId));
        // This call blocks whatever thread invoked initData.
        final Response response = service.getLklSignedInfo(jsonMap, LklSigingMessage.class, merchantId);
        //展现的数据
        MyApplication.handler. post(new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    if (response.isSuccess()){
                        data = (LklSigingMessage) response.getData();
                        if (data == null) {
                            data = new LklSigingMessage();
                        }
                        shwoMessage();
                    }else {
                        showError(response);
                    }
                }
            }
        });
        return response;
    }

    //结算信息返回---------------------------------------------------------------------------

    //返回设置，检测lklMessage是否不为空并且值改变，改变则提交后退出;未改变则直接回到上一级
    public void back(){
        // The update flag is a Boolean, so null counts as unchanged. submitMessage(false) is only
        // started here, and the page finishes right after without waiting on its result.
        if (commit && viewModle.lklMessage != null
                && viewModle.lklMessage.getUpdate() != null
                && viewModle.lklMessage.getUpdate()) {
            viewModle.submitMessage(false);
            finish();
        } else {
            finish();
        }
    }

    //提示--------------------------------------------------------------------------------

    public void showError(Response response){
        hideLoadingView();
        // "000006" logs the user out through LogoutUtils, and every other error code shows errMsg
        // as a toast.
        if ("000006".equals(response.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, response.getErrMsg());
        }
    }

    //隐藏进度条
    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    //展现数据
    public void shwoMessage(){
        // merchantId is stamped onto the message before binding, so the bound object carries the
        // id that a later submit needs.
        viewModle.lklMessage = (LklSigingMessage) data;
        viewModle.lklMessage.setMerchantId(merchantId);
        if (viewModle.lklMessage != null) {
            bind.setLklMessage(viewModle.lklMessage);
        }
    }

    //initData获取数据前检测网络
    public boolean checkInternet(boolean b){
        //需要时显示进度条
        if (b && loadingView != null) {
            // Shows the spinner only when b is true and an instance already exists; the instance
            // is fetched again before showLoading.
            loadingView = LoadingView.getInstanceLoadingView(context);
            loadingView.showLoading();
        }
        if(InternetUtils.isNetworkConnected(context)){
            //有网的情况显示内容布局，隐藏无网布局
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            return true;
        }else {
            //没网的情况要先隐藏下面的布局，只显示没网的布局
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            //停止显示的刷新动画
            pwPull.onRefreshComplete();
            //隐藏Loading的效果
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            //设置没网的内容
            String noNet = getString(R.string.no_internet_no_click);
            Drawable noNetIcon = ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network);
            setShowPage(noNet, noNetIcon);
            return false;
        }
    }

    //显示文字和图片到布局文件中
    private void setShowPage(String noNet, Drawable noNetIcon) {
        bind.showNothing.setShowbean(new ShowBean(noNet, noNetIcon));
        //下拉刷新重新获取数据
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置监听
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshBase) {
                //下拉刷新
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshBase) {
                //上拉加载，无需处理
            }
        });
    }

    //收到数据后处理-----------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 matches the search started in initEvent. resultCode is not checked, so any return
        // carrying data is used.
        if (requestCode == 1000 && data != null) {
            SearchBank bankMessage = (SearchBank) data.getSerializableExtra("BANK_MESSAGE");
            if (bankMessage != null && bind.getLklMessage() != null) {
                // These calls need a message already bound; a result arriving before the
                // first load finishes finds getLklMessage null and is skipped.
                bind.getLklMessage().setOpenningBankName(bankMessage.getBankName());
                bind.getLklMessage().setOpenningBankNo(bankMessage.getOpeningBank());
                bind.getLklMessage().setClearingBankNo(bankMessage.getClearingBank());
                // This flag is what makes back() submit the change when the page closes.
                bind.getLklMessage().setUpdate(true); //账户有修改，展现给用户看
                //41 为 lklMessage 的绑定变量
                bind.setVariable(41, bind.getLklMessage());
            }
        }
    }
}
