/*
 * Fills the activity's view fields from its layout and attaches the click handlers, then reverses
 * all of this in unbind. The two-argument constructor looks up each id under source and casts it
 * to the field's type. It keeps the three clickable views so that unbind can remove their
 * listeners. Clicks pass through DebouncingOnClickListener into the activity's onViewClicked
 * methods.
 */
package com.ixronix.pm.mine.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.ClearAutoCompleteTextView;

public class ThirdPartyBindPhoneActivity_ViewBinding implements Unbinder {
    private ThirdPartyBindPhoneActivity target;

    private View viewIvClose;
    private View viewBtnSendVcode;
    private View viewBtnConfirm;

    @UiThread
    public ThirdPartyBindPhoneActivity_ViewBinding(ThirdPartyBindPhoneActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirdPartyBindPhoneActivity_ViewBinding(final ThirdPartyBindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // When the id is absent, findRequiredView fails and includes this description text.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose', method 'onViewClicked', and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The order matters: the view-based handler runs first, and its iv_close case does
                // nothing; then the no-argument handler finishes the activity.
                target.onViewClicked(v);
                target.onViewClicked();
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearAutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_send_vcode, "field 'btnSendVcode' and method 'onViewClicked'");
        target.btnSendVcode = Utils.castView(view, R.id.btn_send_vcode, "field 'btnSendVcode'", Button.class);
        viewBtnSendVcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", ClearAutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdPartyBindPhoneActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.etName = null;
        target.btnSendVcode = null;
        target.etVcode = null;
        target.btnConfirm = null;
        target.mCbAgree = null;

        // Clears the listeners so the views no longer hold references to the activity.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewBtnSendVcode.setOnClickListener(null);
        viewBtnSendVcode = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
