/*
 * Shows one salesman's detail screen. The id arrives as the "ID" intent extra, the view model
 * loads the record, and SalesmanConsumer stores it in mSalesman and fills the views through
 * initView. Permissions from the view model decide whether the header action and the bottom button
 * appear. The bottom button asks for confirmation, then starts or cancels the salesman depending
 * on the current status, reloads the record and rewires back navigation so that leaving posts an
 * EventMsg. The activity listens on EventBus from onCreate to onDestroy and reloads when the edit
 * screen reports a commit; scrolling shrinks the header view.
 */
package com.vellarex.bcrm.bcrm_android.salesman;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.salesdetail.SalesDetailBean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.network.callback.SimpleNetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.DialogBuilder;
import com.vellarex.bcrm.bcrm_android.view.dialog.OkDialog;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.vellarex.bcrm.bcrm_android.view.toast.SingleToast;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务员详情
 */
public class SalesmanDetailActivity extends BaseActivity implements ObservableScrollViewCallbacks, View.OnClickListener {

    @BindView(R.id.header_bar)
    HeaderBar mHeaderBar;
    @BindView(R.id.view_header)
    View mViewHeader;
    @BindView(R.id.iv_portrait)
    ImageView mIvPortrait;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R.id.item_status)
    ItemView mItemStatus;
    @BindView(R.id.item_time)
    ItemView mItemTime;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollview;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.item_sex)
    ItemView mItemSex;
    @BindView(R.id.item_email)
    ItemView mItemEmail;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    /**
     * Created with the activity; it holds the permission checks and network calls used by
     * onCreate, onClick and showDialog.
     */
    private SalesmanDetailViewModel mViewModel = new SalesmanDetailViewModel();
    /**
     * 业务员实体
     */
    private SalesDetailBean mSalesman;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman_detail);

        ButterKnife.bind(this);

        // The header action is shown only with update permission. The bottom button is shown when
        // the user may either cancel or start, because the same button does both depending on
        // status.
        mHeaderBar.getTvAction().setVisibility(mViewModel.hasPermissionUpdate() ? View.VISIBLE : View.GONE);
        mBtnCancel.setVisibility(mViewModel.hasPermissionCancel() || mViewModel.hasPermissionStart() ? View.VISIBLE : View.GONE);

        mHeaderBar.setActionClick(this);
        mScrollview.setScrollViewCallbacks(this);

        // This is the first load, and a missing "ID" extra falls back to 0. mStatusView and the
        // ToastCallback are passed as network callbacks, and on success SalesmanConsumer stores
        // the bean and runs initView. Until that response arrives mSalesman stays null, which the
        // click handlers check.
        mViewModel.requestDetail(
                mNetBuilder,
                getIntent().getLongExtra("ID", 0L),
                new SalesmanConsumer(),
                mStatusView, new ToastCallback(true));

        //事件总线注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

        // Header height falls linearly from DIFF_DP at scrollY 0 to 0 at scrollY ZERO_DP, so it
        // shrinks by 64dp over the first 32dp of scroll. For example, if dp2px gives 64 and 128,
        // scrollY 16 yields (64 - 16) * 128 / 64 = 96px.
        final int ZERO_DP = MeasureUtils.dp2px(this, 32.0F);
        final int DIFF_DP = MeasureUtils.dp2px(this, 64.0F);

        ViewGroup.LayoutParams params = mViewHeader.getLayoutParams();
        params.height = (ZERO_DP - scrollY) * DIFF_DP / ZERO_DP;
        // Past ZERO_DP the formula turns negative, so the height is clamped at 0 and the header
        // stays collapsed.
        if (params.height < 0) {
            params.height = 0;
        }
        mViewHeader.setLayoutParams(params);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * 跳转
     *
     * @param context 上下文
     * @param id      id
     */
    public static void startActivity(Context context, long id) {
        // The id travels as a long "ID" extra, which onCreate, the status-view click and
        // requestDetail read back with a default of 0.
        Intent intent = new Intent(context, SalesmanDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    @OnClick({R.id.status_view, R.id.btn_cancel})
    public void onClick(View v) {
        // @OnClick covers only status_view and btn_cancel; the header_action case arrives through
        // setActionClick(this) in onCreate.
        switch (v.getId()) {
            case R.id.btn_cancel: {
                // Clicks are ignored until the detail has loaded. Status 0 passes start false,
                // which cancels; any other status passes true, which starts. This matches the
                // button text set in initView.
                if (mSalesman != null) {
                    showDialog(mSalesman.getStatus() != 0);
                }
                break;
            }
            case R.id.status_view: {
                // Tapping the status view repeats the onCreate request with the same arguments, so
                // it acts as a retry.
                mViewModel.requestDetail(
                        mNetBuilder,
                        getIntent().getLongExtra("ID", 0L),
                        new SalesmanConsumer(),
                        mStatusView, new ToastCallback(true));
                break;
            }
            case R.id.header_action: {
                startUpdateActivity();
                break;
            }
        }
    }

    /**
     * 显示启用或注销确认弹窗
     */
    private void showDialog(final boolean start) {
        // Both the prompt text and, after success, the OkDialog message follow the start flag.
        String content = getString(start ? R.string.qidong_sales_sure : R.string.zhuxiao_sales_sure);

        new DialogBuilder(this)
                .setContentText(content)
                .setImage(R.mipmap.icon_salesman_detail)
                .onPositive(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On confirm, the view model calls the start or cancel endpoint.
                        // showDialog is reached only after onClick's null check on mSalesman.
                        // ClickCallback receives mBtnCancel and ProgressDialogCallback receives
                        // the content view.
                        mViewModel.startOrCancelSalesman(
                                mNetBuilder,
                                start,
                                mSalesman.getId(),
                                new Consumer<Null>() {
                                    @Override
                                    public void accept(Null aNull) throws Exception {
                                        // After success the record is reloaded so the status icon
                                        // and button text follow the new status. setFinish then
                                        // arranges for subscribers to be told when the user
                                        // leaves.
                                        new OkDialog(SalesmanDetailActivity.this, SalesmanDetailActivity.this.findViewById(android.R.id.content), start ? "启用业务员成功" : "注销业务员成功").show();
                                        requestDetail();

                                        setFinish();
                                    }
                                },
                                new ClickCallback(SalesmanDetailActivity.this, mBtnCancel),
                                new ProgressDialogCallback(SalesmanDetailActivity.this, SalesmanDetailActivity.this.findViewById(android.R.id.content)),
                                new SimpleNetCallback() {
                                    @Override
                                    public void onRequestFail(HttpException e) {
                                        super.onRequestFail(e);
                                        // Errors that are not network errors show the server
                                        // message in a single-button dialog; network errors only
                                        // get a short toast.
                                        if (!e.isNetError()) {
                                            new DialogBuilder(SalesmanDetailActivity.this)
                                                    .setContentText(e.getErrMsg())
                                                    .setSingleButton(true)
                                                    .setPositiveText("我知道了")
                                                    .setImage(R.mipmap.icon_salesman_detail)
                                                    .show();
                                        } else {
                                            SingleToast.get().shortShow(e.getErrMsg());
                                        }
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * Called only after a successful start or cancel. It replaces the header back action so that
     * it finishes the activity, then posts an EventMsg with "SalesmanDetailActivity", 1 and
     * "startOrCancelSalesman". This activity's own onEvent ignores that event because it checks a
     * different code.
     */
    private void setFinish() {
        mHeaderBar.setNavClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventMsg eventMsg = new EventMsg("SalesmanDetailActivity", Integer.valueOf(1), "startOrCancelSalesman");
                EventBus.getDefault().post(eventMsg);
            }
        });
    }

    /**
     * 请求详情
     */
    private void requestDetail() {
        // Sends the same request as onCreate; it runs after a status change and when
        // SalesmanAddUpdateActivity reports a commit.
        mViewModel.requestDetail(mNetBuilder, getIntent().getLongExtra("ID", 0L), new SalesmanConsumer(), mStatusView, new ToastCallback(true));
    }

    /**
     * 跳到编辑 业务员页面
     */
    private void startUpdateActivity() {
        // There is nothing to edit before the detail has loaded; once it has, the loaded bean is
        // handed to SalesmanAddUpdateActivity.newIntent.
        if (mSalesman != null) {
            startActivity(SalesmanAddUpdateActivity.newIntent(this, mSalesman));
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //设置数据展示
        mItemSex.setRightText(getString(mSalesman.getSex() == 0 ? R.string.nan : R.string.nv));
        // Runs only from SalesmanConsumer, after mSalesman is set. Sex 0 above maps to nan and any
        // other value maps to nv.
        mItemEmail.setRightText(mSalesman.getEmail());
        // Status 0 shows icon_enable and the zhuxiao button text; any other value shows
        // icon_cancel and qiyong. The flag onClick passes to showDialog reads the same status, so
        // the two must stay in step.
        int status = mSalesman.getStatus();
        mItemStatus.setRightIcon(ContextCompat.getDrawable(this, status == 0 ? R.mipmap.icon_enable : R.mipmap.icon_cancel));
        String createTime = mSalesman.getCreateTime();
        // A null creation time is shown as an empty string.
        mItemTime.setRightText(createTime == null ? "" : createTime);

        mBtnCancel.setText(getString(status == 0 ? R.string.zhuxiao : R.string.qiyong));

        mTvName.setText(mSalesman.getName());
        mTvPhone.setText(mSalesman.getMobilePhone());
        // Position 0 maps to the high string and any other value maps to putong.
        mTvLevel.setText(getString(mSalesman.getPosition() == 0 ? R.string.high : R.string.putong));
    }

    @Override
    protected boolean isBarLightMode() {
        return false;
    }

    /**
     * This is the success handler for every detail request. Each load replaces mSalesman and
     * redraws all fields, so a reload simply overwrites the previous values.
     */
    private class SalesmanConsumer implements Consumer<SalesDetailBean> {

        @Override
        public void accept(SalesDetailBean salesDetailBean) throws Exception {
            mSalesman = salesDetailBean;
            initView();
        }
    }

    /**
     * Delivered on the main thread with priority 80. It reloads only for an EventMsg from
     * SalesmanAddUpdateActivity with network code 1 and method "requestCommit"; any other event is
     * ignored, including the one setFinish posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 80)
    public void onEvent(EventMsg event) {
        if ("SalesmanAddUpdateActivity".equals(event.getCode()) &&
                1 == event.getRequestNetworkCode().intValue() &&
                "requestCommit".equals(event.getRequestMethodCode())) {
            requestDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus holds no reference to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
