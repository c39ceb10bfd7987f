/*
 * Measures the list with an AT_MOST height of Integer.MAX_VALUE >> 2, the largest size left beside
 * MeasureSpec's two mode bits, so every row fits inside a scrolling parent.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NestedListView extends ListView {
  public NestedListView(Context context) {
    super(context);
  }

  public NestedListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
