package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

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
    // For an activity the views are searched from the window's decor view, so setContentView must
    // run before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field here is required; a layout without any of these ids fails at bind time with an
   * exception naming the field.
   */
  @UiThread
  public FundsTransferSeriesDetailActivity_ViewBinding(FundsTransferSeriesDetailActivity target,
      View source) {
    this.target = target;

    // The ids must match those in the activity's BindView annotations or the wrong view is bound.
    target.mTvSerialNo = Utils.findRequiredViewAsType(source, 2131298498, "field 'mTvSerialNo'", TextView.class);
    target.mTvOperationTime = Utils.findRequiredViewAsType(source, 2131298407, "field 'mTvOperationTime'", TextView.class);
    target.mTvAccessWay = Utils.findRequiredViewAsType(source, 2131298009, "field 'mTvAccessWay'", TextView.class);
    target.mTvExchBal = Utils.findRequiredViewAsType(source, 2131298173, "field 'mTvExchBal'", TextView.class);
    target.mTvInAccountFlag = Utils.findRequiredViewAsType(source, 2131298230, "field 'mTvInAccountFlag'", TextView.class);
    target.mTvBkSeqNo = Utils.findRequiredViewAsType(source, 2131298050, "field 'mTvBkSeqNo'", TextView.class);
    target.mTvBkRspMsg = Utils.findRequiredViewAsType(source, 2131298049, "field 'mTvBkRspMsg'", TextView.class);
    target.mTvExchDate = Utils.findRequiredViewAsType(source, 2131298174, "field 'mTvExchDate'", TextView.class);
    target.mTvBkPlatDate = Utils.findRequiredViewAsType(source, 2131298048, "field 'mTvBkPlatDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundsTransferSeriesDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; this screen binds no click listeners, so there is nothing to
    // detach.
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
