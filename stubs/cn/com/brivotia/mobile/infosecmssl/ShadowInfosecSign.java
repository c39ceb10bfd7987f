/* Stand-in for the vendor's native library InfosecMSSL: InfosecSign's native calls for a local SM2 signature and its
 * detached PKCS#7 form, as a Robolectric shadow (named in robolectric.properties), over InfosecMSSL.java. */
package cn.com.brivotia.mobile.infosecmssl;

import cn.com.brivotia.mobile.android.sign.InfosecSign;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(InfosecSign.class)
public class ShadowInfosecSign {
    /** SM3withSM2 signature of the plain data with the user's key, unlocked by the PIN; Base64, or null. */
    @Implementation
    protected String signNative(byte[] plain, String username, String pin, String usage) {
        try {
            return InfosecMSSL.sign(username, pin, plain);
        } catch (Exception e) {
            return InfosecMSSL.fail(-4, "sign failed", String.valueOf(e));
        }
    }

    @Implementation
    protected String makeDetachedSignNative(String cert, String signature, String hashAlg) {
        try {
            return InfosecMSSL.detached(cert, signature);
        } catch (Exception e) {
            return InfosecMSSL.fail(-5, "PKCS#7 failed", String.valueOf(e));
        }
    }
}
