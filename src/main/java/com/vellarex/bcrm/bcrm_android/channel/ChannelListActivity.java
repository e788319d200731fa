/*
 * Shows a paged list of channels, filtered by a status chosen from a pop-up menu and by the header
 * bar's search text. Every first-page load goes through mViewModel.requestList with page 1 and a
 * ChannelListConsumer(true); these loads come from startup, a status-view retry, a sort choice,
 * pull-to-refresh, a returned search or an event-bus message. onLoad instead asks for the footer's
 * current index with a consumer set to false. Each result lands in ChannelListConsumer, which
 * feeds the adapter and lets the footer work out its load-more state. The activity registers with
 * the event bus in onCreate and unregisters in onDestroy, so successful actions posted elsewhere,
 * including by ChannelListAdapter's swipe buttons, trigger a reload.
 */
package com.vellarex.bcrm.bcrm_android.channel;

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
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelBean;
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

public class ChannelListActivity extends BaseActivity implements OnLoadListener, View.OnClickListener, OnRefreshListener {

    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_sort)
    ImageView mIvSort;
    @BindView(R.id.swipe_target)
    RecyclerView mRecycerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout mSwipeRefreshHeader;
    @BindView(R.id.refreshlayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.header_bar)
    HeaderBar mHeaderBar;
    @BindView(R.id.mask)
    View mMask;
    /**
     * Kept for the activity's whole life; list requests, the add permission and the sort menu all
     * come from this one instance, and onCreate hands it this activity as context.
     */
    private ChannelListViewModel mViewModel = new ChannelListViewModel();
    /**
     * Status filter sent with every list request. It starts at -1, is set to the sort menu
     * position minus one, and is reset to -1 on a status-view retry. It is not touched by init, so
     * a returned search keeps the current filter.
     */
    private int mStatus = -1;
    private AutoLoadView mAutoLoadView;//加载更多视图, 尾部视图
    /**
     * mAdapter holds the channel rows, and mComplexAdapter wraps it with mAutoLoadView as footer.
     * The RecyclerView shows the wrapper, so changes are notified on the wrapper.
     */
    private ChannelListAdapter mAdapter;
    private ComplexAdapterBuilder.ComplexAdapter mComplexAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        ButterKnife.bind(this);
        // The add button is hidden, not just disabled, when the view model reports no add
        // permission.
        mIvAdd.setVisibility(mViewModel.hasPermissionAdd() ? View.VISIBLE : View.GONE);
        // Hands this activity to the header bar as its search click listener, so those clicks
        // reach onClick.
        mHeaderBar.setSearchClick(this);
        // The view model gets its context, and the event bus registration is made, before init
        // fires the first request.
        mViewModel.setContext(this);
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    public void onLoad() {
        // Load-more: requests the page index held by mAutoLoadView with the current filter and
        // search text. The false flag marks this as a following page for the adapter and footer,
        // and the footer itself is given the request's callbacks.
        mViewModel.requestList(mNetBuilder, mAutoLoadView.getIndex(), mStatus, mHeaderBar.getEtSearch().getText().toString(), new ChannelListConsumer(false), mAutoLoadView, new ToastCallback());
    }

    /**
     * The annotation wires only iv_sort and iv_add; the other ids reach this method through the
     * listeners set in onCreate and init.
     */
    @OnClick({R.id.iv_sort, R.id.iv_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sort:
                setSort(v);
                break;
            case R.id.iv_add:
                startActivity(ChannelAddUpdateActivity.newIntent(this, null));
                break;
            case R.id.status_view:
                // Retrying from the status view clears the status filter back to -1 before
                // reloading page 1.
                mStatus = -1;
                mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new ChannelListConsumer(true), mStatusView, new ToastCallback(true));
                break;
            case R.id.et_search:
                // Search text is edited on a separate screen. The current text is passed in, and
                // the result comes back in onActivityResult under request code 100.
                Intent intent = new Intent(this, MocSearchActivity.class);
                intent.putExtra("ARG_SEARCH", mHeaderBar.getEtSearch().getText().toString());
                intent.putExtra("ARG_TYPE", 1);
                startActivityForResult(intent, 100);
                break;
        }
    }

    private void setSort(View ancher) {
        // Builds the status menu from the view model and shows it anchored to the sort icon,
        // passing mMask to the pop-up along with the offsets.
        MenuPopWindow popWindow = new MenuPopWindow(this, mViewModel.getMenu());
        popWindow.show(ancher, -56, 8, mMask);
        popWindow.getAdapter().setOnItemClickListener(new MenuAdapter.VH.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                popWindow.closePop();
                // Menu positions map to status codes shifted by one: position 0 gives -1, the
                // activity's starting value, and position 3 gives 2.
                mStatus = position - 1;
                mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new ChannelListConsumer(true), mStatusView, new ProgressDialogCallback(ChannelListActivity.this), new ToastCallback(true));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes and any result other than RESULT_OK; data is read only once
        // both checks pass.
        if (requestCode != 100 || resultCode != RESULT_OK) return;
        mHeaderBar.getEtSearch().setText(data.getStringExtra("ARG_SEARCH"));
        // Calling init again rebuilds the footer, adapter and wrapper and requests page 1 with the
        // new text, so paging starts over.
        init();
    }

    private void init() {
        // A new AutoLoadView resets the paging state it holds; with the activity as its load
        // listener, its load requests arrive at onLoad.
        mAutoLoadView = new AutoLoadView(this, true);
        mAutoLoadView.setOnLoadListener(this);
        mAdapter = new ChannelListAdapter(this, mNetBuilder);
        mComplexAdapter = new ComplexAdapterBuilder(mAdapter).addFooter(mAutoLoadView).build();
        // The wrapper is given the footer's own auto-load listener.
        mComplexAdapter.setOnAutoLoadListener(mAutoLoadView.getOnAutoLoadListener());
        mRecycerView.setLayoutManager(new LinearLayoutManager(this));
        mRecycerView.setAdapter(mComplexAdapter);
        // With motion-event splitting off, a multi-touch gesture is not split across several rows.
        mRecycerView.setMotionEventSplittingEnabled(false);
        mStatusView.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new ChannelListConsumer(true), mStatusView, new ToastCallback(true));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh: a RefreshCallback holding the swipe layout and a SoundCallback are
        // added, and no status view is passed on this path.
        mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new ChannelListConsumer(true), new RefreshCallback(mSwipeToLoadLayout), new ToastCallback(), new SoundCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 70)
    public void onEvent(EventMsg eventMsg) {
        // Each flag matches one message posted after a successful request: the source code,
        // network code 1 and the method name must all match. ChannelListAdapter posts the audit,
        // commit and delete messages.
        boolean isAddUpdateOK = "ChannelAddUpdateActivity".equals(eventMsg.getCode()) && 1 == eventMsg.getRequestNetworkCode() && "requestCommit".equals(eventMsg.getRequestMethodCode());
        boolean isDeleteOK = "ChannelDetailActivity".equals(eventMsg.getCode()) && 1 == eventMsg.getRequestNetworkCode() && "deleteChannel".equals(eventMsg.getRequestMethodCode());
        boolean isAddOK = "ChannelCommitSuccessActivity".equals(eventMsg.getCode()) && 1 == eventMsg.getRequestNetworkCode() && "commitChannel".equals(eventMsg.getRequestMethodCode());
        boolean isAuditOK = "ChannelDetailActivity".equals(eventMsg.getCode()) && 1 == eventMsg.getRequestNetworkCode() && "auditChannel".equals(eventMsg.getRequestMethodCode());
        // Any match reloads page 1 with the current filter and text under a progress dialog.
        if (isAddUpdateOK || isDeleteOK || isAddOK || isAuditOK)
            mViewModel.requestList(mNetBuilder, 1, mStatus, mHeaderBar.getEtSearch().getText().toString(), new ChannelListConsumer(true), new ProgressDialogCallback(this), mStatusView, new ToastCallback());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Result handler shared by every list request; isRefreshing is true for page-1 loads and false
     * only for onLoad.
     */
    private class ChannelListConsumer implements Consumer<ChannelBean> {

        private boolean isRefreshing;

        ChannelListConsumer(boolean isRefreshing) {
            this.isRefreshing = isRefreshing;
        }

        @Override
        public void accept(ChannelBean channelBean) throws Exception {
            // The flag goes to the adapter with the new rows, then the wrapper is notified. The
            // footer then computes its state from the same list against the RecyclerView, using
            // the background and white colours.
            mAdapter.attachBeen(channelBean.getList(), isRefreshing);
            mComplexAdapter.notifyDataSetChanged();
            mAutoLoadView.calculateStatus(channelBean.getList(), isRefreshing, mRecycerView, ContextCompat.getColor(ChannelListActivity.this, R.color.backgroundColor), ContextCompat.getColor(ChannelListActivity.this, R.color.white));
        }
    }

}
