/*
 * Binds a DeferredDirectionAdapter.ViewHolder to its row. The constructor finds the date view and
 * three pay-direction views by id and stores them in the holder, and unbind clears them again.
 * Each binding serves one holder and can be unbound only once.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeferredDirectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeferredDirectionAdapter.ViewHolder target;

  @UiThread
  public DeferredDirectionAdapter$ViewHolder_ViewBinding(DeferredDirectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the row layout must
    // contain all four ids.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvPayDirectionAg = Utils.findRequiredViewAsType(source, R.id.tv_pay_direction_ag, "field 'mTvPayDirectionAg'", TextView.class);
    target.mTvPayDirectionAu = Utils.findRequiredViewAsType(source, R.id.tv_pay_direction_au, "field 'mTvPayDirectionAu'", TextView.class);
    target.mTvPayDirectionMau = Utils.findRequiredViewAsType(source, R.id.tv_pay_direction_mau, "field 'mTvPayDirectionMau'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeferredDirectionAdapter.ViewHolder target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvPayDirectionAg = null;
    target.mTvPayDirectionAu = null;
    target.mTvPayDirectionMau = null;
  }
}
