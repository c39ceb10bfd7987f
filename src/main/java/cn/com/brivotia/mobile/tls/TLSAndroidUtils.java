/*
 * Builds TLS socket factories for Apache HttpClient 5 and preconfigured OkHttp client builders on
 * Android. Each method maps an SSL_PROTOCOL value to a protocol name string and hands SSLContext,
 * socket factory, trust manager and hostname verifier creation to static helpers inherited from
 * TLSUtils. Every entry point has a one-way form that takes only trusted certificates, and two-way
 * forms that also take key and trust stores by path or by InputStream, or an
 * ExternalCredentialedProvider. The OkHttp builders write flags into the inherited static caches
 * before building, and pin connection specs only for GM and GJ. A static initializer tags the same
 * caches with the platform once, when the class loads.
 */
package cn.com.brivotia.mobile.tls;

import android.text.TextUtils;

import cn.com.prironex.tls.TLSUtils;
import cn.com.prironex.tls.crypto.impl.external.ExternalCredentialedProvider;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactory;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactoryBuilder;

/**
 * Static-only utility: the constructor sets no state, and every method works only through
 * inherited static helpers and the shared caches.
 */
public class TLSAndroidUtils extends TLSUtils {
    static {
        // Runs once at class initialisation, so this entry is already in the caches shared with
        // TLSUtils before any factory method here executes.
        caches.put("PLATFORM", "Android");
    }

    public TLSAndroidUtils() {
    }

    /**
     * One-way HttpClient variant: only trustCerts feed the SSLContext, and no client key material
     * is supplied. Each listed constant maps to a fixed protocol name, and an unlisted one throws
     * instead of falling back. A null protocol makes the enum switch throw NullPointerException
     * before anything is built.
     */
    public static SSLConnectionSocketFactory createHttpClientConnectionManagerBuilder(SSL_PROTOCOL protocol, boolean defaultHostnameVerifier, String[] trustCerts) throws GeneralSecurityException, IOException {
        String targetProtocol = null;
        switch (protocol) {
            case GM:
                targetProtocol = "GMTLSv1.1";
                break;
            case GJ:
                targetProtocol = "TLS";
                break;
            case GMThenGJ:
                targetProtocol = "MIXTLS";
                break;
            case GJThenGM:
                targetProtocol = "XIMTLS";
                break;
            case TLS13:
                targetProtocol = "TLSv1.3";
                break;
            default:
                // Reached for any constant not listed above, before any SSLContext is created.
                throw new GeneralSecurityException("unsupported protocol");
        }
        // The inherited createSSLContext turns the protocol name and certificates into the
        // context, and its exceptions propagate unchanged to the caller.
        SSLConnectionSocketFactoryBuilder socketFactoryBuilder = SSLConnectionSocketFactoryBuilder.create()
                .setSslContext(createSSLContext(targetProtocol, trustCerts));
        // When false, no verifier is set here, so the socket factory builder's own default
        // applies.
        if (defaultHostnameVerifier) {
            socketFactoryBuilder.setHostnameVerifier(createDefaultHostNameVerifier());
        }
        return socketFactoryBuilder.build();
    }

