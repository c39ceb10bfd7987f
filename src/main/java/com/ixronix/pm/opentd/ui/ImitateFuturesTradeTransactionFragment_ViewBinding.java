/*
 * Finds the state view and the load-more list for the trade-record fragment, stores them in its
 * fields, and nulls them on unbind.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;

public class ImitateFuturesTradeTransactionFragment_ViewBinding implements Unbinder {
    private ImitateFuturesTradeTransactionFragment target;

    @UiThread
    public ImitateFuturesTradeTransactionFragment_ViewBinding(ImitateFuturesTradeTransactionFragment target, View source) {
        this.target = target;

        target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", NestedLoadMoreListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImitateFuturesTradeTransactionFragment target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateView = null;
        target.mListView = null;
    }
}
