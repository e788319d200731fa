/*
 * Shows every extension application as a grid of icons and names. onCreate wires up the binding,
 * adapter and status view, then calls requestList. The view model sends the request through the
 * base activity's mNetBuilder, with the status view and a toast as callbacks. On success the
 * consumer hands the list to the adapter, which redraws the grid. A tap on the status view runs
 * the same request again.
 */
package com.vellarex.bcrm.bcrm_android.extendapp.extendlist;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityExtendlistBinding;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 更多应用：所有的扩展应用，点击打开；加载失败时点击状态页重新加载
 */
public class ExtendListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityExtendlistBinding mBind;
    private ExtendListViewModel mViewModel = new ExtendListViewModel();
    private ExtendListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityExtendlistBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        mAdapter = new ExtendListAdapter(this);
        // Four icons per row.
        mBind.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBind.recyclerView.setAdapter(mAdapter);
        mBind.statusView.setOnClickListener(this);
        // This is the first load; later loads only come from taps on the status view, the only
        // view wired to onClick.
        requestList();
    }

    @Override
    public void onClick(View v) {
        requestList();
    }

    private void requestList() {
        mViewModel.requestList(mNetBuilder, new Consumer<List<ExtendApplicationBean.OpenApplicationBean>>() {
            @Override
            public void accept(List<ExtendApplicationBean.OpenApplicationBean> openApplicationBeen) throws Exception {
                // setBeen replaces the whole list, so a retry shows the new result instead of
                // adding to the old one.
                mAdapter.setBeen(openApplicationBeen);
            }
        }, mBind.statusView, new ToastCallback(true));
    }
}
