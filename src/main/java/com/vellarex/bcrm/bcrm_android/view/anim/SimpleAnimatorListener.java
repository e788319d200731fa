/*
 * None of the four callbacks keeps state or does work, so a subclass overriding one never needs to
 * call super and gives up nothing by leaving the rest out.
 */
package com.vellarex.bcrm.bcrm_android.view.anim;

import android.animation.Animator;

/**
 * Animator listener with empty bodies, so a caller overrides only the callbacks it needs.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
