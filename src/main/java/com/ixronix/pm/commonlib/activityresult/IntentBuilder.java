/*
 * Collects settings for one Intent and the Context that will launch it. Each chained call changes
 * the same Intent and returns the builder. build hands that Intent back, and start launches it
 * from the stored context. start(int) requires that context to be an Activity.
 */
package com.ixronix.pm.commonlib.activityresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class IntentBuilder {

    private Intent intent;
    private Context context;

    private IntentBuilder(Context context) {
        this.context = context;
        intent = new Intent();
    }

    public static final IntentBuilder builder(Context context) {
        return new IntentBuilder(context);
    }


    public IntentBuilder action(String action) {
        intent.setAction(action);
        return this;
    }


    /**
     * The builder's own Intent instance is returned, not a copy, so later builder calls still
     * change it.
     */
    public Intent build() {
        return intent;
    }

    public IntentBuilder className(Class cls) {
        intent.setClass(context, cls);
        return this;
    }

    /**
     * setFlags replaces any flags set earlier instead of adding to them, so several flags must be
     * OR-ed into one int before this call.
     */
    public IntentBuilder flag(int flags) {
        intent.setFlags(flags);
        return this;
    }

    /**
     * If the class cannot be loaded, the stack trace is printed and the builder is returned
     * unchanged, so the intent keeps any earlier target.
     */
    public IntentBuilder className(String className) {
        try {
            Class cls = Class.forName(className);
            className(cls);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void start() {
        context.startActivity(build());
    }


    public IntentBuilder params(Bundle src) {
        intent.putExtras(src);
        return this;
    }

    public IntentBuilder params(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentBuilder params(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentBuilder params(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * The context is cast to Activity, so a non-Activity context passed to builder makes this
     * throw ClassCastException.
     */
    public void start(int requestCode) {
        ((Activity) context).startActivityForResult(build(), requestCode);
    }

    public IntentBuilder params(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }


    public IntentBuilder params(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }
}
