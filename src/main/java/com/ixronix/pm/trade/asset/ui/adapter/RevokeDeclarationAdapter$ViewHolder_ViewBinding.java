/*
 * Binds the views of a revoke-list row into a RevokeDeclarationAdapter.ViewHolder and releases
 * them again. The constructor finds each view by id under the given source view and stores it in
 * the matching holder field. unbind later sets those same fields back to null. Each binding object
 * can be unbound only once.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.AutoTextView;

public class RevokeDeclarationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RevokeDeclarationAdapter.ViewHolder target;

  /**
   * The target is stored before any lookups, so unbind can later reach the same holder; must run
   * on the UI thread, as the annotation states.
   */
  @UiThread
  public RevokeDeclarationAdapter$ViewHolder_ViewBinding(RevokeDeclarationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error that names the quoted field if the id is absent under source
    // or the view is not of the requested class.
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvTime'", TextView.class);
    // Price, total amount and dealt amount are requested as AutoTextView, so the row layout must
    // use that widget for those three ids.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AutoTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", AutoTextView.class);
    target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_dealt_amount, "field 'mTvDealAmount'", AutoTextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second unbind call hit the
    // null check and throw instead of clearing twice.
    RevokeDeclarationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the holder no longer references the row's
    // views.
    target.mTvProdCode = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mTvDirection = null;
    target.mTvTotalAmount = null;
    target.mTvDealAmount = null;
    target.mTvState = null;
    target.mIvState = null;
    target.mTvRevoke = null;
  }
}
