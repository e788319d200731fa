/*
 * A Dialog subclass that builds its view in onCreate, which Dialog runs when first shown, and
 * passes the typed text out through OnPositiveListener. Both buttons dismiss the dialog, but only
 * the positive one calls the listener. That listener is called with no null check, so onPositive
 * must be set before the dialog is shown.
 */
package com.vellarex.bcrm.bcrm_android.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * <pre>
 *     desc   : 解绑二维码弹窗，输入解绑密码后确认
 * </pre>
 * The typed text goes to the OnPositiveListener; the request sends it as the unbind password.
 */
public class DisableDialog extends Dialog implements View.OnClickListener {

    private static final float WIDTH_RATIO = 0.8f;

    private EditText mEtInput;

    private OnPositiveListener mOnPositiveListener;

    public DisableDialog(Context context) {
        super(context);
        // Called in the constructor because a window feature must be requested before any content
        // is set, and onCreate sets it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disable);
        mEtInput = findViewById(R.id.dialog_disable_input);
        findViewById(R.id.dialog_disable_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_disable_positive).setOnClickListener(this);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 80 percent of the screen width and the height follows the content, set here
        // in onCreate after the content.
        window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DisableDialog onPositive(OnPositiveListener listener) {
        mOnPositiveListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_disable_positive) {
            // The text goes out as typed: untrimmed and possibly empty.
            mOnPositiveListener.onPositive(mEtInput.getText().toString());
        }
        // Runs for both buttons, after the listener has returned.
        dismiss();
    }

    public interface OnPositiveListener {
        /**
         * reason receives the text from the dialog's input field.
         */
        void onPositive(String reason);
    }
}
