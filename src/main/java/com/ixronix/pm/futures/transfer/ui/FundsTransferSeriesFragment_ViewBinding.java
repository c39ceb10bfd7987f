/*
 * Binds the transfer list fragment's list, refresh layout, range label, arrow and the two total
 * text views by id, and routes clicks on the time-range row to onViewClicked. unbind nulls those
 * fields and takes the click listener off the row again, which is why the row is kept in
 * viewSelectTime. There is only the two-argument constructor, so the caller supplies the root
 * view. A second unbind throws because target is cleared first.
 */
package com.ixronix.pm.futures.transfer.ui;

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

    /**
     * Held only so unbind can detach the click listener; the fragment has no field for this row.
     */
    private View viewSelectTime;

    @UiThread
    public FundsTransferSeriesFragment_ViewBinding(final FundsTransferSeriesFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTimeDuration = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'tvTimeDuration'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvTransferInMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_money, "field 'tvTransferInMoney'", TextView.class);
        target.tvTransferOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_out_money, "field 'tvTransferOutMoney'", TextView.class);
        // Found as a plain View because only its click is needed; the message names the method for
        // the missing-view error.
        view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'onViewClicked'");
        viewSelectTime = view;
        // Butterknife's debouncing listener drops a click that comes right after one already
        // handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        FundsTransferSeriesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvTimeDuration = null;
        target.ivArrow = null;
        target.tvTransferInMoney = null;
        target.tvTransferOutMoney = null;
        // Removing the listener drops the row's reference to the fragment through the anonymous
        // class.
        viewSelectTime.setOnClickListener(null);
        viewSelectTime = null;
    }
}
