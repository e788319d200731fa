/*
 * Lists the merchants for signing; every load goes through SigningViewModel.requestList. Each
 * request passes the page number, the text in the header search field and the optional channel
 * filter. The first load, a status-view retry, pull-to-refresh and a channel change all fetch page
 * 1, while scrolling to the footer fetches the AutoLoadView's current page. Every result passes
 * through MerchantConsumer, which replaces or appends rows and lets the footer work out whether
 * more pages exist. Search text is edited on a separate search screen and written back into the
 * header field, which then drives every later request.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.list;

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

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantData;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.SimpleBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.network.callback.SoundCallback;
import com.vellarex.bcrm.bcrm_android.search.ChannelSearchActivity;
import com.vellarex.bcrm.bcrm_android.search.MocSearchActivity;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.ComplexAdapterBuilder;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.AutoLoadView;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.OnLoadListener;
import com.vellarex.bcrm.bcrm_android.view.refresh.RefreshCallback;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

/**
 * 签约商户列表：按商户名搜索、下拉刷新、分页加载；运营商还可以按渠道商筛选（layout_channel）。
 * 点一行进入该商户的签约渠道页。
 */
public class SigningListActivity extends BaseActivity implements OnLoadListener, View.OnClickListener, OnRefreshListener {

    /**
     * Separate request codes keep the search result and the channel result apart in
     * onActivityResult.
     */
    private static final int REQUEST_SEARCH = 100;
    private static final int REQUEST_CHANNEL = 101;

    @BindView(R.id.tv_channel)
    TextView mTvChannel;
    @BindView(R.id.iv_channel)
    ImageView mIvChannel;
    @BindView(R.id.layout_channel)
    View mViewChannel;
    @BindView(R.id.header_bar)
    HeaderBar mHeaderBar;
    @BindView(R.id.swipe_target)
    RecyclerView mRecycerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.refreshlayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    /**
     * Also handed to the adapter, so rows use the same permission checks as the list.
     */
    private SigningViewModel mViewModel = new SigningViewModel();
    /**
     * 运营商选的渠道商 id；null 为不筛选。
     */
    private Integer mBankChannel;
    /**
     * Replaced on each init call, so its page index starts over there.
     */
    private AutoLoadView mAutoLoadView;
    private SigningListAdapter mAdapter;
    private ComplexAdapterBuilder.ComplexAdapter mComplexAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signing_list);
        ButterKnife.bind(this);
        // Clicks on the header's search field arrive in onClick as et_search and open the search
        // screen.
        mHeaderBar.setSearchClick(this);
        // 只有运营商的接口带渠道商筛选
        mViewChannel.setVisibility(mViewModel.hasPermissionOperator() ? View.VISIBLE : View.GONE);
        mViewChannel.setOnClickListener(this);
        init();
    }

    /**
     * 每次新建尾部视图和适配器，分页从第 1 页重新开始。
     */
    private void init() {
        mAutoLoadView = new AutoLoadView(this, true);
        mAutoLoadView.setOnLoadListener(this);
        mAdapter = new SigningListAdapter(this, mViewModel);
        mComplexAdapter = new ComplexAdapterBuilder(mAdapter).addFooter(mAutoLoadView).build();
        mComplexAdapter.setOnAutoLoadListener(mAutoLoadView.getOnAutoLoadListener());
        mRecycerView.setLayoutManager(new LinearLayoutManager(this));
        mRecycerView.setAdapter(mComplexAdapter);
        // With splitting off, touches are not divided between rows, so two rows cannot be tapped
        // at once.
        mRecycerView.setMotionEventSplittingEnabled(false);
        mStatusView.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // The first page uses the full-screen status view for progress and failure, unlike
        // load-more and refresh.
        mViewModel.requestList(mNetBuilder, 1, getSearchWord(), mBankChannel, new MerchantConsumer(true), mStatusView, new ToastCallback(true));
    }

    private String getSearchWord() {
        return mHeaderBar.getEtSearch().getText().toString();
    }

    @Override
    public void onLoad() {
        // Load-more reports through the footer view, and MerchantConsumer(false) appends the new
        // page to the rows already shown.
        mViewModel.requestList(mNetBuilder, mAutoLoadView.getIndex(), getSearchWord(), mBankChannel, new MerchantConsumer(false), mAutoLoadView, new ToastCallback());
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current rows until data arrives, then replaces them. Progress is
        // reported through the swipe layout.
        mViewModel.requestList(mNetBuilder, 1, getSearchWord(), mBankChannel, new MerchantConsumer(true), new RefreshCallback(mSwipeToLoadLayout), new ToastCallback(), new SoundCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.status_view:
                // A tap on the status view repeats the first-page request, for example after a
                // failed load.
                mViewModel.requestList(mNetBuilder, 1, getSearchWord(), mBankChannel, new MerchantConsumer(true), mStatusView, new ToastCallback(true));
                break;
            case R.id.et_search:
                Intent search = new Intent(this, MocSearchActivity.class);
                // The current text goes to the search screen, which returns the chosen text under
                // the same key.
                search.putExtra(MocSearchActivity.ARG_SEARCH, getSearchWord());
                search.putExtra(MocSearchActivity.ARG_TYPE, MocSearchActivity.TYPE_SIGNING);
                startActivityForResult(search, REQUEST_SEARCH);
                break;
            case R.id.layout_channel:
                Intent channel = new Intent(this, ChannelSearchActivity.class);
                channel.putExtra(ChannelSearchActivity.ARG_TYPE, ChannelSearchActivity.TYPE_CHANNEL);
                startActivityForResult(channel, REQUEST_CHANNEL);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or missing data leaves the list and filter unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_SEARCH) {
            mHeaderBar.getEtSearch().setText(data.getStringExtra(MocSearchActivity.ARG_SEARCH));
            // A new search rebuilds the adapter and the footer, so paging starts again at page 1.
            init();
        } else if (requestCode == REQUEST_CHANNEL) {
            // The channel screen returns a serialized SimpleBean. Its id then filters every later
            // request, including refresh and load-more.
            SimpleBean bean = (SimpleBean) data.getSerializableExtra(ChannelSearchActivity.ARG_SEARCH);
            mBankChannel = bean.getId();
            mTvChannel.setText(bean.getName());
            // Unlike a new search, a channel change keeps the adapter and footer and only reloads
            // page 1, with a progress dialog.
            mViewModel.requestList(mNetBuilder, 1, getSearchWord(), mBankChannel, new MerchantConsumer(true), mStatusView, new ProgressDialogCallback(this), new ToastCallback(true));
        }
    }

    /**
     * isRefreshing 为 true 时替换列表，false 时追加下一页。
     */
    private class MerchantConsumer implements Consumer<MerchantData> {

        private boolean isRefreshing;

        MerchantConsumer(boolean isRefreshing) {
            this.isRefreshing = isRefreshing;
        }

        @Override
        public void accept(MerchantData merchantData) throws Exception {
            // Replaces the rows when refreshing and appends them otherwise. The whole wrapper is
            // notified because it contains the footer as well as the rows.
            mAdapter.attachBeen(merchantData.getList(), isRefreshing);
            mComplexAdapter.notifyDataSetChanged();
            // The footer state is worked out from this page's list and from whether the rows were
            // replaced.
            mAutoLoadView.calculateStatus(merchantData.getList(), isRefreshing, mRecycerView, ContextCompat.getColor(SigningListActivity.this, R.color.backgroundColor), ContextCompat.getColor(SigningListActivity.this, R.color.white));
        }
    }
}
