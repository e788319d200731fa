/*
 * Shows a full-screen centered popup with a title and two labelled text fields, and passes both
 * texts to a listener when the right button is tapped. The constructor stores the labels, initial
 * values and hints and creates the PopupWindow. showPopUpWindow inflates the layout, lets initView
 * fill the views and attach listeners, shows the window, and only then applies a length limit
 * taken from the listener to both fields. The right button passes the values on and then dismisses
 * the window. Touching either field moves the card's top margin, and setEditTextInputType works
 * only after showPopUpWindow has assigned the field references.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.popupwindow.center;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit.MaxLengthWatcher;
import com.vellarex.bcrm.bcrm_android.databinding.PopupwindowCenterSettingBinding;

public class PopUpWindowCenterEditTwo {
    private Context context;
    private PopupWindow popupWindow;
    private String title;
    private String twFirName;
    private String twSecName;

    private String etFirValue;
    private String etSecvValue;

    private String etFirValueHint;
    private String etSecvValueHint;

    /**
     * View references assigned by initView; they are null before showPopUpWindow is called.
     */
    private LinearLayout llLinearlayout;
    private LinearLayout.LayoutParams layoutParams;
    private EditText etFirValueEditText;
    private EditText etSecValueEditText;

    /**
     * @param context
     * @param title           标题
     * @param twFirName       第一项名字
     * @param twSecName       第二项名字
     * @param etFirValue      第一项初始值
     * @param etSecvValue     第二项初始值
     * @param etFirValueHint  第一项提示
     * @param etSecvValueHint 第二项提示
     */
    public PopUpWindowCenterEditTwo(Context context, String title, String twFirName, String twSecName, String etFirValue,
                                    String etSecvValue, String etFirValueHint, String etSecvValueHint) {
        this.context = context;
        this.title = title;
        this.twFirName = twFirName;
        this.twSecName = twSecName;
        this.etFirValue = etFirValue;
        this.etSecvValue = etSecvValue;
        this.etFirValueHint = etFirValueHint;
        this.etSecvValueHint = etSecvValueHint;
        // Creating the window here means showPopUpWindow can configure it right away; the null
        // check keeps one window per instance.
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
     * Each call inflates and binds a new layout but reuses the same PopupWindow.
     */
    public void showPopUpWindow(final OnRightClickListener onClickListener) {
        View view = View.inflate(context, R.layout.popupwindow_center_setting, null);
        // initView must run before the watchers below are added, because it assigns the two
        // EditText fields they are attached to.
        initView((PopupwindowCenterSettingBinding) DataBindingUtil.bind(view), onClickListener);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popupwindow_center_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //显示的位置,第一个参数,指定父View,第二个参数,Gravity,第三个和第四个参数,分别是x和y的值
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        //自定义输入框长度
        int countSizeYouself = onClickListener.countSizeYouself();
        //限制长度
        etFirValueEditText.addTextChangedListener(new MaxLengthWatcher(countSizeYouself, etFirValueEditText, null));
        // Both watchers are added after initView has set the preset values, so they only see edits
        // made after the popup opens.
        etSecValueEditText.addTextChangedListener(new MaxLengthWatcher(countSizeYouself, etSecValueEditText, null));
    }

    private void initView(PopupwindowCenterSettingBinding binding, OnRightClickListener onClickListener) {
        llLinearlayout = binding.llLinearlayout;
        TextView twTitle = binding.twTitle;
        TextView twFirName = binding.twFirName;
        TextView twSecName = binding.twSecName;
        etFirValueEditText = binding.etFirValue;
        etSecValueEditText = binding.etSecValue;

        // Both fields share the same touch handling; setMargin tells them apart by id.
        setOnTouch(etFirValueEditText);
        setOnTouch(etSecValueEditText);
        initData(twTitle, twFirName, twSecName, etFirValueEditText, etSecValueEditText);

        TextView leftTextView = binding.leftTextView;
        TextView rightTextView = binding.rightTextView;
        initEvent(leftTextView, rightTextView, onClickListener, etFirValueEditText, etSecValueEditText);

    }

    /**
     * The parameters shadow the String fields of the same names, so the stored strings are read
     * through this.
     */
    private void initData(TextView twTitle, TextView twFirName, TextView twSecName, EditText etFirValue, EditText etSecvValue) {
        twTitle.setText(title);
        twFirName.setText(this.twFirName);
        twSecName.setText(this.twSecName);

        etFirValue.setHint(etFirValueHint);
        etSecvValue.setHint(etSecvValueHint);
        // A null or empty initial value leaves that field blank so its hint shows.
        if (!TextUtils.isEmpty(this.etFirValue)) {
            etFirValue.setText(this.etFirValue);
        }
        if (!TextUtils.isEmpty(this.etSecvValue)) {
            etSecvValue.setText(this.etSecvValue);
        }


    }

    /**
     * 设置监听回调
     *
     * @param leftTextView
     * @param rightTextView
     * @param onClickListener
     */
    private void initEvent(TextView leftTextView, TextView rightTextView, OnRightClickListener onClickListener, EditText etFirValueEditText, EditText etSecValueEditText) {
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
            public void onClick(View view) {
                if (popupWindow != null) {
                    // Both texts are read at click time and may be empty strings.
                    String etFirValue = etFirValueEditText.getText().toString();
                    String etSecValue = etSecValueEditText.getText().toString();
                    onClickListener.setOnclickListen(etFirValue, etSecValue);
                    // The window is dismissed right after the listener returns, so the listener
                    // cannot keep it open.
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 设置每个 editText 点击后，所在父控件的距离
     *
     * @param editText
     */
    private void setOnTouch(EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            //重写点击回调
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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

        // The sizes are read from resources again on every touch rather than cached.
        int dp_50 = context.getResources().getDimensionPixelSize(R.dimen.dp_50);
        int dp_230 = context.getResources().getDimensionPixelSize(R.dimen.dp_230);
        int dp_150 = context.getResources().getDimensionPixelSize(R.dimen.dp_150);

        if (llLinearlayout != null) {
            // The params are fetched on each call and edited in place; the cast requires the
            // container's parent to be a LinearLayout.
            layoutParams = (LinearLayout.LayoutParams) llLinearlayout.getLayoutParams();
            // Either input field sets a top margin of dp_150 with dp_50 on both sides; any other
            // view would get a top margin of dp_230.
            if (view.getId() == R.id.et_fir_value || view.getId() == R.id.et_sec_value) {
                layoutParams.setMargins(dp_50, dp_150, dp_50, 0);
            } else {
                layoutParams.setMargins(dp_50, dp_230, dp_50, 0);
            }
        }
    }

    public interface OnRightClickListener {
        /**
         * Receives the current text of the first and second field, in that order, on every
         * right-button tap.
         */
        void setOnclickListen(String etFirValue, String etSecValue);

        /**
         * Must return the character limit; it is read once per showPopUpWindow call.
         */
        int countSizeYouself(); //限制输入框字数
    }

    //输入框类型
    public void setEditTextInputType(int inputType) {
        // Call only after showPopUpWindow, because the EditText fields are assigned in initView
        // and are null before it; the same type is applied to both fields.
        etFirValueEditText.setInputType(inputType);
        etSecValueEditText.setInputType(inputType);
    }
}
