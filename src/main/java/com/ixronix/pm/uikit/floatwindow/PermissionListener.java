/*
 * Callback pair for one overlay-permission request, answered once with the outcome.
 */
package com.ixronix.pm.uikit.floatwindow;

/**
 * Result of asking for the draw-over-other-apps permission.
 */
public interface PermissionListener {

    void onSuccess();

    void onFail();
}
