/*
 * Puts one configured view into the WindowManager as an overlay and manages its visibility,
 * position and drag behaviour. The constructor turns the builder into layout params: a fixed
 * bottom-right, untouchable square for cancel targets, otherwise the requested size and position.
 * init attaches a drag listener to draggable types and, except for cancel targets, requests the
 * overlay permission before the first show. show adds the view once and afterwards only toggles
 * its visibility; only dismiss removes it. During a drag, DragListener moves the params and shows
 * every cancel target in the registry, highlighting the one under the window's centre. On release
 * it either destroys the window over a target or animates it to a side edge or back to its
 * starting point. Background and foreground calls from FloatWindow hide and re-show windows that
 * are not set to stay on the desktop.
 */
package com.ixronix.pm.uikit.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

/**
 * A float window added to the WindowManager, with the dragging, snapping and cancel-target behaviour
 * of its move type (see FloatWindow).
 */
class FloatWindowImpl extends IFloatWindow {

    private final FloatWindow.B b;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    /**
     * added tracks whether the view is attached to the WindowManager, showing tracks visibility,
     * and hiddenByApp marks a hide caused by the app going to the background so that
     * onAppForeground knows to undo it.
     */
    private boolean added;
    private boolean showing;
    private boolean hiddenByApp;
    private ValueAnimator animator;
    /**
     * The cancel target currently highlighted through its view's selected state during this
     * window's drag, or null.
     */
    private FloatWindowImpl overTarget;

