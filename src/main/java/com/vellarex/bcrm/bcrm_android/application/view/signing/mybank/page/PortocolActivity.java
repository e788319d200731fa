/*
 * Displays a bundled HTML asset page in a WebView, filled with the merchant and bank card values
 * passed in as string intent extras. initView reads nine of the ARG_ keys and appends them as
 * named query parameters to the asset URL. The toolbar shows the R.string.portocol title and
 * closes the screen from its navigation icon, while initEvent and onSubEvent do nothing.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityPortocolBinding;

public class PortocolActivity extends BaseActivity {
    /**
     * Extra keys for the values shown in the page; initView maps each to a query parameter, for
     * example ARG_ZHIFUBAO to zfb, ARG_WECHAT to wx and ARG_USERNAME to card_name.
     */
    public static final String ARG_NAME = "ARG_NAME";

    public static final String ARG_PRINCIPAL_NAME = "ARG_PRINCIPAL_NAME";//负责人姓名

    public static final String ARG_ADDRESS = "ARG_ADDRESS";

    public static final String ARG_PHONE_NUM = "ARG_PHONE_NUM";

    public static final String ARG_ZHIFUBAO = "ARG_ZHIFUBAO";
    public static final String ARG_WECHAT = "ARG_WECHAT";

    public static final String ARG_CERTIFICATE_NUM = "ARG_CERTIFICATE_NUM";
    public static final String ARG_USERNAME = "ARG_USERNAME";//结算人姓名
    public static final String ARG_OPENING_BANK = "ARG_OPENING_BANK";//银行卡开户银行
    public static final String ARG_ACCOUNT_NUM = "ARG_ACCOUNT_NUM";//银行卡账户

    ActivityPortocolBinding binding;
    LoadingView loadingView;

    @Override
    protected View initView() {

        View inflate = View.inflate(this, R.layout.activity_portocol, null);
        binding = (ActivityPortocolBinding) DataBindingUtil.bind(inflate);

        // Every value is read as a String extra, so a caller must put each one as a String under
        // its key.
        String name = getIntent().getStringExtra(ARG_NAME);
        String principalName = getIntent().getStringExtra(ARG_PRINCIPAL_NAME);
        String address = getIntent().getStringExtra(ARG_ADDRESS);
        String phoneNum = getIntent().getStringExtra(ARG_PHONE_NUM);
        String zhifubao = getIntent().getStringExtra(ARG_ZHIFUBAO);
        String wechat = getIntent().getStringExtra(ARG_WECHAT);
        String username = getIntent().getStringExtra(ARG_USERNAME);
        String openingBank = getIntent().getStringExtra(ARG_OPENING_BANK);
        String accountNum = getIntent().getStringExtra(ARG_ACCOUNT_NUM);
        WebView webView = (WebView) inflate.findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        // JavaScript is switched on before loadUrl, so the setting applies to this first page
        // load.
        settings.setJavaScriptEnabled(true);
        // Values are URL-encoded before they are appended to the query, so a value containing
        // & # = or + keeps its place in the query. For example, an address "A&B" stays a single
        // address value.
        webView.loadUrl("file:///android_asset/portocol.html?name=" + Uri.encode(name) + "&principal_name=" + Uri.encode(principalName) + "&address=" + Uri.encode(address)
                + "&phone_num=" + Uri.encode(phoneNum) + "&zfb=" + Uri.encode(zhifubao) + "&wx=" + Uri.encode(wechat) + "&card_name="
                + Uri.encode(username) + "&card_bank_name=" + Uri.encode(openingBank) + "&card_num=" + Uri.encode(accountNum));

        return binding.getRoot();
    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = binding.toolBar.toolBar;
        // A null second argument gives the toolbar no function-button text, unlike the merchant
        // info screen, which passes an update label.
        ToolBar toolbar = new ToolBar(getResources().getString(R.string.portocol), null);
        binding.setToolbar(toolbar);

        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected Object initData() {
        // There is no data to fetch, because everything shown comes from the intent, so an empty
        // string is returned.
        return "";
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Events are ignored on this screen.
     */
    @Override
    protected void onSubEvent(EventMsg eventMsg) {

    }
}
