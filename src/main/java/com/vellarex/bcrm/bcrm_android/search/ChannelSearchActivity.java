/*
 * Lets the user pick a channel or a QR code from a server-backed list and returns the chosen item
 * to the caller as an activity result. The ARG_TYPE extra sets the mode: channel mode searches at
 * once with an empty keyword, while every other type waits for the keyboard's search action.
 * Results go from the view model's network calls, through its converters, into showList. showList
 * feeds the list adapter, which is wrapped with a load-more footer. Tapping a row returns that
 * SimpleBean under ARG_SEARCH with RESULT_OK and closes the screen.
 */
package com.vellarex.bcrm.bcrm_android.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.search.ChannelSearchBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.SimpleBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.SoftInputUtils;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.ComplexAdapterBuilder;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.AutoLoadView;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.OnLoadListener;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChannelSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, ChannelSearchAdapter.OnItemSelectedListener, OnLoadListener {
    public static final String ARG_SEARCH = "ARG_SEARCH";
    public static final String ARG_TYPE = "ARG_TYPE";
    /**
     * onCreate, initView and doSearch treat any type other than TYPE_CHANNEL as QR code mode, but
     * onLoad pages only for exactly TYPE_QRCODE.
     */
    public static final int TYPE_QRCODE = 2;
    public static final int TYPE_CHANNEL = 1;

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshlayout)
    SwipeToLoadLayout mRefreshlayout;
    @BindView(R.id.header_bar)
    HeaderBar mHeaderBar;

    private ChannelSearchAdapter mAdapter;
    private ComplexAdapterBuilder.ComplexAdapter mComplexAdapter;
    private AutoLoadView mAutoLoadView;
    private int mType;
    /**
     * Created in the constructor, so it exists before onCreate and before any callback that uses
     * it.
     */
    private ChannelSearchViewModel mViewModel;

    //扫码
    private int mMerchantId;
    /**
     * Merchant id and bind type come from the "merchantId" and "qrcodeBindType" extras, both
     * defaulting to 0, and go unchanged into every QR code list request.
     */
    private int mQrcodeBindType;


    public ChannelSearchActivity() {
        mViewModel = new ChannelSearchViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_search);
        ButterKnife.bind(this);
        // A missing type extra gives 0, which is not TYPE_CHANNEL, so the screen opens in QR code
        // mode.
        mType = getIntent().getIntExtra(ARG_TYPE, 0);
        mMerchantId=getIntent().getIntExtra("merchantId",0);
        mQrcodeBindType=getIntent().getIntExtra("qrcodeBindType",0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHeaderBar.getEtSearch().setOnEditorActionListener(this);
        // Must run before the branch below, because it creates mAdapter, mComplexAdapter and
        // mAutoLoadView, which the else branch uses right away.
        initView();

        // Channel mode loads the whole list at once. QR code mode starts with an emptied list and
        // the search box focused.
        if (mType == TYPE_CHANNEL) {
            doSearch("");
        } else {
            //展示扫一扫
            mHeaderBar.getEtSearch().requestFocus();
            //清空数据
            mAdapter.attachBeen(null, true);
            mComplexAdapter.notifyDataSetChanged();
            // Footer status 3 is the same value set after a channel search and by onLoad when it
            // declines to fetch another page.
            mAutoLoadView.setStatus(3);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        String hint = null;
        // TYPE_CHANNEL gets the channel-name hint, and every other type falls to the QR code name
        // hint.
        switch (mType) {
            case TYPE_CHANNEL:
                hint = "请输入渠道商名称";
                break;
            default:
                hint = "请输入二维码名称";
                break;
        }
        mHeaderBar.getEtSearch().setHint(hint);
        mAutoLoadView = new AutoLoadView(this, true);
        // The footer reports load requests to this activity's onLoad. The wrapping adapter is
        // given the footer's own auto-load listener, which links the two.
        mAutoLoadView.setOnLoadListener(this);
        mAdapter = new ChannelSearchAdapter(this, this);
        mComplexAdapter = new ComplexAdapterBuilder(mAdapter).addFooter(mAutoLoadView).build();
        mComplexAdapter.setOnAutoLoadListener(mAutoLoadView.getOnAutoLoadListener());
        // The RecyclerView holds the wrapper, not mAdapter, so data changes must be announced
        // through mComplexAdapter, as showList does.
        mRecyclerView.setAdapter(mComplexAdapter);
        // Stops one touch gesture from being split across several rows, so only one row can react
        // at a time.
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mHeaderBar.getEtSearch().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mHeaderBar.getEtSearch().setCursorVisible(true);
                // The cursor is shown again on touch, after a search hid it. Returning false lets
                // the EditText still take focus and handle the touch itself.
                return false;
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action starts a search. Other actions return false so default
        // handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(v.getText().toString());
            mHeaderBar.getEtSearch().setCursorVisible(false);
            SoftInputUtils.hideInput(mHeaderBar.getEtSearch());
            return true;
        }
        return false;
    }

    public void doSearch(String keyword) {
        switch (mType) {
            case TYPE_CHANNEL:
                // A fresh search always replaces the list, since showList is called with
                // cleanOldData true.
                mViewModel.getChannelOfOperator(mNetBuilder, keyword, new Consumer<List<ChannelSearchBean>>() {
                    @Override
                    public void accept(List<ChannelSearchBean> channelSearchBeans) throws Exception {
                        // The converter always adds a fixed first entry, so even a null result
                        // shows one row. The footer is then set to status 3 because channel mode
                        // never pages.
                        showList(mViewModel.converseChannelBeanSimple(channelSearchBeans), true);
                        mAutoLoadView.setStatus(3);
                    }
                }, new ToastCallback());
                break;
            default:
                // A fresh QR code search always asks for page 1. Later pages come from onLoad.
                mViewModel.requestQrcodeList(mNetBuilder, mMerchantId, keyword, mQrcodeBindType,1, new Consumer<DeviceList>() {
                    @Override
                    public void accept(DeviceList deviceList) throws Exception {
                        showList(mViewModel.converseDeviceSimple(deviceList.getQrcodeList()), true);
                    }
                }, new ToastCallback());
                break;
        }
    }

    /**
     * Order matters: the beans are attached first, then the wrapper is notified, then the footer
     * works out its status from this page and the clean flag.
     */
    private void showList(List<SimpleBean> been, boolean cleanOldData) {
        mAdapter.attachBeen(been, cleanOldData);
        mComplexAdapter.notifyDataSetChanged();
        mAutoLoadView.calculateStatus(been, cleanOldData, mRecyclerView, ContextCompat.getColor(this, R.color.backgroundColor), ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void onItemSelected(SimpleBean bean) {
        // The bean is stored as an intent extra, which needs SimpleBean to be Parcelable or
        // Serializable. The caller reads it back under ARG_SEARCH.
        Intent intent = new Intent().putExtra(ARG_SEARCH, bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoad() {
        switch (mType) {
            case TYPE_QRCODE:
                // A further page is requested only when the adapter already holds 5000 or more
                // items. For example, with 20 items the footer is set to status 3 and no request
                // is sent. The keyword is read from the box at load time, and the page index comes
                // from the footer.
                if (mAdapter.getItemCount() >= 5000){
                    mViewModel.requestQrcodeList(mNetBuilder, mMerchantId, mHeaderBar.getEtSearch().getText().toString(), mQrcodeBindType,mAutoLoadView.getIndex(), new Consumer<DeviceList>() {
                        @Override
                        public void accept(DeviceList deviceList) {
                            // false appends this page to the rows already shown instead of
                            // replacing them.
                            showList(mViewModel.converseDeviceSimple(deviceList.getQrcodeList()),false);
                        }
                    }, new ToastCallback());
                } else {
                    mAutoLoadView.setStatus(3);
                }

                break;

            case TYPE_CHANNEL:
                // Channel results arrive in one response, so a load request in this mode does
                // nothing.
                break;
        }
    }
}
