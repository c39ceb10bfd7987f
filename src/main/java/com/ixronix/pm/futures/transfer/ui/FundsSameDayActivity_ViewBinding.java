/*
 * Wires the activity's two @BindView fields to views found by id in its layout and nulls them
 * again on unbind. findRequiredViewAsType fails at bind time, naming the quoted field, if an id is
 * missing or a view has the wrong type.
 */
package com.ixronix.pm.futures.transfer.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FundsSameDayActivity_ViewBinding implements Unbinder {
  private FundsSameDayActivity target;

  @UiThread
  public FundsSameDayActivity_ViewBinding(FundsSameDayActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundsSameDayActivity_ViewBinding(FundsSameDayActivity target, View source) {
    this.target = target;

    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundsSameDayActivity target = this.target;
    // unbind may run only once, and a second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcContent = null;
    target.btSubmit = null;
  }
}
