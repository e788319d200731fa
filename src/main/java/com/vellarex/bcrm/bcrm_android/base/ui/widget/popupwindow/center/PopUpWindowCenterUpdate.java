/*
 * Shows a full-screen, centred two-button prompt built from popupwindow_center_update, with the
 * title and question passed to the constructor. Each button dismisses the popup and then reports
 * which side was tapped through OnRightClickListener, whose two methods must both be implemented.
 * Only the buttons and the back key, which setFocusable allows, close it. The context must be an
 * Activity, because the popup is shown on its decor view.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterUpdateBinding;

/**
 * Describe:新版本安装提示框
 */
public class PopUpWindowCenterUpdate {
    private Context context;
    private PopupWindow popupWindow;
    private String title;
    private String sureContent;

    /**
     * @param context
     * @param title       标题
     * @param sureContent 询问内容
     */
    public PopUpWindowCenterUpdate(Context context, String title, String sureContent) {
        this.context = context;
        this.title = title;
        this.sureContent = sureContent;
        // Each object owns one PopupWindow, which is reused if showPopUpWindow is called again.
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

    public void showPopUpWindow(final OnRightClickListener onClickListener) {
        View view = View.inflate(context, R.layout.popupwindow_center_update, null);
        PopupwindowCenterUpdateBinding binding = DataBindingUtil.bind(view);
        binding.sweetText.setText(title);
        binding.hintTextView.setText(sureContent);
        binding.leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In both buttons the popup is dismissed before the callback, so the listener
                // never sees the prompt still showing.
                popupWindow.dismiss();
                onClickListener.setOnLeftClickListen();
            }
        });
        binding.rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onClickListener.setOnRightClickListen();
            }
        });
        popupWindow.setContentView(view);
        // The full-screen size lets popupwindow_center_bg cover the whole screen behind the
        // centred content.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popupwindow_center_bg));
        // Only the two buttons close it: the screen behind has nothing else to offer.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 回调
     */
    public interface OnRightClickListener {
        void setOnRightClickListen();

        void setOnLeftClickListen();
    }
}
