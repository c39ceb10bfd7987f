/*
 * Looks up the time, type and link text views of an H5 test row and stores them in the holder's
 * fields, then clears them again on unbind.
 */
package com.ixronix.pm.mine.settings.ui.adapter;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H5TestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private H5TestAdapter.ViewHolder target;

  @UiThread
  public H5TestAdapter$ViewHolder_ViewBinding(H5TestAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view is not a TextView.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5TestAdapter.ViewHolder target = this.target;
    // The target is nulled below, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvType = null;
    target.mTvLink = null;
  }
}
