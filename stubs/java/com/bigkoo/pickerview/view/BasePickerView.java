/*
 * Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview; not served). The frame
 * of a picker: a white panel at the bottom of the activity's content over a dimmed backdrop (or,
 * with isDialog, in a dialog). The default panel is a title bar with a cancel and a submit text,
 * a divider line and a row of wheels (android.widget.NumberPicker). Cancel closes the picker;
 * submit reports the choice (onSubmit) and closes it. With outSideCancelable a tap on the backdrop
 * closes it too.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout contentContainer;
    private final boolean mOutSideCancelable;
    private final boolean mIsDialog;
    private FrameLayout mBackdrop;
    private Dialog mDialog;

    protected BasePickerView(Context context, boolean outSideCancelable, boolean isDialog) {
        this.context = context;
        mOutSideCancelable = outSideCancelable;
        mIsDialog = isDialog;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
    }

    /**
     * Reports the current choice; called when submit is tapped, before the picker closes.
     */
    protected abstract void onSubmit();

    /**
     * Adds the default title bar and divider to the panel and returns the row the wheels go in.
     */
    protected LinearLayout addDefaultLayout(String cancelText, int cancelColor, String submitText, int submitColor,
                                            int titleBgColor, int textSizeSp, int dividerColor) {
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(titleBgColor);
        TextView cancel = titleText(cancelText, cancelColor, textSizeSp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleBar.addView(cancel);
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        TextView submit = titleText(submitText, submitColor, textSizeSp);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dismiss();
            }
        });
        titleBar.addView(submit);
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        contentContainer.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheels;
    }

    private TextView titleText(String text, int color, int textSizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Adds a wheel to the row; its items are set with setWheelItems.
     */
    protected NumberPicker addWheel(LinearLayout row, int textSizeSp) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android Q the text size stays at the NumberPicker default, because
        // NumberPicker.setTextSize only exists from API 29; the library's own WheelView applies
        // its text size on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows items on the wheel with the one at selected chosen; a wheel with no items is hidden.
     * cyclic lets the wheel run round from the last item to the first.
     */
    protected static void setWheelItems(NumberPicker wheel, String[] items, int selected, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items.length == 0) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.INVISIBLE);
            return;
        }
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setValue(Math.max(0, Math.min(items.length - 1, selected)));
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setVisibility(View.VISIBLE);
    }

    /**
     * The index chosen on the wheel, or -1 when it is absent or has no items.
     */
    protected static int selectedIndex(NumberPicker wheel) {
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? -1 : wheel.getValue();
    }

    /**
     * The panel appears at once here, while the library slides it in from the bottom with an
     * animation.
     */
    public void show() {
        if (mBackdrop != null || mDialog != null) {
            return;
        }
        if (mIsDialog) {
            mDialog = new Dialog(context);
            mDialog.setContentView(contentContainer);
            mDialog.setCanceledOnTouchOutside(mOutSideCancelable);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
                    mDialog = null;
                }
            });
            mDialog.show();
            return;
        }
        mBackdrop = new FrameLayout(context);
        mBackdrop.setBackgroundColor(Color.argb(0x60, 0, 0, 0));
        mBackdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOutSideCancelable) {
                    dismiss();
                }
            }
        });
        mBackdrop.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ViewGroup decorContent = ((Activity) context).findViewById(android.R.id.content);
        decorContent.addView(mBackdrop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The panel is removed at once here, with no exit animation and no dismiss listener to call,
     * both of which the library's dismiss has.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mBackdrop != null) {
            mBackdrop.removeView(contentContainer);
            ((ViewGroup) mBackdrop.getParent()).removeView(mBackdrop);
            mBackdrop = null;
        }
    }

    protected int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
