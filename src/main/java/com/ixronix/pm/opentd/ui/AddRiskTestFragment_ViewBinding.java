/*
 * Binds the fragment's five view fields from the inflated layout and sends clicks on the
 * previous-question button to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener, and can run only once per binding.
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

public class AddRiskTestFragment_ViewBinding implements Unbinder {
  private AddRiskTestFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvPreviousQuestionView;

  @UiThread
  public AddRiskTestFragment_ViewBinding(final AddRiskTestFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, if the layout lacks the id, so a missing view
    // fails at bind time rather than later.
    target.vpQuestion = Utils.findRequiredViewAsType(source, R.id.vp_question, "field 'vpQuestion'", VerticalViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_previous_question, "field 'tvPreviousQuestion' and method 'onViewClicked'");
    target.tvPreviousQuestion = Utils.castView(view, R.id.tv_previous_question, "field 'tvPreviousQuestion'", TextView.class);
    tvPreviousQuestionView = view;
    // ButterKnife's debouncing listener drops a click that arrives immediately after another, so a
    // fast double tap steps back only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    target.mVsPositiveResult = Utils.findRequiredViewAsType(source, R.id.vs_positive_result, "field 'mVsPositiveResult'", ViewStub.class);
    target.mVsNegativeResult = Utils.findRequiredViewAsType(source, R.id.vs_negative_result, "field 'mVsNegativeResult'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRiskTestFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpQuestion = null;
    target.tvPreviousQuestion = null;
    target.llTest = null;
    target.mVsPositiveResult = null;
    target.mVsNegativeResult = null;

    // Detaches the listener so the view no longer holds a reference to the fragment.
    tvPreviousQuestionView.setOnClickListener(null);
    tvPreviousQuestionView = null;
  }
}
