/*
 * Root of the MVP contracts: presenters get a create and destroy pair that receives the view, and
 * views carry no methods.
 */
package com.ixronix.pm.baseui.contract;

import android.content.Context;

/**
 * Base MVP contract: the presenter lifecycle and the marker view interface.
 */
public interface BaseContract {

    /**
     * Presenter基类
     */
    interface Presenter {
        public void onCreate(Context context, BaseContract.View view);

        public void onDestroy();
    }

    /**
     * View基类
     */
    interface View {
    }
}
