/*
 * Starts an endless spin on a loading ImageView.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class LoadingUtils {

    /**
     * Length of one full turn, in milliseconds.
     */
    private static final long ROUND_DURATION = 1000;

    /**
     * Turns the loading image round its centre, one turn a second, until the view is cleared.
     */
    public static void loadingShow(Context context, ImageView ivLoading) {
        // The pivot is 0.5 of the view's own width and height, so it turns about its centre. The
        // angle goes from 0 to 360 degrees.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(ROUND_DURATION);
        // The animation repeats without end, so it keeps running until it is cleared from the
        // view.
        rotate.setRepeatCount(Animation.INFINITE);
        // The linear interpolator keeps the speed steady. The default interpolator would slow down
        // at the start and end of each turn, making it stutter once per second.
        rotate.setInterpolator(new LinearInterpolator());
        ivLoading.startAnimation(rotate);
    }
}
