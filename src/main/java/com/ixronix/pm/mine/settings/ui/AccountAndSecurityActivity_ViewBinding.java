/*
 * Binds AccountAndSecurityActivity to its layout. The constructor finds the close-account row
 * under the given root, which is the window decor view by default, and sends its clicks through a
 * DebouncingOnClickListener to onViewClicked. unbind undoes this once, clearing the listener and
 * both references.
 */
package com.ixronix.pm.mine.settings.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class AccountAndSecurityActivity_ViewBinding implements Unbinder {
    private AccountAndSecurityActivity target;

    private View viewLayoutCloseAccount;

    @UiThread
    public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the description string
        // names the binding in that error.
        view = Utils.findRequiredView(source, R.id.layout_close_account, "method 'onViewClicked'");
        viewLayoutCloseAccount = view;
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
        AccountAndSecurityActivity target = this.target;
        // target doubles as a bound flag, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        viewLayoutCloseAccount.setOnClickListener(null);
        viewLayoutCloseAccount = null;
    }
}