    FloatWindowImpl(FloatWindow.B b) {
        this.b = b;
        windowManager = (WindowManager) b.context.getSystemService(android.content.Context.WINDOW_SERVICE);
        DisplayMetrics metrics = b.context.getResources().getDisplayMetrics();
        // TYPE_APPLICATION_OVERLAY is required from Android 8.0; earlier versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable and not touch-modal, so touches outside the window and key input go to
        // whatever lies beneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.START | Gravity.TOP;
        if (isCancelTarget()) {
            // For example, a size of 60 on a screen of 1080 by 2340 px at density 3 gives a 180 px
            // square at x 900, y 2160, flush with the bottom-right corner. Being untouchable lets
            // drags pass over it.
            params.width = params.height = dp(b.cancelParam);
            params.x = metrics.widthPixels - params.width;
            params.y = metrics.heightPixels - params.height;
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        } else {
            // A width or height of zero or less falls back to WRAP_CONTENT.
            params.width = b.widthDp > 0 ? dp(b.widthDp) : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = b.heightDp > 0 ? dp(b.heightDp) : WindowManager.LayoutParams.WRAP_CONTENT;
            params.x = b.x;
            params.y = b.y;
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 33 dp at density 1.5 is 49.5, plus 0.5 gives 50.
        return (int) (value * b.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    boolean isCancelTarget() {
        return b.cancelParam > 0;
    }

    /**
     * First showing right after build (cancel targets wait for a drag), once the permission is there.
     */
    void init() {
        // Only types 2 to 4 get the drag listener; types 0 and 1 stay where placed.
        if (b.moveType > 1) {
            b.view.setOnTouchListener(new DragListener());
        }
        if (isCancelTarget()) {
            // A cancel target is neither shown nor asked for permission here;
            // setCancelTargetsShown shows it once a drag begins.
            return;
        }
        FloatActivity.request(b.context, new PermissionListener() {
            @Override
            public void onSuccess() {
                if (FloatWindow.windows.get(b.tag) == FloatWindowImpl.this) {
                    show();
                }
                if (b.permissionListener != null) {
                    b.permissionListener.onSuccess();
                }
            }

            @Override
            public void onFail() {
                if (b.permissionListener != null) {
                    b.permissionListener.onFail();
                }
            }
        });
    }

    @Override
    public void show() {
        // Cleared even when already showing, so an explicit show while in the background is not
        // undone or repeated by onAppForeground.
        hiddenByApp = false;
        if (showing) {
            return;
        }
        try {
            if (!added) {
                // The view is added on the first show only; later shows and hides just switch
                // visibility, so the view keeps its place in the WindowManager.
                windowManager.addView(b.view, params);
                added = true;
            }
            b.view.setVisibility(View.VISIBLE);
            // When addView throws, added and showing stay false and onShow is not called, so a
            // later show tries again.
            showing = true;
        } catch (RuntimeException e) {
            // no permission to draw over other apps: the window stays hidden
            return;
        }
        if (b.viewStateListener != null) {
            b.viewStateListener.onShow();
        }
    }

    @Override
    public void hide() {
        // Hiding keeps the view attached and only makes it invisible; the view is removed only by
        // dismiss.
        if (!showing) {
            return;
        }
        showing = false;
        b.view.setVisibility(View.INVISIBLE);
        if (b.viewStateListener != null) {
            b.viewStateListener.onHide();
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public int getX() {
        return params.x;
    }

    @Override
    public int getY() {
        return params.y;
    }

    @Override
    public void updateX(int x) {
        params.x = x;
        updateLayout();
    }

    @Override
    public void updateY(int y) {
        params.y = y;
        updateLayout();
    }

    @Override
    public View getView() {
        return b.view;
    }

    @Override
    void dismiss() {
        if (animator != null) {
            // Cancelled first so a running move animation does not keep updating the layout of a
            // view that is being removed.
            animator.cancel();
        }
        if (added) {
            try {
                windowManager.removeViewImmediate(b.view);
            } catch (RuntimeException e) {
                // already gone
            }
            // added and showing are reset even if removal threw, and onDismiss is always called.
            added = false;
        }
        showing = false;
        if (b.viewStateListener != null) {
            b.viewStateListener.onDismiss();
        }
    }

    void onAppBackground() {
        if (isCancelTarget()) {
            return;
        }
        // Desktop-show windows stay visible and only get onBackToDesktop; the others are hidden,
        // and only if they were showing, so a window hidden by the caller is not re-shown later.
        if (b.desktopShow) {
            if (b.viewStateListener != null) {
                b.viewStateListener.onBackToDesktop();
            }
        } else if (showing) {
            hide();
            // Set after hide, because show is the only method that clears it.
            hiddenByApp = true;
        }
    }

    void onAppForeground() {
        if (hiddenByApp) {
            show();
        }
    }

    private void updateLayout() {
        // Positions set before the first show are kept in params and take effect at addView. The
        // listener hears every position change, attached or not.
        if (added) {
            try {
                windowManager.updateViewLayout(b.view, params);
            } catch (RuntimeException e) {
                // window removed meanwhile
            }
        }
        if (b.viewStateListener != null) {
            b.viewStateListener.onPositionUpdate(params.x, params.y);
        }
    }

    private int screenWidth() {
        return b.context.getResources().getDisplayMetrics().widthPixels;
    }

    private int parentHeight() {
        return b.parentHeight > 0 ? b.parentHeight : b.context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The cancel target under this window's centre, if any (the smallest one wins).
     */
    private FloatWindowImpl cancelTargetUnder() {
        // Uses the laid-out view size, so the hit test is by the window's centre, not its touch
        // point.
        int cx = params.x + b.view.getWidth() / 2;
        int cy = params.y + b.view.getHeight() / 2;
        FloatWindowImpl hit = null;
        for (FloatWindowImpl window : FloatWindow.windows.values()) {
            // A target counts only while showing, which happens only during a drag, and only when
            // the centre lies right of and below its top-left corner. If several match, the
            // narrowest one wins.
            if (window.isCancelTarget() && window.showing
                    && cx >= window.params.x && cy >= window.params.y
                    && (hit == null || window.params.width < hit.params.width)) {
                hit = window;
            }
        }
        return hit;
    }

    private void setCancelTargetsShown(boolean shown) {
        for (FloatWindowImpl window : FloatWindow.windows.values()) {
            if (window.isCancelTarget()) {
                if (shown) {
                    window.show();
                } else {
                    // The highlight is cleared before hiding, so the next drag starts with no
                    // target selected.
                    window.b.view.setSelected(false);
                    window.hide();
                }
            }
        }
    }

    private void animateTo(final int startX, final int endX, final int startY, final int endY) {
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(b.duration);
        animator.setInterpolator(b.interpolator != null ? b.interpolator : new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // The animator runs from 0 to 1 and position is interpolated between start and end.
            // From x 300 to x 0, a fraction of 0.5 gives x 150.
            params.x = (int) (startX + (endX - startX) * f);
            params.y = (int) (startY + (endY - startY) * f);
            updateLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (b.viewStateListener != null) {
                    b.viewStateListener.onMoveAnimEnd();
                }
            }
        });
        // onMoveAnimStart is called before start, so it always comes before the first position
        // update.
        if (b.viewStateListener != null) {
            b.viewStateListener.onMoveAnimStart();
        }
        animator.start();
    }

    /**
     * Drags the window; a touch that did not move stays a click of the view.
     */
    private class DragListener implements View.OnTouchListener {
        /**
         * downX and downY give the slop test and lastX and lastY give per-event deltas. startX and
         * startY hold the window position at touch down, which type 4 returns to.
         */
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private int startX;
        private int startY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the window itself moves under the
                    // finger, which would shift view-relative coordinates.
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    if (animator != null) {
                        // Touching a window that is still sliding stops the animation, so the drag
                        // starts from where it is now.
                        animator.cancel();
                    }
                    // The down is not consumed, so the view's own handling still sees it and a
                    // touch that never moves stays a click.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    int slop = ViewConfiguration.get(b.context).getScaledTouchSlop();
                    // Until the finger moves a full touch slop on either axis, moves are passed on
                    // as well.
                    if (!dragging && Math.abs(event.getRawX() - downX) < slop && Math.abs(event.getRawY() - downY) < slop) {
                        return false;
                    }
                    if (!dragging) {
                        dragging = true;
                        // Cancel targets appear on the first real move only, not on plain taps.
                        setCancelTargetsShown(true);
                    }
                    params.x += (int) (event.getRawX() - lastX);
                    // Horizontal movement is unbounded, but y is clamped to the drag area. With a
                    // parent height of 2000 and a view height of 150, y stays within 0 to 1850.
                    params.y = Math.max(0, Math.min(parentHeight() - v.getHeight(), params.y + (int) (event.getRawY() - lastY)));
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    updateLayout();
                    FloatWindowImpl target = cancelTargetUnder();
                    // The highlight changes only when the target under the centre changes,
                    // deselecting the old one and selecting the new one.
                    if (target != overTarget) {
                        if (overTarget != null) {
                            overTarget.b.view.setSelected(false);
                        }
                        if (target != null) {
                            target.b.view.setSelected(true);
                        }
                        overTarget = target;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragging) {
                        // A touch that never passed the slop is left to the view as a click.
                        return false;
                    }
                    dragging = false;
                    // Checked before setCancelTargetsShown(false), because hidden targets are no
                    // longer showing and could never be hit.
                    boolean cancel = cancelTargetUnder() != null;
                    overTarget = null;
                    setCancelTargetsShown(false);
                    if (cancel) {
                        if (b.viewStateListener != null) {
                            b.viewStateListener.onCancelHide();
                        }
                        // Removes this window from the registry and dismisses it, so no snap or
                        // return animation follows.
                        FloatWindow.destroy(b.tag);
                        return true;
                    }
                    if (b.moveType == 3) {
                        int leftX = b.slideLeftMargin;
                        int rightX = screenWidth() - v.getWidth() - b.slideRightMargin;
                        int centre = params.x + v.getWidth() / 2;
                        // With a 1080 px screen, a 200 px view and no margins, the right edge is
                        // at x 880. A window at x 300 has its centre at 400, which is under 540,
                        // so it slides to x 0.
                        animateTo(params.x, centre < screenWidth() / 2 ? leftX : rightX, params.y, params.y);
                    } else if (b.moveType == 4) {
                        // Type 4 animates back to the position held at touch down. Type 2 stays
                        // where it was dropped.
                        animateTo(params.x, startX, params.y, startY);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