    /**
     * One-way OkHttp variant. It returns the builder unbuilt, so callers can still add their own
     * settings before build(). isOkHttp4 sets the TLS version of the TEC spec and decides whether
     * TLS13 is accepted.
     */
    public static OkHttpClient.Builder createOkHttpClientBuilder(SSL_PROTOCOL protocol, boolean isOkHttp4, boolean defaultHostnameVerifier, String[] trustCerts) throws GeneralSecurityException, IOException {
        // These process-wide flags are written before createSSLSocketFactory runs below, and the
        // last call made wins for every later reader.
        TLSUtils.caches.put("IS_IN_OKHTTP", true);
        TLSUtils.caches.put("IS_OKHTTP4", isOkHttp4);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        ConnectionSpec modern = ConnectionSpec.MODERN_TLS;
        // TEC copies MODERN_TLS but narrows it to one TLS version and the two SM4/SM3 suites. For
        // example, isOkHttp4=true gives TLSv1.2 and false gives GMTLSv1.1.
        ConnectionSpec TEC = new ConnectionSpec.Builder(modern)
                .tlsVersions(isOkHttp4 ? "TLSv1.2" : "GMTLSv1.1")
                .cipherSuites("TLS_ECC_WITH_SM4_SM3", "TLS_ECDHE_WITH_SM4_SM3")
                .build();
        List<ConnectionSpec> connectionSpecs = new ArrayList<>();
        // GM keeps this initial value, because its case never reassigns it.
        String supportProtocol = "GMTLSv1.1";
        switch (protocol) {
            case GM:
                // Only GM and GJ pin connection specs. The other modes leave the list empty, and
                // the builder's existing specs then stay in force.
                connectionSpecs.add(TEC);
                break;
            case GJ:
                connectionSpecs.add(modern);
                supportProtocol = "TLS";
                break;
            case GMThenGJ:
                supportProtocol = "MIXTLS";
                break;
            case GJThenGM:
                supportProtocol = "XIMTLS";
                break;
            case TLS13:
                // For pre-4 OkHttp this throws after the cache flags are set but before any socket
                // factory is created.
                if (isOkHttp4) {
                    supportProtocol = "TLSv1.3";
                } else {
                    throw new GeneralSecurityException("TLSv1.3 not supported before okhttp4");
                }
                break;
            default:
                // Any other constant leaves the protocol null, and the null is passed on to
                // createSSLSocketFactory as is.
                supportProtocol = null;
        }
        // The trust manager is built separately from the same trustCerts. It is cast to
        // X509TrustManager, so a result of another type fails here with ClassCastException.
        okHttpClientBuilder.sslSocketFactory(createSSLSocketFactory(supportProtocol, trustCerts), (X509TrustManager) createTrustManager(trustCerts));
        if (!connectionSpecs.isEmpty()) {
            okHttpClientBuilder.connectionSpecs(connectionSpecs);
        }
        if (defaultHostnameVerifier) {
            okHttpClientBuilder.hostnameVerifier(createDefaultHostNameVerifier());
        }
        return okHttpClientBuilder;
    }

    /**
     * Returns the two specs without building a client and without touching the caches, for callers
     * who configure OkHttp themselves. TEC comes first, so OkHttp prefers it over MODERN_TLS when
     * it picks a compatible spec. Arrays.asList gives a fixed-size list, so adding or removing
     * entries throws UnsupportedOperationException.
     */
    public static List<ConnectionSpec> createOkHttpConnectionSpecs(boolean isOkHttp4) {
        ConnectionSpec modern = ConnectionSpec.MODERN_TLS;
        ConnectionSpec TEC = new ConnectionSpec.Builder(modern)
                .tlsVersions(isOkHttp4 ? "TLSv1.2" : "GMTLSv1.1")
                .cipherSuites("TLS_ECC_WITH_SM4_SM3", "TLS_ECDHE_WITH_SM4_SM3")
                .build();
        return Arrays.asList(TEC, modern);
    }


