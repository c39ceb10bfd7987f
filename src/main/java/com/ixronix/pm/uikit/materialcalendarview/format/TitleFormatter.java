/*
 * Turns the first day of a shown month into the text used as that month's title.
 */
package com.ixronix.pm.uikit.materialcalendarview.format;

import com.ixronix.pm.uikit.materialcalendarview.CalendarDay;

/**
 * 月份标题的格式，参数为所示月份的第一天。
 */
public interface TitleFormatter {

    CharSequence format(CalendarDay day);
}
