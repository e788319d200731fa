/*
 * Shows a paged list of salesmen with a load-more footer, pull-to-refresh, a status filter popup
 * and a search box that hands off to a separate search screen. Every load goes through
 * mViewModel.requestList, which receives the page number, the mStatus filter, the current search
 * text, a SalesmanListConsumer and a set of UI callbacks. Page-1 loads pass true to the consumer
 * and onLoad passes false. init builds the adapter chain and requests page 1; it runs again after
 * a search result returns. The activity is registered with EventBus from onCreate to onDestroy, so
 * add and enable/disable events from other screens can reload page 1.
 */
package com.vellarex.bcrm.bcrm_android.salesman;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist.SalesListBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesManListActivity extends BaseActivity implements OnLoadListener,
        View.OnClickListener, OnRefreshListener {


    /**
     * These fields are filled by ButterKnife.bind in onCreate. The matching _ViewBinding class
     * looks up each id and throws if a required view is missing from the layout.
     */
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.header_bar)
    HeaderBar mHeaderBar;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_sort)
    ImageView mIvSort;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout mSwipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView mRecycerView;
    @BindView(R.id.refreshlayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.mask)
    View mMask;
    @BindView(R.id.tw_title)
    TextView mTwTitle;
    /**
     * Its getIndex supplies the page number for onLoad. init replaces it with a new instance, so a
     * new search starts with a fresh footer.
     */
    private AutoLoadView mAutoLoadView;
    private ComplexAdapterBuilder.ComplexAdapter mComplexAdapter;
    private SalesManListAdapter mAdapter;

    private SalesManListViewModel mViewModel = new SalesManListViewModel();
    /**
     * Status filter sent with every request. It starts at -1. A status view tap resets it to -1. A
     * menu pick at position p sets it to p - 1, so the first entry also gives -1.
     */
    private int mStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or none of the bound views would exist.
        setContentView(R.layout.activity_salesman_list);
        ButterKnife.bind(this);
        // The add button is shown only when the view model reports add permission.
        mIvAdd.setVisibility(mViewModel.hasPermissionAdd() ? View.VISIBLE : View.GONE);
        mHeaderBar.setSearchClick(this);
        mViewModel.setContext(this);
        mTwTitle.setText(mViewModel.getTitle());
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * Called by the footer when more rows are needed. It requests the footer's current page with
     * false, so the consumer does not treat the result as a first page. The footer also serves as
     * the request's status callback.
     */
    @Override
    public void onLoad() {
        mViewModel.requestList(mNetBuilder, mAutoLoadView.getIndex(), mStatus,
                mHeaderBar.getEtSearch().getText().toString(),
                new SalesmanListConsumer(false),
                mAutoLoadView,
                new ToastCallback());
    }

    @Override
    @OnClick({R.id.iv_add, R.id.iv_sort})
    public void onClick(View v) {
        // iv_add and iv_sort clicks arrive through the ButterKnife binding, and status_view clicks
        // through the listener set in init. The header bar receives this activity as its search
        // click listener in onCreate.
        switch (v.getId()) {
            case R.id.iv_add:
                startActivity(SalesmanAddUpdateActivity.newIntent(this, null));
                break;
            // A tap on the status view resets the filter and reloads page 1, using the status view
            // itself as the request's status callback.
            case R.id.status_view:
                mStatus = -1;
                mViewModel.requestList(mNetBuilder,
                        1,
                        mStatus,
                        mHeaderBar.getEtSearch().getText().toString(),
                        new SalesmanListConsumer(true),
                        mStatusView,
                        new ToastCallback(true));
                break;
            case R.id.et_search:
                Intent intent = new Intent(this, MocSearchActivity.class);
                // The 100 request code must match the check in onActivityResult, or the returned
                // search text would be ignored.
                intent.putExtra("ARG_SEARCH", mHeaderBar.getEtSearch().getText().toString());
                intent.putExtra("ARG_TYPE", 3);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_sort:
                setSort(v);
                break;
        }
    }

    /**
     * Opens the filter menu anchored at the sort icon with offsets -56 and 8, using mMask as the
     * mask view. Picking an item closes the popup and reloads page 1 with a progress dialog. For
     * example, position 2 sets mStatus to 1.
     */
    private void setSort(View v) {
        final MenuPopWindow popWindow = new MenuPopWindow(this, mViewModel.getMenu());
        popWindow.show(v, -56, 8, mMask);
        popWindow.getAdapter().setOnItemClickListener(new MenuAdapter.VH.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                popWindow.closePop();
                mStatus = position - 1;
                mViewModel.requestList(mNetBuilder,
                        1,
                        mStatus,
                        mHeaderBar.getEtSearch().getText().toString(),
                        new SalesmanListConsumer(true),
                        mStatusView,
                        new ProgressDialogCallback(SalesManListActivity.this),
                        new ToastCallback(true));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // getStringExtra is called on data without a null check, so the search screen is expected
        // to return an Intent whenever it reports RESULT_OK.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mHeaderBar.getEtSearch().setText(data.getStringExtra("ARG_SEARCH"));
            // Rebuilding through init resets the footer and adapter, so the list restarts at page
            // 1 with the new search text.
            init();
        }
    }

    /**
     * Order matters here. The footer must exist before the builder adds it to the wrapper. The
     * wrapper's auto-load listener must come from that same footer. The RecyclerView gets the
     * wrapper, not mAdapter, which is why the consumer notifies mComplexAdapter.
     */
    private void init() {
        mAutoLoadView = new AutoLoadView(this, true);
        mAutoLoadView.setOnLoadListener(this);
        mAdapter = new SalesManListAdapter(this, mNetBuilder, mRecycerView);
        mComplexAdapter = new ComplexAdapterBuilder(mAdapter).addFooter(mAutoLoadView).build();
        mComplexAdapter.setOnAutoLoadListener(mAutoLoadView.getOnAutoLoadListener());
        mRecycerView.setLayoutManager(new LinearLayoutManager(this));
        mRecycerView.setAdapter(mComplexAdapter);
        // Stops one multi-finger gesture from being dispatched to two rows at once.
        mRecycerView.setMotionEventSplittingEnabled(false);
        mStatusView.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mViewModel.requestList(mNetBuilder,
                1,
                mStatus,
                mHeaderBar.getEtSearch().getText().toString(),
                new SalesmanListConsumer(true),
                mStatusView,
                new ToastCallback(true));
    }

    /**
     * Pull-to-refresh reloads page 1. RefreshCallback receives the swipe layout, alongside the
     * toast and sound callbacks.
     */
    @Override
    public void onRefresh() {
        mViewModel.requestList(mNetBuilder,
                1,
                mStatus,
                mHeaderBar.getEtSearch().getText().toString(),
                new SalesmanListConsumer(true),
                new RefreshCallback(mSwipeToLoadLayout),
                new ToastCallback(),
                new SoundCallback(this));
    }

    /**
     * Runs on the main thread with priority 70. It reloads page 1 only for a network code of 1
     * from requestCommit in SalesmanAddUpdateActivity, or from startOrCancelSalesman in
     * SalesmanDetailActivity. The current filter and search text are kept.
     */
    @Subscribe(priority = 70, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg eventMsg) {
        // 添加销售 成功
        boolean b_addSalesman = "SalesmanAddUpdateActivity".equals(eventMsg.getCode()) &&
                1 == eventMsg.getRequestNetworkCode() &&
                "requestCommit".equals(eventMsg.getRequestMethodCode());
        // 启用 禁用销售 成功
        boolean b_disabledOrEnabledSalesman = "SalesmanDetailActivity".equals(eventMsg.getCode()) &&
                1 == eventMsg.getRequestNetworkCode() &&
                "startOrCancelSalesman".equals(eventMsg.getRequestMethodCode());
        if (b_addSalesman || b_disabledOrEnabledSalesman) {
            mViewModel.requestList(mNetBuilder,
                    1,
                    mStatus,
                    mHeaderBar.getEtSearch().getText().toString(),
                    new SalesmanListConsumer(true),
                    new ProgressDialogCallback(this),
                    mStatusView,
                    new ToastCallback(true));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives one page from requestList. The flag fixed at construction tells the adapter and
     * footer whether this result is a page-1 load.
     */
    private class SalesmanListConsumer implements Consumer<SalesListBean> {

        private boolean isRefreshing;

        SalesmanListConsumer(boolean isRefreshing) {
            this.isRefreshing = isRefreshing;
        }

        @Override
        public void accept(SalesListBean switchesModel) throws Exception {
            // mAdapter holds the data, but the wrapper is what the RecyclerView displays, so the
            // wrapper is the one notified.
            mAdapter.attachBeen(switchesModel.getItems(), isRefreshing);
            mComplexAdapter.notifyDataSetChanged();
            // The footer works out its next state from the returned items and the same flag, and
            // is also given the background and white colors.
            mAutoLoadView.calculateStatus(switchesModel.getItems(), isRefreshing, mRecycerView,
                    ContextCompat.getColor(SalesManListActivity.this, R.color.backgroundColor),
                    ContextCompat.getColor(SalesManListActivity.this, R.color.white));
        }
    }
}
