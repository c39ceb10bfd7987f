/*
 * Contract between a pull-to-refresh frame and its client: the frame asks checkCanDoRefresh before
 * treating a downward drag as a pull, and calls onRefreshBegin once a refresh actually starts.
 */
package com.ixronix.pm.widget.ptrrefresh;

import android.view.View;

/**
 * Decides whether a pull may start and is told when the refresh begins.
 */
public interface PtrHandler {

    /**
     * True when the content is at its top, so pulling down starts a refresh instead of scrolling.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
