/*
 * Replaces the inherited drawing with a single line segment, using the coordinates and paint that
 * AddView holds.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class RemoveView extends AddView {

  public RemoveView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onDraw(Canvas canvas) {
    // super.onDraw is not called, so nothing else the parent would draw appears; only the first
    // line segment is drawn.
    canvas.drawLine(line1StartX, line1StartY, line1EndX, line1EndY, paint);
  }
}
