/*
 * Looks up each view the order row's ViewHolder needs inside the row layout, stores it in the
 * holder's fields, and clears those fields again on unbind. The constructor must run before the
 * holder's onBindView reads any field. Unbind works once per binding object: it nulls its own
 * target first, so a second call finds nothing to clear and throws.
 */
package com.ixronix.pm.opentd.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.AutoTextView;

public class ImitateQueryDelegationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, and that null is what marks
   * this binding as cleared.
   */
  private ImitateQueryDelegationAdapter.ViewHolder target;

  @UiThread
  public ImitateQueryDelegationAdapter$ViewHolder_ViewBinding(
      ImitateQueryDelegationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws, naming the quoted field, if the id is absent from
    // source or the view is not of the given class, so a layout mismatch fails here rather than
    // later at bind time.
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AutoTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", AutoTextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'mTvTotalAmount'", AutoTextView.class);
    target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_dealamount, "field 'mTvDealAmount'", AutoTextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
    target.tvPriceAdjust = Utils.findRequiredViewAsType(source, R.id.tv_price_adjust, "field 'tvPriceAdjust'", TextView.class);
    // These two are kept as plain View, so only their presence is checked, not their type.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
    target.mLlRevokeContainer = Utils.findRequiredViewAsType(source, R.id.ll_revoke, "field 'mLlRevokeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImitateQueryDelegationAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.mTvProdCode = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mTvDirection = null;
    target.mTvTotalAmount = null;
    target.mTvDealAmount = null;
    target.mIvState = null;
    target.mTvState = null;
    target.mTvRevoke = null;
    target.tvPriceAdjust = null;
    target.mViewLine = null;
    target.mViewLineBottom = null;
    target.mLlRevokeContainer = null;
  }
}
