/*
 * Shows a merchant's Lakala signing information. On every resume it checks connectivity, fetches
 * the record on a worker thread through SigningService, and hands the result to
 * MerchantMessageLklViewModle and the data binding on the main thread. The commit extra switches
 * between edit mode and view-only mode; view-only mode changes the bottom button text and locks
 * the long-validity switch. Leaving by the toolbar arrow or the back key goes through back(),
 * which submits first when the view model's message carries the update flag. EventBus messages
 * either close the page and forward a signed-page event, or reload the data after the billing step
 * has saved.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.page;

import android.content.Context;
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
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.lkl.LklSigingMessage;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.lakala.viewmodle.MerchantMessageLklViewModle;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantMessageLklBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能 商户信息（拉卡拉）
 */
public class MerchantMessageLklActivity extends BaseActivity{
    /**
     * Fetched again in initView, onResume and checkInternet; showError and the offline branch of
     * checkInternet hide it.
     */
    public LoadingView loadingView;
    private Context context;
    private SigningService service;
    /**
     * True unless the caller passes commit=false. False means view-only: the long-validity switch
     * is locked, back() never submits, and the bottom button shows the next-step text.
     */
    private boolean commit;
    /**
     * Sent as merchantId in every fetch and copied into the message in shwoMessage; it defaults to
     * 0 when the extra is absent.
     */
    private int merchantId;
    private MerchantMessageLklViewModle viewModle;
    private ActivityMerchantMessageLklBinding bind;
    /**
     * The last successful fetch result. It is replaced by an empty LklSigingMessage when the
     * server returns no data, so shwoMessage never reads null.
     */
    private LklSigingMessage data;
    private int isDredge;//拉卡拉是否已经开通
    private PullToRefreshListView pwPull;
    private LinearLayout llLayout;
    private FrameLayout llNothing;

