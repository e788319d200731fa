/*
 * Turns SalesList items into swipeable rows showing name, position label, phone and a status icon.
 * Tapping a row opens the detail screen when detail permission allows. Swiping reveals either a
 * disable or an enable button, depending on the item's status and the matching permission.
 * Confirming the dialog calls startOrCancelSalesman. On success the item's status flips locally
 * and only that row is redrawn. The adapter creates its own view model instance, separate from the
 * activity's.
 */
package com.vellarex.bcrm.bcrm_android.salesman;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslist.SalesList;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.network.callback.SimpleNetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.DialogBuilder;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.EntityAdapter;
import com.vellarex.bcrm.bcrm_android.view.toast.SingleToast;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import io.reactivex.functions.Consumer;

class SalesManListAdapter extends EntityAdapter<SalesList> implements View.OnClickListener {

    private Context mContext;
    private SalesManListViewModel mViewModel;
    private NetBuilder mNetBuilder;
    /**
     * Used so notifyItemChanged reaches the adapter actually attached to the list (the activity's
     * wrapper), not this inner adapter.
     */
    private RecyclerView mRecyclerView;

    SalesManListAdapter(Context context, NetBuilder netBuilder, RecyclerView recyclerView) {
        this.mContext = context;
        this.mViewModel = new SalesManListViewModel();
        this.mNetBuilder = netBuilder;
        this.mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.rv_salesman_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final VH vh = (VH) holder;
        // Holders are recycled, so swipe and both action buttons are reset first; otherwise a row
        // could keep the button of an earlier item.
        vh.easySwipeMenuLayout.setCanLeftSwipe(false);
        // 姓名 职位 手机号 状态
        vh.tvContent0.setText(mBeen.get(position).getName());
        // Position 0 shows R.string.high; any other value shows R.string.putong.
        vh.tvContent1.setText(mContext.getString((mBeen.get(position).getPosition() == 0 ? R.string.high : R.string.putong)));
        vh.tvContent2.setText(mBeen.get(position).getMobilePhone());
        // Status 0 shows icon_enable; any other status shows icon_cancel.
        vh.ivStatus.setImageResource(mBeen.get(position).getStatus() == 0
                ? R.mipmap.icon_enable
                : R.mipmap.icon_cancel);
        // The row stores its bind position, while the action buttons store the holder. This lets a
        // toggle re-read getAdapterPosition after the list may have shifted.
        vh.contentView.setTag(position);
        vh.contentView.setOnClickListener(this);
        vh.ivEnable.setVisibility(View.GONE);
        vh.ivDisable.setVisibility(View.GONE);
        // 有注销权限
        if (mBeen.get(position).getStatus() == 0 && mViewModel.hasPermissionCancel()) {
            vh.easySwipeMenuLayout.setCanLeftSwipe(true);
            vh.ivDisable.setVisibility(View.VISIBLE);
            vh.ivDisable.setTag(holder);
            vh.ivDisable.setOnClickListener(this);
        // 有启用权限
        } else if (mBeen.get(position).getStatus() == 1 && mViewModel.hasPermissionStart()) {
            vh.easySwipeMenuLayout.setCanLeftSwipe(true);
            vh.ivEnable.setVisibility(View.VISIBLE);
            vh.ivEnable.setTag(holder);
            vh.ivEnable.setOnClickListener(this);
        } else {
            vh.easySwipeMenuLayout.setCanLeftSwipe(false);
        }
    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.content) {  // 详情
            if (mViewModel.hasPermissionDetail()) {
                // Uses the position recorded at bind time to find the item whose id opens the
                // detail screen.
                int localtion = (int)v.getTag();
                SalesmanDetailActivity.startActivity(mContext, mBeen.get(localtion).getId());
            } else {
                ToastUtils.showMessageCenter(mContext, "对不起，您没有查看权限");
            }

        } else if (v.getId() == R.id.iv_enable || v.getId() == R.id.iv_disable) {  // 启用禁用
            final VH vh = (VH) v.getTag();
            // flag is true when the item's status is not 0. It picks the start or cancel
            // confirmation text and is passed to the request. For example, status 1 gives true and
            // the qidong_sales_sure text.
            final boolean flag = mBeen.get(vh.getAdapterPosition()).getStatus() != 0;
            String content = mContext.getString(flag ? R.string.qidong_sales_sure : R.string.zhuxiao_sales_sure);
            new DialogBuilder(mContext).setContentText(content).setImage(R.mipmap.icon_salesman_detail)
                    .onPositive(new View.OnClickListener() {
                        @Override
                        public void onClick(View v1) {
                            mViewModel.startOrCancelSalesman(mNetBuilder,
                                    flag,
                                    mBeen.get(vh.getAdapterPosition()).getId(),
                                    new Consumer<Null>() {
                                        @Override
                                        public void accept(Null aNull) throws Exception {
                                            // Writes the opposite state: flag false (status was 0)
                                            // becomes 1, and true becomes 0. resetStatus closes
                                            // the swipe menu before the row is redrawn at its
                                            // current position.
                                            mBeen.get(vh.getAdapterPosition()).setStatus(!flag ? 1 : 0);
                                            vh.easySwipeMenuLayout.resetStatus();
                                            mRecyclerView.getAdapter().notifyItemChanged(vh.getAdapterPosition());
                                        }
                                    },
                                    new ClickCallback(SalesManListAdapter.this, v1),
                                    new ProgressDialogCallback(mContext, v1),
                                    new SimpleNetCallback() {
                                        @Override
                                        public void onRequestFail(HttpException exception) {
                                            super.onRequestFail(exception);
                                            // When isNetError is false, the server's message
                                            // appears in a one-button dialog; otherwise it appears
                                            // as a short toast.
                                            if (!exception.isNetError()) {
                                                new DialogBuilder(mContext)
                                                        .setContentText(exception.getErrMsg())
                                                        .setSingleButton(true)
                                                        .setPositiveText("我知道了")
                                                        .setImage(R.mipmap.icon_salesman_detail)
                                                        .show();
                                            } else {
                                                SingleToast.get().shortShow(exception.getErrMsg());
                                            }
                                        }
                                    });
                        }
                    })
                    .show();
        }
    }

    /**
     * Caches the row's views from rv_salesman_manage, so findViewById runs once per holder rather
     * than on every bind.
     */
    private static class VH extends RecyclerView.ViewHolder {
        TextView tvContent0;
        TextView tvContent1;
        TextView tvContent2;
        ImageView ivStatus;
        View contentView;
        ImageView ivEnable;
        ImageView ivDisable;
        EasySwipeMenuLayout easySwipeMenuLayout;

        VH(View itemView) {
            super(itemView);
            tvContent0 = (TextView) itemView.findViewById(R.id.tv_content0);
            tvContent1 = (TextView) itemView.findViewById(R.id.tv_content1);
            tvContent2 = (TextView) itemView.findViewById(R.id.tv_content2);
            ivStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            contentView = itemView.findViewById(R.id.content);
            ivEnable = (ImageView) itemView.findViewById(R.id.iv_enable);
            ivDisable = (ImageView) itemView.findViewById(R.id.iv_disable);
            easySwipeMenuLayout = (EasySwipeMenuLayout) itemView.findViewById(R.id.easySwipeMenuLayout);
        }
    }
}
