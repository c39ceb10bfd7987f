/*
 * Pops up a wheel date picker over a dimmed full-screen backdrop and passes the chosen time, in
 * epoch milliseconds, to an OnOkListener. The wheel's selection callback keeps selectedTime
 * current, and pressing OK reports that value. The cancel area and the cancel text just close the
 * window.
 */
package com.ixronix.pm.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.wheelpicker.widgets.WheelDatePicker;

import java.util.Date;

public class SelectDatePopupWindow extends PopupWindow implements View.OnClickListener {
	private View contentView;
	private View cancelView;
	private TextView cancelTextView;
	private TextView okTextView;
	private WheelDatePicker datePicker;
	
	private OnOkListener okListener;
	/**
	 * Epoch milliseconds of the last wheel selection; it starts at the moment the views were
	 * built.
	 */
	long selectedTime;
	public SelectDatePopupWindow(Activity context) {
		super(context);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = mInflater.inflate(R.layout.popup_date, null);
		initDateViews(contentView);
		setContentView(contentView);

		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		setFocusable(true);

		// An alpha of 0x60 over black dims the screen behind the picker.
		this.setBackgroundDrawable(new ColorDrawable(0x60000000));

	}
	private void initDateViews(View contentView) {
		cancelView = contentView.findViewById(R.id.cancelView);
		cancelTextView = (TextView)contentView.findViewById(R.id.tv_cancel);
		okTextView = (TextView)contentView.findViewById(R.id.tv_ok);
		
		datePicker = (WheelDatePicker) contentView.findViewById(R.id.datePicker);
		cancelView.setOnClickListener(this);
		cancelTextView.setOnClickListener(this);
		okTextView.setOnClickListener(this);
		// Seeded with the current time so that OK, pressed before any wheel movement, still
		// reports a value.
		selectedTime = System.currentTimeMillis();
		datePicker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
			
			@Override
			public void onDateSelected(WheelDatePicker picker, Date date) {
				selectedTime = date.getTime();
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancelView:
		case R.id.tv_cancel:
			dismiss();
			break;
		case R.id.tv_ok:
			// With no listener set, OK does nothing and the window stays open; it closes only
			// after the callback has run.
			if (null!= okListener) {
				okListener.onOk(selectedTime);
				dismiss();
			}
			break;
		}
	}
	
	public void setOnOkListener(OnOkListener okListener) {
		this.okListener = okListener;
	}



	/**
	 * 完成事件监听
	 * 
	 */
	public interface OnOkListener {
		void onOk(long time);
	}
}
