/*
 * Shows the QR codes bound to one merchant, whose id arrives in the fragment arguments under "id".
 * onCreate reads that id and subscribes to two bus events that each reload the list. onViewCreated
 * wires the row adapter, a footer view and swipe-to-refresh, then makes the first request. Every
 * load goes through the view model and lands in QrcodeListConsumer, which replaces the adapter's
 * list and recomputes the footer. The adapter reaches back into mComplexAdapter, mAutoLoadView and
 * mID, so those fields stay package-visible.
 */
package com.vellarex.bcrm.bcrm_android.merchant.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceList;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseFragment;
import com.vellarex.bcrm.bcrm_android.merchant.qrcode.QrcodeActiveActivity;
import com.vellarex.bcrm.bcrm_android.network.callback.SoundCallback;
import com.vellarex.bcrm.bcrm_android.rxbus.RxBus;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.ComplexAdapterBuilder;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.AutoLoadView;
import com.vellarex.bcrm.bcrm_android.view.refresh.RefreshCallback;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class MerchantQrcodeFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshlayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @BindView(R.id.btn_disable)
    Button mBtnDisable;

    /**
     * Wraps mAdapter with the footer. The RecyclerView holds this wrapper rather than mAdapter, so
     * data changes must be announced on it.
     */
    ComplexAdapterBuilder.ComplexAdapter mComplexAdapter;

    private MerchantQrcodeAdapter mAdapter;

    AutoLoadView mAutoLoadView;
    MerchantQrcodeViewModel mViewModel;

    /**
     * Merchant id from the arguments, set in onCreate before any request uses it.
     */
    int mID;

    /**
     * Passed to the activation screen; it stays null unless setMerchantName runs before the button
     * is tapped.
     */
    private String mMerchantName;

    /**
     * Storing the id in the arguments Bundle lets it come back when the fragment is recreated,
     * instead of living only in a field.
     */
    public static MerchantQrcodeFragment newInstance(int merchantId) {
        MerchantQrcodeFragment merchantQrcodeFragment = new MerchantQrcodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", merchantId);
        merchantQrcodeFragment.setArguments(bundle);
        return merchantQrcodeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new MerchantQrcodeViewModel();
        mID = getArguments().getInt("id");

        // Both subscriptions reload the list when an activation succeeds or a QR code changes
        // elsewhere. Adding them to mCompositeDisposable lets the base fragment dispose them
        // together.
        mCompositeDisposable.add(RxBus.activeQrcodeResponseSuccessFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Null>() {
                    @Override
                    public void accept(Null mNull) throws Exception {
                        // Keyword "", status -1 and page 1 are the fixed arguments every load in
                        // this class passes, so each reload fetches only the first page.
                        mViewModel.requestList(mNetBuilder, mID, "", -1, 1, new QrcodeListConsumer(),
                                new RefreshCallback(mSwipeToLoadLayout), new ToastCallback());
                    }
                }));
        mCompositeDisposable.add(RxBus.getQrcodeUpdateFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Null>() {
                    @Override
                    public void accept(Null mNull) throws Exception {
                        mViewModel.requestList(mNetBuilder, mID, "", -1, 1, new QrcodeListConsumer(),
                                new RefreshCallback(mSwipeToLoadLayout), new ToastCallback());
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant_qrcode, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The adapter and footer must exist before the first request, because QrcodeListConsumer
        // writes to both.
        mAdapter = new MerchantQrcodeAdapter(this, mID, mNetBuilder);
        mAutoLoadView = new AutoLoadView(getContext(), true, false);
        // Text the footer shows when the list is empty.
        mAutoLoadView.setEmptyText("该商户还没有二维码，赶紧激活一个吧");
        mComplexAdapter = new ComplexAdapterBuilder(mAdapter)
                .addFooter(mAutoLoadView)
                .build();

        // Keeps one touch from being split across rows, so two rows cannot be tapped at the same
        // moment.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mComplexAdapter);

        mSwipeToLoadLayout.setOnRefreshListener(this);
        mViewModel.requestList(mNetBuilder, mID, "", -1, 1, new QrcodeListConsumer(),
                new RefreshCallback(mSwipeToLoadLayout), new ToastCallback());
    }

    public void setMerchantName(String name) {
        mMerchantName = name;
    }

    /**
     * The button opens the activation screen with this merchant's id and name.
     */
    @OnClick(R.id.btn_disable)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_disable) {
            QrcodeActiveActivity.startActivity(getContext(), mID, mMerchantName);
        }
    }

    @Override
    public void onRefresh() {
        // Same request as the other loads, plus a SoundCallback that only pull-to-refresh adds.
        mViewModel.requestList(mNetBuilder, mID, "", -1, 1, new QrcodeListConsumer(),
                new RefreshCallback(mSwipeToLoadLayout), new ToastCallback(),
                new SoundCallback(getActivity()));
    }

    private class QrcodeListConsumer implements Consumer<DeviceList> {

        @Override
        public void accept(DeviceList mQrcodeListBean) throws Exception {
            // Replaces the whole list rather than appending, which matches the first-page-only
            // requests. The footer status is then recomputed from the new list.
            mAdapter.setBeen(mQrcodeListBean.getQrcodeList());
            mComplexAdapter.notifyDataSetChanged();
            mAutoLoadView.calculateStatus(mQrcodeListBean.getQrcodeList(), true);
        }
    }
}
