/*
 * Binds the fragment's refresh layout and recycler view by id on construction, failing if either
 * view is missing or of the wrong type, and sets both fields to null on unbind.
 */
package com.ixronix.pm.news.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImportantNewsFragment_ViewBinding implements Unbinder {

    private ImportantNewsFragment target;

    @UiThread
    public ImportantNewsFragment_ViewBinding(ImportantNewsFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImportantNewsFragment target = this.target;
        // A second unbind fails here; target is cleared before the fields so that this check
        // holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
