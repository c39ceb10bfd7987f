/*
 * Keeps LoadMoreListView's behaviour but measures with an AT_MOST height of Integer.MAX_VALUE >>
 * 2, the largest size left beside MeasureSpec's two mode bits, so all rows show at full height
 * inside a scrolling parent.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedLoadMoreListView extends LoadMoreListView {
  public NestedLoadMoreListView(Context context) {
    super(context);
  }

  public NestedLoadMoreListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NestedLoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
