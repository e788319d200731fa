/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, 3.x Builder API; not
 * served). Year, month and day wheels limited to the range set with setRangDate (1900-01-01 to
 * 2100-12-31 when not set), starting at setDate (today when not set); each item carries its label
 * (setLabel; "年", "月", "日" when not set). Submit reports the chosen day, at midnight, to the
 * OnTimeSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    public enum Type {
        /**
         * Year, month and day wheels.
         */
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder mBuilder;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final NumberPicker mYearWheel;
    private final NumberPicker mMonthWheel;
    private final NumberPicker mDayWheel;
    private int mFirstMonth;
    private int mFirstDay;

    TimePickerView(Builder builder) {
        super(builder.context, builder.outSideCancelable, builder.isDialog);
        mBuilder = builder;
        mStart = builder.startDate != null ? builder.startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        mEnd = builder.endDate != null ? builder.endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31);
        LinearLayout row = addDefaultLayout(builder.cancelText, builder.cancelColor, builder.submitText,
                builder.submitColor, builder.titleBgColor, 17, builder.dividerColor);
        mYearWheel = addWheel(row, builder.contentSize);
        mMonthWheel = addWheel(row, builder.contentSize);
        mDayWheel = addWheel(row, builder.contentSize);

        Calendar selected = builder.date != null ? builder.date : Calendar.getInstance();
        if (selected.before(mStart)) {
            selected = mStart;
        } else if (selected.after(mEnd)) {
            selected = mEnd;
        }
        int startYear = mStart.get(Calendar.YEAR);
        String[] years = new String[mEnd.get(Calendar.YEAR) - startYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (startYear + i) + builder.labels[0];
        }
        setWheelItems(mYearWheel, years, selected.get(Calendar.YEAR) - startYear, false);
        fillMonths(selected.get(Calendar.MONTH));
        fillDays(selected.get(Calendar.DAY_OF_MONTH));
        mYearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillMonths(month());
                fillDays(day());
            }
        });
        mMonthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDays(day());
            }
        });
    }

    private int year() {
        return mStart.get(Calendar.YEAR) + mYearWheel.getValue();
    }

    /**
     * The chosen month, 0 for January.
     */
    private int month() {
        return mFirstMonth + mMonthWheel.getValue();
    }

    private int day() {
        return mFirstDay + mDayWheel.getValue();
    }

    /**
     * Fills the month wheel with the months of the chosen year that lie in the range, keeping
     * month chosen where it can.
     */
    private void fillMonths(int month) {
        int year = year();
        mFirstMonth = year == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) : Calendar.JANUARY;
        int lastMonth = year == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) : Calendar.DECEMBER;
        String[] months = new String[lastMonth - mFirstMonth + 1];
        for (int i = 0; i < months.length; i++) {
            months[i] = (mFirstMonth + i + 1) + mBuilder.labels[1];
        }
        setWheelItems(mMonthWheel, months, month - mFirstMonth, false);
    }

    /**
     * Fills the day wheel with the days of the chosen month that lie in the range, keeping day
     * chosen where it can.
     */
    private void fillDays(int day) {
        int year = year();
        int month = month();
        boolean startMonth = year == mStart.get(Calendar.YEAR) && month == mStart.get(Calendar.MONTH);
        boolean endMonth = year == mEnd.get(Calendar.YEAR) && month == mEnd.get(Calendar.MONTH);
        mFirstDay = startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? mEnd.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] days = new String[lastDay - mFirstDay + 1];
        for (int i = 0; i < days.length; i++) {
            days[i] = (mFirstDay + i) + mBuilder.labels[2];
        }
        setWheelItems(mDayWheel, days, day - mFirstDay, false);
    }

    @Override
    protected void onSubmit() {
        if (mBuilder.timeSelectListener != null) {
            // The view argument is always null here; Android-PickerView passes the submit view
            // that was clicked.
            mBuilder.timeSelectListener.onTimeSelect(new GregorianCalendar(year(), month(), day()).getTime(), null);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private String submitText = "确定";
        private String cancelText = "取消";
        private int submitColor = Color.rgb(0x05, 0x7D, 0xFF);
        private int cancelColor = Color.rgb(0x05, 0x7D, 0xFF);
        private int titleBgColor = Color.rgb(0xF5, 0xF5, 0xF5);
        private int dividerColor = Color.rgb(0xD5, 0xD5, 0xD5);
        private int contentSize = 18;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean outSideCancelable = true;
        private boolean isDialog;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /**
         * Which wheels show. YEAR_MONTH_DAY, the one kind the app uses, is the only kind here, so
         * the wheels are always year, month and day.
         */
        public Builder setType(Type type) {
            return this;
        }

        /**
         * The texts after year, month, day, hour, minute and second items.
         */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        /**
         * Colour of the line between the title bar and the wheels.
         */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /**
         * Text size, in sp, of the wheels' items.
         */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /**
         * The day chosen when the picker opens.
         */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * The first and last day that can be chosen.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
