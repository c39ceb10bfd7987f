/*
 * Lets touches inside one target view pass through the pager, which neither intercepts nor
 * consumes them when they land in the target's visible band at or below a screen Y given to
 * setTarget. The target's height comes from a dimension resource rather than from measuring the
 * view.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixronix.pm.R;

public class MyViewPager extends ViewPager {

  private View target;

  private int targetY; //目标View和滚动的pager重合部分的起始坐标

  private int singleViewHeight;

  public MyViewPager(Context context) {
    super(context);
    loadDimensions();
  }

  public MyViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadDimensions();
  }

  private void loadDimensions() {
    Resources resources = getResources();
    singleViewHeight = resources.getDimensionPixelSize(R.dimen.minute_single_view_height);
  }

  /**
   * Returns false for a touch whose raw Y lies in the target's band below targetY. Top scrolled
   * off screen: height 600, absY -100 and targetY 200 leave 200 to 500. Top at 50: 200 to 650. Top
   * at or below targetY: absY to absY + 600. No target or a negative targetY passes everything.
   */
  private boolean shouldDispatch(MotionEvent ev) {
    if (target == null || targetY < 0) {
      return true;
    }
    int realViewHeight = singleViewHeight;
    int[] loc = new int[2];
    target.getLocationOnScreen(loc);
    int absY = loc[1];
    if (absY < targetY) { // View在父ViewPager上方
      if (absY < 0) {
        int targetViewOffset = -absY; //目标View在当前屏幕上移出的长度
        if (realViewHeight - targetViewOffset - targetY > 0) {
          if (ev.getRawY() >= targetY && ev.getRawY() <= targetY + (realViewHeight - targetViewOffset - targetY)) {
            return false;
          }
        }
      } else {
        if (targetY - absY < realViewHeight && ev.getRawY() >= targetY && ev.getRawY() <= targetY + (realViewHeight - (targetY - absY))) {
          return false;
        }
      }
    } else {// View在pagerview下方
      if (ev.getRawY() >= absY && ev.getRawY() <= absY + realViewHeight) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!shouldDispatch(ev)) {
      return false;
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!shouldDispatch(ev)) {
      return false;
    }
    return super.onTouchEvent(ev);
  }

  public void setTarget(View target, int targetY) {
    this.target = target;
    this.targetY = targetY;
  }
}
