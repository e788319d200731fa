/*
 * Removes the login keys from MyinfoPreferences and restarts the app at LoginActivity, with all
 * earlier screens gone.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

import android.content.Context;
import android.content.Intent;

import com.vellarex.bcrm.bcrm_android.login.LoginActivity;
import com.vellarex.bcrm.bcrm_android.preference.MyinfoPreferences;

/**
 * Ends the session (expired token or user logout): forgets what login stored and shows the
 * login screen in a fresh task.
 */
public class LogoutUtils {

    public static void logout(Context context) {
        // Only these six keys are removed; other keys in the file are kept. apply changes the
        // in-memory values at once, so LoginActivity already reads them as missing, while the disk
        // write finishes in the background.
        MyinfoPreferences.edit()
                .remove(MyinfoPreferences.KEY_TOKEN)
                .remove(MyinfoPreferences.KEY_USER_INFO)
                .remove(MyinfoPreferences.KEY_ROLE_CODE)
                .remove(MyinfoPreferences.KEY_PERMISSION)
                .remove(MyinfoPreferences.KEY_EXTENDAPP)
                .remove(MyinfoPreferences.KEY_STATISTICS)
                .apply();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context start the screen. CLEAR_TASK, which needs NEW_TASK,
        // finishes the activities already in the task, so Back cannot return to a logged-in
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
