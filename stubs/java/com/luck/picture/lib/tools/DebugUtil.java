/*
 * Stand-in for PictureSelector's DebugUtil (com.luck.picture.lib; the served build lacks it).
 * Writes a debug line to the log.
 */
package com.luck.picture.lib.tools;

import android.util.Log;

public final class DebugUtil {

    private DebugUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
