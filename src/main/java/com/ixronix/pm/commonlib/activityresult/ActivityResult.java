/*
 * Runs startActivityForResult through a headless helper fragment attached to the host Activity, so
 * the result reaches a listener instead of the Activity's onActivityResult. of() resolves the
 * Activity from any wrapping Context. forResult then picks the support or platform fragment
 * manager and reuses the fragment already registered under TAG.
 */
package com.ixronix.pm.commonlib.activityresult;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * 以回调方式获取 startActivityForResult 的结果：在宿主 Activity 中挂一个无界面的
 * RouterXFragment（FragmentActivity）或 RouterFragment（普通 Activity）代为接收。
 * <pre>ActivityResult.of(context).forResult(intent, (resultCode, data) -> { ... });</pre>
 */
public class ActivityResult {

    private static final String TAG = "ActivityResult";

    private final Activity activity;

    private ActivityResult(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param context Activity 或包装了 Activity 的 Context
     */
    public static ActivityResult of(Context context) {
        Context ctx = context;
        // Unwraps wrappers such as a ContextThemeWrapper until an Activity appears. A null or
        // Application context ends the loop without one and triggers the exception below.
        while (!(ctx instanceof Activity) && ctx instanceof ContextWrapper) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (!(ctx instanceof Activity)) {
            throw new IllegalArgumentException("ActivityResult needs an Activity context");
        }
        return new ActivityResult((Activity) ctx);
    }

    public void forResult(Intent intent, OnActivityResultListener listener) {
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            // If a fragment under this tag is not a RouterXFragment, this cast throws
            // ClassCastException.
            RouterXFragment fragment = (RouterXFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = RouterXFragment.newInstance();
                // Committing synchronously attaches the fragment before startActivityForResult is
                // called on it.
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.startActivityForResult(intent, listener);
        } else {
            FragmentManager fm = activity.getFragmentManager();
            RouterFragment fragment = (RouterFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = RouterFragment.newInstance();
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                // The platform manager commits asynchronously, so pending transactions are run
                // here to attach the fragment immediately.
                fm.executePendingTransactions();
            }
            fragment.startActivityForResult(intent, listener);
        }
    }
}
