/*
 * Shows a swipeable list of operators, one row each with company name, level text, a start/end
 * date range and a status icon. It offers swipe actions by status and by the current user's
 * permissions, as checked through OperatorListViewModel. onBindViewHolder decides which actions to
 * show and tags each clickable view. The single onClick then tells the views apart by id and
 * either opens the detail screen or sends an audit, submit or delete request through the view
 * model. After a request succeeds, it posts an EventMsg on the default EventBus and leaves mBeen
 * unchanged.
 */
package com.vellarex.bcrm.bcrm_android.operator;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.application.component.modle.operator.Operator;
import com.vellarex.bcrm.bcrm_android.base.utils.StringUtils;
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

/**
 * The adapter is itself the click listener for every row, so onClick must work out the clicked
 * view from its id and read its data from the view's tag.
 */
class OperatorListAdapter extends EntityAdapter<Operator> implements View.OnClickListener {

    private Context mContext;
    private NetBuilder mNetBuilder;
    private OperatorListViewModel mViewModel;

    /**
     * The view model is created here rather than passed in, and its context is never set. The
     * adapter only uses it for permission checks and network requests, never for getMenu.
     */
    OperatorListAdapter(Context mContext, NetBuilder mNetBuilder) {
        this.mContext = mContext;
        mViewModel = new OperatorListViewModel();
        this.mNetBuilder = mNetBuilder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new VH(LayoutInflater.from(mContext).inflate(R.layout.rv_operator_manage,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder ;
        vh.tvContent0.setText(mBeen.get(position).getCompanyName());
        // Level "1" maps to R.string.putong and "2" to R.string.high. Any other value, or null,
        // shows an empty string.
        vh.tvContent1.setText("1".equals(mBeen.get(position).getLevel())?mContext.getString(R.string.putong):
                "2".equals(mBeen.get(position).getLevel())?mContext.getString(R.string.high):"");
        String startTime = "";
        String endTime = "";
        // Join and end times arrive as strings holding a long and are parsed only when non-empty,
        // so a missing value stays "" rather than failing in Long.valueOf.
        if (!TextUtils.isEmpty(mBeen.get(position).getJoinTime())){
            startTime = StringUtils.getTimeForDayString(Long.valueOf(mBeen.get(position).getJoinTime()));
        }

        if (!TextUtils.isEmpty(mBeen.get(position).getEndTime())){
            endTime = StringUtils.getTimeForDayString(Long.valueOf(mBeen.get(position).getEndTime()));
        }

        // The slash is printed whenever at least one side exists. For example, a row with only a
        // join time shows "<start>/", and a row with neither shows nothing.
        vh.tvContent2.setText(TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)?"":startTime +"/"+ endTime);
        // An empty status counts as 0. Any non-empty status must be a numeric string, because
        // Integer.valueOf parses it.
        int  status = TextUtils.isEmpty(mBeen.get(position).getStatus())?0:Integer.valueOf(mBeen.get(position).getStatus());
        // Statuses 0 to 3 each get their own icon, and every other value, such as 4 or -1, falls
        // through to icon_cancel.
        vh.ivStatus.setImageResource(status == 0 ? R.mipmap.icon_disenable:
                status == 1?R.mipmap.icon_wait_audit:
                        status == 2?R.mipmap.icon_sign:
                                status == 3?R.mipmap.icon_out_of_date:R.mipmap.icon_cancel);

        // The content view is tagged with the bound position as an Integer, which onClick casts
        // back when opening the detail screen.
        vh.contentView.setTag(position);
        vh.contentView.setOnClickListener(this);
        // Recycled holders keep the state of whatever row they showed before, so all four action
        // icons are hidden first and only the ones allowed for this row are shown again.
        vh.ivPass.setVisibility(View.GONE);
        vh.ivReject.setVisibility(View.GONE);
        vh.ivDelete.setVisibility(View.GONE);
        vh.ivReview.setVisibility(View.GONE);

        // A status-1 row offers pass and reject, but only with exec permission. Those buttons are
        // tagged with the holder, not a position, so onClick can ask getAdapterPosition at click
        // time.
        if (status == 1 && mViewModel.hasPermissionExec()){
            vh.easySwipeMenuLayout.setCanLeftSwipe(true);
            vh.ivPass.setVisibility(View.VISIBLE);
            vh.ivReject.setVisibility(View.VISIBLE);
            vh.ivPass.setTag(holder);
            vh.ivPass.setOnClickListener(this);
            vh.ivReject.setTag(holder);
            vh.ivReject.setOnClickListener(this);
        }else if (status == 0 && (mViewModel.hasPermissionDelete() || mViewModel.hasPermissionReview())){
            vh.easySwipeMenuLayout.setCanLeftSwipe(true);
            if (mViewModel.hasPermissionDelete()){
                vh.ivDelete.setVisibility(View.VISIBLE);
                vh.ivDelete.setTag(holder);
                vh.ivDelete.setOnClickListener(this);
            }

            if (mViewModel.hasPermissionReview()){
                vh.ivReview.setVisibility(View.VISIBLE);
                vh.ivReview.setTag(holder);
                vh.ivReview.setOnClickListener(this);
            }
        } else {
            // Every other status, or a row without the needed permission, gets no swipe menu at
            // all.
            vh.easySwipeMenuLayout.setCanLeftSwipe(false);
        }
    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        // Tapping the row body opens the detail screen only with detail permission. Without it, a
        // centered toast is shown instead.
        if (v.getId() == R.id.content){
            if (mViewModel.hasPermissionDetail()){
                int  position = (int) v.getTag();
                final String id = mBeen.get(position).getId();
                // A row without an id is ignored, which keeps an empty string away from
                // Long.valueOf.
                if (TextUtils.isEmpty(id)){
                    return;
                }
                mContext.startActivity(OperatorDetailActivity.newIntent(mContext,Long.valueOf(id)));
            }else {
                ToastUtils.showMessageCenter(mContext,"对不起，您没有查看权限");
            }
        }else if (v.getId() == R.id.iv_pass){
            // Pass sends the audit with pass=true straight away, with no confirmation. Reject,
            // review and delete below all ask for confirmation in a DialogBuilder first.
            VH vh = (VH) v.getTag();
            // The three NetCallback arguments are handed to the view model along with the success
            // consumer, and the consumer only posts the EventMsg.
            mViewModel.auditOperator(mNetBuilder, Long.valueOf(mBeen.get(vh.getAdapterPosition()).getId()), true, new Consumer<Null>() {
                @Override
                public void accept(Null aNull) throws Exception {
                    EventBus.getDefault().post(new EventMsg("OperatorDetailActivity",1,"auditOperator"));
                }
            },new ClickCallback(this,v),new ProgressDialogCallback(mContext,v),new ToastCallback());
        }else if (v.getId() == R.id.iv_reject){
            // The holder is final so the dialog's positive listener can read it later. The row's
            // position is looked up only when the user confirms.
            final VH vh = (VH) v.getTag();
            new DialogBuilder(mContext).setTitleText(mContext.getString(R.string.operator_audit_no)).
                    setContentText(mContext.getString(R.string.operator_sure_audit_no))
                    .setImage(R.mipmap.icon_operator_detail)
                    .onPositive(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            // This is the same audit request as pass, but with pass=false.
                            mViewModel.auditOperator(mNetBuilder, Long.valueOf(mBeen.get(vh.getAdapterPosition()).getId()), false, new Consumer<Null>() {
                                @Override
                                public void accept(Null aNull) throws Exception {
                                    EventBus.getDefault().post(new EventMsg("OperatorDetailActivity",1,"auditOperator"));
                                }
                            },new ClickCallback(OperatorListAdapter.this,view),new ProgressDialogCallback(mContext,view),new ToastCallback());
                        }
                    }).show();
        }else if (v.getId() == R.id.iv_review){
            final  VH vh = (VH) v.getTag();
            new DialogBuilder(mContext)
                    .setTitleText(mContext.getString(R.string.operator_commit))
                    .setContentText(mContext.getString(R.string.operator_sure_commit))
                    .setImage(R.mipmap.icon_operator_detail)
                    .onPositive(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            // Review sends a commit request, and on success it posts an EventMsg
                            // addressed to "OperatorCommitSuccessActivity" rather than the detail
                            // activity.
                            mViewModel.commitOperator(mNetBuilder, Long.valueOf(mBeen.get(vh.getAdapterPosition()).getId()), new Consumer<Null>() {
                                @Override
                                public void accept(Null aNull) throws Exception {
                                    EventBus.getDefault().post(new EventMsg("OperatorCommitSuccessActivity",1,"commitOperator"));
                                }
                            },new ClickCallback(OperatorListAdapter.this,view),new ProgressDialogCallback(mContext,view),new ToastCallback());
                        }
                    })
                    .show();
        }else if (v.getId() == R.id.iv_delete){
            final  VH vh = (VH) v.getTag();
            new DialogBuilder(mContext)
                    .setTitleText(mContext.getString(R.string.operator_delete))
                    .setContentText(mContext.getString(R.string.operator_sure_delete))
                    .setImage(R.mipmap.icon_operator_detail)
                    .onPositive(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            // Delete sends the request and posts the "deleteOperator" event. The
                            // adapter itself does not remove the row from mBeen.
                            mViewModel.deleteOperator(mNetBuilder, Long.valueOf(mBeen.get(vh.getAdapterPosition()).getId()), new Consumer<Null>() {
                                @Override
                                public void accept(Null aNull) throws Exception {
                                    EventBus.getDefault().post(new EventMsg("OperatorDetailActivity",1,"deleteOperator"));
                                }
                            },new ClickCallback(OperatorListAdapter.this,view),new ProgressDialogCallback(mContext,view),new ToastCallback());
                        }
                    })
                    .show();
        }
    }

    /**
     * The holder looks up every child view once, when it is created, so binding only sets values
     * and listeners.
     */
    private static  class VH extends RecyclerView.ViewHolder{
        TextView tvContent0;
        TextView tvContent1;
        TextView tvContent2;
        ImageView ivStatus;
        View contentView;
        EasySwipeMenuLayout easySwipeMenuLayout;
        ImageView ivPass;
        ImageView ivReject;
        ImageView ivReview;
        ImageView ivDelete;

        VH(View v) {
            super(v);
            tvContent0 = (TextView) v.findViewById(R.id.tv_content0);
            tvContent1 = (TextView) v.findViewById(R.id.tv_content1);
            tvContent2 = (TextView) v.findViewById(R.id.tv_content2);
            ivStatus = (ImageView) v.findViewById(R.id.iv_status);
            contentView = v.findViewById(R.id.content);
            ivPass = (ImageView) v.findViewById(R.id.iv_pass);
            ivReject = (ImageView) v.findViewById(R.id.iv_reject);
            ivReview = (ImageView) v.findViewById(R.id.iv_review);
            ivDelete = (ImageView) v.findViewById(R.id.iv_delete);
            easySwipeMenuLayout = (EasySwipeMenuLayout) v.findViewById(R.id.easySwipeMenuLayout);
        }
    }
}
