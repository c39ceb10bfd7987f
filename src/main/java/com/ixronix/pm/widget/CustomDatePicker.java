/*
 * Combines three number pickers into a year, month and day selector limited to the years 2000
 * through maxYear, and keeps the day range equal to the length of the chosen month. After each
 * user change, the month and year listeners recompute the day maximum. The month listener also
 * moves the year when the month wheel wraps between 12 and 1. The programmatic setters set the
 * year and month first, then the day range, then the day. The getters rebuild a Date or a
 * formatted string from the current picker values.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ixronix.pm.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 自定义年月日选择器(只有年月日)
 */
public class CustomDatePicker extends LinearLayout {
    private CNumberPicker yearPicker;
    private CNumberPicker monthPicker;
    private CNumberPicker dayPicker;
    /**
     * Upper bound for both the year picker range and the year check in setDisplayValue(int, int,
     * int).
     */
    private int maxYear = 2030;//最大年份

    public CustomDatePicker(Context context){
        super(context);
        initView(context);//自定义view的初始化
    }

    public CustomDatePicker(Context context,AttributeSet attrs){
        super(context,attrs);
        initView(context);//自定义view的初始化
    }

    public CustomDatePicker(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initView(context);
    }
    //初始化
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.cmdpicker,this);
        yearPicker = (CNumberPicker)findViewById(R.id.year_picker);
        monthPicker = (CNumberPicker)findViewById(R.id.month_picker);
        dayPicker = (CNumberPicker)findViewById(R.id.day_picker);
        //设置上下箭头不能点击
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        //设置年月日范围
        setPickerRange(yearPicker,2000,maxYear);
        // The day range is set later by setDisplayValue because it depends on the year and month.
        setPickerRange(monthPicker,1,12);
        //初始化显示年月日
        setDisplayValue(new Date());
        /*
         * 以下代码用于设置每个控件中间线的颜色
         * NumberPicker的分割线只能通过反射设置
         */
        setDividerColor(yearPicker);
        setDividerColor(monthPicker);
        setDividerColor(dayPicker);
        //月份滑动监听
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener(){
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                // Wrapping from January back to December moves the year down one, and December
                // forward to January moves it up one, unless the year is already at its bound.
                // NumberPicker then pulls a day above the new maximum down to it, e.g. 31 becomes
                // 29 for February 2024.
                if(oldVal == 1 && newVal == 12){
                    if(yearPicker.getValue() > yearPicker.getMinValue()){
                        yearPicker.setValue(yearPicker.getValue()-1);
                    }
                }else if(oldVal == 12 && newVal == 1){
                    if(yearPicker.getValue() < yearPicker.getMaxValue()){
                        yearPicker.setValue(yearPicker.getValue()+1);
                    }
                }
                //重新设置日包含的天数,更新日最大天数例如1--31,要变成1--28
                dayPicker.setMaxValue(getDaysInMonth(yearPicker.getValue(), newVal));

            }
        });
        //年份滑动监听
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            // Matters for February: changing the year from 2024 to 2023 with February shown lowers
            // the maximum from 29 to 28.
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                //重新设置日包含的天数
                dayPicker.setMaxValue(getDaysInMonth(newVal,monthPicker.getValue()));
            }
        });
    }

    /**
     * 判断数字范是否合法
     *
     * @param number  要判断的数
     * @param start   范围起始数
     * @param end     范围结束数
     * @param errMess 抛出异常消息
     */
    private void checkRange(int number, int start, int end, String errMess)
    {
        // Both ends are inclusive, so start and end themselves pass.
        if (number < start || number > end)
        {
            throw new NumberFormatException(errMess);
        }
    }

    /**
     * Sets the range of a NumberPicker
     *
     * @param picker       the number picker
     * @param startNum       the start number
     * @param endNum         the end number
     */
    private void setPickerRange(NumberPicker picker, int startNum, int endNum){
        // NumberPicker clamps the current value into the new range.
        picker.setMinValue(startNum);
        picker.setMaxValue(endNum);
    }
    //设置分割线颜色
    private void setDividerColor(NumberPicker picker){
        try
        {
            // mSelectionDivider is a private framework field. Any failure, such as the field being
            // absent, is caught and only printed, and the picker keeps its default divider.
            Field selectionDivider = NumberPicker.class.getDeclaredField("mSelectionDivider");
            selectionDivider.setAccessible(true);
            selectionDivider.set(picker, new ColorDrawable(getResources().getColor(R.color.base_text_desc_final)));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * 获取日历中的某年某月包含的天数
     */
    private int getDaysInMonth(int year, int month) {
        // Setting day 1 before the year and month stops a current day such as the 31st from
        // rolling a short month into the next one before getActualMaximum is read.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // For example, year 2023 with month 2 returns 28, and year 2024 with month 2 returns 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取时间字符串。
     *
     * @param stringFormat
     *            时间格式字符串,如yyyy-MM-dd。
     * @return 格式化后的时间字符串
     */
    public String getDisPlayDateStr(String stringFormat) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence the -1. The hour, minute and second remain at the
        // current time because the calendar starts from now.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1,
                dayPicker.getValue());
        Date date = calendar.getTime();
        // Formatted with the default locale; an invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(stringFormat).format(date);
    }

    /**
     * 获取选择年月日的可读Date形式。
     *
     * @return 选择年月日的可读Date形式
     */
    public Date getDisplayDate() {
        // As in getDisPlayDateStr, the time of day is the current time, not midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1,
                dayPicker.getValue());
        Date date = calendar.getTime();
        return date;
    }
    /**
     * 获取显示的天数。
     *
     * @return 显示的天数
     */
    public int getDisplayDay() {
        return dayPicker.getValue();
    }

    /**
     * 获取显示的月份。
     *
     * @return 显示的月份
     */
    public int getDisplayMonth() {
        return monthPicker.getValue();
    }

    /**
     * 获取显示的年份。
     *
     * @return 显示的年份
     */
    public int getDisplayYear() {
        return yearPicker.getValue();
    }

    /**
     * 设置控件显示的日期。
     *
     * @param displayDate
     *            时间的可读Date形式
     */
    public void setDisplayValue(Date displayDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(displayDate);
        // Programmatic setValue does not fire the change listeners, so the day range is recomputed
        // explicitly below.
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        //这里的日期范围需要随着当前月份来控制
        setPickerRange(dayPicker, 1, getDaysInMonth(yearPicker.getValue(),monthPicker.getValue()));
        // Set after the range so the day fits the month just chosen.
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 设置控件显示的日期。
     *
     * @param year
     *            显示的年份
     * @param month
     *            显示的月份。1为一月，12为十二月
     * @param day
     *            显示的天数。超出当前月包含的天数时抛出NumberFormatException
     */
    public void setDisplayValue(int year, int month, int day) {
        // Each check runs just before its own picker is set, so a bad month or day throws
        // NumberFormatException after the earlier pickers have already changed.
        checkRange(year, 2000, maxYear, "请输入2000~~~~"+maxYear+"之间的年份");
        yearPicker.setValue(year);
        checkRange(month, 1, 12, "请输入1~~~~12之间的月份");
        monthPicker.setValue(month);
        int daysInMonth = getDaysInMonth(yearPicker.getValue(),
                monthPicker.getValue());
        //根据另外两个参数改变当前月包含的天数
        setPickerRange(dayPicker, 1, daysInMonth);
        // For example, year 2023, month 2, day 30 fails against the range 1 to 28.
        checkRange(day, 1, daysInMonth, "请输入1到" + daysInMonth + "之间的天数");
        dayPicker.setValue(day);
    }
}
