/*
 * Holds one Toast for the whole process, created lazily with the application context and centred;
 * each show overwrites its text and duration, so a new message reuses the same Toast.
 */
package com.vellarex.bcrm.bcrm_android.view.toast;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

import com.vellarex.bcrm.bcrm_android.application.component.global.MyApplication;

/**
 * <pre>
 *     desc   : 框架中只显示一个Toast
 * </pre>
 */

public class SingleToast {
    /**
     * volatile makes the double-checked locking in get publish a fully built instance.
     */
    private static volatile SingleToast mSingleToast = null;
    private Toast mToast;

    @SuppressLint("ShowToast")
    private SingleToast() {
        mToast = Toast.makeText(MyApplication.getContext(), "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    public static SingleToast get() {
        if (mSingleToast == null) {
            synchronized (SingleToast.class) {
                if (mSingleToast == null) {
                    mSingleToast = new SingleToast();
                }
            }
        }
        return mSingleToast;
    }

    public void shortShow(String str) {
        // A null message is ignored; the Toast keeps its previous text and is not shown.
        if (str == null) return;
        mToast.setText(str);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void longShow(String str) {
        if (str == null) return;
        mToast.setText(str);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }
}
