/*
 * Chart marker whose label shows caller-supplied text rather than the highlighted entry's value;
 * setData and setColor only store values, which refreshContent later copies into the tvContent
 * view.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.charting.components.MarkerView;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.highlight.Highlight;

/**
 * 自定义图标的标签View
 *
 */

public class BottomMarkerView extends MarkerView {

    private String data;
    private int color = Color.parseColor("#333333");
    private final TextView textView;

    public BottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        textView = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry and highlight are ignored, so the label shows the last stored string and
        // color; a null string shows an empty label.
        textView.setText(data);
        textView.setTextColor(color);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setData(String data) {
        this.data = data;
    }
}
