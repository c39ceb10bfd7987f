/* Stand-in for the vendor's native library InfosecMSSL: IMSSdk's native calls, as a Robolectric shadow (named in
 * robolectric.properties), over the key store in InfosecMSSL.java. */
package cn.com.brivotia.mobile.infosecmssl;

import android.content.Context;

import cn.com.brivotia.mobile.android.IMSSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IMSSdk.class)
public class ShadowIMSSdk {
    @Implementation
    protected static String getVersionNative() {
        return InfosecMSSL.VERSION;
    }

    @Implementation
    protected static boolean initializationNative(Context context, String deviceId) {
        return InfosecMSSL.init(context);
    }
}
