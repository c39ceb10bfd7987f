/*
 * Binds the open-account button of TradeAccountUnopenTDActivity to its onViewClicked method and
 * detaches it again in unbind. No activity fields are filled.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class TradeAccountUnopenTDActivity_ViewBinding implements Unbinder {
    private TradeAccountUnopenTDActivity target;
    private View viewOpenTradeAccount;

    @UiThread
    public TradeAccountUnopenTDActivity_ViewBinding(TradeAccountUnopenTDActivity tradeAccountUnopenTDActivity) {
        // Roots the lookup at the window's decor view.
        this(tradeAccountUnopenTDActivity, tradeAccountUnopenTDActivity.getWindow().getDecorView());
    }

    @UiThread
    public TradeAccountUnopenTDActivity_ViewBinding(final TradeAccountUnopenTDActivity tradeAccountUnopenTDActivity, View view) {
        this.target = tradeAccountUnopenTDActivity;
        // Required lookup, so it throws if the layout lacks tv_open_trade_account. The view is
        // stored only so unbind can clear its listener.
        View openTradeAccountView = Utils.findRequiredView(view, R.id.tv_open_trade_account, "method 'onViewClicked'");
        this.viewOpenTradeAccount = openTradeAccountView;
        openTradeAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view is not passed on, because the target method takes no arguments.
                tradeAccountUnopenTDActivity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.viewOpenTradeAccount.setOnClickListener(null);
        this.viewOpenTradeAccount = null;
    }
}
