/*
 * Finds the MagicIndicator and ViewPager of FundsTransferActivity by id and assigns them to its
 * fields, and clears both fields again on unbind.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;

public class FundsTransferActivity_ViewBinding implements Unbinder {
    private FundsTransferActivity target;

    @UiThread
    public FundsTransferActivity_ViewBinding(FundsTransferActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FundsTransferActivity_ViewBinding(FundsTransferActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // type, so a layout change surfaces at bind time.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.trade_transfer_vp, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundsTransferActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
    }
}
