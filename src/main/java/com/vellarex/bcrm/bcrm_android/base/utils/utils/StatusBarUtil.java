/*
 * Switches the status bar icons between dark and light. From Android 6 it does this through the
 * decor view's system UI flags, and before that through Flyme's window attribute, set by
 * reflection.
 */
package com.vellarex.bcrm.bcrm_android.base.utils.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Status bar icon colour: "light mode" draws dark icons and text (for a light bar), "black mode"
 * draws light ones (for a dark or coloured bar).
 */
public class StatusBarUtil {

    /**
     * 状态栏深色图标（浅色状态栏）
     */
    public static void statusBarLightMode(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from Android 6.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // OR-ing the flag in keeps every other system UI flag already set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Before 6.0 only Flyme lets an app darken the status bar icons.
            flymeSetStatusBarLightMode(activity.getWindow(), true);
        }
    }

    /**
     * 状态栏浅色图标（深色状态栏）
     */
    public static void statusBarBlackMode(Activity activity) {
        // The same version split as statusBarLightMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // AND-ing with the inverse clears only the light-status-bar flag and leaves the rest.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Outside Flyme this returns false and the icons stay as they are.
            flymeSetStatusBarLightMode(activity.getWindow(), false);
        }
    }

    /**
     * Flyme (Meizu) flag for dark status bar icons, set through its private window attributes.
     *
     * @param dark true for dark icons
     * @return false when the system is not Flyme (the fields do not exist)
     */
    public static boolean flymeSetStatusBarLightMode(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            // On systems without these fields, getDeclaredField throws NoSuchFieldException, which
            // the catch below turns into false.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, so it is read with a null receiver.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // For example, with value 0b0100 and bit 0b0001, dark gives 0b0101 and light gives
            // 0b0100.
            value = dark ? value | bit : value & ~bit;
            meizuFlags.setInt(lp, value);
            // The changed attributes take effect only once they are set back on the window.
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
