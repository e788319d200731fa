/*
 * Lists a merchant's QR codes as rows, each with a name view and a disable view, over the list
 * held in EntityAdapter's mBeen. One click listener serves both views, telling them apart by view
 * id and reading the row position from the view tag. A name tap opens the QR code management
 * screen. A disable tap asks for a reason in a dialog and sends the untie request through the view
 * model; on success it drops the row and refreshes the fragment's wrapper adapter and footer, so
 * the fragment must have built both first.
 */
package com.vellarex.bcrm.bcrm_android.merchant.detail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceBean;
import com.vellarex.bcrm.bcrm_android.merchant.qrcode.QrcodeManageActivity;
import com.vellarex.bcrm.bcrm_android.network.NetBuilder;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.dialog.DisableDialog;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.EntityAdapter;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

public class MerchantQrcodeAdapter extends EntityAdapter<DeviceBean> implements View.OnClickListener {
    private MerchantQrcodeFragment mMerchantQrcodeFragment;
    private MerchantQrcodeViewModel mViewModel;
    /**
     * Merchant id passed on to the management screen when a name is tapped.
     */
    private int mID;
    private NetBuilder mNetBuild;

    MerchantQrcodeAdapter(MerchantQrcodeFragment merchantQrcodeFragment, int id, NetBuilder netBuilder) {
        mViewModel = new MerchantQrcodeViewModel();
        this.mMerchantQrcodeFragment = merchantQrcodeFragment;
        mID = id;
        mNetBuild = netBuilder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_merchant_qrcode, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        // Tags are rewritten on every bind because recycled holders move between positions;
        // onClick reads them back as the index into mBeen.
        vh.mTvName.setTag(position);
        vh.mTvName.setOnClickListener(this);
        vh.mViewDisable.setTag(position);
        vh.mViewDisable.setOnClickListener(this);
        vh.mTvName.setText(mBeen.get(position).getQrcodeName());
    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set in onBindViewHolder, and the cast unboxes it. The dialog and
        // response callbacks below capture this position.
        int position = (int) v.getTag();
        if (v.getId() == R.id.tv_name) {
            QrcodeManageActivity.startActivity(mMerchantQrcodeFragment.getContext(),
                    mBeen.get(position).getQrcodeId(), mID);
        } else if (v.getId() == R.id.view_disable) {
            DisableDialog disableDialog = new DisableDialog(mMerchantQrcodeFragment.getContext());
            disableDialog.onPositive(new DisableDialog.OnPositiveListener() {
                @Override
                public void onPositive(String reason) {
                    // The reason comes from the dialog. The progress dialog callback and toast
                    // callback cover the request while it runs and when it fails.
                    mViewModel.untiedQrcode(mNetBuild, mBeen.get(position).getQrcodeId(), mMerchantQrcodeFragment.mID,
                            reason, new Consumer<Null>() {
                                @Override
                                public void accept(Null mNull) throws Exception {
                                    // The wrapper adapter is notified rather than this one because
                                    // the RecyclerView holds the wrapper, which also draws the
                                    // footer. calculateStatus then gets the shortened list, so
                                    // removing the only code hands it an empty list.
                                    mBeen.remove(position);
                                    mMerchantQrcodeFragment.mComplexAdapter.notifyDataSetChanged();
                                    mMerchantQrcodeFragment.mAutoLoadView.calculateStatus(mBeen, true);
                                }
                            }, new ProgressDialogCallback(mMerchantQrcodeFragment.getActivity()), new ToastCallback());
                }
            }).show();
        }
    }

    static class VH extends RecyclerView.ViewHolder {
        View mViewContent;

        TextView mTvName;

        View mViewDisable;

        /**
         * Looks the row views up once per holder, so binding does not search the layout again.
         */
        public VH(View itemView) {
            super(itemView);
            mViewContent = itemView.findViewById(R.id.content);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mViewDisable = itemView.findViewById(R.id.view_disable);
        }
    }
}
