/*
 * Converts between date strings, Date objects and timestamps using strict SimpleDateFormat
 * instances built per call, and answers calendar questions about the current moment. A parsing
 * failure becomes null, which the converters turn into an empty string and the checks into false.
 */
package com.ixronix.pm.commonlib.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期时间格式转换与判断。解析失败时不抛异常：转换类方法返回空串/null，判断类方法返回 false。
 */
public class DatetimeUtil {

    /** 日期时间 yyyy-MM-dd HH:mm:ss（资讯发布时间等） */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** 紧凑日期 yyyyMMdd（日结单日期） */
    public static final String COMPACT_DATE_FORMAT = "yyyyMMdd";
    /** 查询起止日期格式 */
    public static final String DATE_FORMAT = "yyyyMMdd";
    /**
     * Several constants share the compact year-month-day pattern under different names.
     */
    public static final String DATE_PATTERN = "yyyyMMdd";
    /** 交易所日期格式 */
    public static final String EXCH_DATE_FORMAT = "yyyyMMdd";
    public static final String EXCH_DATE_PATTERN = "yyyyMMdd";
    public static final String DEFAULT_DATE_FORMAT = "yyyyMMdd";

    /**
     * A fresh formatter per call means no SimpleDateFormat is shared between threads. Non-lenient
     * parsing rejects out-of-range fields, such as month 13, instead of rolling them over.
     */
    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setLenient(false);
        return sdf;
    }

    public static Date convertStrToDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // parse(String) stops at the first unparseable character, so trailing text after a
            // valid date is ignored rather than rejected.
            return format(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String convertDateToStr(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    /**
     * 把 time 从 fromPattern 格式转换为 toPattern 格式，无法解析时返回空串
     */
    public static String convertTimeFormat(String time, String fromPattern, String toPattern) {
        return convertDateToStr(convertStrToDate(time, fromPattern), toPattern);
    }

    /**
     * 把 10 位（秒）或 13 位（毫秒）时间戳字符串转换为 yyyy-MM-dd HH:mm:ss；非数字原样返回
     *
     * @param digits 时间戳位数，10 为秒，13 为毫秒
     */
    public static String convertDateFormat(String timestamp, int digits) {
        if (TextUtils.isEmpty(timestamp) || !TextUtils.isDigitsOnly(timestamp)) {
            return timestamp == null ? "" : timestamp;
        }
        // More than 19 digits overflows a long and throws NumberFormatException.
        long millis = Long.parseLong(timestamp);
        // Any digits value other than 10 treats the number as milliseconds. A 10-digit seconds
        // value is multiplied by 1000.
        if (digits == 10) {
            millis *= 1000L;
        }
        return convertDateToStr(new Date(millis), DATE_TIME_FORMAT);
    }

    /**
     * @return 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNow() {
        return convertDateToStr(new Date(), DATE_TIME_FORMAT);
    }

    /**
     * @return 自 1970-01-01 00:00 GMT 起的整小时数
     */
    public static int getHourOfNowFromGreenwich() {
        // Counts from the epoch in UTC, so the result does not depend on the device time zone.
        return (int) TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis());
    }

    /**
     * @return end 与 start 相差的天数（end - start），无法解析时为 0
     */
    public static long getDistanceDays(String end, String start, String pattern) {
        Date endDate = convertStrToDate(end, pattern);
        Date startDate = convertStrToDate(start, pattern);
        if (endDate == null || startDate == null) {
            return 0;
        }
        // toDays truncates toward zero, and an end date before the start date gives a negative
        // count.
        return TimeUnit.MILLISECONDS.toDays(endDate.getTime() - startDate.getTime());
    }

    /**
     * @return date 能按 pattern 严格解析时为 true
     */
    public static boolean checkLegal(String date, String pattern) {
        return convertStrToDate(date, pattern) != null;
    }

    /**
     * @return 今天在 date 这一天之后时为 true（date 当天为 false）
     */
    public static boolean todayAfter(String date, String pattern) {
        Date d = convertStrToDate(date, pattern);
        if (d == null) {
            return false;
        }
        String today = format("yyyyMMdd").format(new Date());
        // Fixed-width yyyyMMdd strings compare lexicographically in date order, so the time of day
        // is ignored.
        return today.compareTo(format("yyyyMMdd").format(d)) > 0;
    }

    /**
     * @return 当前时刻（时:分）是否在 [begin, end] 之内，参数形如 "08:30"
     */
    public static boolean isBelongCalendar(String begin, String end) {
        String now = format("HH:mm").format(new Date());
        // Plain string comparison needs zero-padded HH:mm bounds. A range that crosses midnight,
        // with begin after end, never matches.
        return now.compareTo(begin) >= 0 && now.compareTo(end) <= 0;
    }

    public static boolean isWeekend() {
        int day = dayForWeek();
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    /**
     * @return 今天是一周的第几天，取值同 Calendar.DAY_OF_WEEK：周日为 1，周六为 7
     */
    public static int dayForWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }
}
