/*
 * Holds one batch of CalendarNews items together with the time and date strings that come with it.
 * It is only getters and setters, with no checks.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CalendarNewsList {

    private String cursystime;
    private String publishdate;
    /**
     * showtime is a long, while cursystime, publishdate and utime are strings, so comparing them
     * needs a conversion.
     */
    private long showtime;
    private String utime;
    /**
     * The list stays null until setCalendarNewses is called, so check for null before iterating.
     */
    private List<CalendarNews> calendarNewses;

    public List<CalendarNews> getCalendarNewses() {
        return calendarNewses;
    }

    public String getCursystime() {
        return cursystime;
    }

    public String getPublishdate() {
        return publishdate;
    }

    public long getShowtime() {
        return showtime;
    }

    public String getUtime() {
        return utime;
    }

    public void setCalendarNewses(List<CalendarNews> calendarNewses) {
        this.calendarNewses = calendarNewses;
    }

    public void setCursystime(String cursystime) {
        this.cursystime = cursystime;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public void setShowtime(long showtime) {
        this.showtime = showtime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }
}
