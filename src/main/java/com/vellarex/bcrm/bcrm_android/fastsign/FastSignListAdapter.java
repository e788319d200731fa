/*
 * Binds each FastSignListBean in the inherited mBeen list to a row that shows its name, address
 * and a status icon, and sends taps on three row controls to one shared click handler. Each bind
 * stores the row position as the view tag on the phone, address and action views, and onClick
 * reads that tag back to find the bean, so a tag is only as current as the last bind of that row.
 * A phone tap opens a contact dialog that launches the dialer, an address tap opens a map dialog
 * for navigation, and the action text opens CordovaTestActivity for the bean's register id.
 */
package com.vellarex.bcrm.bcrm_android.fastsign;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.fastsign.FastSignListBean;
import com.vellarex.bcrm.bcrm_android.base.utils.ToastUtils;
import com.vellarex.bcrm.bcrm_android.cordova.CordovaTestActivity;
import com.vellarex.bcrm.bcrm_android.view.dialog.DialogBuilder;
import com.vellarex.bcrm.bcrm_android.view.dialog.MapDialog;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.EntityAdapter;

/**
 * The adapter is itself the click listener for every row, so one listener object serves all rows
 * and onClick tells the controls apart by view id.
 */
class FastSignListAdapter extends EntityAdapter<FastSignListBean> implements View.OnClickListener {

    private FastSignListViewModel mViewModel;
    private RecyclerView mRecyclerView;
    /**
     * Used for inflation, drawable and color lookups, toasts, dialogs and starting activities.
     */
    private Context mContext;

    FastSignListAdapter(Context context, FastSignListViewModel viewModel, RecyclerView recyclerView) {
        this.mContext = context;
        this.mViewModel = viewModel;
        this.mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        VH holder = new VH(LayoutInflater.from(mContext).inflate(R.layout.rv_fast_sign, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        // The tag holds the adapter position at bind time, and onClick casts it back to Integer,
        // so a view must have been bound before it is tapped.
        vh.ivPhone.setTag(position);
        vh.ivPhone.setOnClickListener(this);
        vh.ivAddress.setTag(position);
        vh.ivAddress.setOnClickListener(this);
        vh.tvh5.setTag(position);
        vh.tvh5.setOnClickListener(this);

        FastSignListBean bean = mBeen.get(position);
        vh.tvContent0.setText(bean.getName());
        vh.tvContent1.setText(bean.getAddress());
        // Status 0 gives the untreated icon and 1 the processed icon; any other value, such as 2
        // or -1, falls through to the waiting icon.
        vh.ivStatus.setImageDrawable(bean.getStatus() == 0 ? ContextCompat.getDrawable(mContext, R.mipmap.icon_untreated) :
                bean.getStatus() == 1 ? ContextCompat.getDrawable(mContext, R.mipmap.icon_processed) : ContextCompat.getDrawable(mContext, R.mipmap.icon_processed_wait));
        // Only status 0 gets the first label; every other status shows the details label.
        vh.tvh5.setText(bean.getStatus() == 0 ? "商户入驻" : "查看详情");
    }

    @Override
    public int getItemCount() {
        // The count comes straight from mBeen, so the list must not be null when RecyclerView
        // asks.
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_phone) {
            // Declared final so the dialog's inner listener can capture it; the number is read
            // from mBeen again when the dial button is pressed.
            final int pos = (Integer) v.getTag();
            if (TextUtils.isEmpty(mBeen.get(pos).getMobilePhone())) {
                ToastUtils.showMessageCenter(mContext, "暂无手机号码");
            } else {
                new DialogBuilder(mContext)
                        //设置图片
                        .setImage(R.mipmap.icon_merchant)
                        //设置标题
                        .setTitleText("联系商户")
                        .setTitleTextColor(ContextCompat.getColor(mContext, R.color.textBlack))
                        //设置正文
                        .setContentText(mBeen.get(pos).getMobilePhone())
                        .setContentTextColor(ContextCompat.getColor(mContext, R.color.hintTextBlack))
                        //设置确定按钮
                        .setPositiveText("呼叫")
                        .setPositiveTextColor(ContextCompat.getColor(mContext, R.color.themeColor))
                        .onPositive(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call itself.
                                Intent intent = new Intent();
                                //指定action
                                intent.setAction(Intent.ACTION_DIAL);
                                //指定dialing URI
                                intent.setData(Uri.parse("tel:" + mBeen.get(pos).getMobilePhone()));
                                //启动拨号界面
                                mContext.startActivity(intent);
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        } else if (v.getId() == R.id.iv_address) {
            int position = (Integer) v.getTag();
            // A null or empty address shows a toast instead of opening the map dialog.
            if (TextUtils.isEmpty(mBeen.get(position).getAddress())) {
                ToastUtils.showMessageCenter(mContext, "暂无地址");
            } else {
                new MapDialog(mContext, mBeen.get(position).getAddress()).navi();
            }
        } else if (v.getId() == R.id.tv_h5) {
            int position = (Integer) v.getTag();
            // The last argument is 1 for a status 0 bean and 0 for any other status, e.g. status 2
            // gives 0; the third argument is always -1 here.
            CordovaTestActivity.startActivity(mContext, mBeen.get(position).getRegisterId(), -1, mBeen.get(position).getStatus() == 0 ? 1 : 0);
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets data and listeners.
     */
    private static class VH extends RecyclerView.ViewHolder {

        ImageView ivPhone;
        ImageView ivAddress;
        ImageView ivStatus;
        TextView tvContent0;
        TextView tvContent1;
        TextView tvh5;

        VH(View itemView) {
            super(itemView);
            ivPhone = (ImageView) itemView.findViewById(R.id.iv_phone);
            ivAddress = (ImageView) itemView.findViewById(R.id.iv_address);
            ivStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            tvContent0 = (TextView) itemView.findViewById(R.id.tv_content0);
            tvContent1 = (TextView) itemView.findViewById(R.id.tv_content1);
            tvh5 = (TextView) itemView.findViewById(R.id.tv_h5);
        }
    }
}
