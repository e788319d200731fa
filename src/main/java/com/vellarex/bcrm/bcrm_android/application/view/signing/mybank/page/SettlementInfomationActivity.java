/*
 * Shows and edits the settlement step of a bank signing flow. Merchant data comes either from
 * locally saved storage or from the signing service, is normalised into the view model's
 * SecondStepInfo, and is bound to the layout. Loading runs initData on a thread pool, and the
 * service reply is handled in a Runnable posted to the application handler, where changeData and
 * shwoMessage fill the view model and binding. With no network, a pull-to-refresh page replaces
 * the form and reloads when pulled. Back navigation and event-bus messages decide whether the step
 * is submitted, saved locally or the screen closes.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.FirstStepInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.GetMyBankInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.SecondStepInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.viewmodle.SettlementInfomationViewModle;
import com.vellarex.bcrm.bcrm_android.base.component.threadpool.MyThreadPool;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySettlementInfomationBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;

public class SettlementInfomationActivity extends BaseActivity {
    private ActivitySettlementInfomationBinding bind;//ViewDataBinding
    private Context context;
    private MyThreadPool pool;
    private SettlementInfomationViewModle viewModle;
    private SigningService service;
    public int merchantId;//商户号
    public GetMyBankInfo data;//返回信息
    /**
     * Read from the launching intent with 0 as the default; the value 3 together with commit
     * selects locally saved data instead of a service call, and a local save on back.
     */
    public int isDredge;//信息类型
    /**
     * Defaults to true when the intent has no "commit" extra; it is passed to the view model and,
     * when false, relabels bnNext.
     */
    public boolean commit;//是否提交
    private FrameLayout llNothing;//无网络布局
    private LoadingView loadingView;//加载框
    private LinearLayout llLayout;//布局
    private PullToRefreshListView pwPull;//刷新布局

    @Override
    protected View initView() {
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_settlement_infomation, null));
        context = this;
        commit = getIntent().getBooleanExtra("commit", true);//提交
        merchantId = getIntent().getIntExtra("merchantId", 0);
        isDredge = getIntent().getIntExtra("isDredge", 0);
        service = new SigningService(context);
        // The view model receives the same binding and service, so this activity and the view
        // model write into one set of bound views.
        viewModle = new SettlementInfomationViewModle(context, bind, service, commit, isDredge);
        pwPull = bind.showNothing.pwPull;
        llLayout = bind.llLayout;
        llNothing = bind.showNothing.llNothing;
        loadingView = LoadingView.getInstanceLoadingView(context);
        //不可编辑时显示“下一步”
        if (!commit) {
            bind.bnNext.setText(getString(R.string.xiayibu));
        }
        pool = new MyThreadPool();
        return bind.getRoot();
    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = bind.toolBar.toolBar;
        ToolBar toolbar = new ToolBar(getResources().getString(R.string.jieshuanxinxi), null);
        bind.setToolbar(toolbar);
        bind.toolBar.btnFuncotion.setVisibility(View.VISIBLE);
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
    }

    @Override
    protected Object initData() {
        return getMyBankMessage();
    }

    //设置点击事件
    @Override
    protected void initEvent() {
    }

    /**
     * Three outcomes: when editing with a settlement step and a pending update, the step is
     * submitted with false and the screen closes; when editing locally saved data (isDredge 3), it
     * is saved locally and finish is not called here; otherwise the screen just closes.
     */
    public void back() {
        if (commit && viewModle.secondStepInfo != null && viewModle.getUpdate() != null) {
            viewModle.submitMessage(false);
            finish();
        } else if (isDredge == 3 && commit) {
            viewModle.saveToLocal(false);
        } else {
            finish();
        }
    }

    /**
     * Called from initData, which getData runs on a pool thread. For isDredge 3 in commit mode it
     * reads the object stored under MY_BANK_INFO and processes it on the calling thread. Otherwise
     * it calls the service synchronously and posts the reply to the application handler, so view
     * updates happen there. A null reply is ignored. The returned empty string carries no data.
     */
    public String getMyBankMessage() {
        //判断是否使用本地数据
        if (isDredge == 3 && commit) {
            data = (GetMyBankInfo) MyInfoUtils.getInstance(context).getObject(context, "MY_BANK_INFO", GetMyBankInfo.class);
            changeData();
        } else {
            final Response response = service.getMyBankSignedInfo(GetMyBankInfo.class, merchantId);
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (response != null) {
                        if (response.isSuccess()) {
                            //解析数据
                            data = (GetMyBankInfo) response.getData();
                            changeData();
                        } else {
                            showError(response);
                        }
                    }
                }
            });
        }
        return "";
    }

    //得到返回值之后的逻辑代码
    private void changeData() {
        // A null result leaves the view model untouched; a missing second step is replaced by an
        // empty SecondStepInfo so later binding has an object to write into.
        if (data != null) {
            if (data.getSecondStepInfo() == null) {
                viewModle.secondStepInfo = new SecondStepInfo();
            } else {
                viewModle.secondStepInfo = data.getSecondStepInfo();
            }
            viewModle.setFeeRange(data.getFeeRange());
            // The merchantId from the intent replaces whatever the response carried.
            data.setMerchantId(merchantId);
            //设置按钮的默认的选择方式
            setDefaultMethod();
            shwoMessage();
        }
    }

    private void setDefaultMethod() {
        //防止未选择，给与默认值
        viewModle.secondStepInfo.setAccountType(viewModle.secondStepInfo.getAccountType());
        viewModle.secondStepInfo.setSettleMode(viewModle.secondStepInfo.getSettleMode());
        viewModle.secondStepInfo.setSupportStage(viewModle.secondStepInfo.getSupportStage());
        viewModle.secondStepInfo.setCertType(viewModle.secondStepInfo.getCertType());
        viewModle.secondStepInfo.setSupportStage(1);
    }

    /**
     * loading chooses whether a loading view is shown; the network check runs first, so no request
     * is queued while offline.
     */
    private void getData(final boolean loading) {
        if (checkInternet(loading)) {
            pool.submit(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
        }
    }

    public void showError(Response response) {
        hideLoadingView();
        // Error code 000006 logs the user out instead of showing the message; every other failure
        // shows errMsg as a centred toast.
        if ("000006".equals(response.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, response.getErrMsg());
        }
    }

    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    public void shwoMessage() {
        if (viewModle.secondStepInfo != null) {
            String alit1 = viewModle.secondStepInfo.getAliT1Fee();
            String wxt1 = viewModle.secondStepInfo.getWxT1Fee();
            // Both fees share one try block, so if the Ali fee fails to parse, the WeChat fee is
            // left unformatted too; an empty or null fee is skipped.
            try {
                if (!TextUtils.isEmpty(alit1)) {
                    viewModle.secondStepInfo.setAliT1Fee(StringUtils.doubleForText(Double.valueOf(alit1)));
                }
                if (!TextUtils.isEmpty(wxt1)) {
                    viewModle.secondStepInfo.setWxT1Fee(StringUtils.doubleForText(Double.valueOf(wxt1)));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            bind.setSteptow(viewModle.secondStepInfo);
            // data must already be set; changeData only calls this after checking it is non-null.
            FirstStepInfo info = data.getFirstStepInfo();
            if (info != null) {
                // Merchant type 03 maps to account type 02 and shows the merchant name; any other
                // type, including null, maps to 01 and shows the principal person; a null name
                // shows *** instead.
                if ("03".equals(info.getMerchantType())) {
                    viewModle.secondStepInfo.setAccountType("02");
                    if (info.getMerchantName() != null) {
                        bind.setMerchantName(info.getMerchantName());
                    } else {
                        bind.setMerchantName("***");
                    }
                } else {
                    viewModle.secondStepInfo.setAccountType("01");
                    if (info.getPrincipalPerson() != null) {
                        bind.setMerchantName(info.getPrincipalPerson());
                    } else {
                        bind.setMerchantName("***");
                    }
                }
                viewModle.setMerchantType(info.getMerchantType());
            }
        }
    }

    public boolean checkInternet(boolean loading) {
        // Any loading view already showing is hidden first, and a new one is shown only when
        // loading is true, so a previous spinner is not left on screen.
        hideLoadingView();
        if (loading) {//加载中
            loadingView = LoadingView.getInstanceLoadingView(context);
            if (loadingView != null) {
                loadingView.showLoading();
            }
        }
        boolean ishave = InternetUtils.isNetworkConnected(context);
        if (ishave) {
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            return true;
        } else {
            // Offline: the form is hidden, the pull view is told its refresh ended so it stops
            // spinning, and the no-network page is shown with its retry listener.
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            setShowPage(context.getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }
        return false;
    }

    //显示无网络页面，下拉后重新加载
    private void setShowPage(String title, Drawable img) {
        ShowBean bean = new ShowBean(title, img);
        bind.showNothing.setShowbean(bean);
        // Only pulling from the top is enabled, and a pull reloads without showing the loading
        // view.
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    @Override
    protected void onSubEvent(EventMsg eventMsg) {
        // Request code 5 from the second step reloads the locally saved MY_BANK_INFO and rebinds
        // its second step; code 6 is forwarded to the first step as M_BANK_ONE with code 6 and
        // this screen closes. The int code is compared as a string.
        if ("M_BANK".equals(eventMsg.getCode()) && "5".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "M_BANK_TWO".equals(eventMsg.getRequestMethodCode())) {
            data = (GetMyBankInfo) MyInfoUtils.getInstance(context).getObject(context, "MY_BANK_INFO", GetMyBankInfo.class);
            viewModle.secondStepInfo = data.getSecondStepInfo();
            bind.setSteptow(viewModle.secondStepInfo);
        } else if ("M_BANK".equals(eventMsg.getCode()) && "6".equals(String.valueOf(eventMsg.getRequestNetworkCode())) && "M_BANK_TWO".equals(eventMsg.getRequestMethodCode())) {
            EventBus.getDefault().post(new EventMsg("M_BANK", 6, "M_BANK_ONE"));
            finish();
        }
    }
}
