/*
 * Callbacks a float window uses to report where it moved, when it is shown, hidden or removed,
 * when its slide animation starts and ends, and the two exit cases described below.
 */
package com.ixronix.pm.uikit.floatwindow;

/**
 * What happens to a float window: moves, showing and hiding, removal, the slide animation, the app
 * going to the background, and a drop on the cancel target.
 */
public interface ViewStateListener {

    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    /**
     * The app went to the background while this window stays on the desktop.
     */
    void onBackToDesktop();

    /**
     * The window was dropped on the cancel target and is being removed.
     */
    void onCancelHide();
}
