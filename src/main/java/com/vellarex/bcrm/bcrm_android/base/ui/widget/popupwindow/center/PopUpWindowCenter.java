/*
 * Shows a full-screen popup centred on the activity with a title, a message and one or two
 * buttons, built fresh from popupwindow_center each time showPopUpWindow is called. The
 * constructors only store the texts and create the PopupWindow. showPopUpWindow binds the layout,
 * fills it through initView, wires the buttons through initEvent and then shows the popup. The
 * context must be an Activity, because the popup is shown on its decor view.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterBinding;

/**
 * Describe:居中的提示框（标题、内容、取消/确定）
 */
public class PopUpWindowCenter {
    private Context context;
    private PopupWindow popupWindow;
    private String title;
    private String message;
    private String leftText;
    private String rightText;
    /**
     * True for the message-and-one-button form: the left button and its divider are hidden.
     */
    private boolean singleButton;

    /**
     * 确认框：标题为“温馨提示”，按钮为“取消”和“确定”
     *
     * @param context
     * @param message 内容
     */
    public PopUpWindowCenter(Context context, String message) {
        // The defaults come from string resources, so the title and button texts follow the app's
        // language.
        this(context, context.getString(R.string.sweet_hint), message, context.getString(R.string.cancel), context.getString(R.string.sure));
    }

    /**
     * 提示框：只有一个按钮
     *
     * @param context
     * @param message   内容
     * @param rightText 按钮文字
     */
    public PopUpWindowCenter(Context context, String message, String rightText) {
        // leftText is null here because the left button will be hidden.
        this(context, context.getString(R.string.sweet_hint), message, null, rightText);
        // Set after the delegated constructor; it is read only in showPopUpWindow, so it is in
        // place by then.
        singleButton = true;
    }

    /**
     * @param context
     * @param title     标题
     * @param message   内容
     * @param leftText  左边按钮文字
     * @param rightText 右边按钮文字
     */
    public PopUpWindowCenter(Context context, String title, String message, String leftText, String rightText) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        getInstancePopupWindow();
    }

    /**
     * 获取实例
     */
    private void getInstancePopupWindow() {
        // Always null when called from the constructor, so each dialog object owns one
        // PopupWindow, which is reused across show calls.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
    }

    public void showPopUpWindow(final OnRightClickListener onClickListener) {
        View view = View.inflate(context, R.layout.popupwindow_center, null);
        initView((PopupwindowCenterBinding) DataBindingUtil.bind(view), onClickListener);
        popupWindow.setContentView(view);
        // MATCH_PARENT on both sides lets the background drawable cover the whole screen behind
        // the centred content.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popupwindow_center_bg));
        // Closing the popup any way other than the right button, for example with the back key
        // that setFocusable allows, never calls the listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The window is attached to the screen's own window, which carries the token a popup needs.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initView(PopupwindowCenterBinding binding, OnRightClickListener onClickListener) {
        binding.sweetText.setText(title);
        binding.hintTextView.setText(message);
        binding.rightTextView.setText(rightText);
        if (singleButton) {
            binding.leftTextView.setVisibility(View.GONE);
            binding.verticalLine.setVisibility(View.GONE);
        } else {
            // With two buttons both texts are shown, and the divider keeps its layout visibility.
            binding.leftTextView.setText(leftText);
        }
        initEvent(binding.leftTextView, binding.rightTextView, onClickListener);
    }

    /**
     * 设置监听回调：左边只关闭，右边关闭后回调
     */
    private void initEvent(TextView leftTextView, TextView rightTextView, final OnRightClickListener onClickListener) {
        leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    // Dismissed before the callback, so the listener runs with the popup already
                    // gone; the listener must not be null.
                    onClickListener.setOnclickListen();
                }
            }
        });
    }

    /**
     * 回调
     */
    public interface OnRightClickListener {
        void setOnclickListen();
    }
}
