/*
 * Groups app-level helpers: comparing the installed package's signing certificate digest with a
 * release value, checking foreground state and Activity liveness, bringing the app's task forward,
 * opening system settings, reading the app label, and building an install Intent for an APK file.
 * Most helpers take their Context from ApplicationProvider, which must have been initialized
 * first.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.security.MessageDigest;
import java.util.List;

/**
 * 应用相关工具：前后台、安装包、签名校验等
 */
public class AppUtil {

    /**
     * 正版（应用市场发布包）签名证书的 SHA-256 摘要。工程内不持有该摘要，这里留空，
     * 因此任何证书都不会被判定为正版签名。
     */
    private static final String RELEASE_SIGNATURE_SHA256 = "";

    /**
     * 正版校验：当前安装包的签名证书摘要与发布包的摘要一致才返回 true。
     */
    public static boolean isSignatureLegal() {
        // Before ApplicationProvider is initialized the Context is null. The resulting exception
        // is caught inside getSignatureSha256, which returns null, so the check is false.
        String current = getSignatureSha256(ApplicationProvider.provide());
        // The comparison ignores case, so an uppercase digest matches the expected value in either
        // case.
        return !TextUtils.isEmpty(RELEASE_SIGNATURE_SHA256) && !TextUtils.isEmpty(current)
                && RELEASE_SIGNATURE_SHA256.equalsIgnoreCase(current);
    }

    @SuppressWarnings("deprecation")
    private static String getSignatureSha256(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate in the signatures array is hashed.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two uppercase hex digits with a leading zero, so 0x0A gives
                // "0A" and -1 gives "FF". The 32-byte digest therefore yields 64 characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return 是否有 Activity 处于 started 状态（由 ActivityLifecycleCallbackImp2 计数）
     */
    public static boolean isAppOnForeground() {
        return ActivityLifecycleCallbackImp2.getCount() > 0;
    }

    /**
     * @return context 为 Activity 且已 finishing/destroyed 时为 true
     */
    public static boolean isActivityFinishing(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Any Context that is not an Activity, including null, returns false.
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * 将本应用的任务栈移到前台
     */
    public static void moveTaskToFront() {
        Context context = ApplicationProvider.provide();
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<android.app.ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            // Only the first of the app's tasks is moved to the front.
            tasks.get(0).moveToFront();
        }
    }

    /**
     * 打开系统设置页
     */
    public static void startSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        if (!(context instanceof Activity)) {
            // Starting an Activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getApplicationName(Context context) {
        PackageManager pm = context.getPackageManager();
        return String.valueOf(pm.getApplicationLabel(context.getApplicationInfo()));
    }

    /**
     * 安装 apk 的 Intent；7.0 及以上通过 CommonFileProvider（authority 为 包名 + ".fileprovider"）授权访问
     */
    public static Intent getInstallIntent(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    public static void installApk(Context context, File apkFile) {
        context.startActivity(getInstallIntent(context, apkFile));
    }
}
