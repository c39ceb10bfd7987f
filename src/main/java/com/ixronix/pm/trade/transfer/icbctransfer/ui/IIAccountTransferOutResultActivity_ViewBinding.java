/*
 * Fills IIAccountTransferOutResultActivity's five @BindView fields from the activity's decor view
 * or from a given root. unbind clears them once, and a second call throws IllegalStateException.
 * No click listeners are set here, because the activity wires its buttons in initView.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class IIAccountTransferOutResultActivity_ViewBinding implements Unbinder {
    private IIAccountTransferOutResultActivity target;

    @UiThread
    public IIAccountTransferOutResultActivity_ViewBinding(IIAccountTransferOutResultActivity target) {
        // Because the lookup starts from the decor view, the content layout must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IIAccountTransferOutResultActivity_ViewBinding(IIAccountTransferOutResultActivity target, View source) {
        this.target = target;

        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", Button.class);
        target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IIAccountTransferOutResultActivity target = this.target;
        // target is nulled on the first call, which is how a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvStatus = null;
        target.tvHint = null;
        target.btnOne = null;
        target.btnTwo = null;
    }
}
