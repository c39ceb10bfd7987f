/*
 * Connects the three footer child views to RecyclerFooterView's fields by looking each one up by
 * id in a source view. It holds the target until unbind, which clears the fields and the target,
 * so a binding can be unbound once only.
 */
package com.ixronix.pm.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class RecyclerFooterView_ViewBinding implements Unbinder {
  private RecyclerFooterView target;

  @UiThread
  public RecyclerFooterView_ViewBinding(RecyclerFooterView target) {
    // Uses the footer view itself as the place to look up its children.
    this(target, target);
  }

  @UiThread
  public RecyclerFooterView_ViewBinding(RecyclerFooterView target, View source) {
    this.target = target;

    // The quoted field name is only used to describe the failure when the id is absent from the
    // source or the view has another type.
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", LinearLayout.class);
    target.mPbFooter = Utils.findRequiredViewAsType(source, R.id.pb_footer, "field 'mPbFooter'", ProgressBar.class);
    target.mTvFooter = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'mTvFooter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerFooterView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainView = null;
    target.mPbFooter = null;
    target.mTvFooter = null;
  }
}
