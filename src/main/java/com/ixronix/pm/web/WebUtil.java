/*
 * Adds one encoded key=value pair to an H5 address: addParam puts it at the very end for pages
 * that route by hash, and addRealParam puts it before the fragment as a normal query parameter.
 * Both return the address unchanged when it or the key is empty.
 */
package com.ixronix.pm.web;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds the addresses of the H5 pages.
 */
public class WebUtil {

    /**
     * Appends key=value to the end of the address, after any "#/route" part, where the pages that
     * route by hash read their parameters. A null value is sent as an empty one.
     */
    public static String addParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        int hash = url.indexOf('#');
        String tail = hash >= 0 ? url.substring(hash) : url;
        String separator = tail.contains("?") ? (tail.endsWith("?") || tail.endsWith("&") ? "" : "&") : "?";
        return url + separator + key + "=" + Uri.encode(value == null ? "" : value);
    }

    /**
     * Adds key=value to the real query of the address, in front of any "#" fragment.
     */
    public static String addRealParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        int hash = url.indexOf('#');
        String base = hash >= 0 ? url.substring(0, hash) : url;
        String fragment = hash >= 0 ? url.substring(hash) : "";
        String separator = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + separator + key + "=" + Uri.encode(value == null ? "" : value) + fragment;
    }
}
