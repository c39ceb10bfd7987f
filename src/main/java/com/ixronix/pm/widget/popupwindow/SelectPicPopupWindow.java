/*
 * Shows an alert-style popup with a title, an optional message and a cancel button that closes it,
 * spanning the full width and sized to its content. The content view consumes every touch on it,
 * and lifting a finger above the layout_bg panel closes the window. setOnClickListener lets the
 * caller react to taps on the title or the message.
 */
package com.ixronix.pm.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;

public class SelectPicPopupWindow extends PopupWindow{
	private TextView messageView;
	private TextView titleView;
	private TextView cancelView;

	private View contentView;
	public SelectPicPopupWindow(Activity context, String title, String message) {
		super(context);
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = layoutInflater.inflate(R.layout.alert_dialog, null);
		titleView = (TextView) contentView.findViewById(R.id.dialog_title);
		messageView = (TextView) contentView.findViewById(R.id.dialog_message);
		titleView.setText(title);
		// A null or empty message keeps the message view's text from the layout.
		if (null!=message&&!"".equals(message)) {
			messageView.setText(message);
		}
		cancelView = (TextView)contentView.findViewById(R.id.dialog_cancel);
		cancelView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		this.setContentView(contentView);
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// An alpha of 0x60 over black gives a dim backdrop.
		this.setBackgroundDrawable(new ColorDrawable(0x60000000));
		// Returning true consumes every touch. Only ACTION_UP is acted on: a release at y 120
		// against a panel top of 300 counts as above the panel and closes the window, while a
		// release inside the panel is ignored.
		contentView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				final int top = contentView.findViewById(R.id.layout_bg)
						.getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < top) {
						dismiss();
					}
				}
				return true;
			}
		});
	}
	/**
	 * The same listener goes to both the title and the message; the cancel view keeps its dismiss
	 * handler.
	 */
	public void setOnClickListener(View.OnClickListener onClickListener) {
		messageView.setOnClickListener(onClickListener);
		titleView.setOnClickListener(onClickListener);
	}
}
