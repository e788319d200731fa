/*
 * Binds SignMerchant rows from EntityAdapter's mBeen list into rv_signing_merchant, using one
 * shared click listener for every row. Each bind stores the row position as the tag of the content
 * view, and onClick reads it back to find the merchant. Opening the channel page depends on the
 * detail permission from the shared SigningViewModel, and the operator permission is passed on to
 * that page.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.signing.MerchantData;
import com.vellarex.bcrm.bcrm_android.application.view.signing.channel.SigningChannelActivity;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.EntityAdapter;

/**
 * 签约商户的行：商户名、联系人、电话；点行打开该商户的签约渠道页。
 */
class SigningListAdapter extends EntityAdapter<MerchantData.SignMerchant> implements View.OnClickListener {

    private Context mContext;
    private SigningViewModel mViewModel;

    SigningListAdapter(Context context, SigningViewModel viewModel) {
        mContext = context;
        mViewModel = viewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.rv_signing_merchant, viewGroup, false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        VH holder = (VH) viewHolder;
        MerchantData.SignMerchant merchant = mBeen.get(i);
        holder.tvContent0.setText(merchant.getMerchantName());
        holder.tvContent1.setText(merchant.getContact());
        holder.tvContent2.setText(merchant.getContactPhone());
        // The tag is set again on every bind, so a recycled view always holds its current
        // position.
        holder.contentView.setTag(i);
        holder.contentView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.content) {
            if (mViewModel.hasPermissionDetail()) {
                // The tag is the int position set in onBindViewHolder. It matches the right
                // merchant only while mBeen is unchanged since that bind.
                MerchantData.SignMerchant merchant = mBeen.get((int) v.getTag());
                // Forwards the same operator check the list screen uses for its channel filter.
                SigningChannelActivity.startActivity(mContext, merchant.getId(), merchant.getMerchantName(), mViewModel.hasPermissionOperator());
            } else {
                // Without detail permission, a row tap only shows a toast.
                ToastUtils.showMessageCenter(mContext, "对不起，您没有查看权限");
            }
        }
    }

    /**
     * Looks up the four views once per holder, so binding does no repeated findViewById calls.
     */
    private static class VH extends RecyclerView.ViewHolder {

        TextView tvContent0;
        TextView tvContent1;
        TextView tvContent2;
        View contentView;

        VH(@NonNull View itemView) {
            super(itemView);
            tvContent0 = itemView.findViewById(R.id.tv_content0);
            tvContent1 = itemView.findViewById(R.id.tv_content1);
            tvContent2 = itemView.findViewById(R.id.tv_content2);
            contentView = itemView.findViewById(R.id.content);
        }
    }
}
