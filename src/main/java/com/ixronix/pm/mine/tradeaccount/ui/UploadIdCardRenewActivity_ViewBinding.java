/*
 * Butter Knife binding for the activity. The constructor looks up the four views by id into the
 * activity's fields and routes clicks on the two image views and Next to onViewClicked through
 * debouncing listeners. unbind reverses this. The one-argument constructor searches the window's
 * decor view, so the layout must already be set.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.UploadImageView;

public class UploadIdCardRenewActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings were already released, and a second
     * unbind throws.
     */
    private UploadIdCardRenewActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View ivFrontSideView;
    private View ivBackSideView;
    private View tvNextView;

    @UiThread
    public UploadIdCardRenewActivity_ViewBinding(UploadIdCardRenewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadIdCardRenewActivity_ViewBinding(final UploadIdCardRenewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, using this text to name
        // the field and method that need it.
        view = Utils.findRequiredView(source, R.id.iv_front_side, "field 'ivFrontSide' and method 'onViewClicked'");
        target.ivFrontSide = Utils.castView(view, R.id.iv_front_side, "field 'ivFrontSide'", UploadImageView.class);
        ivFrontSideView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap does not fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_side, "field 'ivBackSide' and method 'onViewClicked'");
        target.ivBackSide = Utils.castView(view, R.id.iv_back_side, "field 'ivBackSide'", UploadImageView.class);
        ivBackSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // contentLayout has no click handler, so it is only looked up and cast.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadIdCardRenewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFrontSide = null;
        target.ivBackSide = null;
        target.tvNext = null;
        target.contentLayout = null;

        // Listeners are removed so the views no longer reference the activity through them.
        ivFrontSideView.setOnClickListener(null);
        ivFrontSideView = null;
        ivBackSideView.setOnClickListener(null);
        ivBackSideView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
