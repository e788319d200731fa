/*
 * Loads a merchant's basic signing details and shows them in an editable or read-only form, chosen
 * by the "commit" intent extra. getData checks connectivity and then calls initData on a new
 * thread. The fetched BestPayInfo is decorated on the main thread (platform names and a formatted
 * founding date) and bound to the layout. Leaving by the toolbar arrow or the back key saves a
 * draft when the update code is "11". WING_CLOSE events reload the page, or close it and pass the
 * close on to the first signing page.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;
import com.vellarex.bcrm.bcrm_android.application.component.modle.Response;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.siginmerchant.BestPayInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.viewmodle.BasicMessageViewModle;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityBasicMessageBinding;

import java.util.HashMap;

public class BasicMessageActivity extends BaseActivity {

    private BasicMessageViewModle basicModle;
    private ActivityBasicMessageBinding bind;
    private Context context;
    private BestPayInfo data;
    private SigningService service;
    private int merchantId;
    private FrameLayout flLayout, llNothing;
    private LoadingView loadingView;
    private boolean commit;

    @Override
    protected View initView() {
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_basic_message, null));
        context = BasicMessageActivity.this;
        merchantId = getIntent().getIntExtra("merchantId", 0);
        // Defaults to true when the extra is absent; the view model receives the same flag.
        commit = getIntent().getBooleanExtra("commit", true);
        // In read-only mode the save button is only relabelled to the next-step text.
        if (!commit) {//不可编辑
            bind.bnSaveNext.setText(getString(R.string.xiayibu));
        }
        // The loader is created before the view model because the view model is given this
        // instance.
        loadingView = LoadingView.getInstanceLoadingView(context);
        service = new SigningService(context);
        basicModle = new BasicMessageViewModle(context, bind, service, loadingView, commit);
        flLayout = bind.flLayout;
        llNothing = bind.showNothing.llNothing;
        return bind.getRoot();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = bind.toolBar.toolBar;
        ToolBar toolbar = new ToolBar(getResources().getString(R.string.jibenxinxi), null);
        bind.setToolbar(toolbar);
        bind.toolBar.btnFuncotion.setVisibility(View.GONE);
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same rule as onKeyDown: a draft is submitted with submitMessage(false)
                    // only when update is "11", and the page then closes either way.
                    if (basicModle.wingPayEcho != null && basicModle.wingPayEcho.getUpdate() != null
                            && "11".equals(basicModle.wingPayEcho.getUpdate())) {
                        basicModle.submitMessage(false);
                        finish();
                    } else {
                        finish();
                    }
                }
            });
        }
    }


    @Override
    protected Object initData() {
        Response response = getWingMessage();
        return response;
    }

    /**
     * Unlike the account-opening page, this method does not hide the loader itself. getData's
     * thread hides it after initData returns, and showError hides it on failure.
     */
    private Response getWingMessage() {
        Response response = service.getWingSignedInfo(new HashMap<>(), BestPayInfo.class, merchantId);
        if (response != null) {
            if (response.isSuccess()) {
                data = (BestPayInfo) response.getData();
                if (data == null) {
                    data = new BestPayInfo();
                }
                shwoMessage(response);
            } else {
                showError(response);
            }
        }
        return response;
    }

    private void showError(final Response response) {
        // Everything, the toast and logout included, is posted to the main handler because this
        // runs on the fetch thread.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoadingView();
                if ("000006".equals(response.getErrCode())) {
                    LogoutUtils.logout(context);
                } else {
                    ToastUtils.showMessageCenter(context, response.getErrMsg());
                }
            }
        });
    }


    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    public void shwoMessage(Response response) {
        // All bean decoration and binding happen inside one posted runnable, so the derived texts
        // are set before bind.setBasicMessage.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                basicModle.wingPayEcho = data;
                basicModle.wingPayEcho.setMerchantId(merchantId);
                String joinedPlatform = basicModle.wingPayEcho.getJoinedPlatform();
                if (joinedPlatform != null && !joinedPlatform.isEmpty()) {
                    // Example: "1,4" gives " 微信 翼支付", with a leading space before each name.
                    // Unknown codes such as "5" add nothing, and an empty or null value leaves the
                    // text unset.
                    String[] split = joinedPlatform.split(",");
                    String jp = "";
                    for (int i = 0; i < split.length; i++) {
                        switch (split[i]) {
                            case "1":
                                jp = jp + " 微信";
                                break;
                            case "2":
                                jp = jp + " 支付宝";
                                break;
                            case "3":
                                jp = jp + " 大众点评";
                                break;
                            case "4":
                                jp = jp + " 翼支付";
                                break;
                        }
                    }
                    basicModle.wingPayEcho.setJoinedPlatformText(jp);
                }
                Long foundTime = basicModle.wingPayEcho.getFoundTime();
                // A founding time that is null, 0 or negative leaves foundTimeText unset instead
                // of formatting epoch zero.
                if (foundTime != null && foundTime > 0) {
                    String dateForDayString = StringUtils.getDateForDayString(foundTime);
                    basicModle.wingPayEcho.setFoundTimeText(dateForDayString);
                }
                if (basicModle.wingPayEcho != null) {
                    bind.setBasicMessage(basicModle.wingPayEcho);
                }
            }
        });
    }


    @Override
    protected void onSubEvent(EventMsg msg) {
        // Network code 6 with method WING_SIGINGED_PAGE_TWO closes this page. Network code 1 with
        // WING_SIGINGED_PAGE reloads it with the loader.
        if ("WING_CLOSE".equals(msg.getCode())) {
            if ("6".equals(String.valueOf(msg.getRequestNetworkCode()))) {
                if ("WING_SIGINGED_PAGE_TWO".equals(msg.getRequestMethodCode())) {
                    finish();
                    // Posts the close event on with method WING_SIGINGED_PAGE_ONE, so a page
                    // listening for that method can close in turn.
                    getaDefault().post(new EventMsg("WING_CLOSE", 6, "WING_SIGINGED_PAGE_ONE"));
                }
            } else if ("1".equals(String.valueOf(msg.getRequestNetworkCode()))) {
                if ("WING_SIGINGED_PAGE".equals(msg.getRequestMethodCode())) {
                    getData(true);
                }
            }
        }
    }

    /**
     * The loader is shown only when it already exists and showLoad is true; in that case it is
     * fetched again from getInstanceLoadingView first. Without a network, the placeholder page
     * replaces the content frame.
     */
    private void getData(boolean showLoad) {
        if (loadingView != null && showLoad) {
            loadingView = LoadingView.getInstanceLoadingView(context);
            loadingView.showLoading();
        }
        if (InternetUtils.isNetworkConnected(context)) {//如果有网络
            flLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                    // Hides the loader on the main thread once the fetch returns, whatever its
                    // outcome, including a null response.
                    MyApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingView();
                        }
                    });
                }
            }).start();

        } else {
            flLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            hideLoadingView();
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }
    }

    private void setShowPage(String message, Drawable drawable) {
        ShowBean showBean = new ShowBean(message, drawable);
        bind.showNothing.setShowbean(showBean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The same rule as the toolbar arrow: update "11" submits a draft before finishing.
            if (basicModle.wingPayEcho != null && basicModle.wingPayEcho.getUpdate() != null
                    && "11".equals(basicModle.wingPayEcho.getUpdate())) {
                basicModle.submitMessage(false);
                finish();
            } else {
                finish();
            }
        }
        return false;
    }
}
