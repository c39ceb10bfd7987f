/*
 * Binds the activity's list and submit button by id from a root view, either the window's decor
 * view or one passed in, and later clears both fields. unbind may run only once, since it nulls
 * the target and a second call then throws.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImitateFundsSameDayActivity_ViewBinding implements Unbinder {
  private ImitateFundsSameDayActivity target;

  @UiThread
  public ImitateFundsSameDayActivity_ViewBinding(ImitateFundsSameDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImitateFundsSameDayActivity_ViewBinding(ImitateFundsSameDayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain both views.
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImitateFundsSameDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcContent = null;
    target.btSubmit = null;
  }
}
