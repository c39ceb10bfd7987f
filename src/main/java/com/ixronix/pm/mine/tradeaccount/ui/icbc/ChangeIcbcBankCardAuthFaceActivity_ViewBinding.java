/*
 * Routes clicks on btn_face to ChangeIcbcBankCardAuthFaceActivity.onViewClicked through a
 * debouncing listener and keeps that view so unbind can detach it; no fields are bound.
 */
package com.ixronix.pm.mine.tradeaccount.ui.icbc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class ChangeIcbcBankCardAuthFaceActivity_ViewBinding implements Unbinder {
    private ChangeIcbcBankCardAuthFaceActivity target;

    /**
     * Holds btn_face so unbind can remove its listener.
     */
    private View view2131296434;

    @UiThread
    public ChangeIcbcBankCardAuthFaceActivity_ViewBinding(ChangeIcbcBankCardAuthFaceActivity target) {
        // Uses the decor view as root, so the lookup searches the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeIcbcBankCardAuthFaceActivity_ViewBinding(final ChangeIcbcBankCardAuthFaceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_face, "method 'onViewClicked'");
        view2131296434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeIcbcBankCardAuthFaceActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131296434.setOnClickListener(null);
        view2131296434 = null;
    }
}
