package com.vellarex.bcrm.bcrm_android.advice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.databinding.ActivityAdvicesBinding;
import com.vellarex.bcrm.bcrm_android.view.toast.SingleToast;

/**
 * 意见反馈：输入意见，实时显示字数（最多 200 字）。
 * 服务器没有接收意见的接口，提交只检查内容，不发送。
 */
public class AdvicesActivity extends BaseActivity implements View.OnClickListener {

    private static final int MAX_LENGTH = 200;

    private ActivityAdvicesBinding mBind;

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
                mBind.tvTextNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        mBind.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(mBind.etAdvice.getText().toString().trim())) {
            SingleToast.get().shortShow("请输入您的意见或建议");
            return;
        }
        SingleToast.get().shortShow("意见反馈暂未开放");
    }
}
