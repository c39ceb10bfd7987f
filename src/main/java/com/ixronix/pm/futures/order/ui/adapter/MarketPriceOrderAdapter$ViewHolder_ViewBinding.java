/*
 * Looks up the tv_desc text view and the ll_bg layout inside one MarketPriceOrderAdapter row and
 * stores them in the row holder's fields. Unbind nulls both fields and drops the holder.
 */
package com.ixronix.pm.futures.order.ui.adapter;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MarketPriceOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MarketPriceOrderAdapter.ViewHolder target;

    @UiThread
    public MarketPriceOrderAdapter$ViewHolder_ViewBinding(MarketPriceOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view has another
        // type, and names the field in the message.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarketPriceOrderAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDesc = null;
        target.mLlBg = null;
    }
}
