/*
 * Public handle returned by FloatWindow.get. It offers visibility control and the window's pixel
 * position, read and moved through getX/getY and updateX/updateY. dismiss stays package-private so
 * only FloatWindow.destroy removes a window.
 */
package com.ixronix.pm.uikit.floatwindow;

import android.view.View;

/**
 * A window floating over the app (or the desktop), made by FloatWindow.with(...).build().
 */
public abstract class IFloatWindow {

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract int getX();

    public abstract int getY();

    public abstract void updateX(int x);

    public abstract void updateY(int y);

    public abstract View getView();

    /**
     * Removes the window for good; called through FloatWindow.destroy.
     */
    abstract void dismiss();
}
