/*
 * Form screen for adding or editing a salesman or customer-service person. The "name" extra
 * selects the type, and a "salesDetail" bean extra switches the screen to edit mode. Saving reads
 * the data-bound bean, turns its sex, status and level strings into codes, and checks them. It
 * then calls the SalesService method that matches the stored role code on a background thread.
 * Results come back as EventMsg posts coded SALES_ADD_UPDATE with 1, 2 or 5 and SALES_ADD or
 * SALES_UPDATE. onSubEvent handles these on the activity's side, reading the response fields that
 * the worker thread wrote. When the device is offline, a no-network page replaces the form, and
 * pulling it down retries the save.
 */
package com.vellarex.bcrm.bcrm_android.application.view.saleservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.addsales.ResponseAddSales;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesupdate.ResponseSalesUpdate;
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceDetailBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.showerror.ShowBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.application.view.handlers.ManageAddHandlers;
import com.vellarex.bcrm.bcrm_android.application.view.saleservice.sales.SalesService;
import com.vellarex.bcrm.bcrm_android.base.ui.baseactivity.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.LoadingView;
import com.vellarex.bcrm.bcrm_android.base.utils.InternetUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.MyInfoUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.databinding.ActivitySalesserviceAddBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;

/**
 * 业务员/客服添加与修改
 */

public class SalesServiceAddUpdateActivity extends BaseActivity {

    private Context context;
    private Toolbar toolBar;
    private Button btnFuncotion;
    private String roleCode;
    private SalesService service;
    private String token;
    private SharedPreferences myInfoSharedPreferences;
    private LoadingView loadingView;
    private SalesServiceDetailBean salesServiceDetailBean;
    /**
     * 0 for salesman and 1 for service; it stays 0 when the "name" extra is neither of these.
     */
    private int typeSaleService;
    /**
     * -1 means add mode. Any other value is the id of the record being edited, copied from the
     * salesDetail extra.
     */
    private int id=-1;
    /**
     * Written by the worker thread before it posts its event, then read by onSubEvent to get the
     * error message.
     */
    private ResponseSalesUpdate responseSalesUpdate;
    private ResponseAddSales responseAddSales;
    private ActivitySalesserviceAddBinding binding;
    private FrameLayout llNothing;
    private PullToRefreshListView pwPull;
    private ScrollView swLayout;

    @Override
    protected Object initData() {
        // Nothing is loaded up front; the form is filled from the intent extras in initView.
        return "";
    }

    @Override
    protected View initView() {
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("name");
        if ("salesman".equals(stringExtra)) {
            typeSaleService = 0;
        } else if ("service".equals(stringExtra)) {
            typeSaleService = 1;
        }

        View inflate = View.inflate(this, R.layout.activity_salesservice_add, null);
        binding = DataBindingUtil.bind(inflate);
        swLayout = binding.swLayout;
        llNothing = binding.showNothing.llNothing;
        pwPull = binding.showNothing.pwPull;
        context = this;
        salesServiceDetailBean = (SalesServiceDetailBean) intent.getSerializableExtra("salesDetail");
        // A present bean fills the form, sets id and hides the level field. Only addSales reads
        // the level.
        if (salesServiceDetailBean!=null){
            binding.setSalesservice(salesServiceDetailBean);
            id=salesServiceDetailBean.getId();
            binding.cmLevel.setVisibility(View.GONE);
        }

        loadingView = LoadingView.getInstanceLoadingView(context);
        myInfoSharedPreferences = MyInfoUtils.getInstance(context).getMySharedPreferences();
        // Both values are read once here. roleCode later chooses which add or update endpoint the
        // save uses.
        token = myInfoSharedPreferences.getString("token", null);
        roleCode = myInfoSharedPreferences.getString("userInfo.roleCode", null);
        service = new SalesService(context);
        binding.setHandler(new ManageAddHandlers(this,binding,""));
        return binding.getRoot();
    }

