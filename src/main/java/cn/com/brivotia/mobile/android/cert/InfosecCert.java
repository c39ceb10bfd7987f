/*
 * Wraps a native certificate store behind a Java API in which every certificate is addressed by an
 * alias string. Each public method either forwards straight to its native counterpart or first
 * rejects bad arguments and returns null or false without calling it. Certificates come back from
 * native code as Base64 strings, which getCert and getCerts decode and parse into X509Certificate
 * objects. The class has no fields, so all state lives on the native side. getPublicKey alone
 * chains two native calls, confirming the alias exists before reading its key.
 */
package cn.com.brivotia.mobile.android.cert;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Kept from renaming because the native methods below are bound by their class and method names,
 * and renaming either would break that binding at call time.
 */
@Keep
public class InfosecCert {

    // ========== 导入证书 ==========

    /**
     * 导入证书
     *
     * @param alias  证书别名
     * @param certP7 证书数据
     * @return 成功返回 true，失败返回 false
     */
    public boolean importCert(@NonNull String alias, @NonNull String certP7) {
        // No argument checks here: alias and certP7 reach native code unchanged, and the boolean
        // is whatever native code reports.
        return importCertNative(alias, certP7);
    }

    /**
     * 导入双证书（签名证书 + 加密证书）
     *
     * @return 成功返回 true，失败返回 false
     */
    public boolean importDoubleCert(@NonNull String alias,
                                    @NonNull String certAndKeyEnc,
                                    @NonNull String certAndKeySign,
                                    @NonNull String path,
                                    @NonNull String password,
                                    @NonNull String extra) {
        // Arguments are forwarded in declaration order, encryption material before signing
        // material, so swapping the two strings at a call site is not caught here.
        return importDoubleCertNative(alias, certAndKeyEnc, certAndKeySign, path, password, extra);
    }

    // ========== P10 请求 ==========

