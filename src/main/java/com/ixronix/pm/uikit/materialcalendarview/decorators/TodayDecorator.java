/*
 * Marks one fixed day: today is read once when the decorator is created, so a decorator kept
 * across midnight keeps marking the earlier day. It adds a bold span and a colour span, which the
 * calendar drops if that day is selected.
 */
package com.ixronix.pm.uikit.materialcalendarview.decorators;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.ixronix.pm.uikit.materialcalendarview.CalendarDay;
import com.ixronix.pm.uikit.materialcalendarview.DayViewDecorator;
import com.ixronix.pm.uikit.materialcalendarview.DayViewFacade;

/**
 * 今天的日期加粗并用主题红色标出；今天在装饰器创建时确定。
 */
public class TodayDecorator implements DayViewDecorator {

    private static final int TODAY_COLOR = 0xFFC8102E;
    private final CalendarDay today = CalendarDay.today();

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new ForegroundColorSpan(TODAY_COLOR));
    }
}
