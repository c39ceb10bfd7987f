/*
 * Connects the minute-detail row holder's fields for time, price, volume, kp and position to their
 * views, and clears them on unbind.
 */
package com.ixronix.pm.market.ui.adapter;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MinutesDetailAdapter$MinutesDetailViewHolder_ViewBinding implements Unbinder{
  private MinutesDetailAdapter.MinutesDetailViewHolder target;

  @UiThread
  public MinutesDetailAdapter$MinutesDetailViewHolder_ViewBinding(MinutesDetailAdapter.MinutesDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the row layout lacks the id; the time field binds to
    // the tv_date view.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_minute_price, "field 'mTvPrice'", TextView.class);
    target.mTvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'mTvVolume'", TextView.class);
    target.mTvKp = Utils.findRequiredViewAsType(source, R.id.tv_kp, "field 'mTvKp'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinutesDetailAdapter.MinutesDetailViewHolder target = this.target;
    // Unbinding twice throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the holder's view fields are null, which onBindData checks before binding.
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mTvVolume = null;
    target.mTvKp = null;
    target.mTvPosition = null;
  }
}
