/*
 * Shows a full-screen, focusable menu popup built from a string array. The hint and secondary
 * texts go into two header TextViews. Each string becomes a ToolBar row drawn by
 * PopupwindowBottomAdapter. A row tap reports the popup and the row position to the caller, and
 * the code here never dismisses the popup itself, so the listener or an outside tap must close it.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.bottom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.modle.toolbar.ToolBar;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowBottomBinding;

import java.util.ArrayList;

/**
 * One PopupWindow is created in the constructor and reused; every showPopUpWindow call gives it a
 * newly inflated content view.
 */
public class PopUoWindowBottem {

    private PopupWindow popupWindow;
    private OnitemClickListener onitemClickListener;
    private Context context;
    private String[] item;
    private String hintText,sweetText;

    /**
     * item must not be null, because showPopUpWindow reads its length.
     */
    public PopUoWindowBottem(Context context, String sweetText, String hintText, String[] item) {
        this.context = context;
        this.hintText = hintText;
        this.sweetText = sweetText;
        this.item = item;
        getInstancePopupWindow();
    }

    private void getInstancePopupWindow(){
        if(popupWindow == null){
            popupWindow = new PopupWindow(context);
        }
    }

    /**
     * Replaces the stored listener, rebuilds the rows from item and shows the popup at once.
     */
    public void showPopUpWindow(OnitemClickListener onitemClickListener){
        this.onitemClickListener = onitemClickListener;
        ArrayList<ToolBar> toolBars = new ArrayList<>();
        //设置数据源
        for (int i = 0;i<item.length ;i++ ) {
            // Positions match the array index, so the position given to the listener indexes
            // straight into item.
            toolBars.add(new ToolBar(item[i]));
        }

        View rootView = View.inflate(context, R.layout.popupwindow_bottom, null);
        PopupwindowBottomBinding binding = DataBindingUtil.bind(rootView);
        ListView listView = binding.listView;
        TextView textView = binding.hintTextView;
        TextView uncheckTv = binding.sweetText;
        textView.setText(hintText);
        uncheckTv.setText(sweetText);
        //给listView设置适配器
        listView.setAdapter(new PopupwindowBottomAdapter(context, toolBars));
        //监听item点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener gets the popup so that it can dismiss it after handling the row.
                onitemClickListener.onItemClick(popupWindow,position);
            }
        });
        //把PopupWindow加载得到的视图设置为内容视图
        popupWindow.setContentView(rootView);
        //设置PopupWindow的宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both sizes are MATCH_PARENT, so the window covers its parent; with Gravity.CENTER and
        // zero offsets it sits at the centre.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow获得焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow点击外部时退出PopupWindow
        //注意:一旦设置PopupWindow的背景，那么点击外部就可以自动退出，而不需要写自定义点击事件
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popupwindow_center_bg));
        //设置PopupWindow外部点击可用
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow内部点击可用
        popupWindow.setTouchable(true);
        //设置PopupWindow居中显示
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        System.out.println("aa");
    }

    public interface OnitemClickListener{
        void onItemClick(PopupWindow popupWindow, int position);
    }
}
