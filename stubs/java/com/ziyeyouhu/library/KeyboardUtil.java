/*
 * Stand-in for the ziyeyouhu safe keyboard's KeyboardUtil (not served). An on-screen keyboard of
 * the app's own for password fields, so that no input method sees what is typed. The keys are
 * built in code and added at the bottom of the given root LinearLayout; while it shows, the
 * field's system keyboard is kept shut, and the given ScrollView (which sits above it in the root)
 * is scrolled so the field stays in sight. Keys: digits, letters with a shift key, delete and
 * "完成", which closes the keyboard.
 */
package com.ziyeyouhu.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardUtil {

    public static final int KEYBOARD_SHOW = 1;
    public static final int KEYBOARD_HIDE = 2;

    private static final String[] ROWS = {"1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm"};
    private static final String SHIFT = "⇧";
    private static final String DELETE = "⌫";
    private static final String DONE = "完成";

    private final Context mContext;
    private final LinearLayout mRootLayout;
    private final ScrollView mScrollView;
    private LinearLayout mKeyboardLayout;
    private final List<Button> mLetterKeys = new ArrayList<>();
    private boolean mShifted;
    private EditText mEditText;
    private int mKeyboardType;
    private KeyBoardStateChangeListener mStateChangeListener;
    private InputFinishListener mInputOverListener;

    /**
     * Told when the keyboard opens (KEYBOARD_SHOW) or closes (KEYBOARD_HIDE) for a field.
     */
    public interface KeyBoardStateChangeListener {
        void KeyBoardStateChange(int state, EditText editText);
    }

    /**
     * Told when "完成" ends the input, with the keyboard type it was opened with.
     */
    public interface InputFinishListener {
        void inputHasOver(int onclickType, EditText editText);
    }

    public KeyboardUtil(Context context, LinearLayout rootView, ScrollView scrollView) {
        mContext = context;
        mRootLayout = rootView;
        mScrollView = scrollView;
    }

    /**
     * Fields that type with the system keyboard: touching one closes this keyboard.
     */
    public void setOtherEdittext(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        hideKeyboardLayout();
                    }
                    return false;
                }
            });
        }
    }

    public void setKeyBoardStateChangeListener(KeyBoardStateChangeListener listener) {
        mStateChangeListener = listener;
    }

    public void setInputOverListener(InputFinishListener listener) {
        mInputOverListener = listener;
    }

    /**
     * Opens the keyboard for editText. scrollTo at 0 or more scrolls the ScrollView to that y;
     * -1 scrolls it just enough to show the field above the keyboard. This stand-in has the one
     * key set the app uses (letters and digits, type 6) and shows it for any keyBoardType.
     */
    public void showKeyBoardLayout(final EditText editText, int keyBoardType, final int scrollTo) {
        mEditText = editText;
        mKeyboardType = keyBoardType;
        editText.setShowSoftInputOnFocus(false);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        if (mKeyboardLayout == null) {
            mKeyboardLayout = buildKeyboard();
            mRootLayout.addView(mKeyboardLayout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        boolean opening = mKeyboardLayout.getVisibility() != View.VISIBLE;
        mKeyboardLayout.setVisibility(View.VISIBLE);
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                if (scrollTo >= 0) {
                    mScrollView.smoothScrollTo(0, scrollTo);
                } else {
                    editText.requestRectangleOnScreen(new Rect(0, 0, editText.getWidth(), editText.getHeight()), true);
                }
            }
        });
        if (opening && mStateChangeListener != null) {
            mStateChangeListener.KeyBoardStateChange(KEYBOARD_SHOW, editText);
        }
    }

    /**
     * Closes the keyboard if it is open.
     */
    public void hideKeyboardLayout() {
        if (mKeyboardLayout != null && mKeyboardLayout.getVisibility() == View.VISIBLE) {
            mKeyboardLayout.setVisibility(View.GONE);
            if (mStateChangeListener != null) {
                mStateChangeListener.KeyBoardStateChange(KEYBOARD_HIDE, mEditText);
            }
        }
    }

    private LinearLayout buildKeyboard() {
        LinearLayout keyboard = new LinearLayout(mContext);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        keyboard.setBackgroundColor(Color.rgb(0xD1, 0xD5, 0xDB));
        int pad = dp(3);
        keyboard.setPadding(pad, pad, pad, pad);
        for (int r = 0; r < ROWS.length; r++) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            if (r == ROWS.length - 1) {
                addKey(row, SHIFT, 1.5f);
            }
            for (char c : ROWS[r].toCharArray()) {
                Button key = addKey(row, String.valueOf(c), 1f);
                if (Character.isLetter(c)) {
                    mLetterKeys.add(key);
                }
            }
            if (r == ROWS.length - 1) {
                addKey(row, DELETE, 1.5f);
            }
            keyboard.addView(row);
        }
        LinearLayout last = new LinearLayout(mContext);
        addKey(last, DONE, 1f);
        keyboard.addView(last);
        return keyboard;
    }

    private Button addKey(LinearLayout row, final String label, float weight) {
        Button key = new Button(mContext);
        key.setText(label);
        key.setAllCaps(false);
        key.setTextColor(Color.BLACK);
        key.setTextSize(16);
        key.setPadding(0, 0, 0, 0);
        key.setMinWidth(0);
        key.setMinimumWidth(0);
        key.setBackgroundColor(label.equals(DONE) ? Color.rgb(0x9C, 0xC4, 0xF0) : Color.WHITE);
        key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(((Button) v).getText().toString());
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(44), weight);
        lp.setMargins(dp(2), dp(2), dp(2), dp(2));
        row.addView(key, lp);
        return key;
    }

    private void onKey(String label) {
        if (mEditText == null) {
            return;
        }
        Editable text = mEditText.getText();
        int start = Math.max(0, Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd()));
        int end = Math.max(0, Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd()));
        if (SHIFT.equals(label)) {
            mShifted = !mShifted;
            for (Button key : mLetterKeys) {
                String letter = key.getText().toString();
                key.setText(mShifted ? letter.toUpperCase() : letter.toLowerCase());
            }
        } else if (DELETE.equals(label)) {
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (DONE.equals(label)) {
            hideKeyboardLayout();
            if (mInputOverListener != null) {
                mInputOverListener.inputHasOver(mKeyboardType, mEditText);
            }
        } else {
            text.replace(start, end, label);
        }
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }
}
