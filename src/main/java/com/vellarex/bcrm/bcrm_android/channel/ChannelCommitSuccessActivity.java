/*
 * Confirmation page shown after a channel is committed for audit: it posts the reload event once
 * on creation and closes when the complete button is tapped.
 */
package com.vellarex.bcrm.bcrm_android.channel;

import android.os.Bundle;
import android.view.View;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.application.component.eventbus.EventMsg;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 渠道商提交审核成功
 * Opened by ChannelDetailActivity after a commit for audit. The detail screen posts nothing on
 * commit, so this page tells the channel list to reload with
 * EventMsg("ChannelCommitSuccessActivity", 1, "commitChannel").
 */
public class ChannelCommitSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_commit_success);
        findViewById(R.id.btn_complete).setOnClickListener(this);
        // The post happens in onCreate, so every creation of this activity, including a recreation
        // by the system, posts the event again.
        EventBus.getDefault().post(new EventMsg("ChannelCommitSuccessActivity", 1, "commitChannel"));
    }

    @Override
    public void onClick(View v) {
        // Closing needs no result, because the list was already told to reload when the page
        // opened.
        finish();
    }
}
