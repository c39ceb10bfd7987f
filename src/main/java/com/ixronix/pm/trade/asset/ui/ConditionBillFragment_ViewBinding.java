/*
 * Extends the base RMVPFragment binding with the main LinearLayout. unbind() clears its own target
 * first, so a repeat call throws. It then nulls the field and calls super.unbind() to release the
 * base bindings.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.RMVPFragment_ViewBinding;

public class ConditionBillFragment_ViewBinding extends RMVPFragment_ViewBinding {
  private ConditionBillFragment target;

  @UiThread
  public ConditionBillFragment_ViewBinding(ConditionBillFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mMainView = Utils.findRequiredViewAsType(source, R.id.ll_main_view, "field 'mMainView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConditionBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainView = null;

    super.unbind();
  }
}
