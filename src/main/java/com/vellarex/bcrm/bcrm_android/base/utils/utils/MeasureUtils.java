/*
 * Converts sizes to pixels and reads pixel sizes of the screen, the status bar and a view.
 */
package com.vellarex.bcrm.bcrm_android.base.utils.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Sizes in pixels: dp conversion, the activity's window size, the status bar height and the size a
 * view wants.
 */
public class MeasureUtils {

    /**
     * At density 1.5, 3dp gives 4.5 + 0.5 = 5.0, so 5px, and 10dp gives 15.5, cast down to 15px.
     */
    public static int dp2px(Context context, float dp) {
        // Rounded to the nearest pixel, so 1dp is never 0 on a low-density screen.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Height of the screen the activity is shown on, in pixels.
     */
    public static int getActivityHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the passed DisplayMetrics in place.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Width of the screen the activity is shown on, in pixels.
     */
    public static int getActivityWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * The system's status bar height; 0 when the platform gives none.
     */
    public static int getStatusBarHeight(Activity activity) {
        // The status bar height is looked up by name among the platform's dimension resources.
        // getIdentifier returns 0 when no such resource exists.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Measures the view without limits and returns {width, height}; works before it is laid out.
     */
    public static int[] getViewSize(View view) {
        // UNSPECIFIED with a size of 0 puts no limit on either dimension.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // This replaces the view's measured size until its next layout pass.
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
