/*
 * Shows a text in a PopupWindow centred over the parent's window and closes it after SHOW_TIME
 * milliseconds. The constructor builds the popup and show displays it. show also schedules the
 * dismissal on the parent view's message queue, so the parent must be attached when show is
 * called.
 */
package com.vellarex.bcrm.bcrm_android.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * <pre>
 *     desc   : 操作成功提示，居中显示后自动消失
 * </pre>
 */
public class OkDialog {

    /**
     * In milliseconds: the popup stays for one and a half seconds.
     */
    private static final long SHOW_TIME = 1500;

    private View mParent;

    private PopupWindow mPopupWindow;

    /**
     * @param parent a view of the window the hint is shown over (e.g. android.R.id.content)
     * @param text   the message under the tick
     */
    public OkDialog(Context context, View parent, String text) {
        mParent = parent;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ok, null);
        ((TextView) view.findViewById(R.id.dialog_ok_text)).setText(text);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        mPopupWindow.showAtLocation(mParent, Gravity.CENTER, 0, 0);
        // Posted on the parent view, so the dismissal runs on the UI thread 1500 ms after the
        // popup appears.
        mParent.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.dismiss();
            }
        }, SHOW_TIME);
    }
}
