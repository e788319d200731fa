/*
 * Lists a merchant's QR codes with tick boxes and keeps a caller-owned list of ticked beans in
 * step with each bean's own check flag. onBindViewHolder shows the bean's state and stores the
 * position as the row tag. onClick flips the flag, adds the bean to or removes it from the shared
 * list, redraws that row and reports whether anything is still ticked. The caller creates the
 * checked list and the listener; this adapter only adds to and removes from that list.
 */
package com.vellarex.bcrm.bcrm_android.merchant.devicebind.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.device.DeviceBean;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.EntityAdapter;

import java.util.ArrayList;

/**
 * QR codes of a merchant with a tick box each (name, and the bound speaker's number if any).
 * Tapping a row ticks or unticks it; the ticked codes are kept in the shared checked list.
 */
public class DeviceAdapter extends EntityAdapter<DeviceBean> implements View.OnClickListener {

    /**
     * Height of one row (layout_device_item).
     */
    static final int ROW_HEIGHT_DP = 56;

    private Context mContext;

    /**
     * The same list object the caller passed in, so each add or remove here is visible to the
     * caller directly.
     */
    private ArrayList<DeviceBean> mCheckedList;

    private OnCheckedListChangeListener mListener;

    public DeviceAdapter(Context context, ArrayList<DeviceBean> checkedList, OnCheckedListChangeListener listener) {
        mContext = context;
        mCheckedList = checkedList;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.layout_device_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        DeviceBean bean = mBeen.get(position);
        // Set from the bean on every bind, so a recycled row never keeps a previous bean's tick.
        vh.cbCheck.setChecked(bean.isCheck());
        vh.tvName.setText(bean.getQrcodeName());
        // Hidden when the number is null or empty and made visible again otherwise, because rows
        // are reused.
        if (TextUtils.isEmpty(bean.getDeviceNum())) {
            vh.tvNum.setVisibility(View.GONE);
        } else {
            vh.tvNum.setVisibility(View.VISIBLE);
            vh.tvNum.setText("设备号：" + bean.getDeviceNum());
        }
        vh.itemView.setTag(position);
        vh.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        DeviceBean bean = mBeen.get((int) v.getTag());
        // The flag and the list change together: a newly ticked bean is added and an unticked one
        // removed, with removal matched by equals.
        bean.setCheck(!bean.isCheck());
        if (bean.isCheck()) {
            mCheckedList.add(bean);
        } else {
            mCheckedList.remove(bean);
        }
        // Redraws only this row, which rebinds its box from the new flag.
        notifyItemChanged((int) v.getTag());
        // For example, ticking one row reports true, and unticking it again empties the list and
        // reports false.
        mListener.onCheckedListChange(!mCheckedList.isEmpty());
    }

    public interface OnCheckedListChangeListener {
        /**
         * @param hasChecked true while at least one row is ticked (the buttons acting on the ticked
         *                   codes are enabled with it)
         */
        void onCheckedListChange(boolean hasChecked);
    }

    private static class VH extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        TextView tvName;
        TextView tvNum;

        VH(View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.device_item_check);
            tvName = itemView.findViewById(R.id.device_item_name);
            tvNum = itemView.findViewById(R.id.device_item_num);
        }
    }
}
