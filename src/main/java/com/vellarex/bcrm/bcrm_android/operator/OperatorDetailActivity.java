/*
 * Shows one operator's detail, loaded by the "ID" extra, and lets the user edit, delete, submit or
 * audit it depending on permissions and status. onCreate asks the view model for the detail.
 * OperatorConsumer stores the result in mOperator and calls initView, which fills the fields and
 * picks the action buttons to show. Clicks reach onClick; delete, submit and reject are confirmed
 * in a dialog from showPop first, and each finished action closes the screen. While the activity
 * is alive it is registered on EventBus, so an edit made elsewhere reloads the detail.
 */
package com.vellarex.bcrm.bcrm_android.operator;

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
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.OperatorDetail;
import com.vellarex.bcrm.bcrm_android.base.component.pickerview.PickView;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.DialogBuilder;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.headerbar.HeaderBar;
import com.vellarex.bcrm.bcrm_android.view.itemview.ItemView;
import com.vellarex.bcrm.bcrm_android.view.statusview.StatusView;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：运营商详情
 */

public class OperatorDetailActivity extends BaseActivity implements ObservableScrollViewCallbacks, View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and must not be touched before that
     * call.
     */
    @BindView(R.id.header_bar)
    HeaderBar mHeaderBar;
    @BindView(R.id.view_header)
    View      mViewHeader;
    @BindView(R.id.iv_portrait)
    ImageView mIvPortrait;
    @BindView(R.id.tv_name)
    TextView  mTvName;
    @BindView(R.id.tv_contract)
    TextView  mTvContract;
    @BindView(R.id.tv_phone)
    TextView  mTvPhone;
    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R.id.item_address)
    ItemView     mItemAddress;
    @BindView(R.id.item_belong)
    ItemView     mItemBelong;
    @BindView(R.id.item_status)
    ItemView     mItemStatus;
    @BindView(R.id.item_time)
    ItemView     mItemTime;
    @BindView(R.id.btn_delete)
    Button       mBtnDelete;
    @BindView(R.id.btn_commit)
    Button       mBtnCommit;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollview;
    @BindView(R.id.status_view)
    StatusView  mStatusView;
    @BindView(R.id.btn_audit_no)
    Button mBtnAuditNo;
    @BindView(R.id.btn_audit_pass)
    Button mBtnAuditPass;

    /**
     * Detail from the last successful load; null until the first response arrives, and the header
     * action does nothing while it is null.
     */
    private OperatorDetail        mOperator;
    private OperatorDetailViewModel mViewModel = new OperatorDetailViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks up each view in
        // it.
        setContentView(R.layout.activity_operator_detail);
        ButterKnife.bind(this);

        // The header edit action shows only with update permission; its clicks reach onClick as
        // R.id.header_action through this listener, since the @OnClick list does not include it.
        mHeaderBar.getTvAction().setVisibility(mViewModel.hasPermissionUpdate() ? View.VISIBLE : View.GONE);
        mHeaderBar.setActionClick(this);
        mScrollview.setScrollViewCallbacks(this);

        // Loads the detail for the "ID" extra, using 0 when the extra is missing; this first load
        // passes no progress dialog callback, unlike the retry and the event reload.
        mViewModel.requestDetail(mNetBuilder, getIntent().getLongExtra("ID", 0), new OperatorConsumer(), mStatusView, new ToastCallback(true));

        // Pairs with the unregister in onDestroy; onEvent receives posts only between the two
        // calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Collapses the header spacer as the page scrolls: its height starts at 64dp and loses two
        // pixels per scrolled pixel, reaching 0 at 32dp of scroll. With 32dp = 64px and 64dp =
        // 128px: scrollY 0 gives 128, scrollY 32 gives (32*128)/64 = 64, and scrollY 64 gives 0.
        int headHeight = MeasureUtils.dp2px(OperatorDetailActivity.this, 32);
        int maxHeadHeight = MeasureUtils.dp2px(OperatorDetailActivity.this, 64);
        ViewGroup.LayoutParams layoutParams = mViewHeader.getLayoutParams();
        layoutParams.height = ((headHeight - scrollY) * maxHeadHeight) / headHeight;
        // Past 32dp of scroll the formula turns negative, so the height is clamped at 0.
        if (layoutParams.height < 0) layoutParams.height = 0;
        // Setting the params again is what applies the new height to the view.
        mViewHeader.setLayoutParams(layoutParams);
    }

    @Override
    public void onDownMotionEvent() { }

    @Override
    protected boolean isBarLightMode() {
        return false;
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) { }

    /**
     * Both entry points put the id under "ID", the key that onCreate and the reloads read.
     */
    public static void startActivity(Context context, long oid) {
        Intent intent = new Intent(context, OperatorDetailActivity.class);
        intent.putExtra("ID", oid);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_delete, R.id.btn_commit, R.id.status_view, R.id.btn_audit_no, R.id.btn_audit_pass})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                // Delete, submit and reject only open a confirmation dialog, and the request runs
                // from its positive button; pass sends its request at once.
                showPop(1);
                break;
            case R.id.btn_commit:
                showPop(2);
                break;
            case R.id.btn_audit_no:
                showPop(3);
                break;
            case R.id.btn_audit_pass:
                auditOperator(true);
                break;
            case R.id.header_action:
                if (mOperator != null)
                    startActivity(OperatorAddUpdateActivity.newIntent(OperatorDetailActivity.this, mOperator));
                break;
            case R.id.status_view:
                // Tapping the status view retries the load, this time with a progress dialog.
                mViewModel.requestDetail(mNetBuilder, getIntent().getLongExtra("ID", 0),
                        new OperatorConsumer(), mStatusView, new ProgressDialogCallback(this), new ToastCallback(true));
                break;
        }
    }

    public static Intent newIntent(Context context, long oid) {
        return new Intent(context, OperatorDetailActivity.class).putExtra("ID", oid);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Runs only from OperatorConsumer, after mOperator has been set.
        String address = mOperator.getAddress();
        String[] strings = StringUtils.getProvinceAndCity(PickView.str, mOperator.getProvince(), mOperator.getCity());
        // The first two entries from the province/city lookup and the street address, joined with
        // spaces.
        String area = strings[0] + " " + strings[1] + " " + address;

        mItemAddress.setRightText(area);
        mItemBelong.setRightText(mOperator.getClerk());
        // A missing status becomes -1, which shows the same cancel icon as any value outside 0 to
        // 3.
        int status = mOperator.getStatus() == null ? -1 : Integer.valueOf(mOperator.getStatus());
        mItemStatus.setRightIcon(ContextCompat.getDrawable(this,
                status == 0 ? R.mipmap.icon_disenable : status == 1 ? R.mipmap.icon_wait_audit :
                        status == 2 ? R.mipmap.icon_sign : status == 3 ? R.mipmap.icon_out_of_date :
                                R.mipmap.icon_cancel));

        // Status 0 offers delete and submit, and status 1 offers both audit buttons; each also
        // needs its permission, and any other status hides all four.
        mBtnDelete.setVisibility(mViewModel.hasPermissionDelete() && status == 0 ? View.VISIBLE : View.GONE);
        mBtnCommit.setVisibility(mViewModel.hasPermissionCommit() && status == 0 ? View.VISIBLE : View.GONE);
        mBtnAuditNo.setVisibility(mViewModel.hasPermissionAudit() && status == 1 ? View.VISIBLE : View.GONE);
        mBtnAuditPass.setVisibility(mViewModel.hasPermissionAudit() && status == 1 ? View.VISIBLE : View.GONE);

        String joinTime = mOperator.getJoinTime();
        // Join time is parsed as a long before formatting; if it is null the row is left
        // unchanged, and non-numeric text makes Long.valueOf throw NumberFormatException.
        if (joinTime != null)
            mItemTime.setRightText(StringUtils.getTimeDateForDayString(Long.valueOf(joinTime)));

        mTvName.setText(mOperator.getCompanyName());
        mTvPhone.setText(mOperator.getContactPhone());
        mTvContract.setText(mOperator.getContact());
    }

    /**
     * 显示删除、提交、审核不通过的弹窗
     * @param type 1-删除 2-提交 3-审核不通过
     */
    private void showPop(final int type) {
        // The type picks title and message; any value other than 1 or 2 takes the reject texts and
        // the reject action.
        int color = ContextCompat.getColor(OperatorDetailActivity.this, R.color.itemTextGray);
        String title = getString(type == 1 ? R.string.operator_delete : type == 2 ? R.string.operator_commit : R.string.operator_audit_no);
        String content = getString(type == 1 ? R.string.operator_sure_delete : type == 2 ? R.string.operator_sure_commit : R.string.operator_sure_audit_no);
        new DialogBuilder(OperatorDetailActivity.this).setTitleText(title)
                .setContentText(content)
                .setContentTextColor(color)
                .setContentTextSize(14)
                .setImage(R.mipmap.icon_operator_detail)
                .onPositive(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The positive button runs the same type, so the confirmed action always
                        // matches the texts shown.
                        if (type == 1) {
                            deleteOperator();
                        } else if (type == 2) {
                            commitOperator();
                        } else {
                            auditOperator(false);
                        }
                    }
                })
                .show();
    }
    /**
     * Success handler shared by the first load, the retry and the event reload; each response
     * replaces mOperator and redraws the whole view.
     */
    private class OperatorConsumer implements Consumer<OperatorDetail> {
        @Override
        public void accept(OperatorDetail operatorDetail) throws Exception {
            mOperator = operatorDetail;
            initView();
        }
    }

    /**
     * 删除运营商
     */
    private void deleteOperator() {
        mViewModel.deleteOperator(mNetBuilder, Long.valueOf(mOperator.getId()), new Consumer<Null>() {
            @Override
            public void accept(Null aBoolean) throws Exception {
                // On success it shows a toast, closes the screen and posts code
                // "OperatorDetailActivity", 1, "deleteOperator" so that subscribers can react to
                // the removal.
                ToastUtils.showMessageCenter(OperatorDetailActivity.this, getString(R.string.delete_success));
                finish();
                EventBus.getDefault().post(new EventMsg("OperatorDetailActivity", Integer.valueOf(1), "deleteOperator"));
            }
        }, new ClickCallback(this, mBtnDelete), new ProgressDialogCallback(this, findViewById(android.R.id.content)), new ToastCallback());
    }

    /**
     * 提交运营商
     */
    private void commitOperator() {
        mViewModel.commitOperator(mNetBuilder, Long.valueOf(mOperator.getId()), new Consumer<Null>() {
            @Override
            public void accept(Null aBoolean) throws Exception {
                // The screen finishes before the success page opens, so going back from that page
                // does not return here.
                finish();
                startActivity(new Intent(OperatorDetailActivity.this, OperatorCommitSuccessActivity.class));
            }
        }, new ClickCallback(this, mBtnCommit), new ProgressDialogCallback(this, findViewById(android.R.id.content)), new ToastCallback());
    }

    /**
     * 审核提交的运营商
     * @param isPass true-审核通过
     */
    private void auditOperator(final boolean isPass) {
        // Pass and reject share one request; the button just clicked, chosen by isPass, is the one
        // handed to ClickCallback.
        mViewModel.auditOperator(mNetBuilder, Long.valueOf(mOperator.getId()), isPass, new Consumer<Null>() {
            @Override
            public void accept(Null aBoolean) throws Exception {
                finish();
                // Posts the method code "auditOperator" rather than "deleteOperator", so
                // subscribers can tell an audit from a removal.
                EventBus.getDefault().post(new EventMsg("OperatorDetailActivity", Integer.valueOf(1), "auditOperator"));
            }
        }, new ClickCallback(this, isPass ? mBtnAuditPass : mBtnAuditNo), new ProgressDialogCallback(this, findViewById(android.R.id.content)), new ToastCallback());
    }

    /**
     * Priority 80 orders this subscriber among others for the same event, and MAIN delivers on the
     * UI thread so the reload may touch views.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg eventMsg) {
        // Reloads only for a successful "requestCommit" posted by OperatorAddUpdateActivity, which
        // is the editor that the header action opens.
        if ("OperatorAddUpdateActivity".equals(eventMsg.getCode())
                && 1 == eventMsg.getRequestNetworkCode()
                && "requestCommit".equals(eventMsg.getRequestMethodCode())) {
            mViewModel.requestDetail(mNetBuilder, getIntent().getLongExtra("ID", 0),
                    new OperatorConsumer(), mStatusView, new ProgressDialogCallback(this), new ToastCallback(true));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding the destroyed activity and calling onEvent on
        // it.
        EventBus.getDefault().unregister(this);
    }
}
