/*
 * Hands the default-load, refresh and load-more requests of the pull-list presenter contract to a
 * Loader the page supplies. The lifecycle callbacks do nothing, so the presenter keeps no view or
 * context of its own.
 */
package com.ixronix.pm.baseui;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.PullBaseContract;

/**
 * Presenter of the simple list pages: passes the first load, refresh and load-more requests back
 * to the page, which makes the requests itself.
 */
class SimpleListPresenter implements PullBaseContract.Presenter {

    interface Loader {
        void loadFirst();

        void reload();

        void loadNext();
    }

    private final Loader loader;

    SimpleListPresenter(Loader loader) {
        this.loader = loader;
    }

    @Override
    public void onCreate(Context context, BaseContract.View view) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadDefault() {
        loader.loadFirst();
    }

    @Override
    public void onRefresh(boolean isLoadHQ) {
        // The isLoadHQ flag is ignored, so every refresh becomes the same plain reload.
        loader.reload();
    }

    @Override
    public void onLoadMore() {
        loader.loadNext();
    }
}