    /**
     * 生成 P10 证书请求（双证书）
     *
     * @param alias 证书别名
     * @param dn 证书主题（DN）
     * @param algorithm 算法类型（RSA 或 SM2）
     * @param keyLen 密钥长度
     * @return 请求结果数组，参数无效或失败返回 null
     */
    public String[] createP10DoubleCert(@NonNull String alias, @NonNull String dn, @NonNull String algorithm, int keyLen) {
        // TextUtils.isEmpty also treats null as empty, so a null or empty string, or a zero
        // keyLen, returns null without reaching native code.
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(dn) || TextUtils.isEmpty(algorithm) || keyLen == 0) {
            return null;
        }
        // All operands are booleans, so & gives the same result as && but evaluates every term.
        // For example, an algorithm ending in RSA with keyLen 4096 fails both inequality tests and
        // returns null, while 1024 or 2048 passes.
        if ((algorithm.endsWith("RSA")) & (1024 != keyLen) & (2048 != keyLen)) {
            return null;
        }
        // SM2 names accept only 256, and an algorithm ending in neither suffix passes both checks
        // with any nonzero keyLen.
        if ((algorithm.endsWith("SM2")) & (256 != keyLen)) {
            return null;
        }
        // This wrapper always passes false for isnewKey.
        return createP10DoubleNative(alias, dn, algorithm, keyLen, false);
    }

    /**
     * 获取 P10 公钥
     *
     * @param alias 证书别名
     * @param keyType 密钥类型
     * @param keyLen 密钥长度
     * @param subject 证书主题（DN）
     * @param algorithm 算法类型
     * @return 结果数组，失败返回 null
     */
    public String[] genP10PubKey(String alias, int keyType, int keyLen, String subject, String algorithm) {
        // Unlike createP10DoubleCert, nothing is validated, so empty or null arguments reach the
        // native method.
        return genP10PubKeyNative(alias, keyType, keyLen, subject, algorithm);
    }

    // ========== 解析证书 ==========

    /**
     * 获取证书信息
     *
     * @param alias 证书别名
     * @param type 信息类型
     * @return 证书信息文本，失败返回 null
     */
    public String getCertInfo(@NonNull String alias, int type) {
        return getCertInfoNative(alias, type);
    }

    /**
     * 获取证书（返回 X509Certificate）
     *
     * @param alias 证书别名
     * @return X509Certificate 对象，失败返回 null
     */
    public X509Certificate getCert(@NonNull String alias) {
        // Type 0 is requested and only the first array element is used; a null or empty array
        // yields null.
        String[] s = getCertNative(alias, 0);
        if (s != null && s.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64.decode(s[0], Base64.DEFAULT));
                return (X509Certificate) certificateFactory.generateCertificate(inputStream);
            } catch (CertificateException e) {
                // Parse failures are only logged, so a caller gets null both when the alias has no
                // certificate and when its data cannot be parsed.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取证书数组（返回 X509Certificate 数组）
     *
     * @return X509Certificate 数组，失败返回 null
     */
    public X509Certificate[] getCerts() {
        String[] s = getCertsNative();
        if (s != null && s.length > 0) {
            // The result matches the native array index for index, but one unparsable entry makes
            // the whole call return null rather than a partial array.
            X509Certificate[] x509Certificates = new X509Certificate[s.length];
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < s.length; i++) {
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64.decode(s[i], Base64.DEFAULT));
                    X509Certificate x509Certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);
                    x509Certificates[i] = x509Certificate;
                }
                return x509Certificates;
            } catch (CertificateException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取证书别名
     *
     * @return 别名数组
     */
    public String[] getAlias() {
        return getAliasNative();
    }

    /**
     * 获取公钥
     *
     * @param alias 证书别名
     * @return 公钥，别名为空、证书不存在或失败返回 null
     */
    public String getPublicKey(@NonNull String alias) {
        // Checks run in order: empty alias, then existence through checkCertExist, and only an
        // existing alias reaches getPublicKeyNative.
        if (TextUtils.isEmpty(alias)) {
            return null;
        }
        if (!checkCertExist(alias)) {
            return null;
        }
        return getPublicKeyNative(alias);
    }

    // ========== 删除证书 ==========

    /**
     * 检查证书是否存在
     *
     * @param alias 证书别名
     * @return 存在返回 true，不存在返回 false
     */
    public boolean checkCertExist(@NonNull String alias) {
        // A null or empty alias returns false without reaching the native lookup.
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        return checkCertExistNative(alias);
    }

    /**
     * 清除证书数据
     *
     * @param path 存储路径
     * @return 成功返回 true，失败返回 false
     */
    public boolean clearData(@NonNull String path) {
        // path is forwarded unchecked, and native code decides what gets cleared.
        return clearDataNative(path);
    }

    // ========== Native 方法 ==========

    @Keep
    private native boolean importCertNative(String alias, String cert);

    @Keep
    private native boolean importPfxCertNative(String alias, String certP12, String password);

    @Keep
    private native boolean importDoubleCertNative(String alias, String certAndKeyEnc, String certAndKeySign, String path, String password, String extra);

    /**
     * Declared public, so callers can reach this and the other public native methods directly,
     * bypassing the argument checks the Java wrappers apply.
     */
    @Keep
    public native String createP10Native(String alias, String dn, String algorithm, int keyLen, boolean isnewKey);

    @Keep
    private native String[] createP10DoubleNative(String alias, String dn, String algorithm, int keyLen, boolean isnewKey);

    @Keep
    public native String getCertInfoNative(String alias, int type);

    /**
     * getCert calls this with type 0 and reads only element 0 of the returned Base64 strings.
     */
    @Keep
    private native String[] getCertNative(String alias, int type);

    @Keep
    private native String[] getCertsNative();

    @Keep
    private native String[] getAliasNative();

    @Keep
    private native String getPublicKeyNative(String alias);

    @Keep
    private native String[] genP10PubKeyNative(String alias, int keyType, int keyLen, String subject, String algorithm);

    @Keep
    private native boolean checkCertExistNative(String alias);

    @Keep
    private native boolean clearDataNative(String path);

    @Keep
    private native byte[] exportPFXNative(String certType, String password);

    @Keep
    public native String getEncryptCertNative(String alias);

    @Keep
    public native byte[] certDecryptCipherNative(String alias, String password, byte[] enData, final boolean isCertType);

    @Keep
    public native byte[] certEncryptDataNative(String alias, byte[] data);

    @Keep
    public native int checkPINNative(String alias, String password);

    @Keep
    public native boolean changePINNative(String alias, String oldPassword, String newPassword);

    @Keep
    public native boolean deleteCertNative(String alias);

    @Keep
    private native byte[] getP10RequestPublicKeyNative(String alias);

    @Keep
    public native byte[] getPublicKeyWithCertNative(String alias);

    @Keep
    public native byte[] sm2EncryptDataNative(byte[] aliasPubKey, byte[] data);

    @Keep
    private native byte[] symmEncryptNative(byte[] sessionKey, byte[] message, int mode, int algMode, int keyLength, boolean iSign, byte[] syV);

    @Keep
    private native byte[] hashNative(String hash, byte[] message);

    @Keep
    private native byte[] hmacNative(byte[] sessionKey, String hash, byte[] message);
}
