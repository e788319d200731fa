/*
 * Feeds ToolBar row models to the ListView of the drop-down menu, reusing row views by storing the
 * data-binding object as each view's tag. Row i shows list item i and, when resId is not null,
 * icon resId[i]. Item ids are simply positions.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.top;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowBinding;

import java.util.ArrayList;

/**
 * Rows of the drop-down menu: the item text, with its icon when icons were given.
 */
public class PopUpWindowAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<ToolBar> list;
    private final int[] resId;

    public PopUpWindowAdapter(Context context, ArrayList<ToolBar> list, int[] resId) {
        this.context = context;
        this.list = list;
        this.resId = resId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ToolBar getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPopupwindowBinding binding;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_popupwindow, null);
            binding = DataBindingUtil.bind(convertView);
            // The binding is kept in the tag, so a recycled row skips both inflation and a new
            // bind.
            convertView.setTag(binding);
        } else {
            binding = (ItemPopupwindowBinding) convertView.getTag();
        }
        binding.setToolbar(getItem(position));
        if (resId != null) {
            // Visibility is set in both branches because a recycled row keeps whatever the
            // previous row left.
            binding.iwIcon.setVisibility(View.VISIBLE);
            // resId must be at least as long as the list, or this index goes out of range for the
            // later rows.
            binding.iwIcon.setImageResource(resId[position]);
        } else {
            binding.iwIcon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
