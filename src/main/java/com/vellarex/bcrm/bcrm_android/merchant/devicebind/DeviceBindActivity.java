/*
 * Shows a merchant's devices on two ViewPager pages: page 0 lists type-2 (unbound) items and page
 * 1 lists type-1 (bound) items, each in a RecyclerView wrapped with an auto-load footer and a
 * swipe-to-refresh layout. Every request goes through DeviceBindViewModel.requestList, and results
 * land in DeviceListConsumer. That consumer fills the adapter, updates the footer, resets checked
 * items on refresh, toggles the bottom buttons and resizes the pager. Scrolling the outer scroll
 * view fades the header, recolors the status bar and triggers next-page loads. Items checked in
 * the adapters drive the bind, unbind and rebind actions, and an RxBus device event reloads both
 * lists.
 */
package com.vellarex.bcrm.bcrm_android.merchant.devicebind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceList;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.TitleViewBean;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.SimpleBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.CalculateUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.SoftInputUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.StatusBarUtil;
import com.vellarex.bcrm.bcrm_android.merchant.detail.adapter.MyPagerAdapter;
import com.vellarex.bcrm.bcrm_android.merchant.devicebind.view.DeviceAdapter;
import com.vellarex.bcrm.bcrm_android.merchant.devicebind.view.DeviceView;
import com.vellarex.bcrm.bcrm_android.merchant.scan.DeviceScanActivity;
import com.vellarex.bcrm.bcrm_android.network.callback.SoundCallback;
import com.vellarex.bcrm.bcrm_android.rxbus.RxBus;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.search.ChannelSearchActivity;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.DialogBuilder;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.layoutmanager.MyLinearLayoutManager;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.ComplexAdapterBuilder;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.AutoLoadView;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.OnLoadListener;
import com.vellarex.bcrm.bcrm_android.view.refresh.RefreshCallback;
import com.vellarex.bcrm.bcrm_android.view.slidetab.PagerSlidingTab;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import qiu.niorgai.StatusBarCompat;

/**
 * Implements the observable-scroll callbacks to drive the collapsing header from the outer scroll
 * view, and a click listener shared by the bottom buttons, the header action and the header bar's
 * search box.
 */
