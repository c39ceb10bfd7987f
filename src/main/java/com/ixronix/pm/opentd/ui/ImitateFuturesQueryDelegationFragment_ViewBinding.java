/*
 * Attaches this fragment's four view fields to views found in an inflated layout, in addition to
 * the bindings done by RMVPFragment_ViewBinding, and clears them again on unbind.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.RMVPFragment_ViewBinding;

public class ImitateFuturesQueryDelegationFragment_ViewBinding extends RMVPFragment_ViewBinding {
    private ImitateFuturesQueryDelegationFragment target;

    @UiThread
    public ImitateFuturesQueryDelegationFragment_ViewBinding(ImitateFuturesQueryDelegationFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here, and the
        // quoted field name appears in the error text.
        target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", LinearLayout.class);
        target.mLlPfSelect = Utils.findRequiredViewAsType(source, R.id.ll_pf_select, "field 'mLlPfSelect'", LinearLayout.class);
        target.mTvPfDate = Utils.findRequiredViewAsType(source, R.id.tv_pf_date, "field 'mTvPfDate'", TextView.class);
        target.mIvArrowMore = Utils.findRequiredViewAsType(source, R.id.iv_arrow_more, "field 'mIvArrowMore'", ImageView.class);

    }

    @Override
    public void unbind() {
        ImitateFuturesQueryDelegationFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because target is cleared by the first one. The fields are
            // set to null before the parent class unbinds its own fields.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mMainView = null;
            target.mLlPfSelect = null;
            target.mTvPfDate = null;
            target.mIvArrowMore = null;

            super.unbind();
        }
    }
}
