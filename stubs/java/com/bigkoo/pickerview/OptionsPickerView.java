/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, 3.x Builder API;
 * not served). Up to three wheels of options. setPicker(options1, options2, options3) fills them:
 * options2.get(i) are the second-level items under first-level item i, options3.get(i).get(j) the
 * third-level items under those. Linked (the default), turning a wheel refills the wheels after
 * it. Submit reports the chosen indexes; a wheel that is absent or has no items at the chosen
 * path reports -1. With setLayoutRes the panel is the given layout instead, handed to
 * CustomListener.customLayout at build(); it has no wheels and closes itself with dismiss().
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private final Builder mBuilder;
    private LinearLayout mWheelRow;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    OptionsPickerView(Builder builder) {
        super(builder.context, builder.outSideCancelable, builder.isDialog);
        mBuilder = builder;
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            builder.customListener.customLayout(custom);
        } else {
            mWheelRow = addDefaultLayout(builder.cancelText, builder.cancelColor, builder.submitText,
                    builder.submitColor, builder.titleBgColor, builder.subCalSize, builder.dividerColor);
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        // With a custom layout the lists are only kept and no wheels show, unlike
        // Android-PickerView, which puts its wheels into the custom layout.
        if (mWheelRow == null) {
            return;
        }
        mWheelRow.removeAllViews();
        mWheel1 = addWheel(mWheelRow, mBuilder.contentTextSize);
        mWheel2 = options2Items != null ? addWheel(mWheelRow, mBuilder.contentTextSize) : null;
        mWheel3 = options3Items != null ? addWheel(mWheelRow, mBuilder.contentTextSize) : null;
        setWheelItems(mWheel1, texts(mOptions1), 0, mBuilder.cyclic1);
        fillWheel2();
        if (mWheel2 != null) {
            mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (mBuilder.linkage) {
                        fillWheel2();
                    }
                }
            });
        }
        if (mWheel3 != null && mWheel2 != null) {
            mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (mBuilder.linkage) {
                        fillWheel3();
                    }
                }
            });
        }
    }

    /**
     * Fills the second wheel with the items under the first wheel's choice (the first item's when
     * not linked), then the third.
     */
    private void fillWheel2() {
        if (mWheel2 == null) {
            return;
        }
        int i = mBuilder.linkage ? selectedIndex(mWheel1) : 0;
        setWheelItems(mWheel2, texts(i >= 0 && i < mOptions2.size() ? mOptions2.get(i) : null), 0, mBuilder.cyclic2);
        fillWheel3();
    }

    private void fillWheel3() {
        if (mWheel3 == null) {
            return;
        }
        int i = mBuilder.linkage ? selectedIndex(mWheel1) : 0;
        int j = mBuilder.linkage ? selectedIndex(mWheel2) : 0;
        List<T> items = null;
        if (i >= 0 && i < mOptions3.size() && j >= 0 && mOptions3.get(i) != null && j < mOptions3.get(i).size()) {
            items = mOptions3.get(i).get(j);
        }
        setWheelItems(mWheel3, texts(items), 0, mBuilder.cyclic3);
    }

    private String[] texts(List<T> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    /**
     * Reports the chosen indexes; with nothing on the first wheel there is nothing to report.
     */
    @Override
    protected void onSubmit() {
        int options1 = selectedIndex(mWheel1);
        if (options1 < 0 || mBuilder.optionsSelectListener == null) {
            return;
        }
        // The view argument is always null here; Android-PickerView passes the submit view that
        // was clicked.
        mBuilder.optionsSelectListener.onOptionsSelect(options1, selectedIndex(mWheel2), selectedIndex(mWheel3), null);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private String submitText = "确定";
        private String cancelText = "取消";
        private int submitColor = Color.rgb(0x05, 0x7D, 0xFF);
        private int cancelColor = Color.rgb(0x05, 0x7D, 0xFF);
        private int titleBgColor = Color.rgb(0xF5, 0xF5, 0xF5);
        private int subCalSize = 17;
        private int contentTextSize = 18;
        private int dividerColor = Color.rgb(0xD5, 0xD5, 0xD5);
        private boolean linkage = true;
        private boolean cyclic1;
        private boolean cyclic2;
        private boolean cyclic3;
        private boolean outSideCancelable = true;
        private boolean isDialog;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Text size, in sp, of the submit and cancel texts.
         */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /**
         * Text size, in sp, of the wheels' items.
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /**
         * Whether turning a wheel refills the wheels after it.
         */
        public Builder setLinkage(boolean linkage) {
            this.linkage = linkage;
            return this;
        }

        /**
         * Whether each wheel runs round from its last item to its first.
         */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        /**
         * Whether a tap outside the panel closes the picker.
         */
        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /**
         * Whether the picker shows in a dialog rather than at the bottom of the activity.
         */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        /**
         * Uses the given layout as the panel; listener gets it once inflated.
         */
        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
