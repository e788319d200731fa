/*
 * Reads this app's versionName from the PackageManager, falling back to the caller's default.
 */
package com.vellarex.bcrm.bcrm_android.base.utils.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

    /**
     * versionName of this app, or defaultValue when it can't be read.
     */
    public static String getVerName(Context context, String defaultValue) {
        try {
            // Flag 0 asks only for basic package info. versionName is null when the manifest gives
            // none, and that case falls back to defaultValue.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? defaultValue : name;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }
}
