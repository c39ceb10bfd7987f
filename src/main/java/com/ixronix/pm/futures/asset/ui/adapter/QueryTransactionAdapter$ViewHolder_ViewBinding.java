/*
 * Connects each view field of a QueryTransactionAdapter.ViewHolder to the matching child of an
 * inflated row view, and later detaches them again. The constructor fills ten fields by resource
 * id and expected class. unbind clears the same ten fields and the stored holder reference, so it
 * can run only once for each binding object.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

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

public class QueryTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields this binding fills. It becomes null once unbind has run, which
   * is how a second unbind call is detected.
   */
  private QueryTransactionAdapter.ViewHolder holder;

  @UiThread
  public QueryTransactionAdapter$ViewHolder_ViewBinding(QueryTransactionAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup searches source for the id and casts the result to the stated class. A missing
    // view, or a view of another class, ends construction with an exception whose message uses the
    // quoted field description.
    holder.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", AutoTextView.class);
    holder.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    holder.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    holder.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", AutoTextView.class);
    holder.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    holder.mTvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'mTvCanUseAmount'", AutoTextView.class);
    holder.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", AutoTextView.class);
    holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    holder.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    holder.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryTransactionAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored reference is what makes any repeated call fail at the check above
    // instead of clearing the fields again.
    this.holder = null;

    // After these assignments the holder keeps no reference to any of the row's views.
    holder.mTvDirection = null;
    holder.mIvState = null;
    holder.mTvState = null;
    holder.mTvProdCodeName = null;
    holder.mTvPrice = null;
    holder.mTvCanUseAmount = null;
    holder.mTvTotalAmount = null;
    holder.mTvTime = null;
    holder.mTvDate = null;
    holder.mLlContainer = null;
  }
}
