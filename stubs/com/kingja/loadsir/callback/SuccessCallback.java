/* Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** The registered content itself. */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void show() {
        obtainRootView().setVisibility(View.VISIBLE);
    }

    public void showWithCallback(boolean successVisible) {
        obtainRootView().setVisibility(successVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
