/*
 * Builds the "me" page. onCreateView inflates the data-bound layout and creates a MeViewModel,
 * which reads cached user and extension-application data. onViewCreated then wires the scroll
 * callbacks and three menu items before calling refreshUI. refreshUI fills the name and role text,
 * and shows a four-column grid of MeAdapter cells when cached applications exist or hides it
 * otherwise. It builds a new adapter on each call, so it can be rerun to pick up fresh data, but
 * only after onCreateView has set both fields.
 */
package com.vellarex.bcrm.bcrm_android.main.mefragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.advice.AdvicesActivity;
import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseFragment;
import com.vellarex.bcrm.bcrm_android.databinding.FragmentMeBinding;
import com.vellarex.bcrm.bcrm_android.main.MainObservableScrollviewCallbacks;
import com.vellarex.bcrm.bcrm_android.myinfo.PersonInfoActivity;
import com.vellarex.bcrm.bcrm_android.settings.SettingsActivity;

public class MeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; every other method depends on it being non-null.
     */
    private FragmentMeBinding mBind;
    private MeViewModel mMeViewModel;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_me,container,false);
        // The user record is parsed once in this constructor, so later refreshUI calls re-read the
        // application list but keep the same name and role.
        mMeViewModel = new MeViewModel();
        return mBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mBind.observableScrollview.setScrollViewCallbacks(new MainObservableScrollviewCallbacks(mBind.divide));
        mBind.itemSettings.setOnClickListener(this);
        mBind.itemAdvice.setOnClickListener(this);
        mBind.itemPersonal.setOnClickListener(this);
        refreshUI();
    }

    public void refreshUI() {
        ExtendApplicationBean bean = mMeViewModel.getLocalExtendApplicationInfo();
        // Each check covers one case: no cached JSON, no application list, or an empty list. Any
        // of them hides the grid instead of showing it empty.
        if(bean != null && bean.getOpenApplication() != null && bean.getOpenApplication().size() > 0){
            // The span count of 4 matches MeAdapter's cap of four cells, so every cell fits on one
            // row.
            mBind.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBind.recyclerView.setHasFixedSize(false);
            mBind.recyclerView.setAdapter(new MeAdapter(getContext(),bean.getOpenApplication()));
            mBind.recyclerView.setVisibility(View.VISIBLE);
        }else {
            mBind.recyclerView.setVisibility(View.GONE);
        }
        mBind.tvName.setText(mMeViewModel.getName());
        mBind.tvRole.setText(mMeViewModel.getAgentName());

    }

    @Override
    public void onClick(View v) {
        // One listener serves all three items, so it dispatches by view id; any other id is
        // ignored.
        if(v.getId() == R.id.item_settings){
            startActivity(new Intent(getContext(), SettingsActivity.class));
        }else if(v.getId() == R.id.item_advice){
            startActivity(new Intent(getContext(), AdvicesActivity.class));
        }else if(v.getId() == R.id.item_personal){
            startActivity(new Intent(getContext(), PersonInfoActivity.class));
        }
    }
}
