/*
 * Fills the view fields of a CalendarSelectPopView from its layout and clears them again later.
 * The constructor finds each view by resource id under source and stores it in the matching field
 * of the target. unbind sets those same fields back to null, and it may succeed only once per
 * binding.
 */
package com.ixronix.pm.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.ixronix.pm.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalendarSelectPopView_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the binding as cleared, which is what the guard
   * in unbind tests.
   */
  private CalendarSelectPopView target;

  @UiThread
  public CalendarSelectPopView_ViewBinding(CalendarSelectPopView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class;
    // the quoted text names the field in that error.
    target.mStartDatePick = Utils.findRequiredViewAsType(source, R.id.startDatePick, "field 'mStartDatePick'", CustomDatePicker.class);
    target.mEndDatePick = Utils.findRequiredViewAsType(source, R.id.endDatePick, "field 'mEndDatePick'", CustomDatePicker.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mRlDatePicker = Utils.findRequiredViewAsType(source, R.id.rl_date_picker, "field 'mRlDatePicker'", RelativeLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarSelectPopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the guard above and throws.
    this.target = null;

    target.mStartDatePick = null;
    target.mEndDatePick = null;
    target.mTvCancel = null;
    target.mTvSure = null;
    target.mRlDatePicker = null;
    target.mLlBottom = null;
  }
}
