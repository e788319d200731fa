/*
 * Hides the soft keyboard, either for a given view's window or for an activity's focused view.
 */
package com.vellarex.bcrm.bcrm_android.base.utils.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class SoftInputUtils {

    /**
     * Hides the keyboard shown for the window the view is in (usually an EditText).
     */
    public static void hideInput(View view) {
        // The token names the window the view is attached to. A view that is not attached has no
        // token, and nothing is hidden.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 adds no HIDE_IMPLICIT_ONLY limit.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of the activity, whichever view has the focus.
     */
    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // When no view has focus, the decor view still gives the activity's window token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
