/*
 * Renders each Channel as a swipeable row with company name, contact and phone plus a status icon,
 * with row actions gated by the view model's permission checks. Status 1 rows can be passed or
 * rejected, status 0 rows can be deleted or submitted for review, and a tap on the row body opens
 * the channel detail. Pass acts at once, while reject, review and delete first ask for
 * confirmation through a DialogBuilder. On success each action posts an EventMsg that matches a
 * check in ChannelListActivity.onEvent, which reloads the list; the adapter does not edit mBeen
 * itself.
 */
package com.vellarex.bcrm.bcrm_android.channel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.channel.Channel;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.DialogBuilder;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.EntityAdapter;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class ChannelListAdapter extends EntityAdapter<Channel> implements View.OnClickListener {

    private Context mContext;
    /**
     * A view model separate from the activity's, created here and used for permission checks and
     * for the audit, commit and delete requests.
     */
    private ChannelListViewModel mViewModel;
    /**
     * Network builder handed in by the activity and passed to each request.
     */
    private NetBuilder mNetBuilder;

    ChannelListAdapter(Context context, NetBuilder netBuilder) {
        mContext = context;
        mNetBuilder = netBuilder;
        mViewModel = new ChannelListViewModel();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout; the view type argument is not used.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_channel_manage, viewGroup, false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        VH holder = (VH) viewHolder;
        holder.tvContent0.setText(mBeen.get(i).getCompanyName());
        holder.tvContent1.setText(mBeen.get(i).getContact());
        holder.tvContent2.setText(mBeen.get(i).getContactPhone());
        int status = mBeen.get(i).getStatus();
        // Status code to icon: 0, 1, 2 and 3 each have their own icon, and any other value, for
        // example 4 or -1, falls through to icon_cancel.
        holder.ivStatus.setImageResource(status == 0 ? R.mipmap.icon_disenable : status == 1 ? R.mipmap.icon_wait_audit : status == 2 ? R.mipmap.icon_sign : status == 3 ? R.mipmap.icon_out_of_date : R.mipmap.icon_cancel);

        // The row body is tagged with the bind-time position, which onClick reads to open the
        // detail screen.
        holder.contentView.setTag(i);
        holder.contentView.setOnClickListener(this);
        // All four action buttons are hidden first because holders are reused. Without this, a row
        // could keep buttons shown for an earlier channel with another status.
        holder.ivPass.setVisibility(View.GONE);
        holder.ivReject.setVisibility(View.GONE);
        holder.ivDelete.setVisibility(View.GONE);
        holder.ivReview.setVisibility(View.GONE);
        // Status 1 with exec permission enables the swipe menu with pass and reject. The buttons
        // are tagged with the holder, so the position is read when clicked rather than at bind
        // time.
        if (status == 1 && mViewModel.hasPermissionExec()) {//待审核
            holder.easySwipeMenuLayout.setCanLeftSwipe(true);
            holder.ivPass.setVisibility(View.VISIBLE);
            holder.ivReject.setVisibility(View.VISIBLE);
            holder.ivPass.setTag(viewHolder);
            holder.ivPass.setOnClickListener(this);
            holder.ivReject.setTag(viewHolder);
            holder.ivReject.setOnClickListener(this);
        } else if (status == 0 && (mViewModel.hasPermissionDelete() || mViewModel.hasPermissionReview())) {//未提交
            holder.easySwipeMenuLayout.setCanLeftSwipe(true);
            if (mViewModel.hasPermissionDelete()) {
                holder.ivDelete.setVisibility(View.VISIBLE);
                holder.ivDelete.setTag(viewHolder);
                holder.ivDelete.setOnClickListener(this);
            }
            if (mViewModel.hasPermissionReview()) {
                holder.ivReview.setVisibility(View.VISIBLE);
                holder.ivReview.setTag(viewHolder);
                holder.ivReview.setOnClickListener(this);
            }
        } else {
            // Any other status, or a status without the needed permission, turns left swipe off so
            // the hidden buttons cannot be reached.
            holder.easySwipeMenuLayout.setCanLeftSwipe(false);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only channels; the load-more footer is added by the wrapping adapter in the
        // activity.
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id because this one listener serves the row body and all four action
        // buttons.
        if (v.getId() == R.id.content) {
            if (mViewModel.hasPermissionDetail()) {
                int i = (int) v.getTag();
                ChannelDetailActivity.startActivity(mContext, mBeen.get(i).getId());
            } else {
                // Without detail permission, a centred toast is shown instead of opening the
                // screen.
                ToastUtils.showMessageCenter(mContext, "对不起，您没有查看权限");
            }
        } else if (v.getId() == R.id.iv_pass) {
            final VH vh = (VH) v.getTag();
            // Pass sends auditChannel with true at once, with no confirmation; the ClickCallback
            // and ProgressDialogCallback are given the pass icon.
            mViewModel.auditChannel(mNetBuilder, mBeen.get(vh.getAdapterPosition()).getId(), true, new Consumer<Null>() {
                                        @Override
                                        public void accept(Null aNull) throws Exception {
                                            // Matches the activity's isAuditOK check, which
                                            // reloads page 1.
                                            EventBus.getDefault().post(new EventMsg("ChannelDetailActivity", 1, "auditChannel"));
                                        }
                                    }, new ClickCallback(this, v),
                    new ProgressDialogCallback(mContext, v)
                    , new ToastCallback());
        } else if (v.getId() == R.id.iv_reject) {
            final VH vh = (VH) v.getTag();
            // Reject asks for confirmation first; only the positive button sends auditChannel with
            // false.
            new DialogBuilder(mContext)
                    .setTitleText(mContext.getString(R.string.channel_audit_no))
                    .setContentText(mContext.getString(R.string.operator_sure_audit_no))
                    .setImage(R.mipmap.icon_channel_detail)
                    .onPositive(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // Here v is the dialog's button, shadowing the outer v, so the
                            // callbacks receive that button. The position is read from the holder
                            // at confirmation time.
                            mViewModel.auditChannel(mNetBuilder, mBeen.get(vh.getAdapterPosition()).getId(), false, new Consumer<Null>() {
                                        @Override
                                        public void accept(Null aNull) throws Exception {
                                            EventBus.getDefault().post(new EventMsg("ChannelDetailActivity", 1, "auditChannel"));
                                        }
                                    }, new ClickCallback(ChannelListAdapter.this, v),
                                    new ProgressDialogCallback(mContext, v)
                                    , new ToastCallback());
                        }
                    }).show();
        } else if (v.getId() == R.id.iv_review) {
            final VH vh = (VH) v.getTag();
            // Review asks for confirmation before commitChannel runs.
            new DialogBuilder(mContext)
                    .setTitleText(mContext.getString(R.string.channel_commit))
                    .setContentText(mContext.getString(R.string.channel_sure_commit))
                    .setImage(R.mipmap.icon_channel_detail)
                    .onPositive(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            mViewModel.commitChannel(mNetBuilder, mBeen.get(vh.getAdapterPosition()).getId(), new Consumer<Null>() {
                                        @Override
                                        public void accept(Null aNull) throws Exception {
                                            // Matches the activity's isAddOK check.
                                            EventBus.getDefault().post(new EventMsg("ChannelCommitSuccessActivity", 1, "commitChannel"));
                                        }
                                    }, new ClickCallback(ChannelListAdapter.this, v),
                                    new ProgressDialogCallback(mContext, v)
                                    , new ToastCallback());
                        }
                    }).show();
        } else if (v.getId() == R.id.iv_delete) {
            final VH vh = (VH) v.getTag();
            // Delete also needs confirmation before deleteChannel runs.
            new DialogBuilder(mContext)
                    .setTitleText(mContext.getString(R.string.channel_delete))
                    .setContentText(mContext.getString(R.string.channel_sure_delete))
                    .setImage(R.mipmap.icon_channel_detail)
                    .onPositive(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            mViewModel.deleteChannel(mNetBuilder, mBeen.get(vh.getAdapterPosition()).getId(), new Consumer<Null>() {
                                        @Override
                                        public void accept(Null aNull) throws Exception {
                                            // Matches the activity's isDeleteOK check, so the
                                            // deleted channel drops out when the list reloads.
                                            EventBus.getDefault().post(new EventMsg("ChannelDetailActivity", 1, "deleteChannel"));
                                        }
                                    }, new ClickCallback(ChannelListAdapter.this, v),
                                    new ProgressDialogCallback(mContext, v)
                                    , new ToastCallback());
                        }
                    }).show();
        }
    }

    /**
     * Holds the row's views, found once per inflated layout so binding does not search the view
     * tree each time.
     */
    private static class VH extends RecyclerView.ViewHolder {

        EasySwipeMenuLayout easySwipeMenuLayout;
        TextView tvContent0;
        TextView tvContent1;
        TextView tvContent2;
        ImageView ivStatus;
        View contentView;
        ImageView ivPass;
        ImageView ivReject;
        ImageView ivReview;
        ImageView ivDelete;

        VH(@NonNull View itemView) {
            super(itemView);
            tvContent0 = itemView.findViewById(R.id.tv_content0);
            tvContent1 = itemView.findViewById(R.id.tv_content1);
            tvContent2 = itemView.findViewById(R.id.tv_content2);
            ivStatus = itemView.findViewById(R.id.iv_status);
            contentView = itemView.findViewById(R.id.content);
            ivPass = itemView.findViewById(R.id.iv_pass);
            ivReject = itemView.findViewById(R.id.iv_reject);
            ivReview = itemView.findViewById(R.id.iv_review);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            easySwipeMenuLayout = itemView.findViewById(R.id.easySwipeMenuLayout);
        }
    }

}
