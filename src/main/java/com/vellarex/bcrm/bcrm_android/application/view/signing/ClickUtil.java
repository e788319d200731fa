/*
 * Turns off a view's clicks and turns them back on with a delayed Runnable.
 */
package com.vellarex.bcrm.bcrm_android.application.view.signing;

import android.view.View;

/**
 * Guards against double taps on views that open a picker.
 */
public class ClickUtil {

    /**
     * In milliseconds, the unit postDelayed takes.
     */
    private static final long FORBID_TIME = 1000;

    /**
     * Makes the view ignore clicks for one second.
     */
    public static void forbin(final View view) {
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Makes the view clickable after the delay even if it was not clickable before the
                // call.
                view.setClickable(true);
            }
        }, FORBID_TIME);
    }
}
