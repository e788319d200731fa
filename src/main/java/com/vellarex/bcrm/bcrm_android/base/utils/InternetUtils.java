/*
 * Tells whether the device currently has a connected network, using ConnectivityManager.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetUtils {

    /**
     * true when the device has an active, connected network.
     */
    public static boolean isNetworkConnected(Context context) {
        // The system service is looked up through the application context, whatever kind of
        // context is passed in.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, so that case counts as
        // offline.
        return info != null && info.isConnected();
    }
}
