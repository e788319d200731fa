/*
 * Shows one channel unit's details, loaded by the id passed in the "ID" extra, and lets the user
 * edit, delete, submit or audit it depending on its status and the user's permissions. onCreate
 * binds the views, starts the detail request and registers on EventBus. Each successful load goes
 * through ChannelConsumer, which stores the result in mChannel and calls initView to fill the
 * screen. Clicks arrive in onClick: delete, submit and audit-reject first ask for confirmation in
 * showPop, while audit-pass goes straight to auditChannel. Delete, submit and audit close the
 * screen on success, and onEvent reloads the detail when the edit screen reports a saved change.
 */
package com.vellarex.bcrm.bcrm_android.channel;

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
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.ChannelDetail;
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
 * Also acts as the scroll callback for mScrollview, shrinking the header strip as the content
 * scrolls, and as the click listener for the bound views and the header bar action.
 */
public class ChannelDetailActivity extends BaseActivity implements
        ObservableScrollViewCallbacks, View.OnClickListener {

    @BindView(R.id.header_bar)
    HeaderBar mHeaderBar;
    @BindView(R.id.view_header)
    View mViewHeader;
    @BindView(R.id.iv_portrait)
    ImageView mIvPortrait;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_header)
    LinearLayout mLlHeader;
    @BindView(R.id.item_address)
    ItemView mItemAddress;
    @BindView(R.id.item_belong)
    ItemView mItemBelong;
    @BindView(R.id.item_status)
    ItemView mItemStatus;
    @BindView(R.id.item_time)
    ItemView mItemTime;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollview;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.btn_audit_no)
    Button mBtnAuditNo;
    @BindView(R.id.btn_audit_pass)
    Button mBtnAuditPass;

    /**
     * Builds the network requests and answers permission checks; the activity passes it the base
     * class's mNetBuilder on every call.
     */
    private ChannelDetailViewModel mViewModel = new ChannelDetailViewModel();

    /**
     * Last loaded detail; it stays null until the first successful request, so code that reads it
     * must run after ChannelConsumer has fired.
     */
    private ChannelDetail mChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_detail);
        ButterKnife.bind(this);

        // The header action is hidden unless the user holds an update permission, and its click
        // comes back to onClick through setActionClick.
        mHeaderBar.getTvAction().setVisibility(mViewModel.hasPermissionUpdate() ? View.VISIBLE : View.GONE);
        mHeaderBar.setActionClick(this);
        mScrollview.setScrollViewCallbacks(this);

        // A missing extra yields id 0, which is still sent in the request. Failures are shown in
        // mStatusView, and a click on that view retries the load.
        mViewModel.requestDetail(mNetBuilder, getIntent().getLongExtra("ID", 0L), new ChannelConsumer()
                , mStatusView, new ToastCallback(true));

        // Registered here and unregistered in onDestroy, so onEvent can reload the detail after an
        // edit.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

        // The first 32 dp of scrolling shrink the strip from 64 dp to zero, so its height drops 2
        // px per pixel scrolled. At 1 px per dp, scrollY 0 gives 64, scrollY 16 gives
        // (32-16)*64/32 = 32, and scrollY 40 gives -16. Multiplying before dividing keeps the
        // integer result precise.
        int headerHeight = MeasureUtils.dp2px(this, 32f);
        int portraitMaxHeight = MeasureUtils.dp2px(this, 64f);
        ViewGroup.LayoutParams layoutParams = mViewHeader.getLayoutParams();
        layoutParams.height = (headerHeight - scrollY) * portraitMaxHeight / headerHeight;

        // Scrolling past the 32 dp range makes the formula negative, so the height is held at zero
        // instead.
        if (layoutParams.height < 0) {
            layoutParams.height = 0;
        }
        mViewHeader.setLayoutParams(layoutParams);

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Other screens open the detail through this method; the id is stored under the same "ID" key
     * that onCreate and the reload paths read.
     */
    public static void startActivity(Context context, long id) {

        Intent intent = new Intent(context, ChannelDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * Success handler shared by the first load, the retry and the post-edit reload; each run
     * replaces mChannel and redraws every field from it.
     */
    private class ChannelConsumer implements Consumer<ChannelDetail> {

        @Override
        public void accept(ChannelDetail channelDetail) throws Exception {

            mChannel = channelDetail;
            initView();
        }
    }

    @Override
    protected boolean isBarLightMode() {
        return false;
    }

    @OnClick({R.id.btn_delete, R.id.btn_commit, R.id.status_view, R.id.btn_audit_no, R.id.btn_audit_pass})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.status_view:

                // Retry after a failed load; unlike the first request, it also shows a progress
                // dialog over the content view.
                mViewModel.requestDetail(mNetBuilder, getIntent().getLongExtra("ID", 0L), new ChannelConsumer()
                        , mStatusView, new ProgressDialogCallback(this, findViewById(android.R.id.content)), new ToastCallback(true));
                break;

            // Reached through the header bar's action listener, not the @OnClick list. A click
            // before the first load succeeds is ignored because mChannel is still null.
            case R.id.header_action:

                if (mChannel != null) {
                    startActivity(ChannelAddUpdateActivity.newIntent(this, mChannel));
                }
                break;

            case R.id.btn_delete:

                showPop(1);
                break;

            case R.id.btn_commit:

                showPop(2);
                break;

            case R.id.btn_audit_no:

                showPop(3);
                break;

            case R.id.btn_audit_pass:

                // Approving needs no confirmation, unlike delete, submit and reject, which all go
                // through showPop.
                auditChannel(true);
                break;

            default:
                break;
        }
    }

    /**
     * Requires mChannel to be set; it is called only from ChannelConsumer.
     */
    private void initView() {

        String detail = mChannel.getAddress();
        // Province and city are resolved against PickView.str, and the address shows province,
        // city and street detail joined by single spaces.
        String[] address = StringUtils.getProvinceAndCity(PickView.str, mChannel.getProvince(),
                mChannel.getCity());
        String addressString = address[0] + " " + address[1] + " " + detail;
        mItemAddress.setRightText(addressString);
        mItemBelong.setRightText(mChannel.getClerk());

        int status = mChannel.getStatus();


        //    0	无效， 1 待审核, 2 已审核 ，3状态失效， 4 状态取消
        switch (status) {

            case 0:
                mItemStatus.setRightIcon(ContextCompat.getDrawable(this, R.mipmap.icon_disenable));
                break;
            case 1:

                mItemStatus.setRightIcon(ContextCompat.getDrawable(this, R.mipmap.icon_wait_audit));
                break;
            case 2:

                mItemStatus.setRightIcon(ContextCompat.getDrawable(this, R.mipmap.icon_sign));
                break;
            case 3:

                mItemStatus.setRightIcon(ContextCompat.getDrawable(this, R.mipmap.icon_out_of_date));
                break;
            // Covers status 4 and any value outside 0 to 3.
            default:

                mItemStatus.setRightIcon(ContextCompat.getDrawable(this, R.mipmap.icon_cancel));
                break;
        }

        //可删除,可提交 待提交
        mBtnDelete.setVisibility(mViewModel.hasPermissionDelete() && status == 0 ? View.VISIBLE : View.GONE);
        // Delete and submit appear only for status 0, and both audit buttons only for status 1,
        // each also gated on its permission. For statuses 2 to 4 the screen is therefore
        // read-only.
        mBtnCommit.setVisibility(mViewModel.hasPermissionCommit() && status == 0 ? View.VISIBLE : View.GONE);
        mBtnAuditNo.setVisibility(mViewModel.hasPermissionAudit() && status == 1 ? View.VISIBLE : View.GONE);
        mBtnAuditPass.setVisibility(mViewModel.hasPermissionAudit() && status == 1 ? View.VISIBLE : View.GONE);


        // The join time arrives as a string holding a long; Long.valueOf throws
        // NumberFormatException if it is not numeric. A null time leaves the row unchanged.
        String time = mChannel.getJoinTime();
        if (time != null)
            mItemTime.setRightText(StringUtils.getTimeDateForDayString(Long.valueOf(time)));

        mTvName.setText(mChannel.getCompanyName());
        mTvPhone.setText(mChannel.getContactPhone());
        mTvContract.setText(mChannel.getContact());

    }


    /**
     * @param type 1是删除 2是提交 3是审核不通过
     */
    private void showPop(final int type) {

        // Any type other than 1 or 2 selects the reject texts, and 3 is the only other value the
        // callers pass.
        String title = getString(type == 1 ? R.string.channel_delete : type == 2 ?
                R.string.channel_commit : R.string.channel_audit_no);
        String content = getString(type == 1 ? R.string.channel_sure_delete : type == 2 ?
                R.string.channel_sure_commit : R.string.operator_sure_audit_no);

        new DialogBuilder(this)
                .setTitleText(title)
                .setContentText(content)
                .setContentTextColor(ContextCompat.getColor(this, R.color.itemTextGray))
                .setContentTextSize(14)
                .setImage(R.mipmap.icon_channel_detail)
                .onPositive(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The same type picks both the texts and the action, so the dialog always
                        // matches what it runs.
                        if (type == 1)
                            deleteChannel();
                        else if (type == 2)
                            commitChannel();
                        else
                            auditChannel(false);
                    }
                })
                .show();
    }

    private void deleteChannel() {

        // On success the toast is shown before finish. An EventMsg tagged "ChannelDetailActivity",
        // with code 1 and method "deleteChannel", then tells other subscribers the channel is
        // gone.
        mViewModel.deleteChannel(mNetBuilder, mChannel.getId(), new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {

                ToastUtils.showMessageCenter(ChannelDetailActivity.this,
                        getString(R.string.delete_success));
                finish();
                EventBus.getDefault().post(new EventMsg("ChannelDetailActivity",
                        1, "deleteChannel"));
            }
        }, new ClickCallback(this, mBtnDelete), new ProgressDialogCallback(this,
                findViewById(android.R.id.content)), new ToastCallback());
    }

    private void commitChannel() {

        mViewModel.commitChannel(mNetBuilder, mChannel.getId(), new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {

                // Closes this screen and opens the submit-success screen in its place.
                finish();
                startActivity(new Intent(ChannelDetailActivity.this, ChannelCommitSuccessActivity.class));

            }
        }, new ClickCallback(this, mBtnCommit), new ProgressDialogCallback(this,
                findViewById(android.R.id.content)), new ToastCallback());
    }


    private void auditChannel(final boolean isAuditPass) {

        // isAuditPass picks which button is handed to ClickCallback and is sent with the request;
        // both outcomes post the same "auditChannel" event.
        mViewModel.auditChannel(mNetBuilder, mChannel.getId(), isAuditPass, new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {

                finish();
                EventBus.getDefault().post(new EventMsg("ChannelDetailActivity",
                        1, "auditChannel"));

            }
        }, new ClickCallback(this, isAuditPass ? mBtnAuditPass : mBtnAuditNo), new ProgressDialogCallback(this,
                findViewById(android.R.id.content)), new ToastCallback());
    }

    /**
     * MAIN delivery lets the reload touch views directly. Only a message from the edit screen with
     * code 1 and method "requestCommit" reloads the same id.
     */
    @Subscribe(priority = 80, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg message) {
        // 修改的渠道回来
        if ("ChannelAddUpdateActivity".equals(message.getCode()))
            if (1 == message.getRequestNetworkCode() && "requestCommit".equals(message.getRequestMethodCode())) {

                mViewModel.requestDetail(mNetBuilder, getIntent().getLongExtra("ID", 0L), new ChannelConsumer()
                        , mStatusView, new ProgressDialogCallback(this), new ToastCallback(true));
            }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it EventBus would keep holding and posting
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
