/*
 * Shows which payment channels a merchant has signed and opens the matching signing screen when a
 * channel card is tapped. getData fetches details on a new thread through initData and getDetail,
 * which call SigningService synchronously and post the resulting view changes through
 * MyApplication.handler. The coWeichat and coTel cards appear only when the user holds the
 * matching permission, and each card's dredge status decides whether the next screen may submit
 * or, for the coZhifubao card, which toast or panel appears. Leaving by toolbar or back key goes
 * through backSave, which can notify the search screen to refresh.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.weixin.page;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantSign;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.ResponseChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.alipay.AlipayActivity;
import com.vellarex.bcrm.bcrm_android.application.view.signing.bestpay.page.BasicMessageActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityChannelBinding;

import java.util.HashMap;

public class ChannelActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChannelBinding binding;
    private Context context;

    /**
     * Name of the launching screen from the BACK_ACTIVITY extra; backSave compares it with
     * "SearchSignActivity".
     */
    private String backActivity;
    private String token;
    private SharedPreferences myInfoSharedPreferences;
    /**
     * Merchant id from the "id" extra, 0 when absent, forwarded to every signing screen as
     * "merchantId" and to SigningService.getDetail.
     */
    private int id;

    private HashMap<String, String> hashMap;

    private SigningService service;
    /**
     * flLayout holds the channel content and llNothing the empty-state page; getData shows exactly
     * one of them depending on connectivity.
     */
    private FrameLayout flLayout;
    private FrameLayout llNothing;

    private LoadingView loadingView;

    /**
     * 权限
     */
    private boolean weixin, bestPay;

    @Override
    protected View initView() {
        binding = DataBindingUtil.bind(View.inflate(this, R.layout.activity_channel, null));
        context = ChannelActivity.this;
        backActivity = getIntent().getStringExtra("BACK_ACTIVITY");
        //获取文件private的Sharedpreferences
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        //获取存在里面的token
        token = myInfoSharedPreferences.getString("token", null);
        flLayout = binding.flLayout;
        llNothing = binding.showNothing.llNothing;
        //加载正在加载中
        loadingView = LoadingView.getInstanceLoadingView(context);
        service = new SigningService(context);
        // Flags must be computed before the checks below; the checks only switch cards to VISIBLE,
        // so without permission a card keeps whatever visibility the layout gives it.
        getPermission();
        if (weixin) {
            binding.coWeichat.setVisibility(View.VISIBLE);
        }
        if (bestPay) {
            binding.coTel.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    private void getPermission() {
        //微信
        weixin = StringUtils.isPermission(context, "010101");
        //翼支付
        bestPay = StringUtils.isPermission(context, "010102");
    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = binding.toolBar.toolBar;
        ToolBar tool = new ToolBar(getResources().getString(R.string.xuan_ze_zhi_fu_qu_dao), null);
        binding.setToolbar(tool);
        binding.toolBar.btnFuncotion.setVisibility(View.GONE);
        if (toolBar != null) {
            setSupportActionBar(toolBar);
            //返回按钮
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    backSave();
                }
            });
        }
    }

    /**
     * Both the toolbar's navigation button and the back key end here, so the search screen's
     * refresh event is sent on either path.
     */
    private void backSave() {
        finish();
        if ("SearchSignActivity".equals(backActivity)) {
            //如果是查询签约页面进入的此页面,那么当此页面finish的时候,通知查询签约了页面更新
            EventMsg msg = new EventMsg("SEARCH_SIGN_ACTIVITY");
            getaDefault().post(msg);
        }
    }

    @Override
    protected void initEvent() {
        // Closing the Alipay info panel makes the coTel and coWeichat cards clickable again,
        // undoing what setPhotoClick(int, String) does when it opens the panel.
        binding.iwClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ltAlipayMessage.setVisibility(View.GONE);
                binding.coTel.setClickable(true);
                binding.coWeichat.setClickable(true);
            }
        });
        binding.coZhifubao.setOnClickListener(ChannelActivity.this);
        binding.coTel.setOnClickListener(ChannelActivity.this);
        binding.coWeichat.setOnClickListener(ChannelActivity.this);
    }

    @Override
    protected Object initData() {
        // When getData runs this on its worker thread, the blocking request in getDetail stays off
        // the main thread and the result reaches the views only through showMessage's post.
        id = getIntent().getIntExtra("id", 0);
        hashMap = new HashMap<>();
        hashMap.put("id", String.valueOf(id));
        //数据显示
        final MerchantSign detail = getDetail();
        //更新ui
        showMessage(detail);
        return "";
    }

    @Override
    protected void onSubEvent(EventMsg eventMsg) {
        // Only a WING_CLOSE event with request network code 6 and method code
        // WING_SIGINGED_PAGE_ONE or WX_SIGINGED_ONE reloads the channels with the loading view
        // shown; every other combination leaves the screen unchanged.
        if ("WING_CLOSE".equals(eventMsg.getCode()) &&
                "6".equals(String.valueOf(eventMsg.getRequestNetworkCode())) &&
                "WING_SIGINGED_PAGE_ONE".equals(eventMsg.getRequestMethodCode())) {
            getData(true);
        } else if ("WING_CLOSE".equals(eventMsg.getCode()) &&
                "1".equals(String.valueOf(eventMsg.getRequestNetworkCode())) &&
                "WING_SIGINGED_PAGE".equals(eventMsg.getRequestMethodCode())) {

        } else if ("WING_CLOSE".equals(eventMsg.getCode()) &&
                "6".equals(String.valueOf(eventMsg.getRequestNetworkCode())) &&
                "WX_SIGINGED_ONE".equals(eventMsg.getRequestMethodCode())) {
            getData(true);
        }
    }

    public void showMessage(final MerchantSign detail) {
        // The bind is posted because initData can run on getData's worker thread; detail is null
        // when the request failed or returned nothing, and that null is bound as is.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                binding.setChannel(detail);
            }
        });
    }

    /**
     * //图片点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Each card id picks its target: coTel opens BasicMessageActivity, coWeichat opens
        // FillInformationActivity, and coZhifubao takes the Alipay overload, which needs no target
        // class.
        switch (view.getId()) {
            case R.id.co_tel:
                setPhotoClick(binding.coTel.getIsDredge(), BasicMessageActivity.class, getString(R.string.tel_pay_yi_kai_tong));
                break;
            case R.id.co_weichat:
                setPhotoClick(binding.coWeichat.getIsDredge(), FillInformationActivity.class, getString(R.string.wei_xin_yi_kai_tong));
                break;
            case R.id.co_zhifubao:
                setPhotoClick(binding.coZhifubao.getIsDredge(), getString(R.string.zhifubaozhifuyikaitong));
                break;
            default:
                break;
        }
    }

    /**
     * 打开签约页面,审核中或已开通时不可提交
     */
    private void setPhotoClick(int dredge, Class _class, String YiKaiTong) {
        // Dredge values 2 and 3 add commit=false to the same intent; for example dredge 3 opens
        // the screen with merchantId and commit false, while dredge 0 or 1 sends only merchantId.
        if (dredge != 2 && dredge != 3) {
            Intent intent = new Intent(context, _class);
            intent.putExtra("merchantId", id);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, _class);
            intent.putExtra("merchantId", id);
            intent.putExtra("commit", false);
            startActivity(intent);
        }
    }

    /**
     * 开通支付宝的方法
     *
     * @param dredge 是否签约过支付宝
     */
    private void setPhotoClick(int dredge, String YiKaiTong) {
        // Every branch still falls through to start AlipayActivity, so the dredge value only picks
        // what happens first: dredge 2 shows the checking toast and then opens AlipayActivity with
        // isDredge 2, while dredge 0 shows the info panel and locks the other two cards until
        // iwClose is tapped.
        if (dredge == 3) {
            //显示此消息----已开通
            ToastUtils.showMessageCenter(context, YiKaiTong);
        } else if (dredge == 2) {
            //正在审核中
            ToastUtils.showMessageCenter(context, context.getString(R.string.is_checking));
        } else {
            binding.ltAlipayMessage.setVisibility(View.VISIBLE);
            binding.coTel.setClickable(false);
            binding.coWeichat.setClickable(false);
        }
        Intent intent = new Intent(context, AlipayActivity.class);
        intent.putExtra("isDredge", dredge);
        intent.putExtra("merchantId", id);
        startActivity(intent);
    }

    /**
     * 数据访问后台服务器
     */
    private MerchantSign getDetail() {
        //获取版本号
        String version = StringUtils.getVersionName(context);
        // The request blocks the calling thread; version is the app's version name from
        // StringUtils.
        final ResponseChannel channel = service.getDetail(id, version);
        //需要返回的数据
        MerchantSign merchantSign = null;
        // A null response skips error handling and yields null; a failed response posts showError
        // and also yields null, so only a successful one returns data.
        if (channel != null) {
            if (channel.isSuccess()) {
                merchantSign = channel.getData();
            } else {
                //显示错误信息
                MyApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showError(channel);
                    }
                });
            }
        }
        // The loading-view hide is posted on every path, whatever the outcome, so a reload started
        // with the loading view ends with it hidden.
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadingView != null) {
                    //隐藏正在加载中的图标
                    loadingView.hideLoading();
                }
            }
        });
        return merchantSign;
    }

    /**
     * 收到错误码之后的操作
     *
     * @param channel
     */
    private void showError(ResponseChannel channel) {
        hideLoadingView();
        //如果是重新登录的错误码
        if ("000006".equals(channel.getErrCode())) {
            LogoutUtils.logout(context);
        } else {
            ToastUtils.showMessageCenter(context, channel.getErrMsg());
        }
    }

    /**
     * 使加载圈隐藏
     */
    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    /**
     * 获取数据的方法
     *
     * @param isShowLoadingView
     */
    private void getData(boolean isShowLoadingView) {
        // The loading view is shown only on request; onSubEvent always passes true.
        if (isShowLoadingView) {
            if (loadingView != null) {
                loadingView.showLoading();
            }
        }
        // Connectivity is checked before starting the thread; with no network no request is made
        // and the no-network page replaces the content.
        if (InternetUtils.isNetworkConnected(context)) {
            flLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            //子线程访问网络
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
                //隐藏正在加载中的图标
                loadingView.hideLoading();
            }
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context, R.mipmap.icon_can_not_find_the_network));
        }
    }

    /**
     * 设置显示的页面
     */
    private void setShowPage(String text, Drawable drawable) {
        // Binds a ShowBean with the message and icon into the included empty-state layout.
        ShowBean showBean = new ShowBean(text, drawable);
        binding.showNothing.setShowbean(showBean);
    }

    /**
     * 拦截后退键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through backSave instead of the default back handling; the method
        // returns false for every key and never calls super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backSave();
        }
        return false;
    }

}
