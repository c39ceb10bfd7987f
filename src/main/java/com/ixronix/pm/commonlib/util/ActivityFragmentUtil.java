/*
 * Lets callers pass an Activity, an androidx Fragment or a framework Fragment as a plain Object.
 * Each method forwards the context lookup or activity launch to the matching type, checking the
 * types in the same order. Any other object gets a null context or, for the start methods, is
 * ignored. throwIllegalArgumentException is available to callers that would rather reject it.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 兼容 Activity 和 Fragment 工具类 （调用 Activity 和 Fragment 相同的方法）
 */
public class ActivityFragmentUtil {

    /**
     * 获取上下文对象
     * @param object 传入 Activity 或 Fragment 对象
     */
    public static Context getContext(@NonNull Object object) {

        if (object instanceof Activity) {
            return (Activity) object;
        }

        if (object instanceof Fragment) {
            // An androidx Fragment returns null here while it is not attached to a host.
            return ((Fragment) object).getContext();
        }

        if (object instanceof android.app.Fragment) {
            // A framework Fragment yields its host activity, which is null while detached.
            return ((android.app.Fragment) object).getActivity();
        }

        return null;
    }


    /**
     * Accepts the same three types as getContext, so a true result means the start methods will
     * act on the object.
     */
    public static boolean isActivityOrFragment(@NonNull Object object) {
        return object instanceof Activity || object instanceof Fragment || object instanceof android.app.Fragment;
    }

    public static void startActivity(@NonNull Object object, Intent intent) {

        if (object instanceof Activity) {
            ((Activity) object).startActivity(intent);
        }else  if (object instanceof Fragment) {
            ((Fragment) object).startActivity(intent);
        }else if (object instanceof android.app.Fragment) {
                ((android.app.Fragment) object).startActivity(intent);
        }
    }
    public static void startActivityForResult(@NonNull Object object, Intent intent,int requestCode) {

        if (object instanceof Activity) {
            ((Activity) object).startActivityForResult(intent, requestCode);
        }else  if (object instanceof Fragment) {
            ((Fragment) object).startActivityForResult(intent,requestCode);
        }else if (object instanceof android.app.Fragment) {
                ((android.app.Fragment) object).startActivityForResult(intent,requestCode);
        }
    }

    /**
     * 抛出非法参数异常
     */
    public static void throwIllegalArgumentException() {
        throw new IllegalArgumentException("object must be Activity or Fragment");
    }


}
