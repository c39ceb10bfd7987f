/*
 * Forwards connectivity, Wi-Fi and IP address queries to utilcode's NetworkUtils. That class is
 * named in full on each call because this class has the same simple name.
 */
package com.ixronix.pm.commonlib.util;

/**
 * 网络状态与 IP 地址
 */
public class NetworkUtils {

    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    public static boolean isWiFiConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isWifiConnected();
    }

    /**
     * @return WiFi 是否打开
     */
    public static boolean getWifiEnabled() {
        return com.blankj.utilcode.util.NetworkUtils.getWifiEnabled();
    }

    /**
     * @param useIPv4 true 取 IPv4，false 取 IPv6
     */
    public static String getIPAddress(boolean useIPv4) {
        // The result comes straight from utilcode with no check here, so callers handle whatever
        // it returns when no address exists.
        return com.blankj.utilcode.util.NetworkUtils.getIPAddress(useIPv4);
    }

    /**
     * @return 当前 WiFi 网络分配给本机的 IP 地址（调用方先确认已连接 WiFi）
     */
    public static String getNetIp() {
        return com.blankj.utilcode.util.NetworkUtils.getIpAddressByWifi();
    }
}
