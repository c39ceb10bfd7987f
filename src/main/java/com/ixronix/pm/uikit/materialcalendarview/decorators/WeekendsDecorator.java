/*
 * Marks Saturdays and Sundays on the calendar: shouldDecorate picks days by their day of week, and
 * decorate gives each picked day a grey foreground colour span.
 */
package com.ixronix.pm.uikit.materialcalendarview.decorators;

import android.text.style.ForegroundColorSpan;

import com.ixronix.pm.uikit.materialcalendarview.CalendarDay;
import com.ixronix.pm.uikit.materialcalendarview.DayViewDecorator;
import com.ixronix.pm.uikit.materialcalendarview.DayViewFacade;

import java.util.Calendar;

/**
 * 周六、周日（非交易日）显示为灰色。
 */
public class WeekendsDecorator implements DayViewDecorator {

    private static final int WEEKEND_COLOR = 0xFFB2B6BF;

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        int weekDay = day.getDayOfWeek();
        // The day of week is compared with java.util.Calendar constants (SUNDAY is 1, SATURDAY is
        // 7), so only values in that same numbering match.
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(WEEKEND_COLOR));
    }
}
