/*
 * Adapter that renders each SimpleListBean as one rv_popup_menu row: its text, plus a left
 * drawable when it has a resource id. A tap on the text reports the holder's position. Each holder
 * receives the listener when it is created, so a listener set later is not seen by holders that
 * already exist.
 */
package com.vellarex.bcrm.bcrm_android.view.pop.menu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.list.SimpleListBean;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {
    /**
     * A null list is treated as empty by getItemCount().
     */
    private List<SimpleListBean> mSimpleListBeen;
    private VH.ItemClickListener mListener;
    private Context mContext;

    MenuAdapter(Context context,List<SimpleListBean> data) {
        mContext = context;
        mSimpleListBeen = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_popup_menu,parent,false),mListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = ((VH) holder);
        vh.tvOption.setText(mSimpleListBeen.get(position).getText());
        // The drawable is applied only when the bean has a resource id; otherwise the row keeps
        // whatever compound drawables the view already has.
        if(mSimpleListBeen.get(position).getResId()!=null){
            vh.tvOption.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                    mSimpleListBeen.get(position).getResId()),null,null,null);
        }
    }

    @Override
    public int getItemCount() {
        return mSimpleListBeen == null ? 0 : mSimpleListBeen.size();
    }

    /**
     * Set this before the rows are created, because onCreateViewHolder copies the current value
     * into each holder.
     */
    public void setOnItemClickListener(VH.ItemClickListener listener){
          mListener = listener;
    }

    public static class VH extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvOption;
        ItemClickListener mListener;
        VH(View itemView, ItemClickListener listener) {
            super(itemView);
            tvOption = ((TextView) itemView.findViewById(R.id.tv_option));
            // Only the text view listens for clicks, so taps on the rest of the row are not
            // reported.
            tvOption.setOnClickListener(this);
            mListener =listener;
        }

        @Override
        public void onClick(View view) {
            // With no listener, taps are ignored; otherwise the position indexes the same list
            // given to the constructor.
            if(mListener!=null){
                //注意获取绑定视图的getPosition()方法已经舍弃
                mListener.onItemClick(view,getPosition());
            }
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }





}
