/*
 * Shows the operator list as a paged RecyclerView. Page 1 is requested through the view model on
 * create, on pull-to-refresh, on a status filter choice, on a status-view tap, on a search result
 * and on matching bus events. Later pages are requested when the footer calls onLoad. Every
 * request sends the current mStatus and the header's search text, and hands the reply to an
 * OperatorListConsumer whose flag tells the adapter and footer whether this was a page-1 load.
 * init must run after view binding, and the bus registration made in onCreate is removed in
 * onDestroy.
 */
package com.vellarex.bcrm.bcrm_android.operator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.network.callback.SoundCallback;
import com.vellarex.bcrm.bcrm_android.search.MocSearchActivity;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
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

public class OperatorListActivity extends BaseActivity implements OnLoadListener, View.OnClickListener, OnRefreshListener {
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
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.mask)
    View mMask;

    private OperatorListViewModel mViewModel = new OperatorListViewModel();
    private OperatorListAdapter mAdapter;
    private AutoLoadView mAutoLoadView;
    private ComplexAdapterBuilder.ComplexAdapter mComplexAdapter;

    /**
     * Status filter sent with every request. It starts at -1, a status-view tap resets it to -1,
     * and setSort sets it to the chosen menu position minus one.
     */
    private int mStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_list);
        ButterKnife.bind(this);
        // Views are only usable after ButterKnife.bind above. The add icon is shown only when the
        // view model reports add permission.
        mIvAdd.setVisibility(mViewModel.hasPermissionAdd() ? View.VISIBLE : View.GONE);
        mHeaderBar.setSearchClick(this);
        mViewModel.setContext(this);
        // Events arrive on the main thread in onEvent. This registration is balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

        // init both builds the adapter chain and fires the first page-1 request, so it has to come
        // after binding and view model setup.
        init();
    }

    @Override
    public void onLoad() {
        // Footer-driven load: the page index comes from the footer, the consumer flag is false,
        // and the footer itself is the loading callback.
        mViewModel.requestList(mNetBuilder,
                mAutoLoadView.getIndex(),
                mStatus, mHeaderBar.getEtSearch().getText().toString(),
                new OperatorListConsumer(false),
                mAutoLoadView,
                new ToastCallback());
    }

    @OnClick({R.id.iv_add, R.id.iv_sort})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                Intent intent = OperatorAddUpdateActivity.newIntent(this, null);
                startActivity(intent);
                break;
            case R.id.iv_sort:
                setSort(view);
                break;
            // status_view and et_search are not in the @OnClick list. They reach this method
            // through setOnClickListener(this) in init and the header bar's setSearchClick.
            case R.id.status_view:
                // Tapping the status view clears the filter and reloads page 1, with the status
                // view acting as the loading indicator.
                mStatus = -1;
                mViewModel.requestList(mNetBuilder, 1,
                        mStatus,
                        mHeaderBar.getEtSearch().getText().toString(),
                        new OperatorListConsumer(true),
                        mStatusView,
                        new ToastCallback(true));
                break;
            case R.id.et_search:
                Intent searchIntent = new Intent(this, MocSearchActivity.class);
                searchIntent.putExtra("ARG_SEARCH", mHeaderBar.getEtSearch().getText().toString());
                searchIntent.putExtra("ARG_TYPE", 2);
                // Request code 100 is the only one onActivityResult handles. The current search
                // text is sent as ARG_SEARCH with ARG_TYPE 2.
                startActivityForResult(searchIntent, 100);
                break;
            default:
                break;
        }
    }

    /**
     * 分类点击事件
     */
    private void setSort(View v) {
        MenuPopWindow popWindow = new MenuPopWindow(this,
                mViewModel.getMenu());
        popWindow.show(v, -56, 8, mMask);
        popWindow.getAdapter().setOnItemClickListener((view, position) -> {
            popWindow.closePop();
            // The menu's first item maps to -1, matching the unfiltered state. For example,
            // position 0 gives -1 and position 2 gives 1.
            mStatus = position - 1;
            mViewModel.requestList(mNetBuilder, 1,
                    mStatus,
                    mHeaderBar.getEtSearch().getText().toString(),
                    new OperatorListConsumer(true),
                    mStatusView,
                    new ProgressDialogCallback(this),
                    new ToastCallback(true));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful search result is handled. The returned text replaces the search box,
        // then init builds a new footer and adapter and requests page 1 with that text.
        if (requestCode == 100 && resultCode == RESULT_OK){
            mHeaderBar.getEtSearch().setText(data.getStringExtra("ARG_SEARCH"));
            init();
        }
    }

    private void init() {
        // init also runs after every search result, so each call replaces the footer, adapter and
        // listeners instead of reusing them.
        mAutoLoadView = new AutoLoadView(this, true);//初始化
        mAutoLoadView.setOnLoadListener(this);//设置监听
        mAdapter = new OperatorListAdapter(this, mNetBuilder);
        mComplexAdapter = new ComplexAdapterBuilder(mAdapter)
                .addFooter(mAutoLoadView).build();//获取AdapterBuilder，并设置适配器
        // Links the wrapper's scroll-to-end detection to the footer, which in turn calls onLoad.
        mComplexAdapter.setOnAutoLoadListener(mAutoLoadView.getOnAutoLoadListener());//为Footer设置自动加载的监听
        mRecycerView.setLayoutManager(new LinearLayoutManager(this));//设置recycerView的布局管理器
        mRecycerView.setAdapter(mComplexAdapter);//设置recycerView的适配器
        mRecycerView.setMotionEventSplittingEnabled(false);//禁止滑动穿透
        mStatusView.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Initial page-1 request, with the status view as the loading indicator.
        mViewModel.requestList(mNetBuilder, 1, mStatus,
                mHeaderBar.getEtSearch().getText().toString(),
                new OperatorListConsumer(true),
                mStatusView,
                new ToastCallback(true));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 under the current filter and search text. RefreshCallback
        // wraps the swipe layout, alongside a toast and a sound callback.
        mViewModel.requestList(mNetBuilder, 1, mStatus,
                mHeaderBar.getEtSearch().getText().toString(),
                new OperatorListConsumer(true),
                new RefreshCallback(mSwipeToLoadLayout),
                new ToastCallback(),
                new SoundCallback(this));
    }

    /**
     * 事件
     */
    @Subscribe(priority = 70, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg) {
        // The list reloads only for four exact code/method pairs whose network code is 1. For
        // example, code "OperatorDetailActivity" with method "auditOperator" reloads page 1.
        boolean isAddUpdate = "OperatorAddUpdateActivity".equals(msg.getCode())
                && 1 == msg.getRequestNetworkCode().intValue()
                && "requestCommit".equals(msg.getRequestMethodCode());

        //详情操作后 刷新列表
        boolean isDelete = "OperatorDetailActivity".equals(msg.getCode())
                && 1 == msg.getRequestNetworkCode().intValue()
                && "deleteOperator".equals(msg.getRequestMethodCode());

        boolean isCommitSuccess = "OperatorCommitSuccessActivity".equals(msg.getCode())
                && 1 == msg.getRequestNetworkCode().intValue()
                && "commitOperator".equals(msg.getRequestMethodCode());

        boolean isAudit = "OperatorDetailActivity".equals(msg.getCode())
                && 1 == msg.getRequestNetworkCode().intValue()
                && "auditOperator".equals(msg.getRequestMethodCode());

        // Any one match triggers a single page-1 reload with a progress dialog and the status
        // view.
        if (isAddUpdate || isDelete || isCommitSuccess || isAudit) {
            mViewModel.requestList(mNetBuilder, 1,
                    mStatus,
                    mHeaderBar.getEtSearch().getText().toString(),
                    new OperatorListConsumer(true),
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
     * The flag is true for page-1 loads and false for footer loads. It is passed both to the
     * adapter and to the footer's status calculation.
     */
    private class OperatorListConsumer implements Consumer<OperatorBean> {
        private boolean isRefreshing;

        OperatorListConsumer(boolean isRefreshing) {
            this.isRefreshing = isRefreshing;
        }

        @Override
        public void accept(OperatorBean bean) throws Exception {
            mAdapter.attachBeen(bean.getList(), isRefreshing);
            // The wrapper is notified rather than mAdapter, because the RecyclerView holds the
            // ComplexAdapter.
            mComplexAdapter.notifyDataSetChanged();
            // The footer derives its state from the returned list and the same flag, using the
            // background and white colors.
            mAutoLoadView.calculateStatus(bean.getList(), isRefreshing, mRecycerView,
                    ContextCompat.getColor(OperatorListActivity.this, R.color.backgroundColor),
                    ContextCompat.getColor(OperatorListActivity.this, R.color.white));
        }
    }
}
