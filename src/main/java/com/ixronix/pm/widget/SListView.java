/*
 * ListView that is measured as tall as all of its rows instead of a scrolling window, whatever
 * height limit the parent passes in.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SListView extends ListView {

  public SListView(Context context) {
    super(context);
  }

  public SListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A MeasureSpec keeps its mode in the top two bits, so the size must fit in the lower 30 bits.
    // The shift gives the largest such size, and AT_MOST with that size lets the list measure all
    // its rows.
    int heightSpec =
        MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST); // 536870911
    super.onMeasure(widthMeasureSpec, heightSpec);
  }
}
