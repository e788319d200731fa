/*
 * Shows a drop-down menu below an anchor view. showPopUpWindow turns each item string into a
 * ToolBar row model, hands the models and the optional icons to PopUpWindowAdapter in a ListView
 * inflated from the popupwindow layout, and shows the window just under the anchor. A tapped row
 * dismisses the menu and reports its position to the caller. Each call builds a new list, but the
 * same PopupWindow is reused.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.top;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowBinding;

import java.util.ArrayList;

/**
 * Describe:标题栏按钮下方弹出的菜单
 */
public class PopUpWindow {
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Row texts in display order; an empty array shows an empty menu.
     */
    private String[] item;
    /**
     * One icon per item, or null for a menu without icons.
     */
    private int[] resId;
    private View anchor;

    /**
     * @param context
     * @param item   菜单项
     * @param resId  菜单项图标，可为空
     * @param anchor 菜单显示在它的下方
     */
    public PopUpWindow(Context context, String[] item, int[] resId, View anchor) {
        this.context = context;
        this.item = item;
        // When given, the icon array must have at least as many entries as item, because the
        // adapter indexes it by row position.
        this.resId = resId;
        this.anchor = anchor;
        getInstancePopupWindow();
    }

    /**
     * 获取实例
     */
    private void getInstancePopupWindow() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
    }

    public void showPopUpWindow(final OnitemClickListener onitemClickListener) {
        ArrayList<ToolBar> toolBars = new ArrayList<>();
        //设置数据源
        for (String text : item) {
            // Each string is wrapped in a ToolBar because the row layout binds a ToolBar object.
            toolBars.add(new ToolBar(text));
        }
        View view = View.inflate(context, R.layout.popupwindow, null);
        PopupwindowBinding binding = DataBindingUtil.bind(view);
        binding.listView.setAdapter(new PopUpWindowAdapter(context, toolBars, resId));
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is the index into item.
                popupWindow.dismiss();
                onitemClickListener.onItemClick(position);
            }
        });
        popupWindow.setContentView(view);
        // WRAP_CONTENT lets the list decide the menu's size instead of filling the screen.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the back key close the menu.
        popupWindow.setFocusable(true);
        // A background is needed for a touch outside the menu to close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Shown with its top-left corner at the anchor's bottom-left, with no offset.
        popupWindow.showAsDropDown(anchor);
    }

    public interface OnitemClickListener {
        void onItemClick(int position);
    }
}
