/*
 * Builds a full-screen, bottom-anchored edit dialog whose text limit, field styling and OK
 * handling come from subclasses. showTextDialog must run first: it creates textDialog and
 * editYourself, reads the limit from countSizeYouself once and attaches a MaxLengthWatcher with
 * it. setInputShow or setTextShow then style the field, focus it and bring up the keyboard.
 * setHintText only takes effect when called before showTextDialog. OK closes the dialog only when
 * writeOkButtonYouselfSuccess returns true.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

public abstract class DialogEditYourself {
    private String hintText;
    private AlertDialog textDialog;
    private EditText editYourself;

    private Activity activity;
    /**
     * Pixel size of R.dimen.dp_100, the downward shift of the edit box that closes the dialog.
     */
    private final int dp_100;

    /**
     * Filled in showTextDialog; setTextShow uses it to cut preset text.
     */
    private int maxCountSize;  //输入限制的最大字符

    public DialogEditYourself(Activity activity) {
        this.activity = activity;
        dp_100 = activity.getResources().getDimensionPixelSize(R.dimen.dp_100);
    }


    public Dialog showTextDialog(String title) {
        textDialog = new AlertDialog.Builder(activity).create();
        View view = View.inflate(activity, R.layout.dialog_edit_text, null);
        textDialog.setView(view);
        textDialog.show();
        textDialog.setCanceledOnTouchOutside(false);
        Window window = textDialog.getWindow();
        // Replaces the content with a fresh copy of the same layout after show(), so every
        // findViewById below finds views in this copy, not in the view given to setView.
        window.setContentView(R.layout.dialog_edit_text);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawableResource(R.drawable.dialog_menu_info_edittext_color_bg);
        window.setAttributes(lp);
        TextView tw_title = (TextView) textDialog.findViewById(R.id.tw_title);
        TextView tw_hint = (TextView) textDialog.findViewById(R.id.tw_hint);
        if(!TextUtils.isEmpty(hintText)){
            tw_hint.setText(hintText);
        }
        LinearLayout ll_root_layout = (LinearLayout) textDialog.findViewById(R.id.ll_root_layout);
        LinearLayout ll_layout = (LinearLayout) textDialog.findViewById(R.id.ll_layout);
        editYourself = (EditText) textDialog.findViewById(R.id.et_edit_yourself); //编辑框

        final TextView countText = (TextView) textDialog.findViewById(R.id.tw_count); //数量文本框

        //空的点击监听，拦截布局上的点击
        ll_root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A one-element array lets the anonymous listener update the last seen y; 0 means no
        // layout has been recorded yet.
        int[] location = {0};
        editYourself.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                int x = 0;
                int y = 0;
                //获取编辑框在屏幕上的坐标
                int[] position = new int[2];
                editYourself.getLocationOnScreen(position);
                x = position[0];
                y = position[1];
                //如果上次记录不为0，且纵坐标下移超过dp_100，就关闭对话框
                if (location[0] != 0 && location[0] <= y && y - location[0] > dp_100) {
                    textDialog.dismiss();
                }
                location[0] = y;
                System.out.println("x" + x + ",y" + y);
            }
        });
        Button btn_cancel = (Button) textDialog.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) textDialog.findViewById(R.id.btn_ok);
        tw_title.setText(title);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editYourself.getWindowToken(), 0);
                textDialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (writeOkButtonYouselfSuccess(editYourself)) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editYourself.getWindowToken(), 0);
                    textDialog.dismiss();
                }
            }
        });

        // Read once and passed by value, so later changes in the subclass do not reach the
        // watcher.
        maxCountSize = countSizeYouself();
        /**
         * 限制最大字节
         */
        editYourself.addTextChangedListener(new MaxLengthWatcher(maxCountSize, editYourself, countText));

        return textDialog;
    }

    /**
     * Needs showTextDialog to have run, since it uses editYourself and textDialog.
     */
    public void setInputShow() {

        editStyle(editYourself);
        /**
         * 获取editText的焦点
         */
        editYourself.requestFocus();

        /**
         * 弹出软引盘
         */
        InputMethodManager imm = (InputMethodManager) editYourself.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility, then showSoftInput with SHOW_FORCED
        // requests it for this field.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        imm.showSoftInput(editYourself, InputMethodManager.SHOW_FORCED);
        Window window = textDialog.getWindow();
        /**
         *   软键盘始终显示
         */
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


    }

    public void setTextShow(String msg) {
        editStyle(editYourself);
        /**
         * 获取editText的焦点
         */
        editYourself.requestFocus();
        // Null or empty msg leaves the field as is; longer text is cut, e.g. 25 characters with a
        // limit of 20 keeps the first 20, and the cursor goes to the end.
        if(!TextUtils.isEmpty(msg)&&msg.length()>0){
            if(msg.length()>maxCountSize){
                msg=msg.substring(0,maxCountSize);
            }
            editYourself.setText(msg);
            editYourself.setSelection(msg.length());
        }
        /**
         * 弹出软引盘
         */
        InputMethodManager imm = (InputMethodManager) editYourself.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        imm.showSoftInput(editYourself, InputMethodManager.SHOW_FORCED);
        Window window = textDialog.getWindow();
        /**
         *   软键盘始终显示
         */
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    /**
     * TYPE_NULL is set first and the subclass hook runs after, so any input type the subclass sets
     * wins.
     */
    private void editStyle(EditText editText) {
        editText.setInputType(InputType.TYPE_NULL);
        editStyleYouself(editText);
    }

    /**
     * Styling hook, called each time setInputShow or setTextShow runs.
     */
    public abstract void editStyleYouself(EditText editText);
    /**
     * Called on OK; true hides the keyboard and dismisses, false leaves both as they are.
     */
    public abstract boolean writeOkButtonYouselfSuccess(EditText editText);
    /**
     * Text limit for MaxLengthWatcher and setTextShow, read once per showTextDialog.
     */
    public abstract  int countSizeYouself();

    /**
     * Must be set before showTextDialog; a null or empty hint keeps the layout's own text.
     */
    public void setHintText(String hintText) {
        this.hintText=hintText;
    }
}
