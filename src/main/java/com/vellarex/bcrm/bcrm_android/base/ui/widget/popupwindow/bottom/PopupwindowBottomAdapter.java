/*
 * Draws menu rows in two layouts so the list reads as one rounded group. The last row, or the only
 * row when the list has fewer than two items, uses the bottom layout with a single rounded
 * background. Every other row uses the other layout: the row just above the last gets the bottom
 * background with its divider hidden, and the rest get the middle background with the divider
 * shown. Example with four items: rows 0 and 1 are middle rows with dividers, row 2 has the bottom
 * background and no divider, and row 3 uses the bottom layout.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.bottom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowBottomBinding;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowOtherBinding;

import java.util.ArrayList;

public class PopupwindowBottomAdapter extends BaseAdapter {
    /**
     * Returned by getItemViewType; these values also act as ListView view-type indices, so they
     * must stay within 0 to getViewTypeCount()-1.
     */
    public static final int BOTTOM_ITEM = 0; //底部按钮的type
    public static final int OTHER_ITEM = 1; //其他按钮的type
    private final Context context;
    private final ArrayList<ToolBar> list;
    /**
     * Only the binding of the row being bound at the moment; each getView call overwrites it.
     */
    private ItemPopupwindowBottomBinding itemPopupwindowBottomBinding;
    private ItemPopupwindowOtherBinding itemPopupwindowOtherBinding;

    public PopupwindowBottomAdapter(Context context, ArrayList<ToolBar> list){
        this.context = context;
        this.list = list;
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
        // The position doubles as the id, because rows are not keyed by anything else.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView only hands back a recycled view of the same type, so the tag cast in each
        // branch matches the layout.
        int type = getItemViewType(position);
        switch (type) {
            case BOTTOM_ITEM:
                convertView = getBottomView(position, convertView);
                break;
            case OTHER_ITEM:
                convertView = getOtherView(position, convertView);
                break;
        }
        return convertView;
    }

    private View getOtherView(int position, View convertView){
        if(convertView == null){
            // On first inflation the binding is stored as the view's tag so that a recycled view
            // can reuse it without binding again.
            convertView = View.inflate(context, R.layout.item_popupwindow_other,null);
            itemPopupwindowOtherBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(itemPopupwindowOtherBinding);
        }else{
            itemPopupwindowOtherBinding = (ItemPopupwindowOtherBinding) convertView.getTag();
        }
        //设置item的文字
        ToolBar toolBar = getItem(position);
        itemPopupwindowOtherBinding.setToolbar(toolBar);
        TextView textView = itemPopupwindowOtherBinding.textView;
        TextView cutLine = itemPopupwindowOtherBinding.cutLine;
        // getCount()-2 is the row just above the last one. When the list has fewer than two items
        // this method is never reached, because every row is then a bottom row.
        if(position == getCount() - 2){
            textView.setBackground(ContextCompat.getDrawable(context,R.drawable.popupwindow_white_bottom_bg));
            cutLine.setVisibility(View.GONE);
        }else {
            textView.setBackground(ContextCompat.getDrawable(context,R.drawable.popupwindow_white_middle_bg));
            cutLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private View getBottomView(int position, View convertView){
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_popupwindow_bottom,null);
            itemPopupwindowBottomBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(itemPopupwindowBottomBinding);
        }else{
            itemPopupwindowBottomBinding = (ItemPopupwindowBottomBinding) convertView.getTag();
        }
        //设置item的文字
        ToolBar toolBar = getItem(position);
        itemPopupwindowBottomBinding.setToolbar(toolBar);
        // The bottom row always gets the single rounded background, whether it is alone or after
        // other rows.
        itemPopupwindowBottomBinding.textView.setBackground(ContextCompat.getDrawable(context,R.drawable.popupwindow_white_single_bg));
        return convertView;
    }

    //定义item布局
    @Override
    public int getItemViewType(int position) {
        int itemType = OTHER_ITEM;
        // With zero or one item every row is a bottom row; an empty list draws nothing, since
        // getCount is 0.
        if(list.size()<2){
            itemType =  BOTTOM_ITEM;
        }else {
            if(position == getCount()-1){
                itemType =  BOTTOM_ITEM;
            }
        }
        return itemType;
    }

    //定义有多少种item布局类型
    @Override
    public int getViewTypeCount() {
        // Must match the two type constants; a smaller value would break view recycling for
        // OTHER_ITEM.
        return 2;
    }
}
