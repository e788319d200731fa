/*
 * Shows a list of SimpleBean names with one TextView per row, and passes the bean of a tapped row
 * to the listener given at construction. The rows live in mBeen from EntityAdapter, which the
 * activity fills through attachBeen.
 */
package com.vellarex.bcrm.bcrm_android.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.simplelist.SimpleBean;
import com.vellarex.bcrm.bcrm_android.view.recyclerview.loadmore.EntityAdapter;

public class ChannelSearchAdapter extends EntityAdapter<SimpleBean> implements View.OnClickListener {
    private Context mContext;
    private OnItemSelectedListener mOnItemSelectedListener;

    ChannelSearchAdapter(Context context, ChannelSearchAdapter.OnItemSelectedListener onItemSelectedListener) {
        mContext = context;
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.rv_channel_search, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        vh.mTvName.setText(mBeen.get(position).getName());
        // The position is saved as the view's tag so the one shared click listener can find the
        // tapped bean. It is rewritten on every bind, so a recycled view always points at its
        // current row.
        vh.mTvName.setTag(position);
        vh.mTvName.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        mOnItemSelectedListener.onItemSelected(mBeen.get(pos));
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView mTvName;

        VH(View itemView) {
            super(itemView);
            // The whole item view is cast, so the root of the row layout must itself be a
            // TextView.
            mTvName = (TextView) itemView;
        }
    }

    interface OnItemSelectedListener {
        void onItemSelected(SimpleBean bean);
    }
}
