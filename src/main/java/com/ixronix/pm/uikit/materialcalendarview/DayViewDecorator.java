/*
 * Decorators are queried for every in-month cell on each refresh, in the order they were added.
 */
package com.ixronix.pm.uikit.materialcalendarview;

/**
 * 日期格装饰：对 shouldDecorate 返回 true 的日期调用 decorate，修改该格的样式。
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
