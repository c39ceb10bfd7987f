/*
 * Receives every click on an in-month day, after the view has applied the new selection.
 */
package com.ixronix.pm.uikit.materialcalendarview;

import androidx.annotation.NonNull;

/**
 * 点击日期时回调；再次点击已选中的日期会取消选中，此时 selected 为 false。
 */
public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
