/*
 * Shows a full-screen, centered PopupWindow with a time value and a reason text. The container for
 * the reason grows to match how wide the reason would be on one line. The constructor reads four
 * dimension sizes in pixels and creates the PopupWindow once. Each showPopUpWindow call inflates a
 * new layout, fills it through initView and setReasonUI, and then shows it. The right text view
 * dismisses the window.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterScrollowBinding;

public class PopUpWindowCenterScrollow {

    private String time;
    private String reason;

    /**
     * Pixel sizes read once in the constructor. dp_150 is the unit for the width thresholds in
     * setReasonUI, and the other three are the container heights it chooses from.
     */
    private int dp_150;
    private int dp_197;
    private int dp_217;
    private int dp_237;


    private PopupWindow popupWindow;
    private Context context;

    /**
     * 外部直接调用
     */
    public PopUpWindowCenterScrollow(Context context, String time, String reason) {
        this.context = context;
        this.time = time;
        this.reason = reason;

        dp_150 = context.getResources().getDimensionPixelSize(R.dimen.dp_150);
        dp_197 = context.getResources().getDimensionPixelSize(R.dimen.dp_197);
        dp_217 = context.getResources().getDimensionPixelSize(R.dimen.dp_217);
        dp_237 = context.getResources().getDimensionPixelSize(R.dimen.dp_237);
        getInstancePopupWindow();
    }

    /**
     * Creates the PopupWindow only when none exists, so one instance is reused across shows.
     */
    private void getInstancePopupWindow() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
    }


    /**
     * 展示 PopupWindow
     */

    public void showPopUpWindow() {
        //加载view
        View view = View.inflate(context, R.layout.popupwindow_center_scrollow, null);
        // The binding gives typed fields for the inflated views, so initView needs no view
        // lookups.
        PopupwindowCenterScrollowBinding bind = DataBindingUtil.bind(view);
        //设置数据
        initView(bind);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable lets the back key or a touch outside the content close
        // the window.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popupwindow_center_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The window fills the screen and is placed centered with zero offsets.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initView(PopupwindowCenterScrollowBinding bind) {
        TextView twFirValue = bind.twFirValue;
        twFirValue.setText(time);
        setReasonUI(bind, reason);
        TextView rightTextView = bind.rightTextView;
        initEvent(rightTextView);

    }

    /**
     * Measures the reason as one unbroken line with the text view's paint and grows the container
     * in steps: above 1.5, from 2.5, and from 3.5 times dp_150 select dp_197, dp_217 and dp_237.
     * For example, with dp_150 = 300 px a 500 px reason is above 450 and below 750, so the height
     * becomes dp_197. At 450 px or less, the layout keeps its own height. A null or empty reason
     * leaves the second value unset.
     */
    private void setReasonUI(PopupwindowCenterScrollowBinding bind, String reason) {
        if (!TextUtils.isEmpty(reason)) {
            TextView twSecValue = bind.twSecValue;
            //获取测量后的宽度
            double width = twSecValue.getPaint().measureText(reason);
            if (width > dp_150 * 1.5 && width < dp_150 * 2.5) {
                // Changes the existing LayoutParams in place; the window is not shown yet, so the
                // new height applies at the first layout pass.
                bind.llLinearlayout.getLayoutParams().height = dp_197;
            } else if (width >= dp_150 * 2.5 && width < dp_150 * 3.5) {
                bind.llLinearlayout.getLayoutParams().height = dp_217;
            } else if (width >= dp_150 * 3.5) {
                bind.llLinearlayout.getLayoutParams().height = dp_237;
            }
            twSecValue.setText(reason);

        }
    }

    /**
     * 控制PopupWindow的点击事件
     */
    private void initEvent(TextView textView) {
        // Closes the popup from the right text view. The null check only matters if the window was
        // never created.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

    }


    /**
     * Sets or clears FLAG_FULLSCREEN on the host window by editing its current attributes and
     * writing them back. The context must be an Activity, or the cast throws ClassCastException.
     */
    private void full(boolean enable) {
        Activity activity = (Activity) context;
        if (enable) {
            //设置Activity全屏
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(lp);
        } else {
            //设置Activity取消全屏
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attr);
        }
    }
}