    /**
     * Two-way HttpClient variant with stores given by file path. GM needs all six store arguments.
     * GJ and both mixed modes need only the key store path and its two passwords, and then pass
     * the trust store arguments on even when they are empty. TLS13 is always refused here.
     */
    public static SSLConnectionSocketFactory createHttpClientConnectionManagerBuilder(SSL_PROTOCOL protocol, boolean defaultHostnameVerifier, String[] trustCerts,
                                                                           String keystorePath, String keystorePass, String keyPass,
                                                                           String truststorePath, String truststorePass, String trustPass) throws GeneralSecurityException, IOException {

        String targetProtocol = null;
        switch (protocol) {
            case GM:
                // TextUtils.isEmpty is true for null and for a zero-length string, so either one
                // fails the check.
                if (TextUtils.isEmpty(keystorePath) || TextUtils.isEmpty(keystorePass) ||
                        TextUtils.isEmpty(keyPass) || TextUtils.isEmpty(truststorePath) ||
                        TextUtils.isEmpty(truststorePass) || TextUtils.isEmpty(trustPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                targetProtocol = "GMTLSv1.1";
                break;
            case GJ:
                if (TextUtils.isEmpty(keystorePath) || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("sign keystore params must mot null");
                }
                targetProtocol = "TLS";
                break;
            case GMThenGJ:
                if (TextUtils.isEmpty(keystorePath) || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                targetProtocol = "MIXTLS";
                break;
            case GJThenGM:
                if (TextUtils.isEmpty(keystorePath) || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                targetProtocol = "XIMTLS";
                break;
            case TLS13:
                // Rejected before createSSLContext is reached, so no store is opened for TLS13.
                throw new GeneralSecurityException("TLSv1.3 not supported yet in twoway ssl");
            default:
                throw new GeneralSecurityException("unsupported protocol");
        }
        // All eight store arguments go unchanged to the path-based createSSLContext overload, and
        // any failure there propagates to the caller.
        SSLContext sslContext = createSSLContext(targetProtocol, trustCerts, keystorePath, keystorePass, keyPass,
                truststorePath, truststorePass, trustPass);
        SSLConnectionSocketFactoryBuilder socketFactoryBuilder = SSLConnectionSocketFactoryBuilder.create().setSslContext(sslContext);
        if (defaultHostnameVerifier) {
            socketFactoryBuilder.setHostnameVerifier(createDefaultHostNameVerifier());
        }
        return socketFactoryBuilder.build();
    }

    /**
     * Two-way OkHttp variant with stores given by path. Unlike the HttpClient path variant,
     * GMThenGJ and GJThenGM here require all six store arguments, just like GM. GJ still needs
     * only the key store trio.
     */
    public static OkHttpClient.Builder createOkHttpClientBuilder(SSL_PROTOCOL protocol, boolean isOkHttp4, boolean defaultHostnameVerifier,
                                                                 String[] trustCerts, String keystorePath, String keystorePass, String keyPass,
                                                                 String truststorePath, String truststorePass, String trustPass) throws GeneralSecurityException, IOException {
        // The flags are written before validation, so they stay set even when a check below
        // throws.
        TLSUtils.caches.put("IS_IN_OKHTTP", true);
        TLSUtils.caches.put("IS_OKHTTP4", isOkHttp4);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        ConnectionSpec modern = ConnectionSpec.MODERN_TLS;
        ConnectionSpec TEC = new ConnectionSpec.Builder(modern)
                .tlsVersions(isOkHttp4 ? "TLSv1.2" : "GMTLSv1.1")
                .cipherSuites("TLS_ECC_WITH_SM4_SM3", "TLS_ECDHE_WITH_SM4_SM3")
                .build();
        List<ConnectionSpec> connectionSpecs = new ArrayList<>();
        // GM keeps this value, since its case only validates and never reassigns it.
        String supportProtocol = "GMTLSv1.1";
        switch (protocol) {
            case GM:
                // The spec is added before validation, but a throw discards the local list and the
                // builder along with it.
                connectionSpecs.add(TEC);
                if (TextUtils.isEmpty(keystorePath) || TextUtils.isEmpty(keystorePass) ||
                        TextUtils.isEmpty(keyPass) || TextUtils.isEmpty(truststorePath) ||
                        TextUtils.isEmpty(truststorePass) || TextUtils.isEmpty(trustPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                break;
            case GJ:
                connectionSpecs.add(modern);
                if (TextUtils.isEmpty(keystorePath) || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("sign keystore params must mot null");
                }
                supportProtocol = "TLS";
                break;
            case GMThenGJ:
                if (TextUtils.isEmpty(keystorePath) || TextUtils.isEmpty(keystorePass) ||
                        TextUtils.isEmpty(keyPass) || TextUtils.isEmpty(truststorePath) ||
                        TextUtils.isEmpty(truststorePass) || TextUtils.isEmpty(trustPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                supportProtocol = "MIXTLS";
                break;
            case GJThenGM:
                if (TextUtils.isEmpty(keystorePath) || TextUtils.isEmpty(keystorePass) ||
                        TextUtils.isEmpty(keyPass) || TextUtils.isEmpty(truststorePath) ||
                        TextUtils.isEmpty(truststorePass) || TextUtils.isEmpty(trustPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                supportProtocol = "XIMTLS";
                break;
            case TLS13:
                throw new GeneralSecurityException("TLSv1.3 not supported yet in twoway ssl");
            default:
                throw new GeneralSecurityException("unsupported protocol");
        }
        // The socket factory receives both trustCerts and the trust store arguments. The trust
        // manager given to OkHttp is built from trustCerts alone.
        okHttpClientBuilder.sslSocketFactory(createSSLSocketFactory(supportProtocol, trustCerts, keystorePath, keystorePass, keyPass, truststorePath, truststorePass, trustPass),
                (X509TrustManager) createTrustManager(trustCerts));
        if (!connectionSpecs.isEmpty()) {
            okHttpClientBuilder.connectionSpecs(connectionSpecs);
        }
        if (defaultHostnameVerifier) {
            okHttpClientBuilder.hostnameVerifier(createDefaultHostNameVerifier());
        }
        return okHttpClientBuilder;
    }

    /**
     * Same rules as the path-based HttpClient variant, but the stores arrive as InputStreams. The
     * streams are checked only for null, never for content, and this method never closes them. GM
     * needs both streams and all four passwords, while the other accepted modes need only the key
     * store stream and its two passwords.
     */
    public static SSLConnectionSocketFactory createHttpClientConnectionManagerBuilder(SSL_PROTOCOL protocol, boolean defaultHostnameVerifier, String[] trustCerts,
                                                                           InputStream keyStoreIs, String keystorePass, String keyPass,
                                                                           InputStream truststoreIs, String truststorePass, String trustPass) throws GeneralSecurityException, IOException {
        String targetProtocol = null;
        switch (protocol) {
            case GM:
                // A stream that is non-null but already consumed passes this check, and its
                // problems show up only when the context is built.
                if (keyStoreIs == null || TextUtils.isEmpty(keystorePass) ||
                        TextUtils.isEmpty(keyPass) || truststoreIs == null ||
                        TextUtils.isEmpty(truststorePass) || TextUtils.isEmpty(trustPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                targetProtocol = "GMTLSv1.1";
                break;
            case GJ:
                if (keyStoreIs == null || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("sign keystore params must mot null");
                }
                targetProtocol = "TLS";
                break;
            case GMThenGJ:
                if (keyStoreIs == null || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                targetProtocol = "MIXTLS";
                break;
            case GJThenGM:
                if (keyStoreIs == null || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                targetProtocol = "XIMTLS";
                break;
            case TLS13:
                throw new GeneralSecurityException("TLSv1.3 not supported yet in twoway ssl");
            default:
                throw new GeneralSecurityException("unsupported protocol");
        }
        // This is the stream-based createSSLContext overload, and it receives the same argument
        // order as the path version.
        SSLContext sslContext = createSSLContext(targetProtocol, trustCerts, keyStoreIs, keystorePass, keyPass,
                truststoreIs, truststorePass, trustPass);
        SSLConnectionSocketFactoryBuilder socketFactoryBuilder = SSLConnectionSocketFactoryBuilder.create().setSslContext(sslContext);
        if (defaultHostnameVerifier) {
            socketFactoryBuilder.setHostnameVerifier(createDefaultHostNameVerifier());
        }
        return socketFactoryBuilder.build();
    }

    /**
     * Variant where credentials come from an ExternalCredentialedProvider instead of stores. The
     * protocol is mapped first, so TLS13 with a null provider reports the TLS13 message, not the
     * provider one. Because the if-chain compares with ==, a null protocol lands in the final else
     * and throws "unsupported protocol" rather than NullPointerException.
     */
    public static SSLConnectionSocketFactory createHttpClientConnectionManagerBuilder(SSL_PROTOCOL protocol, boolean defaultHostnameVerifier, String[] trustCerts,
                                                                           ExternalCredentialedProvider externalCredentialedProvider) throws GeneralSecurityException, IOException {
        String targetProtocol = null;
        if (protocol == SSL_PROTOCOL.GM) {
            targetProtocol = "GMTLSv1.1";
        } else if (protocol == SSL_PROTOCOL.GJ) {
            targetProtocol = "TLS";
        } else if (protocol == SSL_PROTOCOL.GMThenGJ) {
            targetProtocol = "MIXTLS";
        } else if (protocol == SSL_PROTOCOL.GJThenGM) {
            targetProtocol = "XIMTLS";
        } else if (protocol == SSL_PROTOCOL.TLS13) {
            throw new GeneralSecurityException("TLSv1.3 not supported yet in twoway ssl");
        } else {
            throw new GeneralSecurityException("unsupported protocol");
        }

        // Only the provider is checked here, and trustCerts is passed on without any check.
        if (externalCredentialedProvider == null) {
            throw new GeneralSecurityException("externalCredentialedProvider params must mot null");
        }
        // The provider is handed straight to the provider-based createSSLContext overload, which
        // supplies the client-side credentials in place of key stores.
        SSLContext sslContext = createSSLContext(targetProtocol, trustCerts, externalCredentialedProvider);
        SSLConnectionSocketFactoryBuilder socketFactoryBuilder = SSLConnectionSocketFactoryBuilder.create().setSslContext(sslContext);
        if (defaultHostnameVerifier) {
            socketFactoryBuilder.setHostnameVerifier(createDefaultHostNameVerifier());
        }
        return socketFactoryBuilder.build();
    }

    /**
     * Stream-based OkHttp variant. GMThenGJ and GJThenGM need only the key store stream and its
     * passwords, which is looser than the path-based OkHttp variant. GM needs all six arguments,
     * and GJ needs the key store trio.
     */
    public static OkHttpClient.Builder createOkHttpClientBuilder(SSL_PROTOCOL protocol, boolean isOkHttp4, boolean defaultHostnameVerifier, String[] trustCerts, InputStream keyStoreIs, String keystorePass, String keyPass,
                                                                 InputStream truststoreIs, String truststorePass, String trustPass) throws GeneralSecurityException, IOException {
        // As in the other builders, these flags are written before any validation, so they remain
        // set if an exception follows.
        TLSUtils.caches.put("IS_IN_OKHTTP", true);
        TLSUtils.caches.put("IS_OKHTTP4", isOkHttp4);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        ConnectionSpec modern = ConnectionSpec.MODERN_TLS;
        ConnectionSpec TEC = new ConnectionSpec.Builder(modern)
                .tlsVersions(isOkHttp4 ? "TLSv1.2" : "GMTLSv1.1")
                .cipherSuites("TLS_ECC_WITH_SM4_SM3", "TLS_ECDHE_WITH_SM4_SM3")
                .build();
        List<ConnectionSpec> connectionSpecs = new ArrayList<>();
        String supportProtocol = "GMTLSv1.1";
        switch (protocol) {
            case GM:
                // The spec is recorded before the stream checks, but a throw discards the list
                // with the builder.
                connectionSpecs.add(TEC);
                if (keyStoreIs == null || TextUtils.isEmpty(keystorePass) ||
                        TextUtils.isEmpty(keyPass) || truststoreIs == null ||
                        TextUtils.isEmpty(truststorePass) || TextUtils.isEmpty(trustPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                break;
            case GJ:
                connectionSpecs.add(modern);
                if (keyStoreIs == null || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("sign keystore params must mot null");
                }
                supportProtocol = "TLS";
                break;
            case GMThenGJ:
                if (keyStoreIs == null || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                supportProtocol = "MIXTLS";
                break;
            case GJThenGM:
                if (keyStoreIs == null || TextUtils.isEmpty(keystorePass) || TextUtils.isEmpty(keyPass)) {
                    throw new GeneralSecurityException("keystore params must mot null");
                }
                supportProtocol = "XIMTLS";
                break;
            case TLS13:
                throw new GeneralSecurityException("TLSv1.3 not supported yet in twoway ssl");
            default:
                throw new GeneralSecurityException("unsupported protocol");
        }
        // The streams pass unchanged to the stream-based createSSLSocketFactory. The trust manager
        // still comes only from trustCerts, so truststoreIs does not affect it.
        okHttpClientBuilder.sslSocketFactory(createSSLSocketFactory(supportProtocol, trustCerts, keyStoreIs, keystorePass, keyPass, truststoreIs, truststorePass, trustPass),
                (X509TrustManager) createTrustManager(trustCerts));
        if (!connectionSpecs.isEmpty()) {
            okHttpClientBuilder.connectionSpecs(connectionSpecs);
        }
        if (defaultHostnameVerifier) {
            okHttpClientBuilder.hostnameVerifier(createDefaultHostNameVerifier());
        }
        return okHttpClientBuilder;
    }

    /**
     * Provider-based OkHttp variant. TLS13 is refused whatever isOkHttp4 is, because two-way TLS13
     * is rejected outright. A null protocol falls through to "unsupported protocol", because the
     * chain compares with ==.
     */
    public static OkHttpClient.Builder createOkHttpClientBuilder(SSL_PROTOCOL protocol, boolean isOkHttp4, boolean defaultHostnameVerifier,
                                                                 String[] trustCerts, ExternalCredentialedProvider externalCredentialedProvider) throws GeneralSecurityException, IOException{
        // The cache flags are set even when the protocol or provider check below throws.
        TLSUtils.caches.put("IS_IN_OKHTTP", true);
        TLSUtils.caches.put("IS_OKHTTP4", isOkHttp4);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        ConnectionSpec modern = ConnectionSpec.MODERN_TLS;
        ConnectionSpec TEC = new ConnectionSpec.Builder(modern)
                .tlsVersions(isOkHttp4 ? "TLSv1.2" : "GMTLSv1.1")
                .cipherSuites("TLS_ECC_WITH_SM4_SM3", "TLS_ECDHE_WITH_SM4_SM3")
                .build();
        List<ConnectionSpec> connectionSpecs = new ArrayList<>();
        // GM keeps this default. GJ switches to TLS, and the mixed modes get their own names
        // without pinned specs.
        String supportProtocol = "GMTLSv1.1";
        if (protocol == SSL_PROTOCOL.GM) {
            connectionSpecs.add(TEC);
        } else if (protocol == SSL_PROTOCOL.GJ) {
            connectionSpecs.add(modern);
            supportProtocol = "TLS";
        } else if (protocol == SSL_PROTOCOL.GMThenGJ) {
            supportProtocol = "MIXTLS";
        } else if (protocol == SSL_PROTOCOL.GJThenGM) {
            supportProtocol = "XIMTLS";
        } else if (protocol == SSL_PROTOCOL.TLS13) {
            throw new GeneralSecurityException("TLSv1.3 not supported yet in twoway ssl");
        } else {
            throw new GeneralSecurityException("unsupported protocol");
        }

        // This check follows protocol mapping, so a bad protocol is reported first even when the
        // provider is also null.
        if (externalCredentialedProvider == null) {
            throw new GeneralSecurityException("externalCredentialedProvider params must mot null");
        }

        // The provider reaches only the socket factory. The X509 trust manager is still derived
        // solely from trustCerts.
        okHttpClientBuilder.sslSocketFactory(createSSLSocketFactory(supportProtocol, trustCerts, externalCredentialedProvider),
                (X509TrustManager) createTrustManager(trustCerts));
        if (!connectionSpecs.isEmpty()) {
            okHttpClientBuilder.connectionSpecs(connectionSpecs);
        }
        if (defaultHostnameVerifier) {
            okHttpClientBuilder.hostnameVerifier(createDefaultHostNameVerifier());
        }
        return okHttpClientBuilder;
    }

    /**
     * Returns a string literal as is, and nothing is read or computed at run time.
     */
    public static String version() {
        return "2.0.11.1";
    }
}
