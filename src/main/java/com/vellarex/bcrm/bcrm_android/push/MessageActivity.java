/*
 * Reads a Push0Bean from its intent, chooses a destination screen, starts it and finishes itself
 * straight away. If MainActivity.RUNNING is set it routes into MainActivity with an autoRoute code
 * and merchant extras; otherwise it restarts the task at LaunchActivity and hands the bean on
 * unchanged.
 */
package com.vellarex.bcrm.bcrm_android.push;

import android.content.Intent;
import android.os.Bundle;

import com.vellarex.bcrm.bcrm_android.application.component.modle.push.Push0Bean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.launch.LaunchActivity;
import com.vellarex.bcrm.bcrm_android.main.MainActivity;

public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "push" extra must be present whenever MainActivity is running, since that branch
        // reads fields from the bean.
        Push0Bean push0Bean = (Push0Bean) getIntent().getSerializableExtra("push");
        Intent intent;
        if (MainActivity.RUNNING) {
            // Success without a QR code selects route 3 with id and isOperator; every other
            // combination, e.g. hasSuccess true and hasQrCode true, selects route 1 and also
            // passes the title as merchantName.
            if (push0Bean.isHasSuccess() && !push0Bean.isHasQrCode()) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("autoRoute", 3);
                intent.putExtra("id", push0Bean.getMerchantId());
                intent.putExtra("isOperator", push0Bean.isWasManager());
            } else {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("autoRoute", 1);
                intent.putExtra("id", push0Bean.getMerchantId());
                intent.putExtra("merchantName", push0Bean.getTitle());
                intent.putExtra("isOperator", push0Bean.isWasManager());
            }
        } else {
            intent = new Intent(this, LaunchActivity.class);
            intent.putExtra("push", push0Bean);
            // NEW_TASK with CLEAR_TASK discards the existing task so LaunchActivity becomes its
            // root, and NO_ANIMATION suppresses the opening transition.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        startActivity(intent);
        // Finishing right after starting, then overriding the transition with 0 and 0, drops this
        // activity from the back stack without a visible closing animation.
        finish();
        overridePendingTransition(0, 0);
    }
}
