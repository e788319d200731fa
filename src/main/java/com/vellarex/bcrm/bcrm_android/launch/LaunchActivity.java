/*
 * Picks the first screen and then closes itself. The first-open flag in AccountPreferences
 * defaults to true, so the guide opens until a false value is stored. Otherwise a non-empty saved
 * token opens MainActivity, and every other case opens login. When going to the main screen with a
 * payload in the "push" extra, its merchant id, manager flag and route are copied onto the intent
 * for MainActivity.route.
 */
package com.vellarex.bcrm.bcrm_android.launch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellarex.bcrm.bcrm_android.application.component.modle.push.Push0Bean;
import com.vellarex.bcrm.bcrm_android.base.refactor.BaseActivity;
import com.vellarex.bcrm.bcrm_android.guide.GuideActivity;
import com.vellarex.bcrm.bcrm_android.login.LoginActivity;
import com.vellarex.bcrm.bcrm_android.main.MainActivity;
import com.vellarex.bcrm.bcrm_android.preference.AccountPreferences;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

/**
 * Start screen: the guide on the first open, else the main screen when a login is kept, else login.
 * A push payload handed over by MessageActivity is passed on to the main screen as its route.
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (AccountPreferences.get().getBoolean(AccountPreferences.KEY_FIRST_OPEN, true)) {
            intent = new Intent(this, GuideActivity.class);
        } else if (!TextUtils.isEmpty(MyinfoPreferences.get().getString(MyinfoPreferences.KEY_TOKEN, null))) {
            intent = new Intent(this, MainActivity.class);
            Push0Bean push0Bean = (Push0Bean) getIntent().getSerializableExtra("push");
            if (push0Bean != null) {
                // A successful push without a QR code routes to QR code activation (3); every
                // other push routes to the merchant's signing channels (1), with its title as the
                // merchant name.
                if (push0Bean.isHasSuccess() && !push0Bean.isHasQrCode()) {
                    intent.putExtra("autoRoute", 3);
                } else {
                    intent.putExtra("autoRoute", 1);
                    intent.putExtra("merchantName", push0Bean.getTitle());
                }
                intent.putExtra("id", push0Bean.getMerchantId());
                intent.putExtra("isOperator", push0Bean.isWasManager());
            }
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
        // No transition animation, so the switch away from the launch screen shows no animation.
        overridePendingTransition(0, 0);
    }
}
