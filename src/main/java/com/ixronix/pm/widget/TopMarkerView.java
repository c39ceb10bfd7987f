/*
 * Chart marker that shows an externally set number with two decimals. setData stores the number,
 * and refreshContent formats it each time the chart draws the marker, ignoring the entry being
 * highlighted.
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

public class TopMarkerView extends MarkerView {

  private int textColor = Color.parseColor("#333333");
  private final TextView contentView;
  private final DecimalFormat decimalFormat;

  private float value;

  public TopMarkerView(Context context, int layoutResource) {
    super(context, layoutResource);
    // "#0.00" always prints two decimals and at least one integer digit, so 3.14159 becomes "3.14"
    // and 0.5 becomes "0.50".
    decimalFormat = new DecimalFormat("#0.00");
    contentView = (TextView) findViewById(R.id.tvContent);
  }

  /**
   * The stored value from setData is shown, so the marker displays the last value set, or 0.00 if
   * setData has not been called.
   */
  @Override public void refreshContent(Entry e, Highlight highlight) {
    contentView.setText(decimalFormat.format(value));
  }

  public void setData(float value) {
    this.value = value;
  }
}
