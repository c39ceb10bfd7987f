/*
 * Generated view binding for the activity: it looks up the progress bar by id, in the window's
 * decor view or in a given view, and stores it in the activity's field. unbind clears that field
 * and throws if called twice.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class OpenTdStepActivity_ViewBinding implements Unbinder {
    private OpenTdStepActivity target;

    @UiThread
    public OpenTdStepActivity_ViewBinding(OpenTdStepActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenTdStepActivity_ViewBinding(OpenTdStepActivity target, View source) {
        this.target = target;

        // This lookup is required and typed, so it fails when the layout has no progress bar view.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenTdStepActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw.
        this.target = null;

        target.progressBar = null;
    }
}
