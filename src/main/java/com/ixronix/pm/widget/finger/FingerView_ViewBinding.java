/*
 * Binds FingerView's four view fields by looking up their ids in the source view, and clears them
 * again on unbind. After unbind the target is null, so a second unbind throws.
 */
package com.ixronix.pm.widget.finger;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class FingerView_ViewBinding implements Unbinder {
    private FingerView target;

    @UiThread
    public FingerView_ViewBinding(FingerView target) {
        // Uses the view itself as the source to search for child views.
        this(target, target);
    }

    @UiThread
    public FingerView_ViewBinding(FingerView target, View source) {
        this.target = target;

        // Fails if the id is missing or the view is of another type, naming the field in the
        // message.
        target.mLlFinger = Utils.findRequiredViewAsType(source, R.id.ll_finger, "field 'mLlFinger'", RelativeLayout.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mIvScanLine = Utils.findRequiredViewAsType(source, R.id.iv_scan_line, "field 'mIvScanLine'", ImageView.class);
        target.mTvFingerAccount = Utils.findRequiredViewAsType(source, R.id.tv_finger_account, "field 'mTvFingerAccount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FingerView target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlFinger = null;
        target.mTvTips = null;
        target.mIvScanLine = null;
        target.mTvFingerAccount = null;
    }
}
