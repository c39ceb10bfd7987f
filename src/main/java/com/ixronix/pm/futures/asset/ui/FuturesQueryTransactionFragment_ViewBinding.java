/*
 * Binds the four header views of the transaction fragment by id and clears them again on unbind.
 * The base binding class handles the inherited views.
 */
package com.ixronix.pm.futures.asset.ui;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixronix.pm.base.mvp.RMVPFragment_ViewBinding;

public class FuturesQueryTransactionFragment_ViewBinding extends RMVPFragment_ViewBinding {
  private FuturesQueryTransactionFragment target;

  @UiThread
  public FuturesQueryTransactionFragment_ViewBinding(FuturesQueryTransactionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has a
    // different type, so a layout change shows up at once.
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.ll_main_view, "field 'mMainView'", LinearLayout.class);
    target.mLlPfSelect = Utils.findRequiredViewAsType(source, R.id.ll_pf_select, "field 'mLlPfSelect'", LinearLayout.class);
    target.mTvPfDate = Utils.findRequiredViewAsType(source, R.id.tv_pf_date, "field 'mTvPfDate'", TextView.class);
    target.mIvArrowMore = Utils.findRequiredViewAsType(source, R.id.iv_arrow_more, "field 'mIvArrowMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    FuturesQueryTransactionFragment target = this.target;
    // A second unbind is rejected because target has already been set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainView = null;
    target.mLlPfSelect = null;
    target.mTvPfDate = null;
    target.mIvArrowMore = null;

    // The fields are nulled first, and the superclass then releases the views it bound.
    super.unbind();
  }
}
