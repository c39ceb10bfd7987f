/*
 * Binds the nine TextViews of the transfer detail screen to the fields of
 * FundsTransferSeriesDetailActivity and clears them in unbind. No click listeners are attached, so
 * unbind only clears the fields.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FundsTransferSeriesDetailActivity_ViewBinding implements Unbinder {
  private FundsTransferSeriesDetailActivity target;

  @UiThread
  public FundsTransferSeriesDetailActivity_ViewBinding(FundsTransferSeriesDetailActivity target) {
    // The one-argument form searches the activity's whole window from the decor view, so the
    // content view must already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundsTransferSeriesDetailActivity_ViewBinding(FundsTransferSeriesDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, and the quoted field name
    // appears in the exception message.
    target.mTvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'mTvSerialNo'", TextView.class);
    target.mTvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'mTvOperationTime'", TextView.class);
    target.mTvAccessWay = Utils.findRequiredViewAsType(source, R.id.tv_access_way, "field 'mTvAccessWay'", TextView.class);
    target.mTvExchBal = Utils.findRequiredViewAsType(source, R.id.tv_exch_bal, "field 'mTvExchBal'", TextView.class);
    target.mTvInAccountFlag = Utils.findRequiredViewAsType(source, R.id.tv_in_account_flag, "field 'mTvInAccountFlag'", TextView.class);
    target.mTvBkSeqNo = Utils.findRequiredViewAsType(source, R.id.tv_bk_seq_no, "field 'mTvBkSeqNo'", TextView.class);
    target.mTvBkRspMsg = Utils.findRequiredViewAsType(source, R.id.tv_bk_rsp_msg, "field 'mTvBkRspMsg'", TextView.class);
    target.mTvExchDate = Utils.findRequiredViewAsType(source, R.id.tv_exch_date, "field 'mTvExchDate'", TextView.class);
    target.mTvBkPlatDate = Utils.findRequiredViewAsType(source, R.id.tv_bk_plat_date, "field 'mTvBkPlatDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundsTransferSeriesDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any later call to showSeriesDetail, such as from a late
    // network callback, would find no views to write to.
    target.mTvSerialNo = null;
    target.mTvOperationTime = null;
    target.mTvAccessWay = null;
    target.mTvExchBal = null;
    target.mTvInAccountFlag = null;
    target.mTvBkSeqNo = null;
    target.mTvBkRspMsg = null;
    target.mTvExchDate = null;
    target.mTvBkPlatDate = null;
  }
}
