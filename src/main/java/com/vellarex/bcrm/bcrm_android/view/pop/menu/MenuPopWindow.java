/*
 * Builds a drop-down menu by inflating popup_menu and filling its RecyclerView with a MenuAdapter
 * over the given beans, laid out vertically with shape_divide dividers. Showing and closing are
 * delegated to a PopupWindowManage. The same content view is reused on every show.
 */
package com.vellarex.bcrm.bcrm_android.view.pop.menu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.list.SimpleListBean;
import com.vellarex.bcrm.bcrm_android.view.pop.PopupWindowManage;

import java.util.List;

/**
 * 进行封装解耦，并且对外暴露接口
 */
public class MenuPopWindow {
    private PopupWindowManage mPopupWindowManage;
    private View mContentView;
    private MenuAdapter mAdapter;

    public MenuPopWindow(Context context,List<SimpleListBean> data) {
        mPopupWindowManage = new PopupWindowManage(context);
        // Inflated with no parent so the root can be handed to a PopupWindow as its content.
        mContentView = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);

        RecyclerView recyclerView = ((RecyclerView) mContentView.findViewById(R.id.recycler_view));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context,R.drawable.shape_divide));
        recyclerView.addItemDecoration(divider);

        mAdapter = new MenuAdapter(context,data);
        recyclerView.setAdapter(mAdapter);
    }
    /**
     * Callers register item clicks through this adapter, ideally before the first show(), since
     * holders capture the listener when they are created.
     */
    public MenuAdapter getAdapter(){
        return mAdapter;
    }

    /**
     * Offsets are in dp; passing a null mask removes the open guard in PopupWindowManage.show().
     */
    public void show(final View anchorView, int offsetX, int offsetY, View maskView) {
        mPopupWindowManage.show(mContentView, anchorView, offsetX, offsetY, maskView);
    }

    public void closePop() {
        if (mPopupWindowManage != null)
            mPopupWindowManage.closePop();
    }


}
