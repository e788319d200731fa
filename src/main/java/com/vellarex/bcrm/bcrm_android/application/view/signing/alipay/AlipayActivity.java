/*
 * Shows one merchant's Alipay signing status as a coloured button and lets the user submit a
 * signing application when that status allows it. initData builds the merchant JSON, asks
 * AlipayService for the status and reports the outcome through postEventBus. onSubEvent then reads
 * the response kept in alipayInfo or submitAlipayInfo and updates the button or shows the error.
 * Requests started from getData and the submit dialog run on fresh threads, so those fields are
 * written on a worker thread and read back in the event handler. A successful submission triggers
 * getData to reload the status, and going offline swaps in a no-network page whose pull-down
 * retries the load.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.alipay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.alipaysign.SignAlipay;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.alipaysign.SignAlipayBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityAlipayBinding;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 支付宝
 */
public class AlipayActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private ActivityAlipayBinding binding;
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    private RelativeLayout rtLayout;
    // 加载
    private LoadingView loadingView;

    private AlipayService service;
    private SharedPreferences myInfoSharedPreferences;
    private String token;
    private String merchantName;
    /**
     * Read from the launching intent; 0 if the extra is absent.
     */
    private int merchantId;
    /**
     * Last status reported by the server; it starts at 0, so before the first load the button
     * behaves as if the merchant were not yet signed up.
     */
    private int status;
    /**
     * Both responses are written by the requesting code and read in onSubEvent once the matching
     * event arrives.
     */
    private Response alipayInfo;
    private Response submitAlipayInfo;


    @Override
    protected View initView() {
        binding = DataBindingUtil.bind(View.inflate(this, R.layout.activity_alipay, null));
        llNothing = binding.showNothing.llNothing;
        pwPull = binding.showNothing.pwPull;
        rtLayout = binding.rtLayout;
        loadingView = LoadingView.getInstanceLoadingView(this);
        context = this;
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        token = myInfoSharedPreferences.getString("token", null);
        Intent intent = getIntent();
        merchantName = intent.getStringExtra("merchantName");
        merchantId = intent.getIntExtra("merchantId", 0);
        service = new AlipayService(context);
        binding.bnButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = binding.toolBar.toolBar;
        // Uses the merchant name as the title and hides the toolbar's function button.
        binding.setToolbar(new ToolBar(merchantName, null));
        binding.toolBar.btnFuncotion.setVisibility(View.GONE);
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected Object initData() {
        SignAlipay signAlipay = new SignAlipay(merchantId);
        Gson gson = new Gson();
        String json = gson.toJson(signAlipay);
        // Returns null when the user's role is not one AlipayService handles, which postEventBus
        // reports as code 4.
        alipayInfo = service.getAlipayInfo(merchantId, json);
        postEventBus(alipayInfo, alipayInfo == null ? false : alipayInfo.isSuccess(), "GET_ALIPAY_STATUS");
        // The returned value carries no data.
        return "";
    }

    @Override
    protected void initEvent() {
    }

    private void showMessage(Response response) {
        // Assumes the payload is a SignAlipayBean; the stored status later decides whether a tap
        // may submit.
        SignAlipayBean accountPreviewBean = (SignAlipayBean) response.getData();
        status = accountPreviewBean.getStatus();
        setButton(status);
    }

    @Override
    protected void onSubEvent(EventMsg msg) {
        // Network codes from postEventBus are 1 for success, 2 for a server-reported failure and 4
        // for no response. For the status request, success redraws the button, failure shows the
        // server message and no response only hides the loader.
        if ("ALIPAY".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode())) && "GET_ALIPAY_STATUS".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            showMessage(alipayInfo);
        } else if ("ALIPAY".equals(msg.getCode()) && "2".equals(String.valueOf(msg.getRequestNetworkCode())) && "GET_ALIPAY_STATUS".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, alipayInfo.getErrMsg());
        } else if ("ALIPAY".equals(msg.getCode()) && "4".equals(String.valueOf(msg.getRequestNetworkCode())) && "GET_ALIPAY_STATUS".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
        }
        // For the submission, success reloads the status with the loader shown, so the button
        // reflects the new state.
        if ("ALIPAY".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode())) && "SUBMIT_ALIPAY_STATUS".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            getData(true);
        } else if ("ALIPAY".equals(msg.getCode()) && "2".equals(String.valueOf(msg.getRequestNetworkCode())) && "SUBMIT_ALIPAY_STATUS".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
            ToastUtils.showMessageCenter(context, submitAlipayInfo.getErrMsg());
        } else if ("ALIPAY".equals(msg.getCode()) && "4".equals(String.valueOf(msg.getRequestNetworkCode())) && "SUBMIT_ALIPAY_STATUS".equals(msg.getRequestMethodCode())) {
            hideLoadUI();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bn_button:
                // Only statuses 0, 4 and 6 (not opened, application failed, refused) accept a new
                // application; taps in any other state do nothing.
                if (status == 0 || status == 4 || status == 6) {
                    PopUpWindowCenter popUpWindowCenter = new PopUpWindowCenter(context, "您确定要通过该商户的签约申请吗？");
                    popUpWindowCenter.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
                        @Override
                        public void setOnclickListen() {
                            // checkInternet(true) shows the loader, which stays up until
                            // onSubEvent handles the submit result.
                            if (checkInternet(true)) {
                                // The request runs off the UI thread; its result comes back only
                                // through the event bus.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SignAlipay signAlipay = new SignAlipay(merchantId);
                                        Gson gson = new Gson();
                                        String json = gson.toJson(signAlipay);
                                        submitAlipayInfo = service.submitAlipayInfo(json);
                                        postEventBus(submitAlipayInfo, submitAlipayInfo == null ? false : submitAlipayInfo.isSuccess(), "SUBMIT_ALIPAY_STATUS");
                                    }
                                }).start();
                            }
                        }
                    });
                }
                break;
        }
    }

    public void setButton(int status) {
        // Statuses outside 0 to 6 leave the button as it was; only status 0 is grey, all others
        // are yellow.
        switch (status) {
            // 未开通
            case 0:
                setButtonUI(getString(R.string.weikaitong), R.color.buttonGrey);
                break;
            // 待审核
            case 1:
                setButtonUI(getString(R.string.daishenhe), R.color.buttonYellow);
                break;
            // 审核中
            case 2:
                setButtonUI(getString(R.string.shenhezhong), R.color.buttonYellow);
                break;
            // 申请成功
            case 3:
                setButtonUI(getString(R.string.shenqingchenggong), R.color.buttonYellow);
                break;
            // 申请失败
            case 4:
                setButtonUI(getString(R.string.shenqingshibai), R.color.buttonYellow);
                break;
            // 已授权
            case 5:
                setButtonUI(getString(R.string.shouquanchenggong), R.color.buttonYellow);
                break;
            // 已拒绝(授权失败)
            case 6:
                setButtonUI(getString(R.string.shouquanshibai), R.color.buttonYellow);
                break;
        }
    }

    public void setButtonUI(String text, int color) {
        // mutate gives this button its own drawable state so the colour change does not reach
        // other views sharing the same background resource; the cast requires the background to be
        // a GradientDrawable.
        GradientDrawable myGrad = (GradientDrawable) binding.bnButton.getBackground().mutate();
        binding.bnButton.setText(text);
        myGrad.setColor(ContextCompat.getColor(context, color));
        // A 1-pixel stroke in the fill colour, so the border matches the fill.
        myGrad.setStroke(1, ContextCompat.getColor(context, color));
    }

    /**
     * 用于实现eventbus的请求结果统一处理发送
     *
     * @param isBack   判断返回的数据/请求是否成功
     */
    private boolean postEventBus(Object response, boolean isBack, String code) {
        // Returns whether any response existed; a null response posts code 4, otherwise success
        // picks 1 and failure 2.
        if (response != null) {
            if (isBack) {
                getaDefault().post(new EventMsg("ALIPAY", 1, code));
            } else {
                getaDefault().post(new EventMsg("ALIPAY", 2, code));
            }
            return true;
        } else {
            getaDefault().post(new EventMsg("ALIPAY", 4, code));
            return false;
        }
    }

    /**
     * 检查网络是否连接 显示无网络
     */
    private boolean checkInternet(boolean isloading) {
        // The loader is shown only when asked, so a pull-to-refresh retry does not also show the
        // spinner.
        if (isloading) {
            if (loadingView != null) {
                loadingView.showLoading();
            }
        }
        if (!InternetUtils.isNetworkConnected(context)) {
            // Offline: hides the content, shows the no-network page, stops any pull indicator and
            // hides the loader before returning false.
            rtLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            if (loadingView != null)
                loadingView.hideLoading();
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
            return false;
        } else {
            // Online: restores the content area so a successful retry replaces the no-network
            // page.
            rtLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
        }
        return true;
    }

    private void setShowPage(String tip, Drawable cover) {
        binding.showNothing.setShowbean(new ShowBean(tip, cover));
        // Only pull-down is enabled; it retries through getData(false) because the pull indicator
        // already shows progress.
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

    /**
     * 向服务器请求数据
     */
    public void getData(boolean isLoading) {
        // Does nothing more when offline, since checkInternet has already shown the no-network
        // page; otherwise reloads on a new thread.
        if (checkInternet(isLoading)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    /**
     * 隐藏加载UI
     */
    private void hideLoadUI() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }
}
