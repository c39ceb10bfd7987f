/*
 * Binds six views of FundsTransferSeriesFragment to its fields and sends clicks on ll_select_time
 * to its no-argument onViewClicked. The clickable view is kept only in this binding so that unbind
 * can remove its listener. unbind clears the fields and listener and may run only once.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FundsTransferSeriesFragment_ViewBinding implements Unbinder {
  private FundsTransferSeriesFragment target;

  private View timeDurationView;

  @UiThread
  public FundsTransferSeriesFragment_ViewBinding(final FundsTransferSeriesFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTimeDuration = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'tvTimeDuration'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTransferInMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_money, "field 'tvTransferInMoney'", TextView.class);
    target.tvTransferOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_out_money, "field 'tvTransferOutMoney'", TextView.class);
    // ll_select_time has no field in the fragment; it is looked up only so a listener can be
    // attached, and it is stored locally for unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'onViewClicked'");
    timeDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FundsTransferSeriesFragment target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTimeDuration = null;
    target.ivArrow = null;
    target.tvTransferInMoney = null;
    target.tvTransferOutMoney = null;

    // Removing the listener drops the anonymous class that holds the fragment, so the view no
    // longer keeps the fragment reachable after unbind.
    timeDurationView.setOnClickListener(null);
    timeDurationView = null;
  }
}
