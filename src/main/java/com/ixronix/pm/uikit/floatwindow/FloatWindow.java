/*
 * Static registry and entry point for float windows. with() hooks activity lifecycle callbacks
 * once and returns a builder. build() validates the builder, registers a FloatWindowImpl under its
 * tag, and only then lets the window ask for permission and show itself. get and destroy reach
 * windows by tag, and a null tag always means the default tag. The lifecycle hook counts started
 * activities. When the count goes from 0 to 1 every window is told the app came to the foreground,
 * and when it drops back to 0 every window is told the app went to the background. The registry
 * map, the counters and the registration flag are the state shared by all windows.
 */
package com.ixronix.pm.uikit.floatwindow;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Float windows by tag: FloatWindow.with(context)...build() makes one, get/destroy reach it later.
 * Move types: 0 fixed, 1 inactive (not draggable), 2 active (drag anywhere), 3 slide (drag, then
 * snap to the nearer side edge), 4 back (drag, then return). A window built with setCancelParam2 is a
 * cancel target: hidden until a draggable window is dragged, shown as a square of that many dp in the
 * bottom-right corner; dropping a window on it removes that window.
 */
public class FloatWindow {

    private static final String DEFAULT_TAG = "default_float_window_tag";
    /**
     * A LinkedHashMap keeps build order for destroyAll and the lifecycle loops. It is
     * package-visible because windows scan it for cancel targets and to check they are still
     * registered.
     */
    static final Map<String, FloatWindowImpl> windows = new LinkedHashMap<>();
    /**
     * Counts started activities that are not yet stopped. countedActivities keeps one activity
     * from being counted twice, or uncounted without having been counted.
     */
    private static int startedActivities;
    private static final Set<Activity> countedActivities = new HashSet<>();
    private static boolean lifecycleRegistered;

    private FloatWindow() {
    }

    public static IFloatWindow get() {
        return get(DEFAULT_TAG);
    }

    public static IFloatWindow get(String tag) {
        return windows.get(tag == null ? DEFAULT_TAG : tag);
    }

    public static B with(Context context) {
        // Windows are built on the application context so none holds an Activity. If
        // getApplicationContext returns null, the given context is used and the lifecycle hook is
        // then skipped unless that context is itself an Application.
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        registerLifecycle(app);
        return new B(app);
    }

    public static void destroy() {
        destroy(DEFAULT_TAG);
    }

    public static void destroy(String tag) {
        // The window is removed from the registry before dismiss, so its listeners already see it
        // gone.
        FloatWindowImpl window = windows.remove(tag == null ? DEFAULT_TAG : tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static void destroyAll() {
        // Iterates over a copy of the keys because destroy removes entries; looping over the live
        // key set would throw ConcurrentModificationException.
        for (String tag : new ArrayList<>(windows.keySet())) {
            destroy(tag);
        }
    }

    /**
     * Hides the windows that do not stay on the desktop while the app is in the background.
     */
    private static void registerLifecycle(Context app) {
        // Registers only once per process, and only on an Application, since only Application
        // offers these callbacks.
        if (lifecycleRegistered || !(app instanceof Application)) {
            return;
        }
        lifecycleRegistered = true;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Runs the foreground pass only on the 0 to 1 transition. With activities A and B,
                // starting A triggers it; starting B before A stops does not.
                if (countedActivities.add(activity) && startedActivities++ == 0) {
                    // Iterates over a copy because a window's callbacks may build or destroy
                    // windows during the loop.
                    for (FloatWindowImpl window : new ArrayList<>(windows.values())) {
                        window.onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The count is decremented only for a counted activity and never goes below zero;
                // reaching zero triggers the background pass.
                if (countedActivities.remove(activity) && startedActivities > 0 && --startedActivities == 0) {
                    for (FloatWindowImpl window : new ArrayList<>(windows.values())) {
                        window.onAppBackground();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Builder of a float window. Width and height are in dp, x and y in pixels.
     */
    public static class B {
        /**
         * The builder object is kept by the built window as its configuration, so these fields are
         * read for the window's whole life.
         */
        final Context context;
        View view;
        int widthDp;
        int heightDp;
        int x;
        int y;
        /**
         * Defaults to 3, the slide type, so windows are draggable and snap to a side edge unless
         * told otherwise.
         */
        int moveType = 3;
        int slideLeftMargin;
        int slideRightMargin;
        long duration = 300;
        TimeInterpolator interpolator;
        boolean desktopShow = true;
        /**
         * Zero means use the screen height; see parentHeight in FloatWindowImpl.
         */
        int parentHeight;
        /**
         * Any value above zero turns the window into a cancel target of that size, ignoring width,
         * height, x and y.
         */
        int cancelParam;
        String tag = DEFAULT_TAG;
        ViewStateListener viewStateListener;
        PermissionListener permissionListener;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setView(int layoutId) {
            // Inflated with no parent, so the root layout params from the XML are not applied; the
            // size comes from setWidth and setHeight instead.
            this.view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public B setWidth(int widthDp) {
            this.widthDp = widthDp;
            return this;
        }

        public B setHeight(int heightDp) {
            this.heightDp = heightDp;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        public B setMoveType(int moveType) {
            return setMoveType(moveType, 0, 0);
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /**
         * Height in pixels of the area the window may be dragged in (default: the screen).
         */
        public B setParentHeight(int parentHeight) {
            this.parentHeight = parentHeight;
            return this;
        }

        /**
         * Makes this window a cancel target of the given size in dp.
         */
        public B setCancelParam2(int cancelParam) {
            this.cancelParam = cancelParam;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            this.viewStateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        public void build() {
            // Both checks run before anything is registered, so a rejected build leaves the
            // registry unchanged.
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            if (windows.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            FloatWindowImpl window = new FloatWindowImpl(this);
            // The window is registered before init, because init's permission callback shows the
            // window only while the registry still maps this tag to it. A window destroyed before
            // the permission answer arrives therefore never appears.
            windows.put(tag, window);
            window.init();
        }
    }
}
