/*
 * Collects one cell's decoration: non-null spans accumulate, and the last background set wins. The
 * calendar view reads the package-private fields directly.
 */
package com.ixronix.pm.uikit.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 装饰器能改的日期格样式：文字上的 span（颜色、粗体等）和背景；一格可叠加多个装饰器。
 */
public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    Drawable backgroundDrawable;

    public void addSpan(Object span) {
        if (span != null) spans.add(span);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }
}
