/*
 * Loads, shows and submits the basic-information form for an individual merchant in the Bestpay
 * signing flow. initView reads the intent extras and wires up the binding, SigningService and view
 * model. getData runs initData on a new thread, which calls getWingMessage; results are posted to
 * the main handler before they touch the views. submit either caches the form locally, sends it
 * through the thread pool, or just navigates. A pool send ends with a WING_SIGNED_COMMIT event,
 * which onSubEvent passes to showSubmitMessage to read the shared response field.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.bestpay.BestPayGeTiSubmit;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.viewmodle.MerchantBasicMessageViewModle;
import com.vellarex.bcrm.bcrm_android.base.component.threadpool.MyThreadPool;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantBasicMessageBinding;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 翼支付个体户基本信息 first --个体户基本信息表单
 */

public class MerchantBasicMessageActivity extends BaseActivity {
    private Context context;
    private MerchantBasicMessageViewModle basicModle;
    private ActivityMerchantBasicMessageBinding bind;
    private BestPayInfo data;
    /**
     * Whether the form is editable; it starts from the intent extra and setSweetHint can switch it
     * on.
     */
    private boolean commit;
    private int merchantId;
    private SigningService service;
    /**
     * Written by the pool thread in submit and read by showSubmitMessage once the commit event
     * arrives.
     */
    private Response response;
    private MyThreadPool pool;
    private Button btnFuncotion;                      // 商户详情页面修改按钮
    private LoadingView loadingView;
    private LinearLayout llLayout;
    private FrameLayout llNothing;
    /**
     * Set by submit and read again in showSubmitMessage, so the later step still knows whether the
     * user chose to go on or to go back.
     */
    private boolean isSubmitStrictly;                    //页面底部按钮点击时由父控件区分点的是提交way还是保存选项
    /**
     * The value 3 selects the local-cache branch in submit and is the only case where the modify
     * button can show.
     */
    private int isDredge;
    private String account;
    private static final String WING_SIGNED_COMMIT = "WING_SIGNED_COMMIT";                  // 翼支付申请信息提交