    @Override
    protected View initView() {
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_merchant_message_lkl, null));
        context = MerchantMessageLklActivity.this;
        // Missing extras default to edit mode and to 0 for both isDredge and merchantId.
        commit = (boolean) getIntent().getBooleanExtra("commit", true);
        isDredge = getIntent().getIntExtra("isDredge", 0);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        if (!commit) {
            bind.bnNext.setText(getResources().getString(R.string.next));
        }
        service = new SigningService(context);
        viewModle = new MerchantMessageLklViewModle(context, bind, service, commit, isDredge);
        // These three views come from the shared empty-state include and are toggled by
        // checkInternet.
        pwPull = bind.showNothing.pwPull;
        llLayout = bind.llLayout;
        llNothing = bind.showNothing.llNothing;
        if (!commit) {
            bind.bnNext.setText(getString(R.string.xiayibu));
        }
        loadingView = LoadingView.getInstanceLoadingView(context);
        return bind.getRoot();
    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = bind.toolBar.toolBar;
        bind.setToolbar(new ToolBar(getResources().getString(R.string.merchant_message), null));
        bind.toolBar.btnFuncotion.setVisibility(View.GONE);
        if (toolBar != null) {
            //toolbar控件
            setSupportActionBar(toolBar);
            //对返回键操作
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
    }

    /**
     * 功能 判断返回的时候是否提交数据
     */
    private void back() {
        if (commit) {
            // Submits only when the message exists and its update flag is true; a null Boolean
            // counts as unchanged. finish() follows the call at once, so the activity does not
            // wait for the submission's result.
            if (viewModle.lklMessage != null && viewModle.lklMessage.getUpdate() != null && viewModle.lklMessage.getUpdate()) {
                viewModle.submitMessage(false);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadingView = LoadingView.getInstanceLoadingView(context);
        // Reloads on every resume, so returning from a later step shows what that step saved.
        getData(false);
    }

    //处理eventBus事件
    @Override
    protected void onSubEvent(EventMsg eventMsg) {
        //处理数据回显的eventBus
        if ("LKL".equals(eventMsg.getCode()) && "6".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "LKL_PAGE_ONE".equals(eventMsg.getRequestMethodCode())) {

            // LKL/6/LKL_PAGE_ONE closes this page and is relayed as LKL/6/LKL_SIGNED_PAGE to other
            // listeners. The network code is compared as text, so the int 6 matches "6".
            finish();
            EventBus.getDefault().post(new EventMsg("LKL", 6, "LKL_SIGNED_PAGE"));

        }
        else if ("ONE".equals(eventMsg.getCode()) && "1".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "LKLPAGE".equals(eventMsg.getRequestMethodCode())) {
            // ONE/1/LKLPAGE is posted by BillingInfoViewModle.doEnd after the billing step
            // completes, so this page refetches.
            getData(false);
        }
    }

    @Override
    protected Object initData() {
        // Runs on the worker thread started by getData. The returned Response is the raw result;
        // UI work is posted inside getLklMessage.
        return  getLklMessage();
    }

    /**
     * 功能 获取拉卡拉签约信息
     * @return 请求结果
     */
    private Response getLklMessage(){
        HashMap<String,String> map =new HashMap<>();
        map.put("merchantId",String.valueOf(merchantId));
        // This is a blocking call, so it has to stay off the main thread; getData runs it on a new
        // thread.
        final Response response = service.getLklSignedInfo(map, LklSigingMessage.class,merchantId);
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                // A null response is ignored: no toast is shown and the loading view is left as it
                // is.
                if (response!=null){
                    if (response.isSuccess()){
                        data= (LklSigingMessage) response.getData();
                        if (data==null){
                            data=new LklSigingMessage();
                        }
                        shwoMessage();
                    }else{
                        showError(response);
                    }
                }
            }
        });
        return response;
    }

    /**
     * 功能 网络请求报错信息
     *
     * @param response 请求结果
     */
    public void showError(Response response) {
        hideLoadingView();
        // Error code 000006 logs the user out instead of showing a toast.
        if ("000006".equals(response.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, response.getErrMsg());
        }
    }

    /**
     * 功能 隐藏loadingView
     */
    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    /**
     * 功能 展示信息
     */
    public void shwoMessage(){
        //个体户的代码都为“”
        if (data.getMerchantType()==1){
            data.setBusinessLicenseNumber("");
        }
        // The view model now holds this same object, so later edits and submissions use it.
        // merchantId is restored from the intent, and the certificate type defaults to 1 when
        // absent.
        viewModle.lklMessage = data;
        viewModle.lklMessage.setMerchantId(merchantId);
        if (viewModle.lklMessage.getCertificateType() == null){
            viewModle.lklMessage.setCertificateType(1);
        }
        if (viewModle.lklMessage!=null){
            // When called from getLklMessage this already runs on the main thread, so the post
            // only delays the binding until the current message finishes.
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    //手机号
                    String telphoneNumberShow = StringUtils.setPhoneDesensitization(viewModle.lklMessage.getContactMobile());
                    viewModle.lklMessage.setContactMobileShow(telphoneNumberShow);
                    bind.setLklMessage(viewModle.lklMessage);
                    //证件是否长期有效
                    if (viewModle.lklMessage.getCertificateIsLong() != null){
                        // Only the value 1 turns the switch on; null leaves the switch as it was.
                        bind.swForeverTime.setSwitchStatus(viewModle.lklMessage.getCertificateIsLong() == 1 ? true : false);
                    }
                    //仅查看时不可切换
                    if (!commit){
                        bind.swForeverTime.setClickable(false);
                    }
                }
            });
        }
    }

    /**
     * 功能 获取数据
     * @param onRefresh 是否显示加载框
     */
    private void getData(boolean onRefresh) {
        // When offline nothing loads and the empty page is shown instead.
        if (checkInternet(onRefresh)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        // Returns false for every key, so the event is reported as not consumed and normal key
        // handling still runs after back().
        return false;
    }

    /**
     * 功能 判断网络是否可用
     * @param onRefresh 是否显示加载框
     * @return true 可用 false 不可用
     */
    public boolean checkInternet(boolean onRefresh) {
        // Both callers in this class pass false, so from here the loading view is only ever
        // hidden, never shown.
        if (onRefresh&&loadingView!=null) {
            loadingView = LoadingView.getInstanceLoadingView(context);
            loadingView.showLoading();
        }
        if (InternetUtils.isNetworkConnected(context)) {
            //网络可用
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            return true;
        } else {
            //网络不可用
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            // Ends any pull-to-refresh spinner so the empty page can be pulled again.
            pwPull.onRefreshComplete();
            if (loadingView!=null){
                loadingView.hideLoading();
            }
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
            return false;
        }
    }


    /**
     * 功能 设置空页面样式
     * @param message  语句
     * @param draw     图片
     */
    private void setShowPage(String message, Drawable draw) {
        bind.showNothing.setShowbean(new ShowBean(message, draw));
        // Only pull-down is enabled; it retries through getData, which checks the network again.
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }
}
