/*
 * Factory for RecyclerView holders built from the rv_simple_icon_text data-binding layout; callers
 * fill the row through the holder's public binding.
 */
package com.vellarex.bcrm.bcrm_android.view.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.databinding.RvSimpleIconTextBinding;

/**
 * <pre>
 *     desc   : 构建公共的选择holder（带有标题和图标）
 * </pre>
 */

public class SimpleViewHolder {
    public static class SimpleIconTextViewHolder extends RecyclerView.ViewHolder {
        public RvSimpleIconTextBinding mBind;
        public SimpleIconTextViewHolder(RvSimpleIconTextBinding bind) {
            super(bind.getRoot());
            mBind = bind;
        }
    }

    public static SimpleIconTextViewHolder get(ViewGroup vg) {
        // The parent supplies layout parameters but is not attached to, since RecyclerView adds
        // the item view itself.
        RvSimpleIconTextBinding bind = DataBindingUtil.inflate(LayoutInflater.from(vg.getContext())
                , R.layout.rv_simple_icon_text, vg, false);
        return new SimpleIconTextViewHolder(bind);
    }
}
