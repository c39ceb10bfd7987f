/*
 * Connects QueryDelegationFragment's four view fields to views in its layout and releases them
 * again. After the parent binding, the constructor finds main_view, ll_pf_select, tv_pf_date and
 * iv_arrow_more, each as a required view of its declared type. unbind nulls the same four fields
 * before the parent clears its own.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.RMVPFragment_ViewBinding;

public class QueryDelegationFragment_ViewBinding extends RMVPFragment_ViewBinding {
    private QueryDelegationFragment target;

    @UiThread
    public QueryDelegationFragment_ViewBinding(QueryDelegationFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", LinearLayout.class);
        target.mLlPfSelect = Utils.findRequiredViewAsType(source, R.id.ll_pf_select, "field 'mLlPfSelect'", LinearLayout.class);
        target.mTvPfDate = Utils.findRequiredViewAsType(source, R.id.tv_pf_date, "field 'mTvPfDate'", TextView.class);
        target.mIvArrowMore = Utils.findRequiredViewAsType(source, R.id.iv_arrow_more, "field 'mIvArrowMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        QueryDelegationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so calling unbind again throws IllegalStateException instead of
        // touching the fragment a second time.
        this.target = null;

        target.mMainView = null;
        target.mLlPfSelect = null;
        target.mTvPfDate = null;
        target.mIvArrowMore = null;

        super.unbind();
    }
}
