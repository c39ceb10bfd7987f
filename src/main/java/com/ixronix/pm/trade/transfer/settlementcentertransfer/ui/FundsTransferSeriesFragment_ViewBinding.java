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

import com.megvii.idcard.quality.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FundsTransferSeriesFragment_ViewBinding implements Unbinder {
  private FundsTransferSeriesFragment target;

  private View timeDurationView;

  @UiThread
  public FundsTransferSeriesFragment_ViewBinding(final FundsTransferSeriesFragment target,
      View source) {
    this.target = target;

    View view;
    // All fields are required, so a missing id or a view of another type fails the bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297566, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297568, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTimeDuration = Utils.findRequiredViewAsType(source, 2131298538, "field 'tvTimeDuration'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTransferInMoney = Utils.findRequiredViewAsType(source, 2131298566, "field 'tvTransferInMoney'", TextView.class);
    target.tvTransferOutMoney = Utils.findRequiredViewAsType(source, 2131298568, "field 'tvTransferOutMoney'", TextView.class);
    // Only the range selector is bound as a click; the arrow image gets a field but no listener.
    view = Utils.findRequiredView(source, 2131297201, "method 'onViewClicked'");
    timeDurationView = view;
    // Debouncing keeps a fast double tap from opening the range window twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FundsTransferSeriesFragment target = this.target;
    // Unbinding twice throws because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTimeDuration = null;
    target.ivArrow = null;
    target.tvTransferInMoney = null;
    target.tvTransferOutMoney = null;

    // The listener is cleared so the view stops holding the fragment after unbind.
    timeDurationView.setOnClickListener(null);
    timeDurationView = null;
  }
}
