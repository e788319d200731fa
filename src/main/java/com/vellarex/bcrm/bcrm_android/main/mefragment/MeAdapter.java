/*
 * Shows up to four cells of an open-application grid. The first three list entries each get a
 * rounded icon loaded by Glide and their name. A fourth cell, present only when the list has four
 * or more entries, shows a fixed icon and label. The adapter is its own click listener: each
 * cell's root view carries its position as a tag, and onClick reads that tag back to open either
 * the entry in WebAppActivity or ExtendListActivity.
 */
package com.vellarex.bcrm.bcrm_android.main.mefragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.extend.ExtendApplicationBean;
import com.vellarex.bcrm.bcrm_android.extendapp.extendlist.ExtendListActivity;
import com.vellarex.bcrm.bcrm_android.extendapp.webapp.WebAppActivity;
import com.vellarex.bcrm.bcrm_android.view.viewholder.SimpleViewHolder;

import java.util.List;

class MeAdapter extends RecyclerView.Adapter<SimpleViewHolder.SimpleIconTextViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Held by reference, not copied; it may be null, which getItemCount treats as empty.
     */
    private List<ExtendApplicationBean.OpenApplicationBean> mBeen;

    MeAdapter(Context context, List<ExtendApplicationBean.OpenApplicationBean> openApplicationBeen){
        mContext = context;
        mBeen = openApplicationBeen;
    }
    @Override
    public SimpleViewHolder.SimpleIconTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  SimpleViewHolder.get(parent);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder.SimpleIconTextViewHolder holder, int position) {
        // The tag is reset on every bind because holders are recycled; without it a reused cell
        // would report the position it was first bound to.
        holder.mBind.getRoot().setTag(position);
        holder.mBind.getRoot().setOnClickListener(this);
        // Positions 0–2 are real entries. Position 3 exists only when getItemCount returned 4, so
        // the else branch is always the "more" cell.
        if(position<3){
            // The placeholder shows while loading; RoundedCorners takes its radius in pixels, here
            // 6.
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
        }else {
            // The fourth cell ignores list data entirely, so mBeen.get(3) is never read.
            holder.mBind.ivIcon.setImageResource(R.mipmap.icon_extend_more);
            holder.mBind.tvName.setText("查看更多");
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at four. For example, 2 entries give 2 cells; 7 entries give 3 entry
        // cells plus the "more" cell.
        if(mBeen == null){
            return 0;
        }else {
            if(mBeen.size()<4){
                return mBeen.size();
            }else {
                return 4;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the bound position: indices below 3 index straight into mBeen, and index 3
        // opens the full list screen.
        if((int)v.getTag() < 3){
            WebAppActivity.startExtendWebApp(mContext,mBeen.get((int)v.getTag()));
        }else {
            mContext.startActivity(new Intent(mContext, ExtendListActivity.class));
        }

    }
}
