/*
 * Fills the fragment's browserLayout and tvNext fields, and routes tv_next clicks to the
 * no-argument onViewClicked through a debouncing listener. unbind nulls both fields, removes the
 * listener and throws if called a second time.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.web.BrowserLayout;

public class StepRiskExplainFragment_ViewBinding implements Unbinder {
  private StepRiskExplainFragment target;

  private View tvNextView;

  @UiThread
  public StepRiskExplainFragment_ViewBinding(final StepRiskExplainFragment fragment, View source) {
    this.target = fragment;

    View view;
    // The lookup fails with an exception if browser_layout is missing or is not a BrowserLayout,
    // so the layout must contain it.
    fragment.browserLayout = Utils.findRequiredViewAsType(source, R.id.browser_layout, "field 'browserLayout'", BrowserLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    // tvNext and the click handler share a single lookup of tv_next, and castView requires that
    // view to be a TextView.
    fragment.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepRiskExplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browserLayout = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
