/*
 * Shows a full-screen month calendar in a popup and reports one chosen date to a listener. The
 * constructor inflates the layout, wires the calendar and its three buttons through
 * initCalendarViews, and then sizes the window. Callers register an OnDateSelectListener and may
 * preset a date with setSeleletedDate before showing the window. Picking a day in the calendar, or
 * pressing the today button, passes a Date to the listener if one is set and then closes the
 * window. Cancel and close only close it.
 */
package com.ixronix.pm.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.uikit.materialcalendarview.CalendarDay;
import com.ixronix.pm.uikit.materialcalendarview.MaterialCalendarView;
import com.ixronix.pm.uikit.materialcalendarview.OnDateSelectedListener;
import com.ixronix.pm.uikit.materialcalendarview.decorators.TodayDecorator;
import com.ixronix.pm.uikit.materialcalendarview.decorators.WeekendsDecorator;
import com.ixronix.pm.uikit.materialcalendarview.format.TitleFormatter;

import java.util.Date;

public class SelectCalendarPopupWindow extends PopupWindow implements
        View.OnClickListener {
    private OnDateSelectListener dateSelectListener;
    private Context context;
    /**
     * Pattern passed to TimeUtil for each month title: the year, then the month without zero
     * padding.
     */
    private String dateFormat = "yyyy年M月";
    private MaterialCalendarView calendarView;
    private View contentView;
    private View todayView;
    private View cancelView;
    private View closeView;

    public SelectCalendarPopupWindow(Activity context) {
        super(context);
        this.context = context;

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mInflater.inflate(R.layout.popup_calendar, null);
        // Views must be bound before setContentView and before any setter runs, because
        // setSeleletedDate and the click handlers use the fields set here.
        initCalendarViews(contentView);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // Focusable so the popup takes key input, such as back, while it is showing.
        setFocusable(true);

        // A transparent background lets anything the layout does not draw show what lies beneath.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initCalendarViews(View contentView) {
        calendarView = (MaterialCalendarView) contentView.findViewById(R.id.calendarView);
        todayView = contentView.findViewById(R.id.todayView);
        cancelView = contentView.findViewById(R.id.cancelView);
        closeView = contentView.findViewById(R.id.closeView);
        calendarView.setTileWidth(-1);
        // The calendar asks for each month header's text as it needs it, so a change to dateFormat
        // shows up in later titles.
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                return TimeUtil.getTimeStr(day.getDate(), dateFormat);
            }
        });
        todayView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        calendarView.addDecorator(new WeekendsDecorator());
        calendarView.addDecorator(new TodayDecorator());

        // The selected flag is not checked, so every date change the calendar reports is passed on
        // and closes the window.
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {

            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget,
                                       @NonNull CalendarDay date, boolean selected) {
                if (null != dateSelectListener) {
                    dateSelectListener.onDateSelected(date.getDate());
                }
                dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelView:
            case R.id.closeView:
                dismiss();
                break;
            // Today sends the current instant from new Date() instead of a day picked in the
            // calendar.
            case R.id.todayView:
                if (null != dateSelectListener) {
                    dateSelectListener.onDateSelected(new Date());
                }
                dismiss();
                break;
        }
    }

    public void setOnDateSelectListener(OnDateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    /**
     * Marks the date as selected and moves the calendar to show it, so calling this before showing
     * makes the window open on that month.
     */
    public void setSeleletedDate(Date date) {
        calendarView.setSelectedDate(date);
        calendarView.setCurrentDate(date);
    }

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }
}
