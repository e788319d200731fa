/*
 * Shows a fixed confirmation layout, announces the commit once on creation, and closes when its
 * complete button is tapped.
 */
package com.vellarex.bcrm.bcrm_android.operator;

import android.os.Bundle;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 运营商提交审核成功
 * Opened by OperatorDetailActivity after a commit for audit. The detail screen posts nothing on
 * commit, so this page tells the operator list to reload with
 * EventMsg("OperatorCommitSuccessActivity", 1, "commitOperator").
 */
public class OperatorCommitSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_commit_success);
        findViewById(R.id.btn_complete).setOnClickListener(this);
        // Posted in onCreate, so each time this activity is created the event is sent again.
        EventBus.getDefault().post(new EventMsg("OperatorCommitSuccessActivity", 1, "commitOperator"));
    }

    @Override
    public void onClick(View v) {
        // Only the complete button is registered, so any click here closes the page.
        finish();
    }
}
