/*
 * Stand-in for the ziyeyouhu safe keyboard's KeyboardTouchListener (not served). Set as the touch
 * listener of an EditText: when the finger lifts, the KeyboardUtil's own keyboard opens for that
 * field. The touch is not consumed, so the field still takes focus and places its cursor.
 */
package com.ziyeyouhu.library;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class KeyboardTouchListener implements View.OnTouchListener {

    private final KeyboardUtil mKeyboardUtil;
    private final int mKeyboardType;
    private final int mScrollTo;

    /**
     * keyboardType and scrollTo are handed to KeyboardUtil.showKeyBoardLayout as they are.
     */
    public KeyboardTouchListener(KeyboardUtil util, int keyboardType, int scrollTo) {
        mKeyboardUtil = util;
        mKeyboardType = keyboardType;
        mScrollTo = scrollTo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mKeyboardUtil.showKeyBoardLayout((EditText) v, mKeyboardType, mScrollTo);
        }
        return false;
    }
}
