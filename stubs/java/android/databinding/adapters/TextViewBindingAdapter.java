/*
 * Stand-in for the data-binding adapters' TextViewBindingAdapter: the setters that generated
 * bindings call for android:text and android:drawableTop.
 */
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless it is unchanged, so that an edit in progress is not reset. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned text whose characters match the old text is skipped here even when its spans
        // differ, unlike the data-binding adapter, which compares Spanned text with equals and so
        // sets it.
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
    }
}
