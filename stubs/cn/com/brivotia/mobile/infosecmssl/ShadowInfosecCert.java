/* Stand-in for the vendor's native library InfosecMSSL: InfosecCert's native key-store calls that the certificate
 * request, check and signature use, as a Robolectric shadow (named in robolectric.properties), over InfosecMSSL.java.
 * Arguments are taken in the order the SDK's callers pass them (IMSCertAction.certBegin / certFinal). */
package cn.com.brivotia.mobile.infosecmssl;

import cn.com.brivotia.mobile.android.cert.InfosecCert;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(InfosecCert.class)
public class ShadowInfosecCert {
    /** A new key for the subject CN under the PIN; the PKCS#10 request in Base64, or null. */
    @Implementation
    protected String createP10Native(String cn, String pin, String algorithm, int keyLen, boolean isNewKey) {
        try {
            return InfosecMSSL.createP10(cn, pin, algorithm);
        } catch (Exception e) {
            return InfosecMSSL.fail(-2, "P10 failed", String.valueOf(e));
        }
    }

    /** The issued certificate (P7B) joins its key under the user name. */
    @Implementation
    protected boolean importCertNative(String p7b, String alias) {
        try {
            return InfosecMSSL.importCert(alias, p7b);
        } catch (Exception e) {
            InfosecMSSL.fail(-3, "import failed", String.valueOf(e));
            return false;
        }
    }

    @Implementation
    protected boolean checkCertExistNative(String alias) {
        return InfosecMSSL.exists(alias);
    }

    @Implementation
    protected String[] getCertNative(String alias, int type) {
        try {
            String cert = InfosecMSSL.cert(alias);
            return cert == null ? null : new String[]{cert};
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected int checkPINNative(String alias, String password) {
        try {
            return InfosecMSSL.checkPin(alias, password);
        } catch (Exception e) {
            InfosecMSSL.fail(-1, "PIN check failed", String.valueOf(e));
            return -1;
        }
    }
}
