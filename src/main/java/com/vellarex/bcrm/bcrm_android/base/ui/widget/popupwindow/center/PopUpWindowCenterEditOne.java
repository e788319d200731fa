/*
 * Shows a full-screen centered popup with a title, a label and one text field, and passes the
 * typed text to a listener when the right button is tapped. The constructor stores the texts and
 * creates the PopupWindow. showPopUpWindow then inflates the layout, lets initView read the pixel
 * sizes, fill the views and attach listeners, and finally shows the window. The left button
 * dismisses the window, while the right button leaves dismissing to the listener, which receives
 * the window. Touching the field changes the top margin of the bound container, using sizes cached
 * by initView.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterPwdBinding;

/**
 * Describe:修改密码
 */
public class PopUpWindowCenterEditOne {
    private Context context;
    private PopupWindow popupWindow;
    private String title;
    private String name;
    private String initValue;
    private String hintText;
    /**
     * Container whose top margin setMargin edits; null until showPopUpWindow has run, and
     * setMargin does nothing while it is null.
     */
    private LinearLayout llLinearlayout;
    /**
     * Pixel sizes read from dimension resources in initView; they stay zero until then.
     */
    private int dp_230;
    private int dp_50;
    private int dp_180;
    /**
     * Layout params of llLinearlayout, fetched once in initView; setMargin changes this object in
     * place.
     */
    private LinearLayout.LayoutParams layoutParams;

    /**
     * @param context
     * @param title     标题
     * @param name
     * @param initValue
     * @param hintText
     */
    public PopUpWindowCenterEditOne(Context context, String title, String name, String initValue, String hintText) {
        this.context = context;
        this.title = title;
        this.name = name;
        this.initValue = initValue;
        this.hintText = hintText;
        // The window is created here so that it exists before showPopUpWindow configures it; the
        // null check keeps a single window per instance.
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

    /**
     * Each call inflates a fresh layout and reuses the same PopupWindow; initView runs before
     * setContentView so the views are filled in before the window appears.
     */
    public void showPopUpWindow(final OnRightClickListener onClickListener) {
        View view = View.inflate(context, R.layout.popupwindow_center_pwd, null);
        initView(view, (PopupwindowCenterPwdBinding) DataBindingUtil.bind(view), onClickListener);
        popupWindow.setContentView(view);
        // Matching the parent in both directions makes the window cover the screen, so the visible
        // card is placed by the container's margins rather than by the window size.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popupwindow_center_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //显示的位置,第一个参数,指定父View,第二个参数,Gravity,第三个和第四个参数,分别是x和y的值
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initView(View view, PopupwindowCenterPwdBinding binding, OnRightClickListener onClickListener) {

        // Dimension resources are converted to pixels once here and cached for setMargin.
        dp_50 = context.getResources().getDimensionPixelSize(R.dimen.dp_50);
        dp_230 = context.getResources().getDimensionPixelSize(R.dimen.dp_230);
        dp_180 = context.getResources().getDimensionPixelSize(R.dimen.dp_180);

        llLinearlayout = binding.llLinearlayout;
        // The cast requires the container's parent in the layout to be a LinearLayout, because
        // that parent decides the params type.
        layoutParams = (LinearLayout.LayoutParams) llLinearlayout.getLayoutParams();

        TextView twTitle = binding.twTitle;
        TextView twName = binding.twName;

        EditText etValue = binding.etValue;
        setOnTouch(etValue);
        initData(etValue, twTitle, twName);

        TextView leftTextView = binding.leftTextView;
        TextView rightTextView = binding.rightTextView;
        initEvent(view, leftTextView, rightTextView, onClickListener, etValue);

    }

    private void initData(EditText etValue, TextView twTitle, TextView twName) {

        etValue.setHint(hintText);
        // A null or empty initial value leaves the field blank so the hint, which is always set,
        // stays visible.
        if (!TextUtils.isEmpty(initValue)) {
            etValue.setText(initValue);
        }

        twTitle.setText(title);
        twName.setText(name);
    }

    /**
     * 设置监听回调
     *
     * @param leftTextView
     * @param rightTextView
     * @param onClickListener
     */
    private void initEvent(View view, TextView leftTextView, TextView rightTextView, OnRightClickListener onClickListener, EditText etValue) {
        leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button only closes the window; the listener is not called.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    // The text is read at click time, so it holds whatever the user typed,
                    // possibly an empty string.
                    String editText = etValue.getText().toString();
                    // The window is passed along instead of being dismissed here, so the listener
                    // decides whether to close it, for example after checking the text.
                    onClickListener.setOnclickListen(editText, popupWindow);
                }
            }
        });
    }

    /**
     * 回调
     */
    public interface OnRightClickListener {
        /**
         * Receives the field's current text and the open window; called on every right-button tap.
         */
        void setOnclickListen(String editText, PopupWindow popupWindow);

    }

    /**
     * 键盘隐藏
     *
     * @param editText
     */
    private void hideInput(EditText editText) {
        // Hides the soft keyboard for the window that holds the field; flag 0 requests no extra
        // behavior.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        IBinder token = editText.getWindowToken();
        imm.hideSoftInputFromWindow(token, 0);
    }

    /**
     * 设置每个 editText 点击后，所在父控件的距离
     *
     * @param editText
     */
    private void setOnTouch(EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the field still handle the touch itself, so focus and
                // cursor placement work after the margin change.
                setMargin(editText);
                return false;
            }
        });
    }

    /**
     * 设置边距
     *
     * @param view
     */
    private void setMargin(View view) {

        if (llLinearlayout != null) {
            // The field with id et_value gets the smaller top margin dp_180, which moves the card
            // up; any other view would get dp_230.
            if (view.getId() == R.id.et_value) {
                layoutParams.setMargins(dp_50, dp_180, dp_50, 0);
            } else {
                layoutParams.setMargins(dp_50, dp_230, dp_50, 0);
            }
        }
    }
}
