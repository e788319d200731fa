/*
 * Shows a grid of FunctionBean tiles and, on a tap, starts the activity class at the same index in
 * a parallel list. The two lists must stay the same length and in matching order, because tile i
 * launches target i and getItemCount counts only the functions list. HomeFragment builds both
 * lists together.
 */
package com.vellarex.bcrm.bcrm_android.main.homefragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellarex.bcrm.bcrm_android.application.component.modle.home.FunctionBean;
import com.vellarex.bcrm.bcrm_android.databinding.ItemHomeBinding;

import java.util.List;

/**
 * The home tiles; a tile opens the screen that serves its component.
 */
class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.TileHolder> {
    private Context mContext;
    private List<FunctionBean> mFunctions;
    private List<Class<?>> mTargets;

    HomeAdapter(Context context, List<FunctionBean> functions, List<Class<?>> targets) {
        mContext = context;
        mFunctions = functions;
        mTargets = targets;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new TileHolder(ItemHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, final int position) {
        holder.mBind.setFunction(mFunctions.get(position));
        // Applies the new function to the views at once, so a recycled tile does not briefly show
        // its previous function.
        holder.mBind.executePendingBindings();
        holder.mBind.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, mTargets.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFunctions.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        ItemHomeBinding mBind;

        TileHolder(ItemHomeBinding bind) {
            super(bind.getRoot());
            mBind = bind;
        }
    }
}