    @Override
    protected void initToolBar() {
        String salesmanAdd = getResources().getString(R.string.salesman_add);
        String salesmanUpdate = getResources().getString(R.string.xiugaiyewuyuan);
        String serviceAdd = getResources().getString(R.string.service_add);
        String serviceUpdate = getResources().getString(R.string.xiugaikefu);
        String save = getResources().getString(R.string.save);
        toolBar = binding.toolBar.toolBar;
        btnFuncotion = binding.toolBar.btnFuncotion;
        btnFuncotion.setVisibility(View.VISIBLE);
        // The title depends on type and mode. For example, typeSaleService 1 with id 7 gives the
        // xiugaikefu title. The button text is save in every case.
        if (typeSaleService==0&&id==-1) {
            binding.setToolbar(new ToolBar(salesmanAdd,save));
        }else if (typeSaleService==0&&id!=-1){
            binding.setToolbar(new ToolBar(salesmanUpdate,save));
        }else if (typeSaleService==1&&id==-1){
            binding.setToolbar(new ToolBar(serviceAdd,save));

        }else if (typeSaleService==1&&id!=-1){
            binding.setToolbar(new ToolBar(serviceUpdate,save));
        }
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
    protected void initEvent() {
        btnFuncotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no bean is bound, the info toast is shown and nothing is sent.
                SalesServiceDetailBean bean = binding.getSalesservice();
                if (bean!=null) {
                    // The button stays disabled until a failure or offline path re-enables it, or
                    // until success finishes the screen.
                    btnFuncotion.setClickable(false);
                    loadingView.showLoading();
                    saveData(bean);
                } else {
                    ToastUtils.showMessageCenter(context, getString(R.string.info));
                }
            }
        });
    }
    private void saveData(SalesServiceDetailBean bean) {
        // Values are put even when null or empty; addSales and updateSales do the checking.
        final HashMap<String,String> hashMap = new HashMap<>();
        String name = bean.getName();
        hashMap.put("name",name);
        String phone = bean.getMobilePhone();
        hashMap.put("mobilePhone",phone);
        String email = bean.getEmail();
        hashMap.put("email",email);
        String sex = "";
        // Example: a sex equal to R.string.nan becomes "0" and R.string.nv becomes "1". Any other
        // value stays "", which then fails the empty check.
        if (getString(R.string.nan).equals(bean.getSex())) {
            sex = "0";
        }else if (getString(R.string.nv).equals(bean.getSex())){
            sex = "1";
        }
        hashMap.put("sex",sex);
        String status = "";
        // Status is encoded the same way: R.string.qiyong becomes "0" and R.string.zhuxiao becomes
        // "1"; anything else is "".
        if (getString(R.string.qiyong).equals(bean.getStatus())) {
            status = "0";
        }else if (getString(R.string.zhuxiao).equals(bean.getStatus())){
            status = "1";
        }
        hashMap.put("status",status);
        // The id field, not the bean, decides whether the record is added or updated.
        if (id==-1) {
            addSales(bean, hashMap, name, phone, email, sex, status);
        }else {
            updateSales(bean, hashMap, name, phone, email, sex, status);
        }
    }
    /**
     * 更新
     */
    private void updateSales(SalesServiceDetailBean bean, final HashMap<String, String> hashMap, String name, String phone, String email, String sex, String status) {
        // The id is taken from the bean and added before the empty check, so it is in the map
        // whenever the request is sent.
        hashMap.put("id",String.valueOf(bean.getId()));
        // Any empty value shows the toast and posts result 5, which onSubEvent turns into
        // changeFail; that hides the loading view and re-enables the button.
        if (TextUtils.isEmpty(name)|| TextUtils.isEmpty(phone)|| TextUtils.isEmpty(email)|| TextUtils.isEmpty(sex)|| TextUtils.isEmpty(status)) {
            ToastUtils.showMessageCenter(context, getString(R.string.info));
            getaDefault().post(new EventMsg("SALES_ADD_UPDATE",5,"SALES_UPDATE"));
        } else {
            // When offline this returns false and shows the no-network page; no event is posted on
            // that path.
            if (isInternetConnet()){
                // The network call runs off the main thread, and its outcome reaches the screen
                // only through the posted event.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Roles 0001, 0003 and 0005 each have their own endpoint. Any other role
                        // leaves the field as it was, so if it is still null, result 5 is posted.
                        if ("0001".equals(roleCode)) {
                            responseSalesUpdate = service.updateSalesForService(hashMap);
                        }else if ("0003".equals(roleCode)) {
                            responseSalesUpdate = service.updateSalesForOperator(hashMap);
                        }else if ("0005".equals(roleCode)) {
                            responseSalesUpdate = service.updateSalesForChannel(hashMap);
                        }
                        // Event numbers: 1 means success, 2 means the response reported failure,
                        // and 5 means no response was received.
                        if (responseSalesUpdate!=null){
                            if (responseSalesUpdate.isSuccess()) {
                                getaDefault().post(new EventMsg("SALES_ADD_UPDATE",1,"SALES_UPDATE"));
                            }else {
                                getaDefault().post(new EventMsg("SALES_ADD_UPDATE",2,"SALES_UPDATE"));
                            }
                        }else {
                            getaDefault().post(new EventMsg("SALES_ADD_UPDATE",5,"SALES_UPDATE"));
                        }
                    }
                }).start();
            }

        }
    }
    /**
     * 添加
     */
    private void addSales(SalesServiceDetailBean bean, final HashMap<String, String> hashMap, String name, String phone, String email, String sex, String status) {
        String position = "";
        // Level is sent as "position" only when adding. R.string.high gives "0" and
        // R.string.putong gives "1"; any other value leaves "", which fails the check below.
        if (getString(R.string.high).equals(bean.getLevel())) {
            position = "0";
        }else if (getString(R.string.putong).equals(bean.getLevel())){
            position = "1";
        }
        hashMap.put("position",position);
        if (TextUtils.isEmpty(name)|| TextUtils.isEmpty(phone)|| TextUtils.isEmpty(email)|| TextUtils.isEmpty(sex)|| TextUtils.isEmpty(status)||TextUtils.isEmpty(position)) {
            ToastUtils.showMessageCenter(context, getString(R.string.info));
            getaDefault().post(new EventMsg("SALES_ADD_UPDATE",5,"SALES_ADD"));
        } else {
            if (isInternetConnet()){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the same role dispatch as updateSales, but calls the add endpoints.
                        if ("0001".equals(roleCode)) {
                            responseAddSales = service.addSalesForService(hashMap);
                        }else if ("0003".equals(roleCode)) {
                            responseAddSales = service.addSalesForOperator(hashMap);
                        }else if ("0005".equals(roleCode)) {
                            responseAddSales = service.addSalesForChannel(hashMap);
                        }
                        if (responseAddSales!=null){
                            if (responseAddSales.isSuccess()) {
                                getaDefault().post(new EventMsg("SALES_ADD_UPDATE",1,"SALES_ADD"));
                            }else {
                                getaDefault().post(new EventMsg("SALES_ADD_UPDATE",2,"SALES_ADD"));
                            }
                        }else {
                            getaDefault().post(new EventMsg("SALES_ADD_UPDATE",5,"SALES_ADD"));
                        }
                    }
                }).start();
            }

        }
    }

    private boolean isInternetConnet() {
        // Offline: the form is swapped for the empty page, loading is hidden, the button is
        // re-enabled, and pull-to-refresh is armed as a retry.
        if (!InternetUtils.isNetworkConnected(context)){
            swLayout.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            hideLoadingView();
            pwPull.onRefreshComplete();
            btnFuncotion.setClickable(true);
            setShowPage(getString(R.string.no_internet_no_click), ContextCompat.getDrawable(context,R.mipmap.icon_can_not_find_the_network));
            return false;
        }else {
            // Online: restores the form and ends any pull-refresh in progress, which is how a
            // successful retry clears the empty page.
            swLayout.setVisibility(View.VISIBLE);
            llNothing.setVisibility(View.GONE);
            pwPull.onRefreshComplete();
        }
        return true;
    }

    /**
     * Called for result 2; it shows the server's message and lets the user try again.
     */
    private void changeError(String errMsg) {
        hideLoadingView();
        btnFuncotion.setClickable(true);
        ToastUtils.showMessageCenter(context, errMsg);
    }
    private void changeFail() {
        hideLoadingView();
        btnFuncotion.setClickable(true);
    }
    private void hideLoadingView() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }


    /**
     * Finishes the screen, then posts SALES_LIST after an add or SALES_DETAIL after an update so
     * that other screens can refresh.
     */
    private void changeSuccess() {
        hideLoadingView();
        if (id==-1) {
            ToastUtils.showMessageCenter(context, getString(R.string.save_success));
            finish();
            getaDefault().post(new EventMsg("SALES_LIST"));

        }else {

            ToastUtils.showMessageCenter(context, getString(R.string.update_success));
            finish();
            getaDefault().post(new EventMsg("SALES_DETAIL"));
        }
    }

    @Override
    protected void onSubEvent(EventMsg msg) {
        // An event must match the SALES_ADD_UPDATE code, the result number compared as a string,
        // and the method code; events matching none of the cases are ignored.
        if ("SALES_ADD_UPDATE".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode()))&&"SALES_UPDATE".equals(msg.getRequestMethodCode())) {
            changeSuccess();
        }else if ("SALES_ADD_UPDATE".equals(msg.getCode()) && "2".equals(String.valueOf(msg.getRequestNetworkCode()))&&"SALES_UPDATE".equals(msg.getRequestMethodCode())){
            // Reads the response field that the worker filled before it posted 2.
            changeError(responseSalesUpdate.getErrMsg());
        }else if ("SALES_ADD_UPDATE".equals(msg.getCode()) && "5".equals(String.valueOf(msg.getRequestNetworkCode()))&&"SALES_UPDATE".equals(msg.getRequestMethodCode())){
            changeFail();
        }else if ("SALES_ADD_UPDATE".equals(msg.getCode()) && "1".equals(String.valueOf(msg.getRequestNetworkCode()))&&"SALES_ADD".equals(msg.getRequestMethodCode())){
            changeSuccess();
        }else if ("SALES_ADD_UPDATE".equals(msg.getCode()) && "2".equals(String.valueOf(msg.getRequestNetworkCode()))&&"SALES_ADD".equals(msg.getRequestMethodCode())){
            changeError(responseAddSales.getErrMsg());
        }else if ("SALES_ADD_UPDATE".equals(msg.getCode()) && "5".equals(String.valueOf(msg.getRequestNetworkCode()))&&"SALES_ADD".equals(msg.getRequestMethodCode())){
            changeFail();
        }
    }
    /**
     * 没有数据时  页面显示
     */
    private void setShowPage(String info, Drawable drawable) {
        ShowBean bean = new ShowBean(info,drawable);
        binding.showNothing.setShowbean(bean);
        // Only a pull from the start is allowed. A pull-down re-runs the save with the current
        // bound bean and goes through the same network check again.
        pwPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START); //刷新
        pwPull.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                SalesServiceDetailBean bean = binding.getSalesservice();
                if (bean!=null) {
                    btnFuncotion.setClickable(false);
                    loadingView.showLoading();
                    saveData(bean);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

}
