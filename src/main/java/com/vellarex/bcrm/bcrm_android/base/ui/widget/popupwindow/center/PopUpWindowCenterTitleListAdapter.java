/*
 * Adapter for the centered header-list popup, marking at most one row with a visible image. It
 * keeps the list reference it is given, so changes the popup makes to that list show on the next
 * refresh. setChoose stores the marked index and triggers that refresh.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.sales.saleslisttransfer.TransferSalesList;
import com.vellarex.bcrm.bcrm_android.databinding.ItemPopupwindowItemHeadListBinding;

import java.util.ArrayList;

/**
 * Function:Adapter
 */
public class PopUpWindowCenterTitleListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<TransferSalesList> list;
    /**
     * -1 marks no row, since no position is negative.
     */
    private int choosePosition = -1;    //选中的位置

    public PopUpWindowCenterTitleListAdapter(Context context, ArrayList<TransferSalesList> list) {
        this.context = context;//当前界面
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TransferSalesList getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binding of the row built last. Each row's own binding also travels as its view's tag, which
     * the popup reads back when a row is tapped.
     */
    private ItemPopupwindowItemHeadListBinding bind;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view already has its binding as the tag, so the layout is inflated only
        // for new views.
        if (convertView == null) {
            //加载Item的布局文件
            convertView = View.inflate(context, R.layout.item_popupwindow_item_head_list, null);
            bind = DataBindingUtil.bind(convertView);
            convertView.setTag(bind);
        } else {
            bind = (ItemPopupwindowItemHeadListBinding) convertView.getTag();
        }

        //标记是否为最后一项
        if (position == list.size() - 1) {
            bind.setLast(true);
        } else {
            bind.setLast(false);
        }

        ImageView image = bind.image;
        if (choosePosition == position) {
            image.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the image's space, so marked and unmarked rows share the same
            // layout.
            image.setVisibility(View.INVISIBLE);
        }
        //获取item数据
        TransferSalesList item = getItem(position);
        bind.setTransfersales(item);
        return convertView;
    }


    //设置选中的imageView
    public void setChoose(int choosePosition) {
        // Stores the index and refreshes all visible rows. -1 or an index past the end marks none.
        this.choosePosition = choosePosition;
        notifyDataSetChanged();
    }
}
