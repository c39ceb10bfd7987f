/*
 * Chart marker that shows a value set from outside as a percentage, in a configurable text color.
 * The caller stores a number with setData, and each time the chart calls refreshContent the marker
 * formats that stored number rather than the highlighted entry.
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

public class RightMarkerView extends MarkerView {

  private int textColor = Color.parseColor("#333333");
  private final TextView contentView;
  private final DecimalFormat decimalFormat;

  private float value;

  public RightMarkerView(Context context, int layoutResource) {
    super(context, layoutResource);
    // The percent suffix makes DecimalFormat multiply by 100, so 0.1234 is shown as "12.34%" and 0
    // as "0.00%".
    decimalFormat = new DecimalFormat("#0.00%");
    contentView = (TextView) findViewById(R.id.tvContent);
  }

  /**
   * The entry and highlight are ignored, so setData must be called before the marker is shown or
   * the last stored value appears.
   */
  @Override public void refreshContent(Entry e, Highlight highlight) {
    contentView.setText(decimalFormat.format(value));
    contentView.setTextColor(textColor);
  }

  /**
   * The argument is used directly as a color value, not looked up as a resource.
   */
  public void setColor(int chartColorRes) {
    textColor = chartColorRes;
  }

  public void setData(float value) {
    this.value = value;
  }
}
