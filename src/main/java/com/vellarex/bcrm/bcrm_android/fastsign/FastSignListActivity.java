/*
 * Pages through fast-sign entries. Every load path calls mViewModel.enterList with the current
 * status filter and search text. The first load and a status-view retry fetch page 1 with the
 * status view as callback. Pull-to-refresh fetches page 1 with the swipe layout and a sound. The
 * footer's auto-load fetches the footer's page index. A pick from the sort menu fetches page 1
 * with a progress dialog. Each result goes to a FastSignListConsumer, which replaces or appends
 * the adapter's rows and passes the page to the footer. Search happens in MocSearchActivity; its
 * result rewrites the search box and rebuilds everything through init.
 */
package com.vellarex.bcrm.bcrm_android.fastsign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.fastsign.FastSignList;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.network.callback.SoundCallback;
import com.vellarex.bcrm.bcrm_android.search.MocSearchActivity;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.pop.menu.MenuAdapter;
import com.vellarex.bcrm.bcrm_android.view.pop.menu.MenuPopWindow;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.ComplexAdapterBuilder;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.AutoLoadView;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.OnLoadListener;
import com.vellarex.bcrm.bcrm_android.view.refresh.RefreshCallback;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

/**
 * 快速进件列表
 * Lists the merchant entry requests of the user's role with paging, pull-to-refresh, a request
 * status filter and a merchant-name search; a row opens the request's registration page.
 */
public class FastSignListActivity extends BaseActivity implements OnLoadListener,
        View.OnClickListener, OnRefreshListener {

    private StatusView mStatusView;
    private HeaderBar mHeaderBar;
    private RecyclerView mRecycerView;
    private SwipeToLoadLayout mSwipeToLoadLayout;
    private View mMask;
    private AutoLoadView mAutoLoadView;
    private ComplexAdapterBuilder.ComplexAdapter mComplexAdapter;
    private FastSignListAdapter mAdapter;

    private FastSignListViewModel mViewModel = new FastSignListViewModel();
    /**
     * 受理状态筛选，-1 全部，0 未受理，1 已受理，2 受理中（菜单位置 - 1）
     */
    private int mStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_sign_list);
        mStatusView = findViewById(R.id.status_view);
        mHeaderBar = findViewById(R.id.header_bar);
        mRecycerView = findViewById(R.id.swipe_target);
        mSwipeToLoadLayout = findViewById(R.id.refreshlayout);
        mMask = findViewById(R.id.mask);
        findViewById(R.id.iv_sort).setOnClickListener(this);
        // setSearchClick routes the header's search click into this activity's onClick.
        mHeaderBar.setSearchClick(this);
        // init also runs again after a search, so it builds the footer and adapter from scratch.
        init();
    }

    /**
     * A fresh footer and adapter each time, then page 1 with the status view showing progress.
     */
    private void init() {
        // A new footer each time means paging state from an earlier query is dropped.
        mAutoLoadView = new AutoLoadView(this, true);
        mAutoLoadView.setOnLoadListener(this);
        mAdapter = new FastSignListAdapter(this, mViewModel, mRecycerView);
        // The row adapter is wrapped with the footer, which is why the consumer notifies
        // mComplexAdapter rather than mAdapter.
        mComplexAdapter = new ComplexAdapterBuilder(mAdapter).addFooter(mAutoLoadView).build();
        mComplexAdapter.setOnAutoLoadListener(mAutoLoadView.getOnAutoLoadListener());
        mRecycerView.setLayoutManager(new LinearLayoutManager(this));
        mRecycerView.setAdapter(mComplexAdapter);
        // Touches are not split across rows, so two rows can't be pressed at the same time.
        mRecycerView.setMotionEventSplittingEnabled(false);
        mStatusView.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The search text is read at call time, so page 1 uses whatever the box holds, such as the
        // term set by onActivityResult.
        mViewModel.enterList(mNetBuilder, 1, mStatus, getSearchText(),
                new FastSignListConsumer(true),
                mStatusView,
                new ToastCallback(true));
    }

    private String getSearchText() {
        return mHeaderBar.getEtSearch().getText().toString();
    }

    @Override
    public void onLoad() {
        // The footer's index chooses the page, and the consumer appends because it was built with
        // false; the footer itself is the progress callback instead of the status view.
        mViewModel.enterList(mNetBuilder, mAutoLoadView.getIndex(), mStatus, getSearchText(),
                new FastSignListConsumer(false),
                mAutoLoadView,
                new ToastCallback());
    }

    @Override
    public void onRefresh() {
        // Page 1 replaces the list; the swipe layout's RefreshCallback takes the place of the
        // status view, and a sound callback is added.
        mViewModel.enterList(mNetBuilder, 1, mStatus, getSearchText(),
                new FastSignListConsumer(true),
                new RefreshCallback(mSwipeToLoadLayout),
                new ToastCallback(),
                new SoundCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sort:
                setSort(v);
                break;
            // 加载失败后点击重试
            case R.id.status_view:
                mViewModel.enterList(mNetBuilder, 1, mStatus, getSearchText(),
                        new FastSignListConsumer(true),
                        mStatusView,
                        new ToastCallback(true));
                break;
            case R.id.et_search:
                Intent intent = new Intent(this, MocSearchActivity.class);
                intent.putExtra(MocSearchActivity.ARG_SEARCH, getSearchText());
                intent.putExtra(MocSearchActivity.ARG_TYPE, MocSearchActivity.TYPE_ENTER);
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }

    private void setSort(View v) {
        final MenuPopWindow popWindow = new MenuPopWindow(this, mViewModel.getMenu());
        popWindow.show(v, -56, 8, mMask);
        popWindow.getAdapter().setOnItemClickListener(new MenuAdapter.VH.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                popWindow.closePop();
                // 全部状态 -1，未受理 0，已受理 1，受理中 2
                mStatus = position - 1;
                // Position 2, for example, gives mStatus 1; the list then restarts at page 1 with
                // the new filter and the current search text, replacing what was shown.
                mViewModel.enterList(mNetBuilder, 1, mStatus, getSearchText(),
                        new FastSignListConsumer(true),
                        mStatusView,
                        new ProgressDialogCallback(FastSignListActivity.this),
                        new ToastCallback(true));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed search changes the query; a cancelled one leaves the box and the list
        // as they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mHeaderBar.getEtSearch().setText(data.getStringExtra(MocSearchActivity.ARG_SEARCH));
            // init rather than a plain reload, so the footer and adapter start fresh for the new
            // term.
            init();
        }
    }

    /**
     * One page of requests; isRefreshing true replaces the list, false appends to it.
     */
    private class FastSignListConsumer implements Consumer<FastSignList> {

        private boolean isRefreshing;

        FastSignListConsumer(boolean isRefreshing) {
            this.isRefreshing = isRefreshing;
        }

        @Override
        public void accept(FastSignList fastSignList) throws Exception {
            // Replace or append depending on isRefreshing, then notify the wrapping adapter so the
            // footer row rebinds too.
            mAdapter.attachBeen(fastSignList.getRegisterList(), isRefreshing);
            mComplexAdapter.notifyDataSetChanged();
            // The footer receives the same page and mode along with the list and the two
            // background colours.
            mAutoLoadView.calculateStatus(fastSignList.getRegisterList(), isRefreshing, mRecycerView,
                    ContextCompat.getColor(FastSignListActivity.this, R.color.backgroundColor),
                    ContextCompat.getColor(FastSignListActivity.this, R.color.white));
        }
    }
}
