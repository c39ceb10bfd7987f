/*
 * Converts between time strings and epoch milliseconds with SimpleDateFormat in the default time
 * zone, and builds Chinese relative labels such as "刚刚", "昨天" or "MM/dd". Most formatters parse
 * with getTimeStamp and format with getTimeStr; parse failure yields 0 and format failure yields
 * null. The relative formatters compare the local midnights of now and of the input, so a gap of
 * 0, 24 or 48 hours means today, yesterday or the day before. Trading-day checks use Joda
 * DateTime. Trading-hour checks use java.time on API 26 and up, and SimpleDateFormat below that.
 */
package com.ixronix.pm.commonlib.util;

import android.annotation.SuppressLint;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class TimeUtil {
    /**
     * This is public and mutable, so changing it changes how every relative formatter parses its
     * input.
     */
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    public static String dateFormat = "yyyy-MM-dd";
    /**
     * 86,400,000 ms, used by intervalDays to turn shifted millis into day numbers.
     */
    public static long millisPerDay = 24 * 60 * 60 * 1000;


    public static long getCurMilliSecond() {
        return Calendar.getInstance().getTimeInMillis();
    }


    /**
     * 判断Calendar对象的时间是否晚于现在时间
     *
     * @param timeInMillis
     * @return
     */
    public static boolean isCurTimeAfter(long timeInMillis) {
        // Returns true only when timeInMillis is later than the moment of the call; an equal time
        // gives false.
        Calendar currentCalen = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.after(currentCalen);
    }

    /**
     * 判断Calendar对象的时间是否早于现在时间
     *
     * @param timeInMillis
     * @return
     */
    public static boolean isCurTimeBefore(long timeInMillis) {
        Calendar currentCalen = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.before(currentCalen);
    }

    public static String getTimeStr(String dateTime, String inputFormat, String outputFormat) {
        // Unparsable input becomes 0, so the result is the epoch rendered in the local zone rather
        // than null.
        return getTimeStr(getTimeStamp(dateTime, inputFormat), outputFormat);
    }

    /**
     * @param milliSecond 毫秒
     * @param formatStr   格式
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTimeStr(long milliSecond, String formatStr) {
        try {
            // A new formatter is created on each call, so none is shared between threads. An
            // invalid pattern throws and returns null.
            SimpleDateFormat format = new SimpleDateFormat(formatStr);
            String time = format.format(new Date(milliSecond));
            return time;
        } catch (Exception e) {
            return null;
        }
    }


    @SuppressLint("SimpleDateFormat")
    public static String getTimeStr(Date d, String formatStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(formatStr);
            String time = format.format(d);
            return time;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static long getTimeStamp(String dateTimeStr, String formatStr) {
        // Any parse failure returns 0 instead of throwing, so callers see the epoch rather than an
        // error.
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        try {
            Date d = format.parse(dateTimeStr);
            long time = d.getTime();
            return time;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 返回星期
     *
     * @param ms
     * @return
     */
    public static String getWeek(long ms) {
        try {
            final String dayNames[] = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(ms));
            // Calendar numbers DAY_OF_WEEK from 1 for Sunday to 7 for Saturday, so index-1 picks
            // the name. A Monday gives 2 and "周一".
            int index = cal.get(Calendar.DAY_OF_WEEK);
            return dayNames[index - 1];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 返回星期
     *
     * @param ms
     * @return
     */
    public static String getWeekXingQi(long ms) {
        try {
            String dayNames[] = {"星期日", "星期一", "星期二", "星期三",
                    "星期四", "星期五", "星期六"};
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(ms));
            int index = cal.get(Calendar.DAY_OF_WEEK);
            return dayNames[index - 1];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 返回星期
     *
     * @param dateTimeStr
     * @param formatStr
     * @return
     */
    public static String getWeek(String dateTimeStr, String formatStr) {
        // A parse failure gives 0, so this returns the weekday of the epoch in the local zone.
        return getWeek(getTimeStamp(dateTimeStr, formatStr));
    }

    /**
     * 格式化发布时间
     *
     * @param dateTimeStr
     * @return
     */
    public static String getFormatTime(String dateTimeStr) {
        try {
            // Both now and the input are cut to yyyy-MM-dd and parsed back to local midnights.
            // Their whole-hour difference is 0 for today, 24 for yesterday and 48 for the day
            // before.
            long curMs = System.currentTimeMillis();
            String nowDate = getTimeStr(curMs, dateFormat);
            String startDate = getTimeStr(getTimeStamp(dateTimeStr, dateTimeFormat), dateFormat);
            long nowTimeMillis = getTimeStamp(nowDate, dateFormat);
            long startTimeMillis = getTimeStamp(startDate, dateFormat);
            long hour = (nowTimeMillis - startTimeMillis) / 1000 / 60 / 60;
            if (hour == 0) {//今天
                // Within today the label uses the exact elapsed minutes. 3 gives "刚刚", 42 gives
                // "42分钟前", and 150 gives "2小时前" by integer division. A later time today gives
                // negative minutes, so "刚刚".
                long minutes = (System.currentTimeMillis() - getTimeStamp(dateTimeStr, dateTimeFormat)) / 1000 / 60;
                if (minutes < 5) {
                    dateTimeStr = "刚刚";
                } else if (minutes < 60) {
                    dateTimeStr = minutes + "分钟前";
                } else {
                    dateTimeStr = minutes / 60 + "小时前";
                }
                return dateTimeStr;
            } else if (hour == 24) {//昨天
                return "昨天";
            } else if (hour == 48) {//前天
                return "前天";
            } else {
                // Parsing a yyyy-MM-dd string with "yyyy" reads only the year and ignores the
                // rest. Both sides become January 1st midnight of their year, so equal values mean
                // the same year.
                long year = getTimeStamp(getTimeStr(curMs, dateFormat), "yyyy");
                long startYear = getTimeStamp(dateTimeStr, "yyyy");
                if (startYear == year) {//今年
                    return getTimeStr(dateTimeStr, dateTimeFormat, "MM/dd");
                } else {
                    return getTimeStr(dateTimeStr, dateTimeFormat, "yy/MM/dd");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTimeStr;
    }

    /**
     * 格式化会员动态时间
     *
     * @param dateTimeStr
     * @return
     */
    public static String getBigVipTime(String dateTimeStr) {
        try {
            // Uses the same day buckets as getFormatTime. Yesterday keeps the clock time, and
            // every older day, including the day before, shows MM/dd HH:mm whatever the year.
            String nowDate = getTimeStr(System.currentTimeMillis(), dateFormat);
            String startDate = getTimeStr(getTimeStamp(dateTimeStr, dateTimeFormat), dateFormat);
            long nowTimeMillis = getTimeStamp(nowDate, dateFormat);
            long startTimeMillis = getTimeStamp(startDate, dateFormat);
            long hour = (nowTimeMillis - startTimeMillis) / 1000 / 60 / 60;
            if (hour == 0) {//今天
                long minutes = (System.currentTimeMillis() - getTimeStamp(dateTimeStr, dateTimeFormat)) / 1000 / 60;
                if (minutes < 5) {
                    dateTimeStr = "刚刚";
                } else if (minutes < 60) {
                    dateTimeStr = minutes + "分钟前";
                } else {
                    dateTimeStr = minutes / 60 + "小时前";
                }
            } else if (hour == 24) {//昨天
                dateTimeStr = "昨天 " + getTimeStr(dateTimeStr, dateTimeFormat, "HH:mm");
            } else {
                dateTimeStr = getTimeStr(dateTimeStr, dateTimeFormat, "MM/dd HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTimeStr;
    }

    /**
     * 格式化日期：昨天、前天，其余为 MM/dd
     *
     * @param dateTimeStr
     * @return
     */
    public static String getLiveDate(String dateTimeStr) {
        try {
            // Only the 24- and 48-hour gaps get a word. Today and every other day show MM/dd.
            String nowDate = getTimeStr(System.currentTimeMillis(), dateFormat);
            String startDate = getTimeStr(getTimeStamp(dateTimeStr, dateTimeFormat), dateFormat);
            long nowTimeMillis = getTimeStamp(nowDate, dateFormat);
            long startTimeMillis = getTimeStamp(startDate, dateFormat);
            long hour = (nowTimeMillis - startTimeMillis) / 1000 / 60 / 60;
            if (hour == 24) {//昨天
                dateTimeStr = "昨天";
            } else if (hour == 48) {//前天
                dateTimeStr = "前天";
            } else {
                dateTimeStr = getTimeStr(dateTimeStr, dateTimeFormat, "MM/dd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTimeStr;
    }

    public static boolean isToday(String date){
        boolean res = false;
        try{
            // Compares yyyy-MM-dd strings. An unparsable date maps to the epoch's day and so
            // compares unequal to any other day.
            String todayStr = getTimeStr(System.currentTimeMillis(),dateFormat);
            String todayStr2 = getTimeStr(date,dateTimeFormat,dateFormat) ;
            return todayStr.equals(todayStr2);
        }catch (Exception e){
            e.printStackTrace();
        }
        return  res;
    }

    public static int daysBetween(String smdate, String bdate)   {
        try {
            // Inputs use yyyyMMdd. The millisecond difference is divided by 86,400,000 and
            // truncated, so a bdate ten days after smdate gives between_days 10, and an earlier
            // bdate gives a negative value. Any parse failure returns 0.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(smdate));
            long time1 = cal.getTimeInMillis();
            cal.setTime(sdf.parse(bdate));
            long time2 = cal.getTimeInMillis();
            long between_days = (time2 - time1) / (1000 * 3600 * 24);

            return MathUtil.convertToInt(String.valueOf(between_days));
        } catch (Exception ex) {
            return 0;
        }
    }

    public static String getChatTime(String dateTimeStr) {
        try {
            long curMs = System.currentTimeMillis();
            long nowTimeMillis = getTimeStamp(dateTimeStr, dateTimeFormat);
            // The value named hour holds elapsed minutes. The buckets are rolling 24-hour windows,
            // not calendar days, so a message 30 hours old reads "昨天 HH:mm". Future times are
            // negative and show HH:mm.
            long hour = (curMs - nowTimeMillis) / 1000 / 60;
            if (hour < 24 * 60) {
                return getTimeStr(dateTimeStr, dateTimeFormat, "HH:mm");
            } else if (hour < 48 * 60) {
                return "昨天 " + getTimeStr(dateTimeStr, dateTimeFormat, "HH:mm");
            } else if (hour < 72 * 60) {
                return "前天 " + getTimeStr(dateTimeStr, dateTimeFormat, "HH:mm");
            } else {
                return getTimeStr(dateTimeStr, dateTimeFormat, "MM/dd HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTimeStr;
    }

    /**
     * 格式化交易确认时间
     * 当天及以后：今天 HH:mm:ss
     * 前一天：昨天 HH:mm:ss
     * 更早：MM/dd
     *
     * @param dateTimeStr yyyy-MM-dd HH:mm:ss 格式的时间
     * @return 格式化后的时间
     */
    public static String getFormatTimeForTrade(String dateTimeStr) {
        try {
            // intervalDays counts local calendar days from the input to now. Future times give a
            // negative count and share the today branch.
            long intervalDays = intervalDays(getCurMilliSecond(), getTimeStamp(dateTimeStr, dateTimeFormat));
            if (intervalDays == 0 || intervalDays < 0) {
                // Chinese characters are not pattern letters, so SimpleDateFormat copies them into
                // the output as literal text.
                return getTimeStr(dateTimeStr, dateTimeFormat, "今天 HH:mm:ss");
            } else if (intervalDays == 1) {
                return getTimeStr(dateTimeStr, dateTimeFormat, "昨天 HH:mm:ss");
            } else {
                return getTimeStr(dateTimeStr, dateTimeFormat, "MM/dd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTimeStr;
    }

    /**
     * 求天数
     *
     * @param newTime
     * @param oldTime
     * @return
     */
    public static long intervalDays(long newTime, long oldTime) {
        // Day boundaries are local midnight in the default time zone.
        TimeZone tz = TimeZone.getDefault();
        // Example with a +8 hour zone: 01:00 local and 23:00 local on the previous day are 2 hours
        // apart but fall on adjacent day numbers, so the result is 1.
        return (newTime + tz.getOffset(newTime)) / millisPerDay - (oldTime + tz.getOffset(oldTime)) / millisPerDay;
    }


    public static String getFormatTimeNoNow(String dateTimeStr) {
        try {
            long curMs = System.currentTimeMillis();
            String nowDate = getTimeStr(curMs, dateFormat);
            String startDate = getTimeStr(getTimeStamp(dateTimeStr, dateTimeFormat), dateFormat);
            long nowTimeMillis = getTimeStamp(nowDate, dateFormat);
            long startTimeMillis = getTimeStamp(startDate, dateFormat);
            long hour = (nowTimeMillis - startTimeMillis) / 1000 / 60 / 60;

            // Today shows the clock time only, with no "刚刚" or minutes-ago labels. Older dates use
            // dashes instead of slashes.
            if (hour == 0) {//今天
                return getTimeStr(dateTimeStr, dateTimeFormat, "HH:mm");
            } else if (hour == 24) {//昨天
                return getTimeStr(dateTimeStr, dateTimeFormat, "昨天 HH:mm");
            } else if (hour == 48) {//前天
                return getTimeStr(dateTimeStr, dateTimeFormat, "前天 HH:mm");
            } else {

                long year = getTimeStamp(getTimeStr(curMs, dateFormat), "yyyy");
                long startYear = getTimeStamp(dateTimeStr, "yyyy");
                if (startYear == year) {//今年
                    return getTimeStr(dateTimeStr, dateTimeFormat, "MM-dd HH:mm");
                } else {
                    return getTimeStr(dateTimeStr, dateTimeFormat, "yy-MM-dd HH:mm");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTimeStr;
    }

    public static String getFormatTimeWithTime(String dateTimeStr) {
        try {
            long curMs = System.currentTimeMillis();
            String nowDate = getTimeStr(curMs, dateFormat);
            String startDate = getTimeStr(getTimeStamp(dateTimeStr, dateTimeFormat), dateFormat);
            long nowTimeMillis = getTimeStamp(nowDate, dateFormat);
            long startTimeMillis = getTimeStamp(startDate, dateFormat);
            long hour = (nowTimeMillis - startTimeMillis) / 1000 / 60 / 60;

            // Today's labels match getFormatTime, while yesterday, the day before and older dates
            // keep HH:mm.
            if (hour == 0) {//今天
                long minutes = (System.currentTimeMillis() - getTimeStamp(dateTimeStr, dateTimeFormat)) / 1000 / 60;
                if (minutes < 5) {
                    dateTimeStr = "刚刚";
                } else if (minutes < 60) {
                    dateTimeStr = minutes + "分钟前";
                } else {
                    dateTimeStr = minutes / 60 + "小时前";
                }
                return dateTimeStr;
            } else if (hour == 24) {//昨天
                return getTimeStr(dateTimeStr, dateTimeFormat, "昨天 HH:mm");
            } else if (hour == 48) {//前天
                return getTimeStr(dateTimeStr, dateTimeFormat, "前天 HH:mm");
            } else {

                long year = getTimeStamp(getTimeStr(curMs, dateFormat), "yyyy");
                long startYear = getTimeStamp(dateTimeStr, "yyyy");
                if (startYear == year) {//今年
                    return getTimeStr(dateTimeStr, dateTimeFormat, "MM/dd HH:mm");
                } else {
                    return getTimeStr(dateTimeStr, dateTimeFormat, "yy/MM/dd HH:mm");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTimeStr;
    }

    /**
     * 根据产品代码判断当前是否处于开放时段
     *
     * @param prodCode
     * @return
     */
    public static boolean isOpeningPeriod(String prodCode) {
        // Both conditions must hold: the day must be a trading day and the time must fall in the
        // window chosen by the product code. Any code other than the two listed returns false.
        boolean isTrade = isTradeDay(new Date());
        if (isTrade) {
            if ("0209".equals(prodCode)) {
                return isRangByXH();
            } else if ("0076".equals(prodCode)) {
                return isRangByHW();
            }
        }
        return false;
    }

    /**
     * 在交易时间内
     *
     * @return
     */
    public static boolean isRangByXH() {
        boolean isTrade = false;

        // Both bounds are exclusive, so exactly 08:40 or 17:30 counts as outside the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalTime start = LocalTime.of(8, 40);
            LocalTime end = LocalTime.of(17, 30);
            LocalTime now = LocalTime.now();
            if (now.isAfter(start) && now.isBefore(end)) {
                isTrade = true;
            } else {
                isTrade = false;
            }
        } else {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//24小时制
            try {
                // Formatting now to HH:mm:ss and parsing it back puts it on the same base day as
                // the parsed bounds, so only the time of day is compared. A parse failure leaves
                // isTrade false.
                long nowTime = df.parse(df.format(new Date())).getTime();
                long start = df.parse("08:40:00").getTime();
                long end = df.parse("17:30:00").getTime();
                isTrade = nowTime > start && nowTime < end;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isTrade;
    }

    /**
     * 在交易时间内
     *
     * @return
     */
    public static boolean isRangByHW() {
        boolean isTrade = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same scheme as isRangByXH, with a 09:00 to 17:00 window that is exclusive at both
            // ends.
            LocalTime start = LocalTime.of(9, 0);
            LocalTime end = LocalTime.of(17, 0);
            LocalTime now = LocalTime.now();
            if (now.isAfter(start) && now.isBefore(end)) {
                isTrade = true;
            } else {
                isTrade = false;
            }
        } else {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//24小时制
            try {
                long nowTime = df.parse(df.format(new Date())).getTime();
                long start = df.parse("09:00:00").getTime();
                long end = df.parse("17:00:00").getTime();
                isTrade = nowTime > start && nowTime < end;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isTrade;
    }

    /**
     * 判断是否为交易日(包含节假日)
     */
    public static <T> boolean isTradeDay(T date){
        // Joda's DateTime(Object) converts T, so T must be a type Joda accepts, such as Date or
        // Long millis. An unsupported type throws IllegalArgumentException.
        DateTime dateTime = new DateTime(date);

        // This check runs first, so a special workday overrides both the holiday and the weekend
        // checks.
        if (isSpWorkDay(dateTime)){ //节假日调休补班也算交易日
            return true;
        }else if ((isHoliday(dateTime) || isWeekEnd(dateTime))){ //节假日与周末都不算交易日
            return false   ;
        }else { //除了节假日和周末剩下的日子都是交易日
            return true   ;
        }
    }

    /**
     * 是否为周末
     */
    public static boolean isWeekEnd(DateTime dateTime){
        // Joda numbers days ISO-style from 1 for Monday to 7 for Sunday, so 6 and 7 are Saturday
        // and Sunday. This differs from the Calendar numbering used in getWeek.
        int week = dateTime.dayOfWeek().get();
        return week == 6 || week == 7;
    }

    /**
     * 是否为节假日
     */
    public static boolean isHoliday(DateTime dateTime){
        List<String> holidayList = new ArrayList<>();

        //日历上的节假日日期
        for (String str : holidayList){
            if (dateTime.isEqual(new DateTime(str))){
                return true;
            }
        }

        return false;
    }

    /**
     * 是否为节假日调休补班，是一种特殊的工作日
     */
    public static boolean isSpWorkDay(DateTime dateTime){
        List<String> holidayList = new ArrayList<>();

        //日历上的节假日调休补班日期
        for (String str : holidayList){
            if (dateTime.isEqual(new DateTime(str))){
                return true;
            }
        }

        return false;
    }

    /**
     * 获取最近的交易日
     * @param containsToday 是否包含当天，为true且当天为交易日，则最近交易日包括当天
     * @param dayCount 返回最近交易日的数量
     */
    public static List<String> getTradeDayForRecently(boolean containsToday, int dayCount) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<String> list = new ArrayList<>();
        Date date = new Date();
        // Today is added only when containsToday is set and today is a trading day. The loop then
        // walks forward from tomorrow and adds dayCount more trading days. So the list holds
        // dayCount or dayCount+1 yyyy-MM-dd strings, and a dayCount of 0 or less adds nothing
        // after today.
        if (isTradeDay(date) && containsToday) {
            list.add(sdf.format(date));
        }
        int day = 1;
        while (day <= dayCount) {
            date = getTomorrow(date);
            if (isTradeDay(date)) {
                list.add(sdf.format(date));
                day++;
            }
        }
        return list;
    }

    public static Date getTomorrow(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DATE rolls over month and year ends, so the last day of a month moves to the
        // 1st of the next month.
        calendar.add(Calendar.DATE , 1);
        return calendar.getTime();
    }

}
