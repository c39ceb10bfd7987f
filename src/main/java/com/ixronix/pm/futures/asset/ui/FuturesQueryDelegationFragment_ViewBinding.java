/*
 * Binds FuturesQueryDelegationFragment's four header views on top of the bindings made by
 * RMVPFragment_ViewBinding. The constructor calls super first, so the base class's views are bound
 * before these. unbind clears these four fields and then delegates to super, so the base bindings
 * are released last.
 */
package com.ixronix.pm.futures.asset.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.RMVPFragment_ViewBinding;

public class FuturesQueryDelegationFragment_ViewBinding extends RMVPFragment_ViewBinding {
  private FuturesQueryDelegationFragment target;

  @UiThread
  public FuturesQueryDelegationFragment_ViewBinding(FuturesQueryDelegationFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view has a different type.
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.ll_main_view, "field 'mMainView'", LinearLayout.class);
    target.mLlPfSelect = Utils.findRequiredViewAsType(source, R.id.ll_pf_select, "field 'mLlPfSelect'", LinearLayout.class);
    target.mTvPfDate = Utils.findRequiredViewAsType(source, R.id.tv_pf_date, "field 'mTvPfDate'", TextView.class);
    target.mIvArrowMore = Utils.findRequiredViewAsType(source, R.id.iv_arrow_more, "field 'mIvArrowMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    FuturesQueryDelegationFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainView = null;
    target.mLlPfSelect = null;
    target.mTvPfDate = null;
    target.mIvArrowMore = null;

    // Called after this class's fields are cleared, so the parent's own target bookkeeping runs
    // last.
    super.unbind();
  }
}
