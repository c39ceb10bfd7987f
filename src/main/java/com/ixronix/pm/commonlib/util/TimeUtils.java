/*
 * Formats and parses dates for display, mainly from compact yyyyMMdd dates and HHmmss times. All
 * parsing goes through parse, which returns null instead of throwing, and callers turn that null
 * into a default: the input unchanged, or 0 days. A new SimpleDateFormat is created on every call,
 * so the static methods share no formatter state between threads.
 */
package com.ixronix.pm.commonlib.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 交易查询中的日期（yyyyMMdd）和时间（HHmmss）显示格式化
 */
public class TimeUtils {

    private static final String DATE = "yyyyMMdd";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String date, String pattern) {
        try {
            // Lenient parsing lets an out-of-range day, such as the 30th of February, roll into
            // the next month instead of failing. A null date throws NullPointerException, which is
            // caught together with ParseException.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String getCurDate(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * @return 今天 yyyy-MM-dd
     */
    public static String getToday() {
        return getCurDate("yyyy-MM-dd");
    }

    public static String getDateToString(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * @return date 加上 days 天（可为负）后的日期，date 无法解析时原样返回
     */
    public static String getNextDate(String date, int days, String pattern) {
        Date d = parse(date, pattern);
        if (d == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // Calendar.add carries across month and year ends, so adding 1 to the last day of a month
        // gives the first day of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), pattern);
    }

    /**
     * @param date yyyyMMdd
     */
    public static Date getDateByString(String date) {
        return parse(date, DATE);
    }

    /**
     * @return end 与 start（均为 yyyyMMdd）相差的天数
     */
    public static double getTimeDifference(String start, String end) {
        Date s = parse(start, DATE);
        Date e = parse(end, DATE);
        if (s == null || e == null) {
            return 0;
        }
        // Dividing in double keeps any fraction; two dates three days apart give 3.0, and an end
        // before the start gives a negative value.
        return (e.getTime() - s.getTime()) / (24d * 60 * 60 * 1000);
    }

    /**
     * yyyyMMdd 转为 yyyy-MM-dd
     */
    public static String formatDate(String date) {
        return formatDate(date, "-");
    }

    /**
     * yyyyMMdd 以 separator 分隔年月日，如 ("20240102", "/") 得 "2024/01/02"；不是 8 位数字时原样返回，null 返回空串
     */
    public static String formatDate(String date, String separator) {
        if (date == null) {
            return "";
        }
        // isDigitsOnly together with the length check means only exact 8-digit strings are split.
        if (date.length() != 8 || !TextUtils.isDigitsOnly(date)) {
            return date;
        }
        return date.substring(0, 4) + separator + date.substring(4, 6) + separator + date.substring(6);
    }

    /**
     * HHmmss（位数不足左补 0，如 93015）转为 HH:mm:ss；已含冒号或非数字原样返回，null 返回空串
     */
    public static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        // Empty input returns early; more than six digits cannot fit HHmmss, and the six-digit cap
        // also keeps parseInt within int range.
        if (time.isEmpty() || !TextUtils.isDigitsOnly(time) || time.length() > 6) {
            return time;
        }
        // Zero-padding restores the dropped leading zero; for example, 93015 becomes 093015 and
        // then 09:30:15.
        String t = String.format(Locale.CHINA, "%06d", Integer.parseInt(time));
        return t.substring(0, 2) + ":" + t.substring(2, 4) + ":" + t.substring(4);
    }

    /**
     * K 线日期：yyyyMMdd 转为 yyyy-MM-dd，yyyyMMddHHmm(ss) 转为 yyyy-MM-dd HH:mm，其它原样返回
     */
    public static String formatDateTime(String dateTime) {
        // Text with separators, such as an already formatted date, is not digits-only and comes
        // back unchanged.
        if (dateTime == null || !TextUtils.isDigitsOnly(dateTime)) {
            return dateTime == null ? "" : dateTime;
        }
        if (dateTime.length() >= 12) {
            // Only the first 12 digits are used, so seconds are dropped: yyyyMMdd153045 becomes
            // yyyy-MM-dd 15:30.
            return formatDate(dateTime.substring(0, 8)) + " " + dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12);
        }
        // Shorter digit strings go to formatDate, which changes only exact 8-digit input.
        return formatDate(dateTime);
    }
}
