/*
 * Binds the transfer result fragment's status icon and text, info line, countdown number, detail
 * link, two operation buttons, three ConstraintLayout Groups and the two error text views by id
 * under a given root. No click listeners are set here; the fragment sets them itself in showError
 * and showSucceed. unbind nulls every bound field, and a second call throws because target is
 * cleared first.
 */
package com.ixronix.pm.futures.transfer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class TransferDealFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private TransferDealFragment target;

    @UiThread
    public TransferDealFragment_ViewBinding(TransferDealFragment target, View source) {
        this.target = target;

        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        // The countdown field is bound to the id tv_sub, so the layout must keep that id for the
        // number to show.
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvCountDown'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
        target.tvOperate1 = Utils.findRequiredViewAsType(source, R.id.tv_operate_1, "field 'tvOperate1'", TextView.class);
        target.tvOperate2 = Utils.findRequiredViewAsType(source, R.id.tv_operate_2, "field 'tvOperate2'", TextView.class);

        // A Group's visibility is applied to all the views it references, which is how the
        // fragment switches whole sections on and off.
        target.gpCountDown = Utils.findRequiredViewAsType(source, R.id.gp_count_down, "field 'gpCountDown'", Group.class);
        target.gpOperate = Utils.findRequiredViewAsType(source, R.id.gp_operate, "field 'gpOperate'", Group.class);
        target.gpError = Utils.findRequiredViewAsType(source, R.id.gp_error, "field 'gpError'", Group.class);

        target.tvErrorCode = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tvErrorCode'", TextView.class);
        target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TransferDealFragment target = this.target;
        // Guards against a double unbind with a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvCountDown = null;
        target.tvStatus = null;
        target.tvInfo = null;
        target.tvSeeDetail = null;
        target.tvOperate1 = null;
        target.tvOperate2 = null;

        target.gpCountDown = null;
        target.gpOperate = null;
        target.gpError = null;

        target.tvErrorCode = null;
        target.tvErrorInfo = null;
    }
}
