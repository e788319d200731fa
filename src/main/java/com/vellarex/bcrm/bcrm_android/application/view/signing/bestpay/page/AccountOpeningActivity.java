/*
 * Loads a merchant's account-opening (bank account) details and shows them in an editable or
 * read-only form, chosen by the "commit" intent extra. getData checks connectivity and then calls
 * initData on a new thread. The reply is stored in the view model's wingPayEcho, and the screen is
 * bound on the main thread through MyApplication.handler. The toolbar arrow, the bnUp button and
 * the back key all go through back(), which may save a draft before closing. WING_CLOSE events
 * either close the page or reload it.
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
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.viewmodle.AccountOpeningViewModle;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityAccountOpeningBinding;

import java.util.HashMap;

public class AccountOpeningActivity extends BaseActivity {

    private AccountOpeningViewModle viewModle;
    private ActivityAccountOpeningBinding bind;
    private Context context;
    /**
     * Holds the last successful fetch. A success without data becomes an empty BestPayInfo, so
     * shwoMessage can always call setters on it.
     */
    private BestPayInfo data;
    private SigningService service;
    private int merchantId;
    private FrameLayout flLayout, llNothing;
    private LoadingView loadingView;
    private boolean commit;

    @Override
    protected View initView() {
        bind = DataBindingUtil.bind(View.inflate(this, R.layout.activity_account_opening, null));
        context = AccountOpeningActivity.this;
        // A missing extra yields 0, and that 0 is still passed to getWingSignedInfo and stamped on
        // the bean.
        merchantId = getIntent().getIntExtra("merchantId", 0);
        // Defaults to true, so a caller must pass false explicitly to get the read-only form; the
        // view model gets the same flag.
        commit = getIntent().getBooleanExtra("commit", true);
        service = new SigningService(context);
        viewModle = new AccountOpeningViewModle(context, bind, service, commit);
        // In read-only mode only the look of the next button changes here (grey text and
        // background); any other read-only behaviour is up to the view model.
        if (!commit) {//不可编辑
            bind.bnNext.setTextColor(ContextCompat.getColor(context, R.color.buttonGrey));
            bind.bnNext.setBackground(ContextCompat.getDrawable(context, R.drawable.common_grey_button));
        }
        flLayout = bind.flLayout;
        llNothing = bind.showNothing.llNothing;
        loadingView = LoadingView.getInstanceLoadingView(context);
        return bind.getRoot();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = bind.toolBar.toolBar;
        ToolBar toolbar = new ToolBar(getResources().getString(R.string.kaihuxinxi), null);
        bind.setToolbar(toolbar);
        bind.toolBar.btnFuncotion.setVisibility(View.GONE);
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
        bind.bnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    /**
     * Calls submitMessage(false) before finish only when the form is editable, wingPayEcho is
     * loaded and its update code is "31". Every other path simply finishes, for example a
     * read-only page, or an editable page whose update is null.
     */
    private void back() {
        if (commit) {//可编辑
            if (viewModle.wingPayEcho != null) {
                if (viewModle.wingPayEcho.getUpdate() != null && "31".equals(viewModle.wingPayEcho.getUpdate())) {
                    viewModle.submitMessage(false);
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    @Override
    protected Object initData() {
        Response response = getWingMessage();
        return response;
    }

    /**
     * Runs on the worker thread started by getData. A successful reply with no data is replaced by
     * an empty BestPayInfo so later setters do not hit null; a null response only hides the
     * loading view.
     */
    private Response getWingMessage() {
        Response response = service.getWingSignedInfo(new HashMap<>(), BestPayInfo.class, merchantId);
        // Posted before the response is checked, so the spinner is cleared on success, on failure
        // and on a null response alike.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoadingView();
            }
        });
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

    /**
     * Error code "000006" sends the user through LogoutUtils.logout instead of showing a message;
     * any other code toasts the server's errMsg.
     */
    private void showError(Response response) {
        hideLoadingView();
        if ("000006".equals(response.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, response.getErrMsg());
        }

    }

    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    /**
     * Stamps merchantId on the bean before the posted binding runs, so a later submitMessage
     * carries the id. The view updates are posted to the main handler because this is reached from
     * the fetch thread.
     */
    public void shwoMessage(Response response) {
        viewModle.wingPayEcho = data;
        viewModle.wingPayEcho.setMerchantId(merchantId);
        if (viewModle.wingPayEcho != null) {
            MyApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    // The display field gets the value that StringUtils.setBankCardDesensitization
                    // derives from the account number; the raw number itself is only read here.
                    viewModle.wingPayEcho.setBankAccountNumberShow(StringUtils.setBankCardDesensitization(viewModle.wingPayEcho.getBankAccountNumber()));
                    bind.setWingPayEcho(viewModle.wingPayEcho);
                }
            });
        }
    }


    @Override
    protected void onSubEvent(EventMsg msg) {
        // Example: WING_CLOSE with network code 6 and method WING_SIGINGED_PAGE closes this page,
        // while code 1 with the same method reloads it with the loader shown. String.valueOf lets
        // the code be compared as text.
        if ("WING_CLOSE".equals(msg.getCode())) {
            if ("6".equals(String.valueOf(msg.getRequestNetworkCode()))) {
                if ("WING_SIGINGED_PAGE".equals(msg.getRequestMethodCode())) {
                    finish();
                }
            } else if ("1".equals(String.valueOf(msg.getRequestNetworkCode()))) {
                if ("WING_SIGINGED_PAGE".equals(msg.getRequestMethodCode())) {
                    getData(true);
                }
            }
        }
    }

    /**
     * Shows the loader first when asked. With a network, it reveals the content frame and fetches
     * on a fresh thread; without one, it swaps in the no-network placeholder and hides the loader.
     */
    private void getData(boolean showLoad) {
        if (showLoad) {
            loadingView.showLoading();
        }
        if (InternetUtils.isNetworkConnected(context)) {//如果有网络
            flLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();

        } else {
            flLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            if (loadingView != null) {
                loadingView.hideLoading();
            }
            //当没有网络进行数据请求时显示
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }
    }

    private void setShowPage(String message, Drawable drawable) {
        ShowBean showBean = new ShowBean(message, drawable);
        bind.showNothing.setShowbean(showBean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same save-then-close path as the toolbar arrow and bnUp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }
}
