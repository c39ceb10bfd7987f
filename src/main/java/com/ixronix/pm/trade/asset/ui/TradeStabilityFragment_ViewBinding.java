/*
 * Binds TradeStabilityFragment's date label and RecyclerView from its inflated layout by ID, in
 * the Butter Knife pattern. unbind() clears both fields and may be called only once.
 */
package com.ixronix.pm.trade.asset.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TradeStabilityFragment_ViewBinding implements Unbinder {
  private TradeStabilityFragment target;

  @UiThread
  public TradeStabilityFragment_ViewBinding(TradeStabilityFragment target, View source) {
    this.target = target;

    target.tvDateSection = Utils.findRequiredViewAsType(source, R.id.tv_date_section, "field 'tvDateSection'", TextView.class);
    // Both lookups are required: a missing ID or a wrong view type throws with the quoted field
    // description.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeStabilityFragment target = this.target;
    // Calling unbind a second time throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateSection = null;
    target.recyclerView = null;
  }
}
