/*
 * Wires the nine view fields of RevokeDeclarationAdapter.ViewHolder to the children of one
 * inflated row and later releases them. The constructor looks up each view by id and expected
 * class. unbind can run only once: it clears the holder reference and then every field it filled.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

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
  /**
   * Non-null from construction until unbind; a null value means the bindings are already gone.
   */
  private RevokeDeclarationAdapter.ViewHolder holder;

  @UiThread
  public RevokeDeclarationAdapter$ViewHolder_ViewBinding(RevokeDeclarationAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
    holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // tv_price must be an AutoTextView here, matching the field's declared type; a plain TextView
    // in the layout would make this lookup throw.
    holder.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AutoTextView.class);
    holder.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
    holder.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", AutoTextView.class);
    holder.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'mTvDealAmount'", AutoTextView.class);
    holder.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    holder.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    holder.mTvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevokeDeclarationAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first means any later unbind call reaches the exception above.
    this.holder = null;

    // Once these are null, the holder's onBindView stops at its mTvProdCode check.
    holder.mTvProdCode = null;
    holder.mTvTime = null;
    holder.mTvPrice = null;
    holder.mTvDirection = null;
    holder.mTvTotalAmount = null;
    holder.mTvDealAmount = null;
    holder.mTvState = null;
    holder.mIvState = null;
    holder.mTvRevoke = null;
  }
}
