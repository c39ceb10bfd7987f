/*
 * Stores a calendar day as a year, a zero-based month and a day, built from fields, from a
 * Calendar or from a Date in the default time zone. Conversions back go through a fresh local
 * Calendar at midnight. Ordering compares year, then month, then day. Equality and hashing use the
 * same three fields, so instances work as map keys and in sorted sets.
 */
package com.ixronix.pm.uikit.materialcalendarview;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历中的一天（年、月、日，月份 0-11，同 {@link Calendar}），不含时刻，不可变。
 */
public final class CalendarDay implements Comparable<CalendarDay> {

    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay today() {
        return from(Calendar.getInstance());
    }

    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public static CalendarDay from(Calendar calendar) {
        // A null Calendar yields null instead of throwing, and the Date overload below does the
        // same.
        return calendar == null ? null
                : new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay from(Date date) {
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return from(calendar);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * @return 当天 0 点的 Calendar（本地时区）
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields so only the date counts, and a new Calendar on each call
        // lets callers change it freely.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public Date getDate() {
        return getCalendar().getTime();
    }

    /**
     * @return 星期，取值同 {@link Calendar#DAY_OF_WEEK}
     */
    public int getDayOfWeek() {
        return getCalendar().get(Calendar.DAY_OF_WEEK);
    }

    public boolean isBefore(@NonNull CalendarDay other) {
        return compareTo(other) < 0;
    }

    public boolean isAfter(@NonNull CalendarDay other) {
        return compareTo(other) > 0;
    }

    public boolean isInSameMonth(CalendarDay other) {
        // A null day is treated as not being in the same month.
        return other != null && other.year == year && other.month == month;
    }

    @Override
    public int compareTo(@NonNull CalendarDay o) {
        if (year != o.year) return year < o.year ? -1 : 1;
        if (month != o.month) return month < o.month ? -1 : 1;
        return Integer.compare(day, o.day);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay that = (CalendarDay) o;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        // The hash is distinct for months and days below 100: year y, month 2 and day 9 give y *
        // 10000 + 209.
        return (year * 10000) + (month * 100) + day;
    }

    @Override
    public String toString() {
        // Prints the month one-based for reading, so month 0 prints as 1.
        return "CalendarDay{" + year + "-" + (month + 1) + "-" + day + "}";
    }
}
