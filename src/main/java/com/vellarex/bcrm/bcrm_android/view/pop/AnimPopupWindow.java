/*
 * A PopupWindow that uses a translate animation style by default and whose dismiss() does not
 * close the window. dismiss() only notifies the registered listener, which can run its own exit
 * animation and then call superDismiss() to actually close it.
 */
package com.vellarex.bcrm.bcrm_android.view.pop;

import android.view.View;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.R;

/**
 * 承载动画弹窗
 */
public class AnimPopupWindow extends PopupWindow {
    public interface OnDismissAnimatorListener {
        void onDismiss();
    }

    private OnDismissAnimatorListener mOnDismissAnimatorListener;

    public AnimPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        setAnimationStyle(R.style.popwindow_animation_translate);
    }

    public void superDismiss() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // With no listener set, nothing happens here, because super.dismiss() is reached only
        // through superDismiss().
        if (mOnDismissAnimatorListener != null) {
            mOnDismissAnimatorListener.onDismiss();
        }
    }

    public void setOnDismissAnimatorListener(OnDismissAnimatorListener onDismissAnimatorListener) {
        this.mOnDismissAnimatorListener = onDismissAnimatorListener;
    }
}
