/*
 * Links the seven view fields of a trade overview row holder to their ids in the row and clears
 * them again on unbind, which throws if called a second time.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class TradeOverviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeOverviewAdapter.ViewHolder target;

  @UiThread
  public TradeOverviewAdapter$ViewHolder_ViewBinding(TradeOverviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView keeps the plain View type, since this field is only toggled for visibility.
    // The other six are cast to TextView and fail, naming the quoted field, if missing or of
    // another type.
    target.mViewLastView = Utils.findRequiredView(source, R.id.view_last_view, "field 'mViewLastView'");
    target.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", TextView.class);
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOverviewAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind throw, while the local copy still reaches the
    // fields to clear them.
    this.target = null;

    target.mViewLastView = null;
    target.mTvProdCodeName = null;
    target.mTvProdCode = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
  }
}
