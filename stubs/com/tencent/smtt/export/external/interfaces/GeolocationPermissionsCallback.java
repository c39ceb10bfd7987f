/* Stand-in for the Tencent X5 browser SDK (com.tencent.smtt), which no registry serves: only the members this app calls, on top of android.webkit. */
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
