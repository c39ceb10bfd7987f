/*
 * Fills the fragment's tvOpen and tvOpenAccountTime fields from the inflated view, and routes
 * clicks on tv_open and tv_bank_list to onViewClicked through debouncing listeners. The clickable
 * views are kept so unbind can remove their listeners and null the fields. A second unbind throws
 * because target is already null.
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

public class StepOpenTdEssentialFragment_ViewBinding implements Unbinder {
  private StepOpenTdEssentialFragment target;

  private View tvOpenView;

  private View bankListView;

  @UiThread
  public StepOpenTdEssentialFragment_ViewBinding(
      final StepOpenTdEssentialFragment fragment, View source) {
    this.target = fragment;

    View view;
    // A single lookup of tv_open serves both the field and the click handler. castView fails if
    // that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    fragment.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // tvOpenAccountTime is bound as a field only and gets no click listener.
    fragment.tvOpenAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_open_account_time, "field 'tvOpenAccountTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_list, "method 'onViewClicked'");
    bankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable so its fields can be cleared after this.target
    // is set to null.
    StepOpenTdEssentialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpen = null;
    target.tvOpenAccountTime = null;

    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    bankListView.setOnClickListener(null);
    bankListView = null;
  }
}
