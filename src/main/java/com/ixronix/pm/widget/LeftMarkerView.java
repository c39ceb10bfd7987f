/*
 * A chart marker that shows a single number stored through setData, formatted with a DecimalFormat
 * and drawn in a configurable color. refreshContent formats that stored value, so the caller sets
 * it before the chart refreshes the marker.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.charting.components.MarkerView;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Custom implementation of the MarkerView.
 */

public class LeftMarkerView extends MarkerView {
    private final TextView contentText;
    private float value;
    private final DecimalFormat decimalFormat;
    private int textColor = Color.parseColor("#333333");


    public LeftMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        //默认保留两位小数
        decimalFormat = new DecimalFormat("#0.00");
        // The layout passed in must contain a TextView with id tv_content.
        contentText = (TextView) findViewById(R.id.tv_content);
    }

    public LeftMarkerView(Context context, int layoutResource, DecimalFormat decimalFormat) {
        super(context, layoutResource);
        this.decimalFormat = decimalFormat;
        contentText = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * Example with the default pattern: a stored 3.14159 shows as 3.14, and 0.5 shows as 0.50.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //显示的textView内容，根据小数格式化位数显示
        contentText.setText(decimalFormat.format(value));
        //显示的textView内容颜色
        contentText.setTextColor(textColor);
    }



    public void setColor(int color) {
        this.textColor = color;
    }

    /**
     * Only stores the value; the text changes at the next refreshContent.
     */
    public void setData(float value) {
        this.value = value;
    }


}
