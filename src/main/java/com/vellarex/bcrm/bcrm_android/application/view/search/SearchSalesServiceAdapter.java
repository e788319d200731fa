/*
 * Adapts a list of SalesServiceBean into ListView rows through data binding. It reuses recycled
 * rows through a binding kept in the view tag and, unlike the ShowList adapter, always shows the
 * status button. Before binding, the bean sets an icon on the level text, and the button's outline
 * and text colour come from SalesServiceBean.setColor. The bind and button fields hold only the
 * row being drawn, so setButton depends on getView having just set button.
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
import com.vellarex.bcrm.bcrm_android.application.component.modle.salesservice.SalesServiceBean;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.MyButton;
import com.vellarex.bcrm.bcrm_android.databinding.ItemSearchListviewForSsalesServiceBinding;

import java.util.ArrayList;

public class SearchSalesServiceAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SalesServiceBean> list;
    private ItemSearchListviewForSsalesServiceBinding bind;
    private MyButton button;

    public SearchSalesServiceAdapter(Context context, ArrayList<SalesServiceBean> list) {
        this.context =context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The activity owns this list and changes it in place, so the count follows those changes
        // once the activity calls notifyDataSetChanged.
        return list.size();
    }

    @Override
    public SalesServiceBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null){
            view = View.inflate(context,R.layout.item_search_listview_for_ssales_service,null);
            bind = DataBindingUtil.bind(view);
            // Storing the binding as the tag lets the else branch below recover it from a recycled
            // row without binding again.
            view.setTag(bind);
        }else {
            bind = (ItemSearchListviewForSsalesServiceBinding) view.getTag();
        }
        SalesServiceBean sale = getItem(i);
        // Runs before the bean is bound, so the level view gets its icon from this row's bean even
        // when the row is recycled.
        sale.setDrawableRight(context,bind.twLevel);
        bind.setSale(sale);
        button= bind.button;
        setButton(sale);
        return view;
    }
    private void setButton(SalesServiceBean sale){
        //根据状态改变button形状和字体颜色
        int color = SalesServiceBean.setColor(context, sale.getStatus());
        // The background must be a GradientDrawable for this cast. mutate gives this row its own
        // copy, so recolouring one row does not change the others.
        GradientDrawable background = (GradientDrawable) button.getBackground().mutate();
        background.setStroke(1, color);
        background.setColor(ContextCompat.getColor(context, R.color.transparent));
        // The text uses the same colour as the outline, so both follow the status.
        button.setTextColor(color);
    }


}
