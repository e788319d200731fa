/*
 * Shows a short toast message centred both horizontally and vertically on the screen, with no
 * extra offset from that centre.
 */
package com.vellarex.bcrm.bcrm_android.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void showMessageCenter(Context context, String msg) {

        Toast toast = Toast.makeText(context,msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }
}
