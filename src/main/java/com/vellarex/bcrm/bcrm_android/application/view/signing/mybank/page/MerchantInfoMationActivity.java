/*
 * Shows and edits the first-step merchant information and channel data for one merchant, loaded
 * through SigningService and bound into a data-binding layout. Intent extras set the merchant id
 * and two mode values, commit and isDredge, which decide the button text, whether the toolbar
 * update button appears, and whether leaving the screen submits the form. initData fetches the
 * record and posts the binding work to MyApplication.handler. getData runs that fetch on a new
 * thread after a network check, and the offline page's pull-down retries it. EventBus messages
 * either close the screen or rebind step one from the cached copy.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.page;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.mybank.WechatChannel;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.signing.SigningService;
import com.vellarex.bcrm.bcrm_android.application.view.signing.mybank.viewmodle.MerchantInfoMationViewModle;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center.PopUpWindowCenter;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.LogoutUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityMerchantInfoMationBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MerchantInfoMationActivity extends BaseActivity{
    /**
     * Submit mode, read by back() to decide whether leaving saves. The view model keeps its own
     * copy, so both must change together.
     */
    public boolean commit;
    private Context context;
    private ActivityMerchantInfoMationBinding bind;
    private MerchantInfoMationViewModle viewModle;
    private SigningService service;
    public int merchantId;
    /**
     * An intent value: when commit is false, the value 3 enables the toolbar update button.
     */
    public int isDredge;
    public GetMyBankInfo data;

    private PullToRefreshListView pwPull;
    private LinearLayout llLayout;
    private FrameLayout llNothing;
    private LoadingView loadingView;

    private Button btnFuncotion;

    @Override
    protected View initView() {
        View inflate = View.inflate(this, R.layout.activity_merchant_info_mation, null);
        bind = (ActivityMerchantInfoMationBinding) DataBindingUtil.bind(inflate);
        context = this;
        // Missing extras fall back to commit = true, merchantId = 0 and isDredge = 0.
        commit = getIntent().getBooleanExtra("commit",true);
        merchantId = getIntent().getIntExtra("merchantId",0);
        isDredge = getIntent().getIntExtra("isDredge", 0);

        service = new SigningService(context);
        // commit and isDredge are handed over by value here, which is why setSweetHint also sets
        // viewModle.commit separately.
        viewModle = new MerchantInfoMationViewModle(context, bind, service, commit, isDredge);

        pwPull = bind.showNothing.pwPull;
        llLayout = bind.llLayout;
        llNothing = bind.showNothing.llNothing;

        loadingView = LoadingView.getInstanceLoadingView(context);

        // Outside submit mode the bottom button takes the R.string.xiayibu label instead of its
        // layout text.
        if (!commit){
            bind.bnNext.setText(getString(R.string.xiayibu));
        }
        return bind.getRoot();
    }

    @Override
    protected void initToolBar() {
        Toolbar toolBar = bind.toolBar.toolBar;
        ToolBar toolbar = new ToolBar(getResources().getString(R.string.merchant_message), getResources().getString(R.string.update));
        bind.setToolbar(toolbar);

        btnFuncotion = bind.toolBar.btnFuncotion;
        // Example: commit false and isDredge 3 shows the button and wires its click; commit true,
        // or any other isDredge, hides it.
        if (!commit && isDredge == 3){
            btnFuncotion.setVisibility(View.VISIBLE);
            clickUpdate();
        } else {
            btnFuncotion.setVisibility(View.GONE);
        }

        if (toolBar != null) {
            setSupportActionBar(toolBar);
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    //当为编辑页面 && ！为空 提交信息
                    back();
                }
            });
        }
    }

    private void clickUpdate() {
        btnFuncotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSweetHint();
            }
        });
    }

    private void setSweetHint(){
        String title = context.getString(R.string.jinjianxinxixiugai);

        PopUpWindowCenter pwCenter = new PopUpWindowCenter(context, title);
        pwCenter.showPopUpWindow(new PopUpWindowCenter.OnRightClickListener() {
            @Override
            public void setOnclickListen() {
                // Both flags are set before viewModle.initClick runs; back() reads the activity's
                // flag and the view model reads its own.
                commit = true;
                viewModle.commit = true;
                viewModle.initClick();
            }
        });
    }

    @Override
    protected Object initData() {
        return getMyBankMessage();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onSubEvent(EventMsg eventMsg) {
        // getRequestNetworkCode is compared as a string, so a code of 6 matches "6". Code 6 from
        // M_BANK_ONE is forwarded as M_BANK_SIGNED_PAGE before the screen closes, and code 5
        // rebinds step one from the cached MY_BANK_INFO object.
        if ("M_BANK".equals(eventMsg.getCode()) && "6".equals(String.valueOf(eventMsg.getRequestNetworkCode()))
                && "M_BANK_ONE".equals(eventMsg.getRequestMethodCode())) {
            EventBus.getDefault().post(new EventMsg("M_BANK", 6, "M_BANK_SIGNED_PAGE"));
            finish();
        } else if ("M_BANK".equals(eventMsg.getCode()) && "5".equals(String.valueOf(eventMsg.getRequestNetworkCode()))
                && "M_BANK_ONE".equals(eventMsg.getRequestMethodCode())) {
            data = MyInfoUtils.getInstance(context).getObject(context, "MY_BANK_INFO", GetMyBankInfo.class);
            viewModle.firstStepInfo = data.getFirstStepInfo();
            bind.setStepOne(viewModle.firstStepInfo);
        }
    }

    public void back(){
        //当为编辑页面 && ！为空 提交信息
        if (!commit || viewModle.firstStepInfo == null || viewModle.getUpdate() == null){
            finish();
        }else {
            viewModle.submitMessage(false);
            finish();
        }
    }

    /**
     * Returns the raw response to the caller at once, and all binding changes happen later in the
     * posted runnable. A null response is ignored, a failed one goes to showError, and a success
     * with null data changes nothing.
     */
    public Response getMyBankMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("merchantId", String.valueOf(merchantId));
        final Response response = service.getMyBankSignedInfo(GetMyBankInfo.class, merchantId);
        MyApplication.handler.post(new Runnable() {
            @Override
            public void run() {
                if (response != null) {
                    if (response.isSuccess()) {
                        data = (GetMyBankInfo) response.getData();
                        if (data != null) {
                            // A missing step-one or channel object is replaced with an empty one,
                            // so setDefault and the binding always get a non-null target.
                            if (data.getFirstStepInfo() == null){
                                viewModle.firstStepInfo = new FirstStepInfo();
                            }else{
                                viewModle.firstStepInfo = data.getFirstStepInfo();
                            }

                            if (data.getWechatChannel() == null){
                                viewModle.wechatChannel = new WechatChannel();
                            }else {
                                viewModle.wechatChannel = data.getWechatChannel();
                            }
                            // Must follow the null replacement above, because setDefault
                            // dereferences firstStepInfo for each of its four getter-setter pairs.
                            setDefault();
                            // The id from the intent is stamped onto the loaded record.
                            data.setMerchantId(merchantId);

                            shwoMessage();
                        }
                    } else {
                       showError(response);
                    }
                }

            }
        });

        return response;
    }

    private void setDefault() {
        viewModle.firstStepInfo.setMerchantType(viewModle.firstStepInfo.getMerchantType());
        viewModle.firstStepInfo.setDealType(viewModle.firstStepInfo.getDealType());
        viewModle.firstStepInfo.setPartnerType(viewModle.firstStepInfo.getPartnerType());
        viewModle.firstStepInfo.setPrincipalCertType(viewModle.firstStepInfo.getPrincipalCertType());
    }

    /**
     * isA chooses whether the loading view is shown, and the fetch thread starts only when
     * checkInternet reports a connection.
     */
    private void getData(boolean isA) {
        if (checkInternet(isA)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    public void showError(Response response){
        hideLoadingView();
        // Error code "000006" logs the user out; any other failure shows the server message
        // through ToastUtils.showMessageCenter.
        if ("000006".equals(response.getErrCode())){
            LogoutUtils.logout(context);
        }else {
            ToastUtils.showMessageCenter(context,response.getErrMsg());
        }
    }

    public void hideLoadingView(){
        if (loadingView!=null){
            loadingView.hideLoading();
        }
    }

    public void shwoMessage(){
        // Each part is bound only when present, so a null leaves that part's previous binding in
        // place.
        if (viewModle.firstStepInfo != null){
            bind.setStepOne(viewModle.firstStepInfo);
        }
        if (viewModle.wechatChannel != null){
            bind.setWechatChannel(viewModle.wechatChannel);
        }

    }

    public boolean checkInternet(boolean isA) {

        // The loading view is refreshed and shown only when isA is true and an instance already
        // exists.
        if (isA && loadingView!=null){
            loadingView = LoadingView.getInstanceLoadingView(context);
            showLoadingView();
        }

        if (InternetUtils.isNetworkConnected(context)){
            llLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            return true;
        }else {
            // When offline, the content is hidden, any pull refresh is finished, loading is
            // hidden, and the no-network page is shown with pull-down retry.
            llLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            pwPull.onRefreshComplete();

            if (loadingView!=null){
                loadingView.hideLoading();
            }

            Drawable no_net = ContextCompat.getDrawable(context,R.mipmap.icon_can_not_find_the_network);
            setShowPage(getString(R.string.no_internet_no_click),no_net);
            return false;
        }
    }

    public void showLoadingView(){
        loadingView.hideLoading();
        loadingView.showLoading();
    }

    private void setShowPage(String name, Drawable drawable){
        bind.showNothing.setShowbean(new ShowBean(name, drawable));

        // Only pulling from the start is enabled. A pull-down calls getData(false), which retries
        // without the loading view, and the pull-up handler does nothing.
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
