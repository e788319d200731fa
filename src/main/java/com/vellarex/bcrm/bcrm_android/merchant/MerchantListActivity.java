/*
 * Shows merchants in a paged list. Every request goes through MerchantListViewModel.requestList
 * with the same inputs: a page number, mStatus and the current search box text. init builds a
 * fresh adapter stack and loads page 1. Pull to refresh, a tap on the status view, a filter pick,
 * a return from search and bus events also request page 1, while the footer's onLoad requests the
 * footer's current index. Each request carries a MerchantListConsumer that replaces or appends
 * rows, plus the views that show progress and errors for that kind of load. The activity stays
 * registered on the EventBus from onCreate until onDestroy.
 */
package com.vellarex.bcrm.bcrm_android.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.MerchantList;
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

/**
 * 商户管理：商户列表，可按状态筛选、按名称搜索（MocSearchActivity 的商户类型），下拉刷新、分页加载；
 * 有新增权限时可新增商户。Any change to the filter, the search text or the data reloads page 1.
 */
public class MerchantListActivity extends BaseActivity implements OnLoadListener, View.OnClickListener, OnRefreshListener {

    private HeaderBar mHeaderBar;
    private ImageView mIvSort;
    private ImageView mIvAdd;
    private RecyclerView mRecycerView;
    private StatusView mStatusView;
    private SwipeToLoadLayout mSwipeToLoadLayout;
    private View mMask;

