/*
 * Shows a content view as a drop-down popup below an anchor, with offsets given in dp, while
 * fading a mask view in and back out. show() builds a plain PopupWindow and keeps it so closePop()
 * can dismiss it. showAnimPopupWindow() builds an AnimPopupWindow that slides the content and
 * holds off the real close until the mask has faded out. In both methods a mask that is GONE acts
 * as the "nothing open" flag: a call made while the mask is visible does nothing, and the fade-out
 * end sets it back to GONE.
 */
package com.vellarex.bcrm.bcrm_android.view.pop;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vellarex.bcrm.bcrm_android.base.utils.utils.MeasureUtils;
import com.vellarex.bcrm.bcrm_android.view.anim.SimpleAnimatorListener;

/**
 * 弹窗管理
 */
public class PopupWindowManage {
    /**
     * Milliseconds shared by the mask fades and the content slides.
     */
    private static final int ANIM_DURATION = 200;
    /**
     * Holds only the popup from show(); popups from showAnimPopupWindow() are not stored here.
     */
    private PopupWindow mPopupWindow;
    private Context mContext;

    public PopupWindowManage(Context context) {
        this.mContext = context;
    }

    public void show(final View contentView, final View anchorView, int offsetX, int offsetY, final View maskView) {
        // With a null mask there is no guard, so every call opens a new popup and replaces
        // mPopupWindow.
        if (maskView == null || maskView.getVisibility() == View.GONE) {
            if (maskView != null) {
                maskView.clearAnimation();
                // Alpha is reset to 0 so the fade always starts from fully transparent.
                maskView.setAlpha(0);
                maskView.setVisibility(View.VISIBLE);
                // setListener(null) drops the fade-out listener left on the view's animator, which
                // would otherwise set the mask GONE when this fade-in ends.
                maskView.animate().alpha(1).setDuration(ANIM_DURATION).setListener(null).setInterpolator(new LinearOutSlowInInterpolator()).start();
            }

            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setOutsideTouchable(true);
            // A background drawable is set so that outside touches and the back key can dismiss
            // the popup on older Android versions.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Fading the mask to GONE here also re-arms the guard above for the next
                    // show().
                    if (maskView != null) {
                        maskView.clearAnimation();
                        maskView.animate().alpha(0).setDuration(ANIM_DURATION).setInterpolator(new LinearOutSlowInInterpolator())
                                .setListener(new SimpleAnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                        maskView.setVisibility(View.GONE);
                                    }
                                }).start();
                    }
                }
            });
            mPopupWindow.showAsDropDown(anchorView, MeasureUtils.dp2px(mContext, offsetX), MeasureUtils.dp2px(mContext, offsetY));
        }

    }

    /**
     * Does nothing before the first show(), and only affects the most recent popup from show().
     */
    public void closePop() {
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
    }

    /**
     * The mask cannot be null here because it serves both as the open guard and as the animation
     * whose end really closes the window.
     */
    public void showAnimPopupWindow(final View contentView, final View anchorView, int offsetX, int offsetY, @NonNull final View maskView, @StyleRes int anim) {
        if (maskView.getVisibility() == View.GONE) {
            maskView.clearAnimation();
            maskView.setAlpha(0);
            maskView.setVisibility(View.VISIBLE);
            maskView.animate().alpha(1).setDuration(ANIM_DURATION).setListener(null).setInterpolator(new LinearOutSlowInInterpolator()).start();

            final AnimPopupWindow popupWindow = new AnimPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The content starts shifted up by the size MeasureUtils reports at index 1, so
            // sliding to translationY 0 makes it drop into place.
            contentView.setTranslationY(-MeasureUtils.getViewSize(contentView)[1]);
            contentView.animate().translationY(0).setDuration(ANIM_DURATION)
                    .setListener(null).setInterpolator(new FastOutLinearInInterpolator()).start();
            popupWindow.setOutsideTouchable(true);
            // The caller's style replaces the translate style that AnimPopupWindow sets in its
            // constructor.
            popupWindow.setAnimationStyle(anim);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside touches and the back key reach AnimPopupWindow.dismiss(), which calls this
            // method instead of closing. The mask fade and the content slide run together, so the
            // popup stays on screen for the full duration.
            popupWindow.setOnDismissAnimatorListener(new AnimPopupWindow.OnDismissAnimatorListener() {
                @Override
                public void onDismiss() {
                    maskView.clearAnimation();
                    maskView.animate().alpha(0).setDuration(ANIM_DURATION).setInterpolator(new LinearOutSlowInInterpolator())
                            .setListener(new SimpleAnimatorListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The window closes first and the mask is hidden afterwards.
                                    // Setting GONE is what lets the next showAnimPopupWindow()
                                    // call through.
                                    popupWindow.superDismiss();
                                    maskView.setVisibility(View.GONE);
                                }
                            }).start();

                    contentView.clearAnimation();
                    // The content slides back up by the same amount it started from.
                    contentView.animate().translationY(-MeasureUtils.getViewSize(contentView)[1]).setDuration(ANIM_DURATION)
                            .setListener(null).setInterpolator(new FastOutLinearInInterpolator()).start();
                }
            });
            popupWindow.showAsDropDown(anchorView, MeasureUtils.dp2px(mContext, offsetX), MeasureUtils.dp2px(mContext, offsetY));
        }

    }
}
