/*
 * Lets the user type feedback, keeps a live character counter under the field, and on submit
 * passes the text to AdvicesViewModel. The view model posts it through the activity's shared
 * mNetBuilder. The click, progress-dialog and toast callbacks go with the request, so the button,
 * the dialog and any error toast follow it. On success the screen toasts and closes.
 */
package com.vellarex.bcrm.bcrm_android.advice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityAdvicesBinding;
import com.vellarex.bcrm.bcrm_android.rxjava.Null;
import com.vellarex.bcrm.bcrm_android.view.click.ClickCallback;
import com.vellarex.bcrm.bcrm_android.view.dialog.ProgressDialogCallback;
import com.vellarex.bcrm.bcrm_android.view.toast.SingleToast;
import com.vellarex.bcrm.bcrm_android.view.toast.ToastCallback;

import io.reactivex.functions.Consumer;

/**
 * 意见反馈：输入意见，实时显示字数（最多 200 字），提交给服务器；成功后关闭。
 */
public class AdvicesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used only as the counter's denominator; nothing in this class stops typing past it.
     */
    private static final int MAX_LENGTH = 200;

    private ActivityAdvicesBinding mBind;

    private AdvicesViewModel mViewModel = new AdvicesViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityAdvicesBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());

        mBind.etAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the counter always matches the current text; 12
                // characters shows "12/200", and leading or trailing spaces are counted here even
                // though the submit check trims them.
                mBind.tvTextNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        mBind.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed only for this check, so input made only of whitespace counts as
        // empty and never reaches the server.
        if (TextUtils.isEmpty(mBind.etAdvice.getText().toString().trim())) {
            SingleToast.get().shortShow("请输入您的意见或建议");
            return;
        }
        // The untrimmed text is sent, so surrounding spaces reach the server; the three callbacks
        // are handed to NetBuilder.request unchanged and in this order.
        mViewModel.addAdvice(mNetBuilder, mBind.etAdvice.getText().toString(), new Consumer<Null>() {
            @Override
            public void accept(Null aNull) throws Exception {
                SingleToast.get().shortShow(getString(R.string.tijiaochenggong));
                // Reached only from the success consumer, so a failed request keeps the typed text
                // on screen for another try.
                finish();
            }
        }, new ClickCallback(this, mBind.btnSubmit), new ProgressDialogCallback(this), new ToastCallback());
    }
}
