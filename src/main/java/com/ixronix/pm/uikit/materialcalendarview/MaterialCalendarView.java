/*
 * Builds all its views once in the constructor: a header row, a weekday row starting on Sunday and
 * 42 day cells. refresh then redraws them whenever the month, selection, decorators or title
 * formatter change. dayAt maps a cell index to a date in the shown month, based on the weekday of
 * the month's first day, and both refresh and click handling rely on it. A click toggles
 * selectedDate and then notifies the listener, and selection styling replaces any decorator
 * styling on the selected cell.
 */
package com.ixronix.pm.uikit.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.pm.uikit.materialcalendarview.format.TitleFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 月历控件：标题行（上月、月份标题、下月）、星期行和 6×7 的日期格。点击日期选中它并回调
 * {@link OnDateSelectedListener}，再点已选中的日期则取消选中；装饰器可改日期格的样式。
 */
public class MaterialCalendarView extends LinearLayout {

    /**
     * Starts on Sunday, which matches the offset that dayAt computes from Calendar.SUNDAY.
     */
    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int SELECTION_COLOR = 0xFFC8102E;

    private final TextView titleView;
    /**
     * Six rows of seven always cover a month: a first-day offset of at most 6 plus 31 days needs
     * at most 37 cells.
     */
    private final TextView[] dayViews = new TextView[42];
    /**
     * Holds the weekday row and the six day rows, so setTileWidth resizes both together.
     */
    private final List<LinearLayout> weekRows = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();

    /**
     * 所示月份的第一天
     */
    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private TitleFormatter titleFormatter;
    private OnDateSelectedListener listener;
    /**
     * -1 means no fixed width, so cells share each row by weight.
     */
    private int tileWidth = -1;
    private int tileHeight;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = dp(44);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow("‹");
        previous.setOnClickListener(v -> goToPrevious());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(TEXT_COLOR);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = arrow("›");
        next.setOnClickListener(v -> goToNext());
        titleRow.addView(previous, new LayoutParams(dp(48), dp(44)));
        titleRow.addView(titleView, new LayoutParams(0, dp(44), 1));
        titleRow.addView(next, new LayoutParams(dp(48), dp(44)));
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = new LinearLayout(context);
        for (String title : WEEK_TITLES) {
            TextView tv = new TextView(context);
            tv.setText(title);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(0xFF999999);
            weekRow.addView(tv, new LayoutParams(0, dp(32), 1));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekRows.add(weekRow);

        for (int row = 0; row < 6; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                final int index = row * 7 + col;
                // Each cell captures its own index, so its listener resolves the date at click
                // time against whichever month is shown then.
                tv.setOnClickListener(v -> onDayClicked(index));
                dayViews[index] = tv;
                rowLayout.addView(tv, new LayoutParams(0, tileHeight, 1));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            weekRows.add(rowLayout);
        }
        // This runs last because refresh writes to titleView and dayViews, which must exist by
        // this point.
        setCurrentDate(CalendarDay.today());
    }

    private TextView arrow(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tv.setTextColor(TEXT_COLOR);
        return tv;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 13dp at density 1.5 is 19.5, and adding 0.5 gives 20.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 日期格宽度（像素）；小于等于 0 时各格平分整行宽度。
     */
    public void setTileWidth(int tileWidth) {
        this.tileWidth = tileWidth;
        for (LinearLayout row : weekRows) {
            for (int i = 0; i < row.getChildCount(); i++) {
                View child = row.getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // A fixed width drops the weight, while width 0 with weight 1 shares the row
                // equally; setting the params again requests a new layout.
                lp.width = tileWidth > 0 ? tileWidth : 0;
                lp.weight = tileWidth > 0 ? 0 : 1;
                child.setLayoutParams(lp);
            }
        }
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        refresh();
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            decorators.add(decorator);
            refresh();
        }
    }

    public void removeDecorators() {
        decorators.clear();
        refresh();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedDate(Date date) {
        setSelectedDate(CalendarDay.from(date));
    }

    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        refresh();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void clearSelection() {
        setSelectedDate((CalendarDay) null);
    }

    /**
     * 翻到该日期所在的月份
     */
    public void setCurrentDate(Date date) {
        setCurrentDate(CalendarDay.from(date));
    }

    public void setCurrentDate(CalendarDay day) {
        // Null is ignored, so once a month is set it never becomes null.
        if (day == null) return;
        // The month is always stored as its first day, which dayAt and the month arrows depend on.
        currentMonth = CalendarDay.from(day.getYear(), day.getMonth(), 1);
        refresh();
    }

    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public void goToPrevious() {
        // Starting from day 1 means adding a month never spills past a short month, and the
        // Calendar carries the year across January and December.
        Calendar c = currentMonth.getCalendar();
        c.add(Calendar.MONTH, -1);
        setCurrentDate(CalendarDay.from(c));
    }

    public void goToNext() {
        Calendar c = currentMonth.getCalendar();
        c.add(Calendar.MONTH, 1);
        setCurrentDate(CalendarDay.from(c));
    }

    /**
     * @return 第 index 格的日期；不在所示月份内时为 null
     */
    CalendarDay dayAt(int index) {
        Calendar c = currentMonth.getCalendar();
        // SUNDAY is 1, so a month that starts on a Wednesday (4) gets offset 3: cells 0 to 2 are
        // blank and cell 3 is day 1.
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int dayOfMonth = index - offset + 1;
        if (dayOfMonth < 1 || dayOfMonth > c.getActualMaximum(Calendar.DAY_OF_MONTH)) return null;
        return CalendarDay.from(currentMonth.getYear(), currentMonth.getMonth(), dayOfMonth);
    }

    private void onDayClicked(int index) {
        CalendarDay day = dayAt(index);
        if (day == null) return;
        // Clicking the selected day deselects it, and clicking any other day makes it the
        // selection.
        boolean selected = !day.equals(selectedDate);
        setSelectedDate(selected ? day : null);
        // The listener runs after refresh, so it sees the updated selection and cells.
        if (listener != null) listener.onDateSelected(this, day, selected);
    }

    private void refresh() {
        // Does nothing until a month has been set.
        if (currentMonth == null) return;
        titleView.setText(titleFormatter != null ? titleFormatter.format(currentMonth)
                : currentMonth.getYear() + "年" + (currentMonth.getMonth() + 1) + "月");
        for (int i = 0; i < dayViews.length; i++) {
            TextView tv = dayViews[i];
            CalendarDay day = dayAt(i);
            if (day == null) {
                tv.setText("");
                tv.setBackground(null);
                // Blank cells are made unclickable, and onDayClicked also ignores them because
                // dayAt returns null.
                tv.setClickable(false);
                continue;
            }
            tv.setClickable(true);
            // Each cell gets a fresh facade, so decorations never carry over from one cell or
            // refresh to another.
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) decorator.decorate(facade);
            }
            SpannableString text = new SpannableString(String.valueOf(day.getDay()));
            // The selected day gets a filled circle with white text, and its decorator spans and
            // background are dropped.
            if (day.equals(selectedDate)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(SELECTION_COLOR);
                tv.setBackground(circle);
                tv.setTextColor(Color.WHITE);
            } else {
                for (Object span : facade.spans) {
                    // Each span covers the whole day number.
                    text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setBackground(facade.backgroundDrawable);
                tv.setTextColor(TEXT_COLOR);
            }
            tv.setText(text);
        }
    }
}
