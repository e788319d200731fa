/*
 * Opens one extension application in a WebView inside this screen. startExtendWebApp puts the
 * serialized application into the intent. onCreate reads it back, titles the header with its name,
 * enables JavaScript and DOM storage, then requestCode fetches an authorization code for the
 * application's id. On success the view model builds the application URL with that code and the
 * WebView loads it. A tap on the status view requests a new code and loads the page again.
 */
package com.vellarex.bcrm.bcrm_android.extendapp.webapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendCodeBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityWebappBinding;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

/**
 * 扩展应用的网页：标题是应用名，取到授权码后在 WebView 中打开应用；失败时点击状态页重试
 */
public class WebAppActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key shared by startExtendWebApp and onCreate.
     */
    private static final String ARG_APPLICATION = "ARG_APPLICATION";

    private ActivityWebappBinding mBind;
    private WebAppViewModel mViewModel = new WebAppViewModel();
    private ExtendApplicationBean.OpenApplicationBean mApplication;

    public static void startExtendWebApp(Context context, ExtendApplicationBean.OpenApplicationBean bean) {
        context.startActivity(new Intent(context, WebAppActivity.class).putExtra(ARG_APPLICATION, bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityWebappBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        // onCreate uses mApplication straight away, so the activity has to be started through
        // startExtendWebApp with the extra present.
        mApplication = (ExtendApplicationBean.OpenApplicationBean) getIntent().getSerializableExtra(ARG_APPLICATION);
        mBind.headerBar.setTitle(mApplication.getApplicationName());
        mBind.webview.getSettings().setJavaScriptEnabled(true);
        mBind.webview.getSettings().setDomStorageEnabled(true);
        // 应用内的链接留在这个页面里打开
        mBind.webview.setWebViewClient(new WebViewClient());
        mBind.statusView.setOnClickListener(this);
        requestCode();
    }

    @Override
    public void onClick(View v) {
        requestCode();
    }

    private void requestCode() {
        // Each retry asks for a new code rather than reusing the previous one.
        mViewModel.requestCode(mNetBuilder, mApplication.getId(), new Consumer<ExtendCodeBean>() {
            @Override
            public void accept(ExtendCodeBean extendCodeBean) throws Exception {
                mBind.webview.loadUrl(mViewModel.getUrl(mApplication, extendCodeBean));
            }
        }, mBind.statusView, new ToastCallback(true));
    }
}
