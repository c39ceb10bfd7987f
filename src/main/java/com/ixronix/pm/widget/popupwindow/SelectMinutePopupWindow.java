/*
 * Lists minute labels from the select_minite string array in a popup, reports the tapped row to an
 * OnMinuteSelectListener and then closes. Each row's label comes from the resource array, and its
 * reported value comes from choices at the same position, so the two must line up by index and
 * choices must be at least as long as the array. selectedIndex links the parts: row clicks,
 * setSelectedMinute and unSelect set it and refresh the adapter, and getView reads it to pick each
 * row's text color.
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

/**
 * 选择分钟的窗口
 * 
 *
 */
public class SelectMinutePopupWindow extends PopupWindow {
	private Context context;
	private View layoutView;
	private View contentView;
	private ListView listView;
	private OnMinuteSelectListener minuteSelectListener;
	/**
	 * The minute reported for each row: row 0 reports 5 and row 6 reports 11.
	 */
	private int[] choices = {5,6,7,8,9,10,11};
	/**
	 * -1 means nothing is highlighted.
	 */
	private int selectedIndex = -1;

	private boolean tradingTime = true;
	public SelectMinutePopupWindow(Activity context) {
		super(context);
		this.context = context;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = mInflater.inflate(R.layout.popup_minite, null);
		initMinuteViews(contentView);
		setContentView(contentView);

		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		setFocusable(true);

		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

	}
	private void initMinuteViews(View contentView) {
		// A tap that reaches the full-screen root, outside the list rows, closes the window.
		contentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		layoutView = contentView.findViewById(R.id.root_layout);
		listView = contentView.findViewById(R.id.minuteListView);
		// Labels are read once here and captured by both the adapter and the click handler.
		final String[] items = context.getResources().getStringArray(R.array.select_minite);
		listView.setAdapter(new BaseAdapter() {
			
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A fresh row view is inflated for every position shown.
				convertView = LayoutInflater.from(context).inflate(R.layout.item_minite_select, parent, false);
				TextView textView = (TextView) convertView.findViewById(R.id.minuter_txt);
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
					// Tapping row 2 reports position 2, minute 7 and the resource label at index
					// 2.
					minuteSelectListener.OnMinuteSelect(position, choices[position], items[position]);
				}
				// The highlight is stored after the listener runs, so reopening the window marks
				// the tapped row.
				setSelectedMinute(choices[position]);
				dismiss();
			}
		});
	}
	public boolean isTradingTime() {
		return tradingTime;
	}
	public void setMargin(int leftMargn, int topMargin) {
		// The root layout's parent must be a LinearLayout for this cast; only the left and top
		// margins keep the given values.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutView.getLayoutParams();
		params.setMargins(leftMargn, topMargin, 0, 0);
		layoutView.setLayoutParams(params);
	}
	public void setOnMinuteSelectListener(OnMinuteSelectListener minuteSelectListener) {
		this.minuteSelectListener = minuteSelectListener;
	}
	/**
	 * Finds the row holding the minute: 8 stops the loop at index 3, so row 3 turns red after the
	 * refresh.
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
		// Refreshing redraws the rows so they pick up the new selectedIndex.
		if (null != listView.getAdapter()) {
			((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
		}
	}

	public void setTradingTime(boolean tradingTime) {
		this.tradingTime = tradingTime;
		if (null != listView.getAdapter()) {
			((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
		}
	}

	/**
	 * Resets to -1 so every row is drawn in the normal title color.
	 */
	public void unSelect() {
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
