/*
 * Builds three NumberPicker wheels side by side in code and reports a Date whenever any of them
 * changes. Every wheel shares onWheelChanged. It recomputes how many days the chosen month has and
 * resizes the day wheel to match. It then hands the listener the date at local midnight.
 */
package com.ixronix.pm.widget.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 年、月、日三个滚轮组成的日期选择器，初始为今天。日的范围随年月变化，
 * 任一滚轮停下后回调所选日期（当天 0 点）。
 */
public class WheelDatePicker extends LinearLayout {

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Years run a hundred either side of the current year.
        yearPicker = addWheel(year - 100, year + 100, year);
        // Calendar months are zero-based, so the wheel shows 1 to 12 and onWheelChanged shifts the
        // value back by one.
        monthPicker = addWheel(1, 12, today.get(Calendar.MONTH) + 1);
        // The first day range is the current month's length; it is adjusted only after a wheel
        // changes.
        dayPicker = addWheel(1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addWheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        // Keeps the picker's inner text field from taking focus, so values change only by
        // scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged());
        // Zero width with weight 1 gives each wheel an equal third of the row.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void onWheelChanged() {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day, so the reported Date is midnight.
        calendar.clear();
        // Setting day 1 first lets getActualMaximum measure the chosen month without spilling a
        // day that month lacks into the next.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // NumberPicker clamps its value when the maximum shrinks, e.g. 31 on the day wheel becomes
        // 28 after moving to a 28-day February.
        dayPicker.setMaxValue(maxDay);
        // Math.min keeps the day in range even if the wheel still held a larger value.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), maxDay));
        if (listener != null) {
            listener.onDateSelected(this, calendar.getTime());
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }
}
