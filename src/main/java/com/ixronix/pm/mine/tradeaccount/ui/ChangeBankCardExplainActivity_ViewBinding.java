/*
 * Connects the explain screen's tv_change_bank_card view to its onViewClicked handler through a
 * debouncing click listener, and removes that listener again in unbind.
 */
package com.ixronix.pm.mine.tradeaccount.ui;


import com.ixronix.pm.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeBankCardExplainActivity_ViewBinding implements Unbinder {
  private ChangeBankCardExplainActivity target;

  private View clickView;

  @UiThread
  public ChangeBankCardExplainActivity_ViewBinding(ChangeBankCardExplainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankCardExplainActivity_ViewBinding(final ChangeBankCardExplainActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the text names the method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_change_bank_card, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
