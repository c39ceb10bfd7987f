/*
 * Connects the risk-test fragment's annotated fields to views in its inflated layout and sends
 * taps on the previous-question button to onViewClicked through a debouncing listener. unbind
 * undoes this: it nulls the fields, detaches the listener, and fails if it is called a second
 * time.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.VerticalViewPager;

public class StepRiskTestFragment_ViewBinding implements Unbinder {
  private StepRiskTestFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewPreviousQuestion;

  @UiThread
  public StepRiskTestFragment_ViewBinding(final StepRiskTestFragment target, View source) {
    this.target = target;

    View view;
    target.vpQuestion = Utils.findRequiredViewAsType(source, R.id.vpQuestion, "field 'vpQuestion'", VerticalViewPager.class);
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tvPreviousQuestion, "field 'tvPreviousQuestion' and method 'onViewClicked'");
    target.tvPreviousQuestion = Utils.castView(view, R.id.tvPreviousQuestion, "field 'tvPreviousQuestion'", TextView.class);
    viewPreviousQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTest = Utils.findRequiredViewAsType(source, R.id.llTest, "field 'llTest'", LinearLayout.class);
    target.mVsPositiveResult = Utils.findRequiredViewAsType(source, R.id.mVsPositiveResult, "field 'mVsPositiveResult'", ViewStub.class);
    target.mVsNegativeResult = Utils.findRequiredViewAsType(source, R.id.mVsNegativeResult, "field 'mVsNegativeResult'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepRiskTestFragment target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of writing
    // to views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpQuestion = null;
    target.tvPreviousQuestion = null;
    target.llTest = null;
    target.mVsPositiveResult = null;
    target.mVsNegativeResult = null;

    viewPreviousQuestion.setOnClickListener(null);
    viewPreviousQuestion = null;
  }
}