    /**
     * Back finishes at once without going through submit(false), unlike the toolbar arrow, and
     * false is returned for every key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return false;
    }


    @Override
    protected View initView() {
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_merchant_basic_message, null));
        context = this;
        merchantId = getIntent().getIntExtra("merchantId", 0);
        // A missing extra defaults to true, so the form opens editable.
        commit = getIntent().getBooleanExtra("commit", true);
        isDredge = getIntent().getIntExtra("isDredge", 0);
        account = getIntent().getStringExtra("account");
        bind.setCommit(commit);
        loadingView = LoadingView.getInstanceLoadingView(context);
        service = new SigningService(context);
        basicModle = new MerchantBasicMessageViewModle(context, bind, service, loadingView, commit);
        pool = new MyThreadPool();
        llLayout = bind.llLayout;
        llNothing = bind.showNothing.llNothing;
        return bind.getRoot();
    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = bind.toolBar.toolBar;
        bind.setToolbar(new ToolBar(getResources().getString(R.string.jibenxinxi), getResources().getString(R.string.update)));

        btnFuncotion = bind.toolBar.btnFuncotion;

        // The modify button shows only for a read-only form with isDredge equal to 3.
        if (commit || isDredge != 3) {
            btnFuncotion.setVisibility(View.GONE);
        } else {
            btnFuncotion.setVisibility(View.VISIBLE);
            btnFuncotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSweetHint();             // 修改
                }
            });
        }
        if (toolBar != null) {    //判断是否为空
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toolbar back arrow goes through submit(false), which may save the form
                    // with step 10 or clear the cached copy before closing.
                    submit(false);

                }
            });

        }

    }
    @Override
    protected void initEvent() {

    }

    @Override
    protected Object initData() {
        return getWingMessage();
    }

    /**
     * 修改dialog
     */
    private void setSweetHint() {
        String string = context.getString(R.string.jinjianxinxixiugai);
        PopUpWindowCenter popUpWindowCenter = new PopUpWindowCenter(context, string);
        popUpWindowCenter.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
                // Both the activity flag and the view model flag are set so that submit and the
                // view model agree, and initClick then re-attaches the form's listeners.
                commit = true;
                basicModle.commit = true;
                basicModle.initClick();
            }
        });
    }

    /**
     * 获取翼支付商户基本信息
     */
    private Response getWingMessage() {
        // Runs off the UI thread when started by getData; a null response leaves the views
        // untouched and does not hide the loading view.
        Response response = service.getWingSignedInfo(new HashMap<String, String>(), BestPayInfo.class, merchantId);
        if (response != null) {
            if (response.isSuccess()) {
                data = (BestPayInfo) response.getData();
                if (data == null) {
                    // An empty object keeps shwoMessage from failing on a missing payload, because
                    // it reads data directly.
                    data = new BestPayInfo();
                }
                // A non-empty account extra replaces whatever login number the server returned.
                if (!TextUtils.isEmpty(account)) {
                    data.setLoginNo(account);
                }
                shwoMessage(response);
            } else {
                showError(response);
            }
        }
        return response;
    }


    /**
     * 显示请求失败提示框
     */
    private void showError(final Response response) {
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoadingView();
                // Error code 000006 leads to logout; any other failure shows the server's message.
                if ("000006".equals(response.getErrCode())) {
                    LogoutUtils.logout(context);
                } else {
                    ToastUtils.showMessageCenter(context, response.getErrMsg());
                }
            }
        });
    }

    /**
     * 隐藏loading界面
     */
    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }



    /**
     * 显示翼支付商户基本信息
     */
    public void shwoMessage(final Response response) {
        // Posted to the main handler because getWingMessage can run on a worker thread.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                bind.setMerchant(data);

                Integer foreverTime = data.getOperatingPeriodIsLong();
                if (foreverTime != null) {
                    // The switch turns on for 1 and off for any other value; null leaves it as it
                    // is.
                    bind.swForeverTime.setSwitchStatus(foreverTime == 1);
                }

                if (!commit) {
                    // In read-only mode the long-term switch cannot be toggled.
                    bind.swForeverTime.setClickable(false);
                }
            }
        });
    }

    @Override
    protected void onSubEvent(EventMsg event) {
        // When page two closes with code 6, this page finishes and posts its own close event, so
        // the close passes back along the flow.
        if ("WING_CLOSE".equals(event.getCode()) && "6".equals(String.valueOf(event.getRequestNetworkCode()))
                && "WING_SIGINGED_PAGE_TWO_GETI".equals(event.getRequestMethodCode())) {
            finish();
            getaDefault().post(new EventMsg("WING_CLOSE", 6, "WING_SIGINGED_PAGE_ONE"));
        } else if ("WING_CLOSE".equals(event.getCode()) && "1".equals(String.valueOf(event.getRequestNetworkCode())) &&
                "WING_SIGINGED_PAGE".equals(event.getRequestMethodCode())) {        //其他界面关闭
            // Another page closing with code 1 triggers a reload with the loading view shown.
            getData(true);
        } else if (WING_SIGNED_COMMIT.equals(event.getCode())) { // 点提交按钮时

            // This event is posted only after the pool task has stored response.
            hideLoadingView();
            showSubmitMessage();
        } else if ("WING_CLOSE".equals(event.getCode()) && "5".equals(String.valueOf(event.getRequestNetworkCode()))
                && "MY_BEST_PAY_INFO".equals(event.getRequestMethodCode())) {
            // Restores the draft that submit(true) cached in the isDredge 3 branch; it enables
            // editing in the binding but leaves the commit field unchanged.
            data = MyInfoUtils.getInstance(context).getObject(context, "MY_BEST_PAY_INFO", BestPayInfo.class);
            bind.setMerchant(data);
            bind.setCommit(true);
        }
    }

    private void getData(boolean showLoading) {
        // The loading view is shown only when one already exists and showLoading is true.
        if (loadingView != null && showLoading) {
            loadingView = LoadingView.getInstanceLoadingView(context);
            loadingView.showLoading();
        }
        if (InternetUtils.isNetworkConnected(context)) {
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            // A fresh thread is used here, not the pool, so the request stays off the UI thread.
            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            });
            thread.start();
        } else {
            // With no network the content is hidden and the no-network placeholder is shown
            // instead.
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            hideLoadingView();
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }
    }

    /**
     * 显示remind图标
     *
     */
    private void setShowPage(String remindWords, Drawable drawable) {
        bind.showNothing.setShowbean(new ShowBean(remindWords, drawable));
    }

    public void submit(final boolean isSubmitStrictly) {
        this.isSubmitStrictly = isSubmitStrictly;
        // For an editable form with isDredge 3 nothing is sent: going on caches the form under
        // MY_BEST_PAY_INFO and opens step two, while going back clears that cache and closes.
        if (commit && isDredge == 3) {
            if (isSubmitStrictly) {
                MyInfoUtils.getInstance(context).saveObject(context, "MY_BEST_PAY_INFO", bind.getMerchant());
                openStepTow();
            } else {
                MyInfoUtils.getInstance(context).saveObject(context, "MY_BEST_PAY_INFO", null);
                finish();
            }
        } else if (commit) {
            final Gson gson = new Gson();
            String json = gson.toJson(bind.getMerchant());
            // The JSON round trip copies every field with a matching name from BestPayInfo into
            // the submit model.
            final BestPayGeTiSubmit submit = gson.fromJson(json, BestPayGeTiSubmit.class);
            if (isSubmitStrictly) {
                // Step 11 is sent when the user goes on and step 10 when the form is only saved on
                // back.
                submit.setStep(11);
            } else {
                submit.setStep(10);
            }
            submit.setMerchantId(merchantId);
            if (InternetUtils.isNetworkConnected(context)) {
                loadingView = LoadingView.getInstanceLoadingView(context);
                loadingView.showLoading();
                pool.submit(new Runnable() {
                    @Override
                    public void run() {
                        String json = gson.toJson(submit);
                        // This blocking call runs on the pool thread; its result is stored in the
                        // field for showSubmitMessage.
                        response = service.submitWingInfo(json, Object.class, merchantId, true, isDredge);
                        getaDefault().post(new EventMsg(WING_SIGNED_COMMIT));
                    }
                });
            } else {
                ToastUtils.showMessageCenter(context, getString(R.string.no_internet_no_click));
                // Offline, going back still closes the page, but going on keeps the user here.
                if (!isSubmitStrictly) {
                    finish();
                }
            }
        } else {
            // A read-only form is never sent; the user only moves on or leaves.
            if (isSubmitStrictly) {
                openStepTow();
            } else {
                finish();
            }
        }
    }

    private void openStepTow() {
        Intent intent = new Intent(context, QualificationMessageActivity.class);
        intent.putExtra("merchantId", merchantId);
        // The current commit flag is passed on so step two opens in the same edit mode.
        intent.putExtra("commit", commit);
        intent.putExtra("isGeTi", true);
        intent.putExtra("isDredge", isDredge);
        startActivity(intent);
    }

    /**
     * 显示提交信息
     */
    private void showSubmitMessage() {
        // A null response does nothing, so the page stays; on failure the message is shown and
        // only a back action closes the page.
        if (response != null) {
            if (response.isSuccess()) {
                if (isSubmitStrictly) {
                    openStepTow();
                } else {
                    finish();
                }
            } else {
                ToastUtils.showMessageCenter(context, response.getErrMsg());
                if (!isSubmitStrictly) {
                    finish();
                }
            }
        }
    }

}
