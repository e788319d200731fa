/*
 * Shows a dialog with a spinner while a network request runs, and the user cannot cancel it.
 * onStart builds and shows a new Dialog, onComplete dismisses it, and the fail and success
 * callbacks leave it alone. The dialog is only created in onStart, so onStart must run before
 * onComplete, and each onStart replaces mDialog. When a parent view was given, the window is
 * placed in screen coordinates so that the box's centre meets the parent's centre.
 */
package com.vellarex.bcrm.bcrm_android.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vellarex.bcrm.bcrm_android.R;
import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.network.callback.NetCallback;
import com.vellarex.bcrm.bcrm_android.network.error.HttpException;

/**
 * <pre>
 *     desc   : 请求期间显示加载框
 * </pre>
 * A spinner box shown from onStart until onComplete; the screen under it takes no touches. Given a
 * view, the box sits over the middle of that view (e.g. the row button that was tapped), otherwise
 * in the middle of the screen.
 */
public class ProgressDialogCallback implements NetCallback {

    /**
     * Size of the box in dialog_progress.
     */
    private static final int BOX_SIZE_DP = 96;

    private Context mContext;

    private View mParent;

    private Dialog mDialog;

    /**
     * @param context the activity the box is shown in
     */
    public ProgressDialogCallback(Context context) {
        mContext = context;
    }

    /**
     * @param context the activity the box is shown in
     * @param parent  the view the box is centred on
     */
    public ProgressDialogCallback(Context context, View parent) {
        mContext = context;
        mParent = parent;
    }

    @Override
    public void onStart() {
        // A new Dialog for each request; the field holds the latest one, which is the one
        // onComplete dismisses.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_progress);
        // Neither the back key nor a tap outside closes the box, so it stays until onComplete.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        // The window background is transparent so only the layout's own box is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // No dimming: only the box shows over the page.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (mParent != null) {
            int[] location = new int[2];
            mParent.getLocationOnScreen(location);
            // Half the box size in pixels. Subtracting it from the parent's centre gives the box's
            // top-left corner.
            int half = MeasureUtils.dp2px(mContext, BOX_SIZE_DP) / 2;
            WindowManager.LayoutParams params = window.getAttributes();
            // TOP|START gravity makes x and y offsets from the screen's top-left corner, not from
            // its centre.
            params.gravity = Gravity.TOP | Gravity.START;
            // Example: parent at screen x 100 and 200 px wide, and dp2px gives 192 so half is 96.
            // Then x = 100 + 100 - 96 = 104, and the box spans 104..296 around the parent's centre
            // at 200.
            params.x = location[0] + mParent.getWidth() / 2 - half;
            params.y = location[1] + mParent.getHeight() / 2 - half;
            window.setAttributes(params);
            // Screen coordinates: the status bar is not subtracted from y.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        mDialog.show();
    }

    @Override
    public void onRequestFail(HttpException e) {

    }

    @Override
    public void onRequestSuccess() {

    }

    @Override
    public void onComplete() {
        // Dismisses the dialog made by the most recent onStart.
        mDialog.dismiss();
    }
}
