/*
 * Connects StepSetTransferPasswordFragment to its layout: the constructor looks up each required
 * view by id, stores it in the fragment's fields, and gives the icon, submit, back and view_click
 * views a debouncing click listener that forwards to onViewClicked. unbind undoes this once,
 * clearing the fragment's fields and detaching every listener; a second call throws.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StepSetTransferPasswordFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set to null on unbind, which is how a repeated unbind is detected.
     */
    private StepSetTransferPasswordFragment target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners.
     */
    private View viewIvFundPwdIcon;
    private View viewViewClick;
    private View viewTvBack;
    private View viewBtnSubmit;

    @UiThread
    public StepSetTransferPasswordFragment_ViewBinding(final StepSetTransferPasswordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not an EditText, so a
        // layout change shows up at bind time.
        target.etFundPwd = Utils.findRequiredViewAsType(source, R.id.et_fundPwd, "field 'etFundPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_fundPwd_icon, "field 'ivFundPwdIcon' and method 'onViewClicked'");
        target.ivFundPwdIcon = Utils.castView(view, R.id.iv_fundPwd_icon, "field 'ivFundPwdIcon'", ImageView.class);
        viewIvFundPwdIcon = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, on top of the
        // fragment's own ClickFilter check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etConfirmFundPwd = Utils.findRequiredViewAsType(source, R.id.et_confirmFundPwd, "field 'etConfirmFundPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view_click and tv_back are bound only for clicks; the fragment has no field for them.
        view = Utils.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
        viewViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        StepSetTransferPasswordFragment target = this.target;
        // Clearing target first makes any second unbind throw instead of working on a fragment
        // that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.etFundPwd = null;
        target.ivFundPwdIcon = null;
        target.etConfirmFundPwd = null;
        target.btnSubmit = null;
        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the fragment.
        viewIvFundPwdIcon.setOnClickListener(null);
        viewIvFundPwdIcon = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewViewClick.setOnClickListener(null);
        viewViewClick = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;


    }
}
