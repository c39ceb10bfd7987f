/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only the members this app uses. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** What the layout asks of its header and footer. */
public interface RefreshInternal {
    /** The view placed above (header) or below (footer) the content. */
    View getView();

    /** While pulled: percent is offset / height. */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** Refreshing (or loading) has started. */
    default void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** Refreshing (or loading) ended; returns how long (ms) to keep showing before retracting. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
