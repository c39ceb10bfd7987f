/*
 * Wires RMVPFragment to its layout: the constructor looks up the refresh layout, the list and the
 * state view by id inside the source view and assigns them to the fragment's fields, and unbind()
 * clears those fields again.
 */
package com.ixronix.pm.base.mvp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.StateView;
import com.ixronix.pm.widget.ptrrefresh.PtrClassicFrameLayout;

/**
 * Binds the refresh layout, list and state view that RMVPFragment drives.
 */
public class RMVPFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills; null after unbind(), which is how a second
     * unbind() is detected.
     */
    private RMVPFragment target;

    @UiThread
    public RMVPFragment_ViewBinding(RMVPFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout without the id, or with a view of another type,
        // fails here with an exception that names the field.
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", PtrClassicFrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RMVPFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call throws instead of running
        // again.
        this.target = null;

        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mStateView = null;
    }
}
