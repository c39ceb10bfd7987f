/*
 * Finds the six views of the position fragment in the inflated layout and writes them into its
 * package-private fields, then clears those fields on unbind.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;

public class ImitateFuturesTradePositionFragment_ViewBinding implements Unbinder {
    private ImitateFuturesTradePositionFragment target;

    @UiThread
    public ImitateFuturesTradePositionFragment_ViewBinding(ImitateFuturesTradePositionFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws, naming the field, when an id is missing or
        // the view is not the stated class. So each id here must exist in the layout with that
        // type.
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", SListView.class);
        target.mFlPositionParent = Utils.findRequiredViewAsType(source, R.id.flPositionParent, "field 'mFlPositionParent'", FrameLayout.class);
        target.mLabelOpenPrice = Utils.findRequiredViewAsType(source, R.id.labelOpenPrice, "field 'mLabelOpenPrice'", TextView.class);
        target.mTvLast = Utils.findRequiredViewAsType(source, R.id.tvLast, "field 'mTvLast'", TextView.class);
        target.mTvLabel1 = Utils.findRequiredViewAsType(source, R.id.tvLabel1, "field 'mTvLabel1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImitateFuturesTradePositionFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the fragment keeps no view references after unbind.
        target.mStateView = null;
        target.mListView = null;
        target.mFlPositionParent = null;
        target.mLabelOpenPrice = null;
        target.mTvLast = null;
        target.mTvLabel1 = null;
    }
}
