/*
 * Passes the old screens' calls on to the shared StatusBarUtil in base.utils.utils, keeping this
 * method name for them.
 */
package com.vellarex.bcrm.bcrm_android.application.view.search;

import android.app.Activity;

/**
 * Status bar helper of the old search and update screens.
 */
public class StatusBarUtil {

    /**
     * Dark status bar icons, for the light title bars of these screens.
     */
    public static void StatusBarLightMode(Activity activity) {
        com.vellarex.bcrm.bcrm_android.base.utils.utils.StatusBarUtil.statusBarLightMode(activity);
    }
}
