/*
 * Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview; not served). Handed the
 * picker's custom layout (Builder.setLayoutRes) once it is inflated, to find its views and wire
 * its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