    private MerchantListViewModel mViewModel = new MerchantListViewModel();
    /**
     * Status filter sent with every request: -1 any, 0 enabled, 1 disabled (menu row n gives n - 1).
     */
    private int mStatus = -1;
    private AutoLoadView mAutoLoadView;//加载更多视图, 尾部视图
    private MerchantListAdapter mAdapter;
    private ComplexAdapterBuilder.ComplexAdapter mComplexAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_list);
        mHeaderBar = findViewById(R.id.header_bar);
        mIvSort = findViewById(R.id.iv_sort);
        mIvAdd = findViewById(R.id.iv_add);
        mRecycerView = findViewById(R.id.swipe_target);
        mStatusView = findViewById(R.id.status_view);
        mSwipeToLoadLayout = findViewById(R.id.refreshlayout);
        mMask = findViewById(R.id.mask);

        // The add button shows only with the add permission. setContext runs before init, so the
        // view model already holds this activity when the first request is made.
        mIvAdd.setVisibility(mViewModel.hasPermissionAdd() ? View.VISIBLE : View.GONE);
        mIvSort.setOnClickListener(this);
        mIvAdd.setOnClickListener(this);
        mHeaderBar.setSearchClick(this);
        mViewModel.setContext(this);
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    public void onLoad() {
        // Requests the page index the footer reports, with the same filter and search text, and
        // appends it. The footer is also passed as a callback for this load.
        mViewModel.requestList(mNetBuilder, mAutoLoadView.getIndex(), mStatus, mHeaderBar.getEtSearch().getText().toString(), new MerchantListConsumer(false), mAutoLoadView, new ToastCallback());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sort:
                setSort(v);
                break;
            case R.id.iv_add:
                startActivity(MerchantAddUpdateActivity.newIntent(this, null));
                break;
            case R.id.status_view:
                // A tap on the status view, for example after a failed load, retries page 1 with
                // the status view as the progress callback.
                mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new MerchantListConsumer(true), mStatusView, new ToastCallback(true));
                break;
            case R.id.et_search:
                Intent intent = new Intent(this, MocSearchActivity.class);
                intent.putExtra(MocSearchActivity.ARG_SEARCH, mHeaderBar.getEtSearch().getText().toString());
                intent.putExtra(MocSearchActivity.ARG_TYPE, MocSearchActivity.TYPE_MERCHANT);
                // Opens the search screen with the current text and the merchant type; request
                // code 100 is matched again in onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }

    private void setSort(View ancher) {
        final MenuPopWindow popWindow = new MenuPopWindow(this, mViewModel.getMenu());
        popWindow.show(ancher, -56, 8, mMask);
        popWindow.getAdapter().setOnItemClickListener(new MenuAdapter.VH.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                popWindow.closePop();
                // The new filter reloads page 1, replacing the rows while a progress dialog shows.
                mStatus = position - 1;
                mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new MerchantListConsumer(true), mStatusView, new ProgressDialogCallback(MerchantListActivity.this), new ToastCallback(true));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 100 is used, so a cancelled search keeps the old text and
        // list.
        if (requestCode != 100 || resultCode != RESULT_OK) return;
        mHeaderBar.getEtSearch().setText(data.getStringExtra(MocSearchActivity.ARG_SEARCH));
        // The search goes through init rather than a plain request, so the old footer and its page
        // index are dropped.
        init();
    }

    /**
     * A fresh footer and adapter each time, so paging starts over and page 1 is requested.
     */
    private void init() {
        mAutoLoadView = new AutoLoadView(this, true);
        mAutoLoadView.setOnLoadListener(this);
        mAdapter = new MerchantListAdapter(this);
        mComplexAdapter = new ComplexAdapterBuilder(mAdapter).addFooter(mAutoLoadView).build();
        mComplexAdapter.setOnAutoLoadListener(mAutoLoadView.getOnAutoLoadListener());
        mRecycerView.setLayoutManager(new LinearLayoutManager(this));
        mRecycerView.setAdapter(mComplexAdapter);
        // Touches are not split across rows, so a second finger cannot act on another row at the
        // same time.
        mRecycerView.setMotionEventSplittingEnabled(false);
        mStatusView.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new MerchantListConsumer(true), mStatusView, new ToastCallback(true));
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh load reports to RefreshCallback, which owns the swipe layout, and to
        // SoundCallback, and shows no progress dialog.
        mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new MerchantListConsumer(true), new RefreshCallback(mSwipeToLoadLayout), new ToastCallback(), new SoundCallback(this));
    }

    /**
     * A merchant added, changed, enabled or disabled elsewhere reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 70)
    public void onEvent(EventMsg eventMsg) {
        // The first test matches exactly the strings posted by
        // MerchantAddUpdateActivity.onCommitted. The second matches the detail screen's enable and
        // disable events with request code 1.
        boolean isAddUpdateOK = "MerchantAddUpdateActivity".equals(eventMsg.getCode()) && 1 == eventMsg.getRequestNetworkCode() && "requestCommit".equals(eventMsg.getRequestMethodCode());
        boolean isStatusOK = "MerchantManageDetailActivity".equals(eventMsg.getCode()) && 1 == eventMsg.getRequestNetworkCode() && ("enableMerchant".equals(eventMsg.getRequestMethodCode()) || "disableMerchant".equals(eventMsg.getRequestMethodCode()));
        if (isAddUpdateOK || isStatusOK)
            mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new MerchantListConsumer(true), new ProgressDialogCallback(this), mStatusView, new ToastCallback());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate; without it, the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies a result page; isRefreshing true replaces the rows, false appends them.
     */
    private class MerchantListConsumer implements Consumer<MerchantList> {

        private boolean isRefreshing;

        MerchantListConsumer(boolean isRefreshing) {
            this.isRefreshing = isRefreshing;
        }

        @Override
        public void accept(MerchantList merchantList) throws Exception {
            // attachBeen gets the page and the mode. The whole ComplexAdapter is then notified,
            // because it wraps both the rows and the footer.
            mAdapter.attachBeen(merchantList.getList(), isRefreshing);
            mComplexAdapter.notifyDataSetChanged();
            // The footer receives the same page and mode, so its state follows the rows just
            // applied.
            mAutoLoadView.calculateStatus(merchantList.getList(), isRefreshing, mRecycerView, ContextCompat.getColor(MerchantListActivity.this, R.color.backgroundColor), ContextCompat.getColor(MerchantListActivity.this, R.color.white));
        }
    }
}
