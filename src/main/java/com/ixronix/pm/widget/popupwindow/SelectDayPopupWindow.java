/*
 * Lists labels from the select_days string array in a popup and reports the tapped row, drawing
 * the selected row in a different text color. Row text comes from the resource array, while the
 * reported number comes from choices at the same index. The two must therefore be in the same
 * order, and choices must be at least as long as the array. selectedIndex is the shared state: a
 * row click, setSelectedMinute and unSelect change it and refresh the adapter, and getView reads
 * it to color each row.
 */
package com.ixronix.pm.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;

public class SelectDayPopupWindow extends PopupWindow {
    private Context context;
    private View layoutView;
    private View contentView;
    private ListView listView;
    private OnMinuteSelectListener minuteSelectListener;
    /**
     * The number reported for each row, by index: row 0 reports 0 and row 4 reports 15.
     */
    private int[] choices = {0, 12, 13, 14, 15};
    /**
     * -1 means no row is highlighted.
     */
    private int selectedIndex = -1;
    private boolean tradingTime = true;
    public SelectDayPopupWindow(Activity context) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mInflater.inflate(R.layout.popup_day, null);
        initDayViews(contentView);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);

        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
    private void initDayViews(View contentView) {
        // A tap that lands on the full-screen root instead of a list row closes the window.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layoutView = contentView.findViewById(R.id.root_layout);
        listView = contentView.findViewById(R.id.minuteListView);
        final String[] items = context.getResources().getStringArray(R.array.select_days);
        listView.setAdapter(new BaseAdapter() {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call; the convertView passed in by the list is
                // replaced.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_minite_select, parent, false);
                TextView textView = (TextView) convertView.findViewById(R.id.minuter_txt);
                // Only the row whose position equals selectedIndex gets the red color; the rest
                // get the title color.
                if (position == selectedIndex) {
                    textView.setTextColor(context.getResources().getColor(R.color.text_red));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.text_title));
                }
                textView.setText(items[position]);
                return convertView;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public Object getItem(int position) {
                return items[position];
            }

            @Override
            public int getCount() {
                return items == null ? 0 : items.length;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (null != minuteSelectListener) {
                    // position indexes both arrays: tapping the third row reports position 2,
                    // choice 13 and the label at index 2 of the resource array.
                    minuteSelectListener.OnMinuteSelect(position, choices[position], items[position]);
                }
                // The listener runs first, then the highlight moves to the tapped row, so the row
                // is marked the next time the window is shown.
                setSelectedMinute(choices[position]);
                dismiss();
            }
        });
    }
    public boolean isTradingTime() {
        return tradingTime;
    }
    public void setMargin(int leftMargn, int topMargin) {
        // The cast requires root_layout to sit inside a LinearLayout; the right and bottom margins
        // are reset to zero.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutView.getLayoutParams();
        params.setMargins(leftMargn, topMargin, 0, 0);
        layoutView.setLayoutParams(params);
    }
    public void setOnMinuteSelectListener(OnMinuteSelectListener minuteSelectListener) {
        this.minuteSelectListener = minuteSelectListener;
    }
    /**
     * A linear search maps a value back to its row: 14 is found at index 3, which becomes
     * selectedIndex.
     */
    public void setSelectedMinute(int minute) {
        int i = 0;
        while (i < choices.length && minute != choices[i]) {
            i++;
        }
        // unknown value: leave the current selection untouched
        if (i >= choices.length) {
            return;
        }
        selectedIndex = i;
        // The refresh makes getView recolor the rows, so the new highlight shows even while the
        // window is open.
        if (null != listView.getAdapter()) {
            ((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
        }
    }

    public void setTradingTime(boolean tradingTime) {
        // Stores the flag and refreshes the list rows.
        this.tradingTime = tradingTime;
        if (null != listView.getAdapter()) {
            ((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
        }
    }

    public void unSelect() {
        // Clears the highlight, since no position matches -1 in getView.
        selectedIndex = -1;
        if (null != listView.getAdapter()) {
            ((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * 选择事件监听
     *
     */
    public interface OnMinuteSelectListener {
        void OnMinuteSelect(int position, int choice, String choiceContent);
    }
}
