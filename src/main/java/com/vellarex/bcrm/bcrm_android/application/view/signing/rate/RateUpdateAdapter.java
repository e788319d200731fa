/*
 * RecyclerView adapter for the rate update screen whose getItemCount returns 0, so the
 * RecyclerView it is attached to shows no rows and never asks it to create or bind a holder.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing.rate;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class RateUpdateAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
