/*
 * Collects device and environment values for request reporting: the Android ID, app and OS
 * versions, model, network type and IP, last known location, phone number and manifest channel.
 * Each getter reads the Application Context from ApplicationProvider and checks runtime
 * permissions where needed. When a value is unavailable, it returns an empty string rather than
 * null.
 */
package com.ixronix.pm.commonlib.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;

/**
 * 设备信息：设备号、型号、系统版本、网络、定位等，用于请求上报
 */
public class DeviceUtil {

    /** 渠道名在 AndroidManifest application 下的 meta-data 名 */
    private static final String CHANNEL_META_KEY = "CHANNEL";

    /**
     * This Context is null until ApplicationProvider.init has run, so these getters must be called
     * after it.
     */
    private static Context context() {
        return ApplicationProvider.provide();
    }

    private static boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return 设备号（ANDROID_ID），取不到时为空串
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAppVersion() {
        return AppUtils.getAppVersionName();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getOSVesion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @return 最近一次定位的 "经度,纬度"；无定位权限或无定位结果时为空串
     */
    @SuppressLint("MissingPermission")
    public static String getGPS() {
        // Either the fine or the coarse location permission is enough; the SuppressLint above
        // relies on this check.
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return "";
        }
        LocationManager lm = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return "";
        }
        Location best = null;
        // Only enabled providers are queried, and only for their cached fixes, so no new location
        // request is made.
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            // Across providers, the fix with the latest timestamp wins.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        // Longitude comes first, then latitude, joined by a comma.
        return best == null ? "" : best.getLongitude() + "," + best.getLatitude();
    }

    /**
     * @return 本机 IPv4 地址，无网络时为空串
     */
    public static String getLocalIpAddress() {
        // The true argument asks for an IPv4 address instead of IPv6.
        return NetworkUtils.getIPAddress(true);
    }

    /**
     * @return 网络类型：WIFI、5G、4G、3G、2G、ETHERNET、UNKNOWN 或 NONE
     */
    public static String GetNetworkType() {
        // Maps the library's network type enum to a short label; any other value, including
        // unknown, becomes UNKNOWN.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_WIFI:
                return "WIFI";
            case NETWORK_5G:
                return "5G";
            case NETWORK_4G:
                return "4G";
            case NETWORK_3G:
                return "3G";
            case NETWORK_2G:
                return "2G";
            case NETWORK_ETHERNET:
                return "ETHERNET";
            case NETWORK_NO:
                return "NONE";
            default:
                return "UNKNOWN";
        }
    }

    public static String getNetWorkType(Context context) {
        return GetNetworkType();
    }

    public static boolean isNetWorkEnable() {
        return NetworkUtils.isConnected();
    }

    public static String getMacAddress() {
        return DeviceUtils.getMacAddress();
    }

    /**
     * @return 本机号码；无电话权限或 SIM 未提供时为空串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNum() {
        if (!granted(Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * @return 清单中 meta-data CHANNEL 的渠道名，未配置时为空串
     */
    public static String getChannelName() {
        try {
            ApplicationInfo info = context().getPackageManager()
                    .getApplicationInfo(context().getPackageName(), PackageManager.GET_META_DATA);
            // Metadata values are Objects because a numeric manifest value is stored as a number,
            // so String.valueOf converts any type.
            if (info.metaData != null && info.metaData.get(CHANNEL_META_KEY) != null) {
                return String.valueOf(info.metaData.get(CHANNEL_META_KEY));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A missing package entry or a missing key both fall through to the empty string.
        return "";
    }
}
