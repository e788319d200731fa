/*
 * Shows a list of ShowList rows in a ListView through data binding, and sets a status button on
 * each row. getView inflates a row only when no recycled view is passed in. It keeps the row's
 * binding in the view's tag, so a reused row skips a second bind. The bind and button fields hold
 * only the row being drawn at that moment, and setButton reads button, so it must run right after
 * getView assigns it.
 */
package com.vellarex.bcrm.bcrm_android.application.view.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.merchant.ShowList;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;
import com.vellarex.bcrm.bcrm_android.databinding.ItemSearchListviewBinding;

import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ShowList> list;
    /**
     * Overwritten on every getView call, so this holds the binding of the row last drawn, not one
     * per row.
     */
    private ItemSearchListviewBinding bind;
    private MyButton button;

    public SearchAdapter(Context context, ArrayList<ShowList> list) {
        this.context =context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, so any change the caller makes to it shows on the next
        // redraw.
        return list.size();
    }

    @Override
    public ShowList getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null){
            view = View.inflate(context,R.layout.item_search_listview,null);
            bind = DataBindingUtil.bind(view);
            // Keeping the binding in the tag lets the else branch below recover it from a recycled
            // view without binding again.
            view.setTag(bind);
        }else {
            bind = (ItemSearchListviewBinding) view.getTag();
        }
        ShowList showList = getItem(i);
        bind.setShowlist(showList);
        button= bind.button;
        // A null status hides the button. Because views are recycled, the button must be set back
        // to VISIBLE in the other branch, or a reused row would stay hidden.
        if (showList.getStatus()==null){
            button.setVisibility(View.GONE);
        }else {
            button.setVisibility(View.VISIBLE);
            setButton(showList);
        }
        return view;
    }
    private void setButton(ShowList showList){
        //根据状态改变button形状和字体颜色
        int color = ShowList.setColor(context, showList.getStatus());
        // The cast needs the button's background to be a GradientDrawable. It is mutated first, so
        // each row's button keeps its own colour even when the background resource is shared.
        GradientDrawable background = (GradientDrawable) button.getBackground().mutate();
        background.setStroke(1, color);
        background.setColor(ContextCompat.getColor(context, R.color.transparent));
        button.setTextColor(color);
    }


}