public class DeviceBindActivity extends BaseActivity implements ObservableScrollViewCallbacks,
    View.OnClickListener {

  @BindView(R.id.ll_layout1)
  LinearLayout mLlLayout1;
  @BindView(R.id.header_bar)
  HeaderBar mHeaderBar;
  @BindView(R.id.view)
  View mView;
  @BindView(R.id.view1)
  View mView1;
  @BindView(R.id.tv_back)
  TextView mTvBack;
  @BindView(R.id.header_title)
  TextView mHeaderTitle;
  @BindView(R.id.tv_fir)
  TextView mTvFir;
  @BindView(R.id.tv_sec)
  TextView mTvSec;
  @BindView(R.id.header_action)
  TextView mHeaderAction;
  @BindView(R.id.ll_bottom)
  LinearLayout mLlBottom;
  @BindView(R.id.rl_head)
  RelativeLayout mRlHead;
  @BindView(R.id.vp_pager)
  ViewPager mVpPager;
  @BindView(R.id.ll_layout)
  LinearLayout mLlLayout;
  @BindView(R.id.scrollview)
  MyObservableScrollView mScrollview;

  @BindView(R.id.pst_tab_fix)
  PagerSlidingTab mPstTabFix;
  @BindView(R.id.pst_tab_scroll)
  PagerSlidingTab mPstTabScroll;
  @BindView(R.id.btn_go_bind)
  Button mBtnGoBind;
  @BindView(R.id.btn_go_unbind)
  Button mBtnGoUnbind;
  @BindView(R.id.btn_go_rebind)
  Button mBtnGoRebind;

  private DeviceBindViewModel mViewModel = new DeviceBindViewModel();
  /**
   * Read from the "merchantId" extra in onCreate (0 when absent) and sent with every list, unbind,
   * scan and search request.
   */
  private int mMerchantId;

  private ArrayList<TitleViewBean> mPagerList;
  private DeviceAdapter mAdapterUnBind;
  private DeviceAdapter mAdapterBind;
  /**
   * Both checked lists are handed to the DeviceAdapter constructors, so they must be created
   * before initRecyclerViewBind/UnBind run; each consumer refresh and initData clears them.
   */
  private ArrayList<DeviceBean> mListCheckedBind;
  private ArrayList<DeviceBean> mListCheckedUnBind;
  private RecyclerView mRecyclerViewUnBind;
  private RecyclerView mRecyclerViewBind;
  private DeviceView mDeviceViewUnBind;
  private DeviceView mDeviceViewBind;

  /**
   * Pixel values of 78dp and 41dp computed once in onCreate and added to a page's measured list
   * height before the pager is resized.
   */
  private int mDp78;
  private int mDp41;
  /**
   * Index of the visible page, 0 for unbound and 1 for bound; it selects which list the
   * scroll-triggered load, search result and button visibility apply to.
   */
  private int mPosition;
  // 防止滑动时重复触发加载下一页
  private boolean isLoading = false;
  /**
   * Footers appended to each list; each keeps the next page index that its load listener requests,
   * and it is also passed to requestList as that request's callback.
   */
  private AutoLoadView mAutoLoadViewUnBind;
  private AutoLoadView mAutoLoadViewBind;
  private ComplexAdapterBuilder.ComplexAdapter mComplexAdapterBind;
  private ComplexAdapterBuilder.ComplexAdapter mComplexAdapterUnBind;
  private SwipeToLoadLayout mSwipeToLoadLayoutBind;
  private SwipeToLoadLayout mSwipeToLoadLayoutUnBind;

  /**
   * Keeps the scrolling tab strip and the fixed tab strip in step with the pager, and re-fits the
   * pager height and bottom buttons to the newly selected page.
   */
  ViewPager.OnPageChangeListener onPageSelected = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset,
        int positionOffsetPixels) {
      mPstTabScroll.setPageScroll(position, positionOffset, positionOffsetPixels);
      mPstTabFix.setPageScroll(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
      mPstTabScroll.setPageSelected(position);
      mPstTabFix.setPageSelected(position);
      mPosition = position;
      // The pager is sized to the selected page's content. For example, with a measured list
      // height of 300px at density 2 (mDp41 = 82, mDp78 = 156), setPagerHeight receives 538 before
      // clamping.
      int height;
      if (mPosition == 0) {
        height =
            mDeviceViewUnBind.getMeasureHeight(mAdapterUnBind.getItemCount()) + mDp41 + mDp78;
      } else {
        height = mDeviceViewBind.getMeasureHeight(mAdapterBind.getItemCount()) + mDp41 + mDp78;
      }
      setPagerHeight(height);
      // A page's action buttons show only when its list has items; the bottom bar follows the
      // selected page's primary button, so an empty page hides the whole bar.
      mBtnGoBind.setVisibility(mPosition == 0 && mAdapterUnBind.getItemCount() != 0 ? View.VISIBLE
          : View.GONE);
      mBtnGoUnbind.setVisibility(mPosition != 0 && mAdapterBind.getItemCount() != 0 ? View.VISIBLE
          : View.GONE);
      mBtnGoRebind.setVisibility(mPosition != 0 && mAdapterBind.getItemCount() != 0 ? View.VISIBLE
          : View.GONE);
      mLlBottom.setVisibility(
          (mPosition == 0 && mBtnGoBind.getVisibility() == View.VISIBLE) || (mPosition == 1
              && mBtnGoUnbind
              .getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      mPstTabScroll.setPageScrollStatsChanged(state);
      mPstTabFix.setPageScrollStatsChanged(state);
    }
  };

  /**
   * Pull-to-refresh on the bound page reloads page 1 of type 1 with a refreshing consumer, so the
   * list is replaced rather than appended; the page's swipe layout goes to RefreshCallback.
   */
  OnRefreshListener mRefreshListenerBind = new OnRefreshListener() {
    @Override
    public void onRefresh() {
      mViewModel
          .requestList(mNetBuilder, mMerchantId, "", 1, 1, new DeviceListConsumer(true, 1),
              new RefreshCallback(mSwipeToLoadLayoutBind), new ToastCallback(),
              new SoundCallback(DeviceBindActivity.this));
    }
  };

  /**
   * Same as the bound-page refresh, but for type 2 on the unbound page.
   */
  OnRefreshListener mRefreshListenerUnBind = new OnRefreshListener() {
    @Override
    public void onRefresh() {
      mViewModel
          .requestList(mNetBuilder, mMerchantId, "", 2, 1, new DeviceListConsumer(true, 2),
              new RefreshCallback(mSwipeToLoadLayoutUnBind), new ToastCallback(),
              new SoundCallback(DeviceBindActivity.this));
    }
  };

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_device_bind);
    ButterKnife.bind(this);

    // Pixel conversions must happen before any consumer runs, since DeviceListConsumer adds them
    // to the pager height.
    mDp41 = MeasureUtils.dp2px(this, 41);
    mDp78 = MeasureUtils.dp2px(this, 78);
    mMerchantId = getIntent().getIntExtra("merchantId", 0);

    mScrollview.setScrollViewCallbacks(this);
    // Gives the pager its minimum height before any data arrives, so the page area is laid out
    // while the first requests are pending.
    setPagerHeight(mViewModel.getPagerNotScrollHeightDefault(this));

    // Starts the header search box disabled with a 30dp right margin; onScrollChanged switches
    // between this state and the enabled one as the header bar fades in.
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) mHeaderBar.getEtSearch().getLayoutParams();
    layoutParams.setMargins(MeasureUtils.dp2px(this, 6), 0,
        MeasureUtils.dp2px(this, 30), 0);
    mHeaderBar.getEtSearch().setLayoutParams(layoutParams);
    mHeaderBar.getEtSearch().setEnabled(false);
    mHeaderBar.setSearchClick(this);

    mPagerList = mViewModel.getPagerList(this);

    mVpPager.setAdapter(new MyPagerAdapter(mPagerList));
    // The same listener goes to both tab strips and also to the pager directly, so page selection
    // updates mPosition and both strips.
    mPstTabScroll.setViewPager(mVpPager, onPageSelected);
    mPstTabFix.setViewPager(mVpPager, onPageSelected);

    mVpPager.addOnPageChangeListener(onPageSelected);

    // Order matters here: the checked lists feed the adapters, and the adapters and footers must
    // exist before initData, whose consumers touch all of them.
    mListCheckedBind = new ArrayList<>();
    mListCheckedUnBind = new ArrayList<>();
    initRecyclerViewUnBind();
    initRecyclerViewBind();
    initData();

    // Any device response success posted on RxBus reloads both lists on the main thread; the
    // subscription is kept in mCompositeDisposable.
    mCompositeDisposable.add(RxBus.deviceResponseSuccessFlowable().observeOn(
        AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Null>() {
          @Override
          public void accept(Null aNull) throws Exception {
            initData();
          }
        }));
  }

  /**
   * Clears both selections and requests the first page of each type with refreshing consumers, so
   * both lists are replaced and their buttons disabled once results arrive.
   */
  private void initData() {
    mListCheckedBind.clear();
    mListCheckedUnBind.clear();
    mViewModel
        .requestList(mNetBuilder, mMerchantId, "", 2, 1, new DeviceListConsumer(true, 2),
            new ToastCallback(true));
    mViewModel
        .requestList(mNetBuilder, mMerchantId, "", 1, 1, new DeviceListConsumer(true, 1),
            new ToastCallback(true));
  }

  /**
   * Wires page 0 (unbound): its DeviceView supplies the RecyclerView and swipe layout, and the
   * adapter is wrapped in a ComplexAdapter with the auto-load footer.
   */
  private void initRecyclerViewUnBind() {
    mDeviceViewUnBind = (DeviceView) mPagerList.get(0).view;
    mRecyclerViewUnBind = mDeviceViewUnBind.getRecyclerView();
    mSwipeToLoadLayoutUnBind = mDeviceViewUnBind.getSwipeToLoadLayout();
    mSwipeToLoadLayoutUnBind.setOnRefreshListener(mRefreshListenerUnBind);

    mAdapterUnBind =
        new DeviceAdapter(this, mListCheckedUnBind, mOnCheckedListChangeListenerUnBind);

    mAutoLoadViewUnBind = new AutoLoadView(this, true);
    mAutoLoadViewUnBind.setOnLoadListener(mOnLoadListenerUnBind);

    mComplexAdapterUnBind =
        new ComplexAdapterBuilder(mAdapterUnBind).addFooter(mAutoLoadViewUnBind)
            .build();

    // The list's own scrolling is turned off so the outer scroll view moves the whole page; this
    // is why next-page loading is started from onScrollChanged instead of from the list.
    MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
    layoutManager.setScrollEnabled(false);
    mRecyclerViewUnBind.setLayoutManager(layoutManager);

    mRecyclerViewUnBind.setAdapter(mComplexAdapterUnBind);
    mRecyclerViewUnBind.setMotionEventSplittingEnabled(false);
  }

  /**
   * Mirror of initRecyclerViewUnBind for page 1 (bound devices), using the bound adapter, footer
   * and refresh listener.
   */
  private void initRecyclerViewBind() {
    mDeviceViewBind = (DeviceView) mPagerList.get(1).view;
    mRecyclerViewBind = mDeviceViewBind.getRecyclerView();
    mSwipeToLoadLayoutBind = mDeviceViewBind.getSwipeToLoadLayout();
    mSwipeToLoadLayoutBind.setOnRefreshListener(mRefreshListenerBind);

    mAdapterBind = new DeviceAdapter(this, mListCheckedBind, mOnCheckedListChangeListenerBind);

    mAutoLoadViewBind = new AutoLoadView(this, true);
    mAutoLoadViewBind.setOnLoadListener(mOnLoadListenerBind);

    mComplexAdapterBind =
        new ComplexAdapterBuilder(mAdapterBind).addFooter(mAutoLoadViewBind).build();

    MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
    layoutManager.setScrollEnabled(false);
    mRecyclerViewBind.setLayoutManager(layoutManager);

    mRecyclerViewBind.setAdapter(mComplexAdapterBind);
    mRecyclerViewBind.setMotionEventSplittingEnabled(false);
  }

  /**
   * Loads the next page of bound devices at the footer's current index with a non-refreshing
   * consumer, so the results are appended.
   */
  OnLoadListener mOnLoadListenerBind = new OnLoadListener() {
    @Override
    public void onLoad() {
      mViewModel.requestList(mNetBuilder, mMerchantId, "", 1,
          mAutoLoadViewBind.getIndex(),
          new DeviceListConsumer(false, 1),
          mAutoLoadViewBind);
    }
  };

  /**
   * Next-page load for the unbound list, type 2, with the same append behavior.
   */
  OnLoadListener mOnLoadListenerUnBind = new OnLoadListener() {
    @Override
    public void onLoad() {
      mViewModel.requestList(mNetBuilder, mMerchantId, "", 2,
          mAutoLoadViewUnBind.getIndex(),
          new DeviceListConsumer(false, 2),
          mAutoLoadViewUnBind);
    }
  };

  /**
   * Bound-list selection enables both unbind and rebind whenever at least one item is checked.
   */
  DeviceAdapter.OnCheckedListChangeListener mOnCheckedListChangeListenerBind
      = new DeviceAdapter.OnCheckedListChangeListener() {
    @Override
    public void onCheckedListChange(boolean hasChecked) {
      mBtnGoUnbind.setEnabled(hasChecked);
      mBtnGoRebind.setEnabled(hasChecked);
    }
  };

  /**
   * Unbound-list selection enables only the bind button.
   */
  DeviceAdapter.OnCheckedListChangeListener mOnCheckedListChangeListenerUnBind
      = new DeviceAdapter.OnCheckedListChangeListener() {
    @Override
    public void onCheckedListChange(boolean hasChecked) {
      mBtnGoBind.setEnabled(hasChecked);
    }
  };


  /**
   * Entry point that packs the merchant id under the same "merchantId" key that onCreate reads.
   */
  public static void startActivity(Context context, int merchantId) {
    Intent starter = new Intent(context, DeviceBindActivity.class);
    starter.putExtra("merchantId", merchantId);
    context.startActivity(starter);
  }

  @Override
  public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    Log.v("scrollY", "scrollY" + (scrollY));
    // 转换过度期的标题栏高度
    int changeY = MeasureUtils.dp2px(this, 42);
    // 状态栏颜色过渡的滑动距离
    int pagerVisibleHeight = mViewModel.getFixPagerVisibleHeight(this);

    // Status bar runs from rgb(0,156,255) at the top to white past pagerVisibleHeight. For
    // example, with a visible height of 400 and scrollY 200, integer math gives alpha 127 and
    // green 49 + 156 = 205; since 127 is not above 127, dark status-bar mode is kept.
    int alpha =
        scrollY > pagerVisibleHeight ? 255 : scrollY * 255 / pagerVisibleHeight;
    int valueByte =
        scrollY > pagerVisibleHeight ? 255 : (scrollY * 99 / pagerVisibleHeight + 156);
    StatusBarCompat.setStatusBarColor(this, Color.rgb(alpha, valueByte, 255));

    if (alpha > 127) {
      StatusBarUtil.statusBarLightMode(this);
    } else {
      StatusBarUtil.statusBarBlackMode(this);
    }

    // Once scrolled past the pager's visible height, the scrolling tab strip hides and the fixed
    // layout holding the other strip appears, so one set of tabs stays on screen.
    mPstTabScroll.setVisibility(
        scrollY >= pagerVisibleHeight ? View.INVISIBLE : View.VISIBLE);
    mLlLayout1.setVisibility(scrollY >= pagerVisibleHeight ? View.VISIBLE : View.GONE);

    // The three fades use the ratio from divisionFloat. For example, with changeY 84px and scrollY
    // 42, alphaTwo is 0.5; headAlpha falls and barAlpha rises across pagerVisibleHeight, so the
    // header image and the header bar cross-fade.
    float alphaTwo = scrollY > changeY ? 0 : 1 - CalculateUtils.divisionFloat(scrollY, changeY);
    float headAlpha =
        scrollY > pagerVisibleHeight ? 0
            : 1 - CalculateUtils.divisionFloat(scrollY, pagerVisibleHeight);
    float barAlpha =
        scrollY <= pagerVisibleHeight ? CalculateUtils.divisionFloat(scrollY, pagerVisibleHeight)
            : 1;

    mTvBack.setAlpha(alphaTwo);
    mHeaderTitle.setAlpha(alphaTwo);
    mTvFir.setAlpha(alphaTwo);
    mTvSec.setAlpha(alphaTwo);
    mHeaderAction.setAlpha(alphaTwo);
    // The action view slides left one pixel per pixel scrolled, then holds at -changeY.
    float translationX = scrollY <= changeY ? -scrollY : -changeY;
    mHeaderAction.setTranslationX(translationX);

    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) mHeaderBar.getEtSearch().getLayoutParams();
    // When the header bar is at least 20% opaque the search box becomes usable; below that it is
    // disabled with its keyboard hidden, restoring the onCreate layout.
    if (barAlpha >= 0.2) {
      layoutParams.setMargins(MeasureUtils.dp2px(this, 6), 0, 0, 0);
      mHeaderBar.getEtSearch().setLayoutParams(layoutParams);
      mHeaderBar.getEtSearch().setEnabled(true);
    } else {
      SoftInputUtils.hideInput(mHeaderBar.getEtSearch());
      layoutParams.setMargins(MeasureUtils.dp2px(this, 6), 0,
          MeasureUtils.dp2px(this, 30), 0);
      mHeaderBar.getEtSearch().setLayoutParams(layoutParams);
      mHeaderBar.getEtSearch().setEnabled(false);
    }

    mRlHead.setAlpha(headAlpha);
    mHeaderBar.setAlpha(barAlpha);

    // 滑动到距底部不足 50dp 时触发加载下一页
    int fullLook = mLlLayout.getLayoutParams().height
        + MeasureUtils.dp2px(this, 160)
        + MeasureUtils.dp2px(this, 16)
        - MeasureUtils.getActivityHeight(this);
    if (!isLoading && mScrollview.getIsOnPull() && Math
        .abs(fullLook - scrollY) < MeasureUtils.dp2px(this, 50)) {
      // Set before requesting so later scroll events skip loading; DeviceListConsumer clears it
      // when a result arrives.
      isLoading = true;
      if (mPosition == 0) {
        mAutoLoadViewUnBind.requestLoad();
      } else {
        mAutoLoadViewBind.requestLoad();
      }
    }
  }

  @Override
  @OnClick({R.id.btn_go_bind, R.id.btn_go_unbind, R.id.btn_go_rebind, R.id.header_action})
  public void onClick(View v) {
    if (v.getId() == R.id.btn_go_bind) {
      // Bind and rebind both open the scan screen with the qrcode id built from the checked items;
      // the last argument is 0 for bind and 1 for rebind, and unbind asks for confirmation first.
      String qrcodeId = mViewModel.getQrcodeId(mListCheckedUnBind);
      DeviceScanActivity.startActivity(this, mMerchantId, qrcodeId, 0);
    } else if (v.getId() == R.id.btn_go_unbind) {
      String qrcodeId = mViewModel.getQrcodeId(mListCheckedBind);
      showGoToUnBindDialog(qrcodeId);
    } else if (v.getId() == R.id.btn_go_rebind) {
      String qrcodeId = mViewModel.getQrcodeId(mListCheckedBind);
      DeviceScanActivity.startActivity(this, mMerchantId, qrcodeId, 1);
    } else if (v.getId() == R.id.header_action) {
      startSearchActivity();
    } else if (v.getId() == mHeaderBar.getSearchClickId()) {
      startSearchActivity();
    }
  }

  /**
   * Search type follows the page: page 0 asks for bind type 2 and page 1 for type 1, matching the
   * type numbers used in requestList. Request code 101 is checked in onActivityResult.
   */
  private void startSearchActivity() {
    Intent intent = new Intent(this, ChannelSearchActivity.class);
    intent.putExtra("ARG_TYPE", 2);
    intent.putExtra("merchantId", mMerchantId);
    intent.putExtra("qrcodeBindType", mPosition == 0 ? 2 : 1);
    startActivityForResult(intent, 101);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A returned search hit is checked in the current page's list; on the bound page both unbind
    // and rebind are enabled.
    if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
      SimpleBean query = (SimpleBean) data.getSerializableExtra("ARG_SEARCH");
      if (mPosition == 0) {
        setSearchCheck(mAdapterUnBind, mComplexAdapterUnBind, query, mListCheckedUnBind,
            mBtnGoBind);
      } else {
        setSearchCheck(mAdapterBind, mComplexAdapterBind, query, mListCheckedBind, mBtnGoUnbind,
            mBtnGoRebind);
      }
    }
  }

  /**
   * Marks the first item whose qrcode id matches the search hit and adds it to the checked list.
   * An item that is already checked, or missing from the loaded pages, changes nothing.
   */
  public void setSearchCheck(DeviceAdapter adapter,
      ComplexAdapterBuilder.ComplexAdapter complexAdapter, SimpleBean query,
      ArrayList<DeviceBean> listChecked, View... views) {
    for (DeviceBean been : adapter.getBeen()) {
      if (been.getQrcodeId() == query.getId()) {
        if (!been.isCheck()) {
          been.setCheck(true);
          adapter.notifyDataSetChanged();
          complexAdapter.notifyDataSetChanged();
          // Enables the views only when the selection goes from empty to non-empty, the same
          // moment the adapter listener would enable them.
          if (listChecked.size() == 0) {
            for (int i = 0; i < views.length; i++) {
              views[i].setEnabled(true);
            }
          }
          listChecked.add(been);
        }
        break;
      }
    }
  }

  /**
   * Required by ObservableScrollViewCallbacks; touch down and up are not used here.
   */
  @Override
  public void onDownMotionEvent() {

  }

  @Override
  public void onUpOrCancelMotionEvent(ScrollState scrollState) {

  }

  @Override
  protected boolean isBarLightMode() {
    return false;
  }

  /**
   * Clamps the pager height upward into two steps. For example, with a non-scroll default of 600
   * and a scroll default of 900: 538 becomes 600, 700 becomes 900, and 1000 stays 1000. The result
   * is applied to mLlLayout, which onScrollChanged reads for fullLook.
   */
  private void setPagerHeight(int height) {
    if (height <= mViewModel.getPagerNotScrollHeightDefault(this)) {
      height = mViewModel.getPagerNotScrollHeightDefault(this);
    } else if (height > mViewModel.getPagerNotScrollHeightDefault(this)
        && height <= mViewModel.getPagerScrollHeightDefault(this)) {
      height = mViewModel.getPagerScrollHeightDefault(this);
    }
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) mLlLayout.getLayoutParams();
    layoutParams.height = height;
    mLlLayout.setLayoutParams(layoutParams);
  }

  /**
   * Receives one page of results; type 1 feeds the bound list and any other type the unbound list.
   * isRefreshing decides whether attachBeen replaces or appends and tells the footer how to
   * compute its state.
   */
  private class DeviceListConsumer implements Consumer<DeviceList> {
    private boolean isRefreshing;
    private int type;

    DeviceListConsumer(boolean isRefreshing, int type) {
      this.isRefreshing = isRefreshing;
      this.type = type;
    }

    @Override
    public void accept(DeviceList merchantDeviceList) throws Exception {
      if (type == 1) {
        mAdapterBind.attachBeen(merchantDeviceList.getQrcodeList(), isRefreshing);
        mComplexAdapterBind.notifyDataSetChanged();
        mAutoLoadViewBind.calculateStatus(merchantDeviceList.getQrcodeList(), isRefreshing,
            mRecyclerViewBind, ContextCompat.getColor(DeviceBindActivity.this, R.color.white),
            ContextCompat.getColor(DeviceBindActivity.this, R.color.white));
        // A refresh replaces every item, so the old selection is dropped and the page's action
        // buttons are disabled to match.
        if (isRefreshing) {
          mListCheckedBind.clear();
          mBtnGoUnbind.setEnabled(false);
          mBtnGoRebind.setEnabled(false);
        }
      } else {
        mAdapterUnBind.attachBeen(merchantDeviceList.getQrcodeList(), isRefreshing);
        mComplexAdapterUnBind.notifyDataSetChanged();
        mAutoLoadViewUnBind.calculateStatus(merchantDeviceList.getQrcodeList(), isRefreshing,
            mRecyclerViewUnBind, ContextCompat.getColor(DeviceBindActivity.this, R.color.white),
            ContextCompat.getColor(DeviceBindActivity.this, R.color.white));
        if (isRefreshing) {
          mListCheckedUnBind.clear();
          mBtnGoBind.setEnabled(false);
        }

      }
      // Same visibility rules as onPageSelected, reapplied because the item count of either list
      // may have changed from zero.
      mBtnGoBind.setVisibility(
          mPosition == 0 && mAdapterUnBind.getItemCount() != 0 ? View.VISIBLE : View.GONE);
      mBtnGoUnbind.setVisibility(
          mPosition != 0 && mAdapterBind.getItemCount() != 0 ? View.VISIBLE : View.GONE);
      mBtnGoRebind.setVisibility(
          mPosition != 0 && mAdapterBind.getItemCount() != 0 ? View.VISIBLE : View.GONE);
      if (mPosition == 0) {
        mLlBottom
            .setVisibility(mBtnGoBind.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
      } else {
        mLlBottom
            .setVisibility(mBtnGoUnbind.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
      }

      // Resizes the pager to the selected page, not necessarily the page just loaded, so a
      // background reload of the other page still leaves the visible page correctly sized.
      int height;
      if (mPosition == 0) {
        height =
            mDeviceViewUnBind.getMeasureHeight(mAdapterUnBind.getItemCount()) + mDp41 + mDp78;
      } else {
        height = mDeviceViewBind.getMeasureHeight(mAdapterBind.getItemCount()) + mDp41 + mDp78;
      }
      setPagerHeight(height);

      // Allows the next scroll-triggered page load.
      isLoading = false;
    }
  }


  /**
   * Confirms before unbinding the checked bound items. After a successful unbind, the bound
   * selection is cleared and both lists reload; the unbind button goes to ClickCallback.
   */
  private void showGoToUnBindDialog(String qrcodeId) {
    new DialogBuilder(this).setImage(R.mipmap.icon_hint_red)
        .setTitleText("你确定要解绑吗？")
        .setTitleTextSize(16)
        .setContentText("解绑后原云音响/云喇叭将不再播报")
        .setContentTextColor(Color.parseColor("#666666"))
        .setContentTextSize(14)
        .setPositiveText("确认解绑")
        .setPositiveTextColor(Color.parseColor("#0092FF"))
        .onPositive(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mViewModel.qrcodeUnBindDevice(mNetBuilder, mMerchantId, qrcodeId,
                new Consumer<Null>() {
                  @Override
                  public void accept(Null aNull) throws Exception {
                    mListCheckedBind.clear();
                    initData();
                  }
                },
                new ClickCallback(DeviceBindActivity.this, mBtnGoUnbind),
                new ToastCallback());
          }
        }).show();
  }
}
