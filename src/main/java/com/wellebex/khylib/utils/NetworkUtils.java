/*
 * Walks the network interfaces in enumeration order and returns the first usable address with a
 * found or not-found prefix. Any exception is logged and treated as not found.
 */
package com.wellebex.khylib.utils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's own address, which the account-opening page is told as clientIP.
 */
public class NetworkUtils {

    /**
     * The first non-loopback address of the wanted family as "1-address", or "0-" when there is
     * none (callers take the part after the dash).
     */
    public static String getLocalIp(boolean ipv6) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Link-local addresses are skipped as well, so fe80:: and 169.254. addresses
                    // never qualify.
                    if (address.isLoopbackAddress() || address.isLinkLocalAddress()) continue;
                    if (ipv6 ? address instanceof Inet6Address : address instanceof Inet4Address) {
                        String host = address.getHostAddress();
                        // Drops an IPv6 scope suffix: "2001:db8::1%wlan0" gives "2001:db8::1".
                        int zone = host.indexOf('%');
                        return "1-" + (zone > 0 ? host.substring(0, zone) : host);
                    }
                }
            }
        } catch (Exception e) {
            WriteLogFile.witeLog("获取本机IP异常：" + e.getMessage());
        }
        return "0-";
    }
}
