/*
 * Binds CloseAccountActivity to its layout. The constructor fills the browser layout, apply button
 * and checkbox fields, and gives the apply button and protocol text debouncing listeners that both
 * call onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.ixronix.pm.mine.settings.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.web.BrowserLayout;

public class CloseAccountActivity_ViewBinding implements Unbinder {
    private CloseAccountActivity target;

    private View viewBtnApplyClose;
    private View viewProtocol;

    @UiThread
    public CloseAccountActivity_ViewBinding(CloseAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseAccountActivity_ViewBinding(CloseAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a BrowserLayout,
        // naming the field in the message.
        target.browserLayout = Utils.findRequiredViewAsType(source, R.id.browser_layout, "field 'browserLayout'", BrowserLayout.class);
        // The apply button is both a field and a click target, so it is found once as a View, cast
        // for the field and kept in viewBtnApplyClose for unbind.
        view = Utils.findRequiredView(source, R.id.btn_apply_close, "field 'btnApplyClose' and method 'onViewClicked'");
        target.btnApplyClose = Utils.castView(view, R.id.btn_apply_close, "field 'btnApplyClose'", Button.class);
        viewBtnApplyClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        // The protocol text has no field in the activity, so the reference kept here is the only
        // way for unbind to remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        viewProtocol = view;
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
        CloseAccountActivity target = this.target;
        // A null target means unbind already ran, and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later use of them in the activity
        // fails.
        target.browserLayout = null;
        target.btnApplyClose = null;
        target.cbAgree = null;

        // Removing the listeners drops their captured reference to the activity.
        viewBtnApplyClose.setOnClickListener(null);
        viewBtnApplyClose = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
    }
}
