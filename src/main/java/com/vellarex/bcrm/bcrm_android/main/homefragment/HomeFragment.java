/*
 * Builds the home page from values already stored in MyinfoPreferences, not from the network: the
 * user's name and agent name, three counts, and a grid of function tiles chosen by permission
 * checks. refreshUI reads the stored JSON every time it runs, so calling it again after
 * MainViewModel.save has written fresh data redraws the page. Each granted permission adds a tile
 * and its target activity to two parallel lists in the same order, and HomeAdapter pairs them by
 * index.
 */
package com.vellarex.bcrm.bcrm_android.main.homefragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.home.FunctionBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.CountInfo;
import com.vellarex.bcrm.bcrm_android.application.component.modle.user.UserInfo;
import com.vellarex.bcrm.bcrm_android.application.view.signing.list.SigningListActivity;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseFragment;
import com.vellarex.bcrm.bcrm_android.base.utils.ConstantUtil;
import com.vellarex.bcrm.bcrm_android.channel.ChannelListActivity;
import com.vellarex.bcrm.bcrm_android.databinding.FragmentHomeBinding;
import com.vellarex.bcrm.bcrm_android.fastsign.FastSignListActivity;
import com.vellarex.bcrm.bcrm_android.merchant.MerchantListActivity;
import com.vellarex.bcrm.bcrm_android.operator.OperatorListActivity;
import com.vellarex.bcrm.bcrm_android.permission.PermissionControl;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;
import com.vellarex.bcrm.bcrm_android.salesman.SalesManListActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：用户、统计数量和用户有权限的功能
 */
public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding mBind;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = FragmentHomeBinding.inflate(inflater, container, false);
        return mBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Three tiles per row. refreshUI relies on mBind, which onCreateView has already set by
        // the time this runs.
        mBind.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        refreshUI();
    }

    /**
     * Shows what login and the main screen's refresh saved.
     */
    public void refreshUI() {
        Gson gson = new Gson();
        // getString returns null when nothing was saved, and Gson.fromJson returns null for null
        // input. Before login data exists, the name and role views therefore keep their layout
        // text.
        UserInfo userInfo = gson.fromJson(MyinfoPreferences.get().getString(MyinfoPreferences.KEY_USER_INFO, null), UserInfo.class);
        if (userInfo != null) {
            mBind.tvName.setText(userInfo.getName());
            mBind.tvRole.setText(userInfo.getAgentName());
        }
        // Same null handling: with no saved counts, all three count views keep their layout text.
        CountInfo countInfo = gson.fromJson(MyinfoPreferences.get().getString(MyinfoPreferences.KEY_STATISTICS, null), CountInfo.class);
        if (countInfo != null) {
            mBind.tvAgentCount.setText(String.valueOf(countInfo.getAgentCount()));
            mBind.tvSubAgentCount.setText(String.valueOf(countInfo.getSubAgentCount()));
            mBind.tvMerchantCount.setText(String.valueOf(countInfo.getMerchantCount()));
        }

        PermissionControl permissionControl = new PermissionControl();
        List<FunctionBean> functions = new ArrayList<>();
        List<Class<?>> targets = new ArrayList<>();
        // Every check adds to both lists at once, so their indexes stay aligned. For example, with
        // only the channel and merchant permissions, functions holds two tiles and targets holds
        // ChannelListActivity, then MerchantListActivity.
        if (permissionControl.hasPermission(ConstantUtil.COMPONENT_OPERATOR_SERVICE)) {
            functions.add(new FunctionBean("运营商管理", ContextCompat.getDrawable(getContext(), R.mipmap.icon_high_level)));
            targets.add(OperatorListActivity.class);
        }
        if (permissionControl.hasPermission(ConstantUtil.COMPONENT_CHANNEL_SERVICE)) {
            functions.add(new FunctionBean("渠道管理", ContextCompat.getDrawable(getContext(), R.mipmap.icon_manager)));
            targets.add(ChannelListActivity.class);
        }
        // Any one of the three sales permissions earns the salesman tile; holding all three still
        // adds it only once.
        if (permissionControl.hasPermission(ConstantUtil.COMPONENT_SALES_SERVICE)
                || permissionControl.hasPermission(ConstantUtil.COMPONENT_SALES_OPERATOR)
                || permissionControl.hasPermission(ConstantUtil.COMPONENT_SALES_CHANNEL)) {
            functions.add(new FunctionBean("营销人员", ContextCompat.getDrawable(getContext(), R.mipmap.icon_employee)));
            targets.add(SalesManListActivity.class);
        }
        if (permissionControl.hasPermission(ConstantUtil.COMPONENT_MERCHANT_SERVICE)) {
            functions.add(new FunctionBean("商户管理", ContextCompat.getDrawable(getContext(), R.mipmap.icon_merchant)));
            targets.add(MerchantListActivity.class);
        }
        if (permissionControl.hasPermission(ConstantUtil.COMPONENT_PAY_SERVICE)) {
            functions.add(new FunctionBean("支付服务", ContextCompat.getDrawable(getContext(), R.mipmap.icon_sign)));
            targets.add(SigningListActivity.class);
        }
        if (permissionControl.hasPermission(ConstantUtil.COMPONENT_FAST_SIGN)) {
            functions.add(new FunctionBean("快速进件", ContextCompat.getDrawable(getContext(), R.mipmap.icon_change_info)));
            targets.add(FastSignListActivity.class);
        }
        // A new adapter replaces the old one on every call, so a repeated refreshUI rebuilds the
        // tiles from the current permissions.
        mBind.recyclerView.setAdapter(new HomeAdapter(getContext(), functions, targets));
    }
}
