/*
 * getCollectInfo builds the whole text in one pass through append, logs it, and returns it as
 * UTF-8 bytes. The keys and their order are fixed. A null context still emits every key, leaving
 * only deviceId, resolution and location empty.
 */
package com.alvoto.ctp.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 采集期货CTP登录要报送的终端信息（系统、设备、标识、分辨率、位置和采集时间）。
 * 各项以"键=值"给出、以"@"分隔，取不到的项为空；位置由LocationHelper取，最多等待约2秒，所以不要在主线程调用。
 */
public final class DeviceInfoManager {

    private DeviceInfoManager() {
    }

    public static byte[] getCollectInfo(Context context) {
        StringBuilder info = new StringBuilder();
        append(info, "os", "Android");
        append(info, "osVersion", Build.VERSION.RELEASE);
        append(info, "sdk", String.valueOf(Build.VERSION.SDK_INT));
        append(info, "manufacturer", Build.MANUFACTURER);
        append(info, "model", Build.MODEL);
        append(info, "deviceId", androidId(context));
        append(info, "resolution", resolution(context));
        append(info, "location", context == null ? null : LocationHelper.INSTANCE.getLocationString(context));
        // The time is fourteen digits, from the year down to the seconds, with a 24-hour hour
        // field, in the device's time zone.
        append(info, "collectTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
        LogHelper.INSTANCE.getLogger().log("DeviceInfoManager", info.toString());
        return info.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void append(StringBuilder info, String key, String value) {
        // The separator goes only between items, so the text never starts or ends with @.
        if (info.length() > 0) {
            info.append('@');
        }
        // "@" and "=" inside a value would break the format, so they are dropped.
        info.append(key).append('=').append(value == null ? "" : value.replace("@", "").replace("=", ""));
    }

    @SuppressLint("HardwareIds")
    private static String androidId(Context context) {
        if (context == null) {
            return null;
        }
        // Any failure reading the setting yields null, which append writes as an empty value.
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    private static String resolution(Context context) {
        if (context == null) {
            return null;
        }
        // The size is in pixels as the display reports them for the current orientation, e.g.
        // 1080x2340 in portrait.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
