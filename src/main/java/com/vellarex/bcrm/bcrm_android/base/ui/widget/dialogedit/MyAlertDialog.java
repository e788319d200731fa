/*
 * Shows a non-cancelable dialog around the given view as soon as it is constructed, optionally
 * toggling the soft keyboard 100 ms later; closeDialog dismisses it.
 */
package com.vellarex.bcrm.bcrm_android.base.ui.widget.dialogedit;

import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellarex.bcrm.bcrm_android.R;

public class MyAlertDialog {

    private Context context;
    private AlertDialog dialog;
    private View view;
    private boolean isInputShow;

    public MyAlertDialog(Context context, View view, boolean isInputShow) {
        this.context = context;
        this.view = view;
        this.isInputShow = isInputShow;

        showDeletePop();
    }

    /**
     * 显示dialog
     */
    private void showDeletePop() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialog);
        builder.setView(view);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();

        if (isInputShow) {
            // new Handler() binds to the constructing thread's Looper, so the constructor must run
            // on a thread that has one, such as the main thread; the keyboard call runs 100 ms
            // after show().
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInputMethod();
                }
            }, 100);
        }
    }

    /**
     * 隐藏dialog
     */
    public void closeDialog() {
        if (null != dialog) dialog.dismiss();
    }

    /**
     * 唤醒输入法
     */
    private void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips visibility, so the keyboard appears only if it was hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
