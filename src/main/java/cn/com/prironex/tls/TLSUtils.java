/*
 * Builds TLS client contexts and socket factories on this library's own JCE and JSSE providers,
 * which the static initializer registers once when the class loads. Every builder follows the same
 * path: each CA argument (a file path or Base64/PEM text) becomes a certificate through buildCert
 * and goes into an in-memory BKS store as ca0, ca1, and so on, which then feeds a PKIX trust
 * manager factory. Client credentials come from an external credential provider or from one or two
 * PKCS#12 stores. The resulting managers initialise an SSLContext, and the wrapper overloads
 * return its socket factory.
 */
package cn.com.prironex.tls;

import cn.com.prironex.jce.provider.ISecBouncyCastleProvider;
import cn.com.prironex.jsse.provider.BouncyCastleJsseProvider;
import cn.com.prironex.jsse.provider.ProvX509KeyManagerExternal;
import cn.com.prironex.tls.crypto.impl.external.ExternalCredentialedProvider;
import cn.com.prironex.util.encoders.Base64;
import cn.com.prironex.util.encoders.DecoderException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.KeyStoreBuilderParameters;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class TLSUtils {

    /**
     * Process-wide map shared with the self-check thread: the initializer stores "PLATFORM" here,
     * and the "CertificateFactory" entry is added later by that thread, so it may be absent just
     * after class loading.
     */
    public static Map<String, Object> caches = new HashMap<String, Object>();

    static {
        // Aliases are removed from this instance before it is registered, and the removal affects
        // only this instance, not the separate provider instances created for the PKCS12 stores
        // below.
        Provider provider = new ISecBouncyCastleProvider();
        try {
            // loadClass throws ClassNotFoundException instead of returning null when the class is
            // absent, so the flag is true whenever this line completes and the empty catch covers
            // the absent case.
            boolean isSoter = TLSUtils.class.getClassLoader().loadClass("com.tencent.soter.core.SoterCore") != null;
            System.out.println("SoterExist:" + isSoter);
            if (isSoter) {
                // Drops the SHA256 RSA-PSS signature aliases under all five spellings, so those
                // names no longer resolve through this provider when that class is loadable.
                provider.remove("Alg.Alias.Signature.SHA256withRSA/PSS");
                provider.remove("Alg.Alias.Signature.SHA256WithRSA/PSS");
                provider.remove("Alg.Alias.Signature.SHA256withRSASSA-PSS");
                provider.remove("Alg.Alias.Signature.SHA256WithRSASSA-PSS");
                provider.remove("Alg.Alias.Signature.SHA256WITHRSASSA-PSS");
            }
        } catch (ClassNotFoundException e) {
        }
        // addProvider appends at the end of the preference order, so lookups that name no
        // provider, like Signature.getInstance below, reach these providers only when no earlier
        // provider supports the algorithm.
        Security.addProvider(provider);
        // The JSSE provider is constructed with "ISECBC", the same name this class passes to every
        // CertificateFactory lookup.
        Security.addProvider(new BouncyCastleJsseProvider("ISECBC"));
        caches.put("PLATFORM", "Java");

        // Self-check: parse the built-in root certificate and verify its own signature
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();

                // Runs on its own thread so class initialisation does not wait for parsing or
                // verification; results are only printed and exceptions only logged, never
                // propagated to callers.
                InputStream decode = new ByteArrayInputStream(Base64.decode(
                        "MIIBzTCCAXCgAwIBAgIGAXKnMKNyMAwGCCqBHM9VAYN1BQAwSTELMAkGA1UEBhMCQ04xDjAMBgNVBAoTBUdNU1NMMRAwDgYDVQQLEwdQS0kvU00yMRgwFgYDVQQDEw9Sb290Q0EgZm9yIFRlc3QwIhgPMjAxNTEyMzExNjAwMDBaGA8yMDM1MTIzMDE2MDAwMFowSTELMAkGA1UEBhMCQ04xDjAMBgNVBAoTBUdNU1NMMRAwDgYDVQQLEwdQS0kvU00yMRgwFgYDVQQDEw9Sb290Q0EgZm9yIFRlc3QwWTATBgcqhkjOPQIBBggqgRzPVQGCLQNCAATj+apYlL+ddWXZ7+mFZXZJGbcJFXUN+Fszz6humeyWZP4qEEr2N0+aZdwo/21ft232yo0jPLzdscKB261zSQXSoz4wPDAZBgNVHQ4EEgQQnGnsD7oaOcWv6CTrspwSBDAPBgNVHRMBAf8EBTADAQH/MA4GA1UdDwEB/wQEAwIAxjAMBggqgRzPVQGDdQUAA0kAMEYCIQCEnW5BlQh0vmsOLxSoXYc/7zs++wWyFc1tnBHENR4ElwIhAI1Lwu6in1ruflZhzseWulXwcITf3bm/Y5X1g1XFWQUH"));
                try {
                    CertificateFactory cerFactory = CertificateFactory.getInstance("X.509","ISECBC");
                    X509Certificate cer = (X509Certificate) cerFactory.generateCertificate(decode);
                    // Cached before checkValidity, so the factory stays in caches even when the
                    // certificate is outside its validity period and the check throws.
                    TLSUtils.caches.put("CertificateFactory", cerFactory);
                    cer.checkValidity();
                    PublicKey puk = cer.getPublicKey();

                    System.out.println(puk.getAlgorithm());

                    // No provider is named, so the engine comes from whichever registered provider
                    // first supports the certificate's signature algorithm name.
                    Signature sig = Signature.getInstance(cer.getSigAlgName());
                    sig.initVerify(puk);
                    // Verifies the signature over the to-be-signed bytes with the certificate's
                    // own public key, which succeeds only if the certificate is self-signed by
                    // that key.
                    sig.update(cer.getTBSCertificate());
                    boolean bverify = sig.verify(cer.getSignature());
                    System.out.println("Verified:" + bverify);

                } catch (CertificateException e) {
                    e.printStackTrace();
                } catch (NoSuchProviderException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (SignatureException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    public static String getVersionName() { return "2.0.4.0"; }


   /**
    * Accepts a path or inline text: if a file exists at certBase64, its lines are joined without
    * separators and tried as Base64/PEM, falling back to parsing the whole file with the factory,
    * as for a binary DER file; otherwise the string itself is decoded. Returns null when reading
    * or parsing fails.
    */
   public static java.security.cert.Certificate buildCert(CertificateFactory cf, String certBase64) {
        File certFile = new File(certBase64);
        if (certFile.exists()) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(certFile));
                StringBuilder buf = new StringBuilder();
                // Stops at the first empty line as well as at end of file, so text after a blank
                // line never reaches the Base64 attempt.
                for(String line = reader.readLine();line!=null && line.length()>0;line = reader.readLine()){
                    buf.append(line);
                }
                java.security.cert.Certificate cert = buildCertFromBase64(cf, buf.toString());
                if(cert!=null){
                    return cert;
                }
                // Reached only when the joined text was not valid Base64 or not a certificate;
                // opens the file again so the factory reads its raw bytes.
                return cf.generateCertificate(new FileInputStream(certFile));
            } catch (IOException e) {
                return null;
            } catch (CertificateException e) {
                return null;
            }
        } else {
            return buildCertFromBase64(cf, certBase64);
        }
    }

    /**
     * Strips the PEM header and footer and line feeds before decoding, so "-----BEGIN
     * CERTIFICATE-----\nMIIB...\n-----END CERTIFICATE-----" becomes "MIIB..."; carriage returns
     * are left in place. Returns null on decode or parse failure so buildCert can try another
     * format.
     */
    private static java.security.cert.Certificate buildCertFromBase64(CertificateFactory cf, String certBase64) {
        String certBase64clean = certBase64.replace("-----BEGIN CERTIFICATE-----", "")
                .replace("-----END CERTIFICATE-----", "").replace("\n", "");
        try {
            byte[] certBytes = Base64.decode(certBase64clean);
            return cf.generateCertificate(new ByteArrayInputStream(certBytes));
        } catch (DecoderException e) {
            return null;
        } catch (CertificateException e) {
            return null;
        }
    }

    /**
     * Looks up HttpsURLConnection's default verifier on every check rather than once at creation,
     * so a later change to that default takes effect for this verifier too.
     */
    public static HostnameVerifier createDefaultHostNameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    /**
     * Supplies two ProvX509KeyManagerExternal instances over the same provider that differ only in
     * their boolean flag.
     */
    private static KeyManager[] createExternalKeyManagers(ExternalCredentialedProvider kcp)
            throws GeneralSecurityException {
        return new KeyManager[]{
                new ProvX509KeyManagerExternal(kcp, false),
                new ProvX509KeyManagerExternal(kcp, true)
        };
    }

    /**
     * Trust-only variant: passes no external provider, so the context gets null key managers.
     */
    public static SSLContext createSSLContext(String protocol, String[] caBase64) throws GeneralSecurityException, DecoderException, IOException {
        return createSSLContext(protocol, caBase64, null);
    }

    public static SSLSocketFactory createSSLSocketFactory(String protocol, String[] caBase64) throws GeneralSecurityException, DecoderException, IOException {
        return createSSLSocketFactory(protocol, caBase64, null);
    }

    /**
     * Builds the same CA store as the context builders and returns just the first manager the PKIX
     * factory produces; an empty array yields an empty store, and the "ca" plus index aliases
     * never collide.
     */
    public static TrustManager createTrustManager(String[] caBase64) throws GeneralSecurityException, DecoderException, IOException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509","ISECBC");
        KeyStore ks = KeyStore.getInstance("BKS"); //加载证书
        // load(null, null) initialises an empty in-memory store; setCertificateEntry would fail on
        // a KeyStore that was never loaded.
        ks.load(null, null);
        for (int i = 0; i < caBase64.length; i++) {
            ks.setCertificateEntry("ca" + i, buildCert(cf, caBase64[i]));
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("PKIX", "BCJSSE");
        trustManagerFactory.init(ks);

        return trustManagerFactory.getTrustManagers()[0];
    }

    /**
     * With kcp null, SSLContext.init receives null key managers and, per JSSE, falls back to the
     * installed key manager factories; otherwise the two external key managers are used. Each
     * context gets a fresh SecureRandom.
     */
    public static SSLContext createSSLContext(String protocol, String[] caBase64, ExternalCredentialedProvider kcp) throws IOException, DecoderException, GeneralSecurityException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509","ISECBC");
        KeyStore ks = KeyStore.getInstance("BKS"); //加载证书
        ks.load(null, null);
        for (int i = 0; i < caBase64.length; i++) {
            ks.setCertificateEntry("ca" + i, buildCert(cf, caBase64[i]));
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("PKIX", "BCJSSE");
        trustManagerFactory.init(ks);

        SSLContext sslContext = SSLContext.getInstance(protocol, "BCJSSE");
        KeyManager[] keyManagers = null;
        if (kcp != null) {
            keyManagers = createExternalKeyManagers(kcp);
        }
        sslContext.init(keyManagers, trustManagerFactory.getTrustManagers(), new SecureRandom());
        return sslContext;
    }

    public static SSLSocketFactory createSSLSocketFactory(String protocol, String[] caBase64, ExternalCredentialedProvider kcp) throws GeneralSecurityException, DecoderException, IOException {
        return createSSLContext(protocol, caBase64, kcp).getSocketFactory();
    }

    /**
     * The first PKCS#12 file must exist or an IOException is thrown; a missing second file becomes
     * a null stream, which makes the delegate skip the second store.
     */
    public static SSLSocketFactory createSSLSocketFactory(String protocol, String[] caBase64,
                                                          String pkcsPath, String pkcsPassword, String aliasPassword,
                                                          String pkcsPath2, String pkcsPassword2, String aliasPassword2) throws GeneralSecurityException, DecoderException, IOException {
        File pkcsFile = new File(pkcsPath);
        if (!pkcsFile.exists()) {
            throw new IOException("file not exist:" + pkcsPath);
        }
        InputStream pkcsFis = new FileInputStream(pkcsFile);
        File pkcsFile2 = new File(pkcsPath2);
        InputStream pkcsFis2 = null;
        if (pkcsFile2.exists()) {
            pkcsFis2 = new FileInputStream(pkcsFile2);
        }
        return createSSLSocketFactory(protocol, caBase64, pkcsFis, pkcsPassword, aliasPassword, pkcsFis2, pkcsPassword2, aliasPassword2);
    }

    /**
     * The first store is required, and pkcsPassword1 and aliasPassword1 must be non-null; the
     * second store is added only when its stream and both of its passwords are non-null.
     */
    public static SSLContext createSSLContext(String protocol, String[] caBase64, InputStream pkcsInput1,
                                                       String pkcsPassword1, String aliasPassword1,
                                                       InputStream pkcsInput2,
                                                       String pkcsPassword2, String aliasPassword2) throws CertificateException, DecoderException, NoSuchProviderException, KeyStoreException, IOException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyManagementException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509","ISECBC");
        KeyStore ks = KeyStore.getInstance("BKS"); //加载证书
        ks.load(null, null);
        for (int i = 0; i < caBase64.length; i++) {
            ks.setCertificateEntry("ca"+i, buildCert(cf, caBase64[i]));
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("PKIX", "BCJSSE");
        trustManagerFactory.init(ks);

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("PKIX", "BCJSSE");
        KeyStore clientKeyStore = KeyStore.getInstance("PKCS12", new ISecBouncyCastleProvider());
        clientKeyStore.load(pkcsInput1, pkcsPassword1.toCharArray());
        // Final setup when there is no second store; otherwise initWithBothStores re-initialises
        // the same factory and replaces this one.
        keyManagerFactory.init(clientKeyStore, aliasPassword1.toCharArray());

        if(pkcsInput2!=null&&pkcsPassword2!=null&&aliasPassword2!=null){
            KeyStore clientKeyStore2 = KeyStore.getInstance("PKCS12", new ISecBouncyCastleProvider());
            clientKeyStore2.load(pkcsInput2, String.valueOf(pkcsPassword2).toCharArray());
            initWithBothStores(keyManagerFactory, clientKeyStore, aliasPassword1, clientKeyStore2, String.valueOf(aliasPassword2));
        }
        SSLContext sslContext = SSLContext.getInstance(protocol, "BCJSSE");
        sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), new SecureRandom());
        return sslContext;
    }

    /** Gives the key manager both client key stores, so that neither replaces the other. */
    private static void initWithBothStores(KeyManagerFactory keyManagerFactory, KeyStore clientKeyStore, String aliasPassword1,
                                           KeyStore clientKeyStore2, String aliasPassword2) throws KeyManagementException {
        // Each builder pairs a store with its own key password, so the two stores may use
        // different passwords; the checked InvalidAlgorithmParameterException is rethrown as
        // KeyManagementException to match the callers' throws clauses.
        try {
            keyManagerFactory.init(new KeyStoreBuilderParameters(Arrays.asList(
                    KeyStore.Builder.newInstance(clientKeyStore, new KeyStore.PasswordProtection(aliasPassword1.toCharArray())),
                    KeyStore.Builder.newInstance(clientKeyStore2, new KeyStore.PasswordProtection(aliasPassword2.toCharArray())))));
        } catch (InvalidAlgorithmParameterException e) {
            throw new KeyManagementException(e);
        }
    }

    public static SSLSocketFactory createSSLSocketFactory(String protocol, String[] caBase64, InputStream pkcsInput1,
                                                          String pkcsPassword1, String aliasPassword1,
                                                          InputStream pkcsInput2,
                                                          String pkcsPassword2, String aliasPassword2) throws GeneralSecurityException, DecoderException, IOException {
        return createSSLContext(protocol, caBase64, pkcsInput1, pkcsPassword1, aliasPassword1, pkcsInput2, pkcsPassword2, aliasPassword2).getSocketFactory();
    }

    /**
     * Same as the stream overload except that it opens the files itself without checking they
     * exist, so a missing path surfaces as FileNotFoundException; the second store is used only
     * when its path and both passwords are non-null.
     */
    public static SSLContext createSSLContext(String protocol, String[] caBase64, String pkcsPath1,
                                                       String pkcsPassword1, String aliasPassword1,
                                                       String pkcsPath2,
                                                       String pkcsPassword2, String aliasPassword2) throws CertificateException, DecoderException, NoSuchProviderException, KeyStoreException, IOException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyManagementException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509","ISECBC");
        KeyStore ks = KeyStore.getInstance("BKS"); //加载证书
        ks.load(null, null);
        for (int i = 0; i < caBase64.length; i++) {
            ks.setCertificateEntry("ca"+i, buildCert(cf, caBase64[i]));
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("PKIX", "BCJSSE");
        trustManagerFactory.init(ks);

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("PKIX", "BCJSSE");
        KeyStore clientKeyStore = KeyStore.getInstance("PKCS12", new ISecBouncyCastleProvider());
        clientKeyStore.load(new FileInputStream(pkcsPath1), pkcsPassword1.toCharArray());
        keyManagerFactory.init(clientKeyStore, aliasPassword1.toCharArray());

        if(pkcsPath2!=null&&pkcsPassword2!=null&&aliasPassword2!=null){
            KeyStore clientKeyStore2 = KeyStore.getInstance("PKCS12", new ISecBouncyCastleProvider());
            clientKeyStore2.load(new FileInputStream(pkcsPath2), String.valueOf(pkcsPassword2).toCharArray());
            initWithBothStores(keyManagerFactory, clientKeyStore, aliasPassword1, clientKeyStore2, String.valueOf(aliasPassword2));
        }
        SSLContext sslContext = SSLContext.getInstance(protocol, "BCJSSE");
        sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), new SecureRandom());
        return sslContext;
    }

}
