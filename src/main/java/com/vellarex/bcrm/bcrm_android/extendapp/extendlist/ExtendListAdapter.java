/*
 * Binds extension applications to icon-and-name cells and opens the tapped one. The activity
 * supplies the list through setBeen. Each bound cell stores its position as the view tag and uses
 * the adapter as its click listener. onClick reads that tag back to pick the application and
 * passes it to WebAppActivity.startExtendWebApp. Icons load with Glide: centre-cropped with
 * 6-pixel rounded corners, a placeholder while loading and a cross-fade when ready.
 */
package com.vellarex.bcrm.bcrm_android.extendapp.extendlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.extendapp.webapp.WebAppActivity;
import com.vellarex.bcrm.bcrm_android.view.viewholder.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩展应用：图标和名字，点击打开应用
 */
class ExtendListAdapter extends RecyclerView.Adapter<SimpleViewHolder.SimpleIconTextViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 until the first list arrives; setBeen swaps the
     * reference rather than copying the list.
     */
    private List<ExtendApplicationBean.OpenApplicationBean> mBeen = new ArrayList<>();

    ExtendListAdapter(Context context) {
        mContext = context;
    }

    void setBeen(List<ExtendApplicationBean.OpenApplicationBean> been) {
        mBeen = been;
        // Rebinds everything, since the new list may differ from the old one in length and order.
        notifyDataSetChanged();
    }

    @Override
    public SimpleViewHolder.SimpleIconTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SimpleViewHolder.get(parent);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder.SimpleIconTextViewHolder holder, int position) {
        // The tag is rewritten on every bind because recycled cells are reused for other
        // positions; onClick depends on it naming the current item.
        holder.mBind.getRoot().setTag(position);
        holder.mBind.getRoot().setOnClickListener(this);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_placeholder_6dp)
                .transform(new RoundedCorners(6));
        Glide.with(mContext)
                .load(mBeen.get(position).getApplicationPicture())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(holder.mBind.ivIcon);
        holder.mBind.tvName.setText(mBeen.get(position).getApplicationName());
    }

    @Override
    public int getItemCount() {
        return mBeen.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set in onBindViewHolder, so tapping the third cell gives 2 and
        // opens mBeen.get(2).
        WebAppActivity.startExtendWebApp(mContext, mBeen.get((int) v.getTag()));
    }
}
