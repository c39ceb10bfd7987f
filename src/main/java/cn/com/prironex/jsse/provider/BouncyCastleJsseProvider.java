/*
 * Registers SSLContext, TrustManagerFactory and KeyManagerFactory services whose classes only
 * delegate to platform objects. When getInstance asks this provider, the JCA creates Context,
 * Trust or Keys by class name through their public no-argument constructors. Each one then obtains
 * a platform instance in its constructor and forwards every call to it. The crypto provider name
 * is only stored for getCryptoProviderName, and none of the services reads it.
 */
package cn.com.prironex.jsse.provider;

import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.KeyManagerFactorySpi;
import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.TrustManagerFactorySpi;

/**
 * The SDK's TLS provider "BCJSSE", set up over a crypto provider (named in the constructor, e.g.
 * ISECBC): SSLContext (TLS, TLSv1.2, TLSv1.3, GMTLSV1.1), TrustManagerFactory and
 * KeyManagerFactory (PKIX). The handshakes are the platform's TLS; the GM (SM2) cipher suites of
 * GM TLS are not among them, so GMTLSV1.1 negotiates standard TLS.
 */
public class BouncyCastleJsseProvider extends Provider {
    public static final String PROVIDER_NAME = "BCJSSE";
    private final String cryptoProviderName;

    public BouncyCastleJsseProvider(String cryptoProviderName) {
        super(PROVIDER_NAME, 1.78, "Bouncy Castle JSSE Provider over " + cryptoProviderName);
        this.cryptoProviderName = cryptoProviderName;
        // All five protocol names, "Default" included, map to the same Context class, so the
        // protocol asked for does not change which platform context is used.
        for (String p : new String[]{"TLS", "TLSv1.2", "TLSv1.3", "GMTLSV1.1", "Default"})
            putService(new Service(this, "SSLContext", p, Context.class.getName(), null, null));
        // PKIX is only the lookup name here; Trust and Keys use the platform's default algorithms
        // whatever was asked.
        putService(new Service(this, "TrustManagerFactory", "PKIX", Trust.class.getName(), null, null));
        putService(new Service(this, "KeyManagerFactory", "PKIX", Keys.class.getName(), null, null));
    }

    public String getCryptoProviderName() {
        return cryptoProviderName;
    }

    /**
     * Delegates every SSLContextSpi call to a platform "TLS" context. As with any SSLContext, init
     * must run before the factories or engines are used.
     */
    public static class Context extends SSLContextSpi {
        private final SSLContext platform;

        /**
         * If the platform has no TLS context, the exception here makes the lookup of this service
         * fail.
         */
        public Context() throws Exception {
            platform = SSLContext.getInstance("TLS");
        }

        @Override protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom sr) throws java.security.KeyManagementException { platform.init(km, tm, sr); }
        @Override protected SSLSocketFactory engineGetSocketFactory() { return platform.getSocketFactory(); }
        @Override protected SSLServerSocketFactory engineGetServerSocketFactory() { return platform.getServerSocketFactory(); }
        @Override protected SSLEngine engineCreateSSLEngine() { return platform.createSSLEngine(); }
        @Override protected SSLEngine engineCreateSSLEngine(String host, int port) { return platform.createSSLEngine(host, port); }
        @Override protected SSLSessionContext engineGetServerSessionContext() { return platform.getServerSessionContext(); }
        @Override protected SSLSessionContext engineGetClientSessionContext() { return platform.getClientSessionContext(); }
    }

    /**
     * Forwards to a platform TrustManagerFactory of the default algorithm, so the trust managers
     * it returns are the platform's own.
     */
    public static class Trust extends TrustManagerFactorySpi {
        private final TrustManagerFactory platform;

        public Trust() throws Exception {
            platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        }

        @Override protected void engineInit(KeyStore ks) throws java.security.KeyStoreException { platform.init(ks); }
        @Override protected void engineInit(ManagerFactoryParameters spec) throws java.security.InvalidAlgorithmParameterException { platform.init(spec); }
        @Override protected TrustManager[] engineGetTrustManagers() { return platform.getTrustManagers(); }
    }

    /**
     * Forwards to a platform KeyManagerFactory of the default algorithm; a key store and password
     * given to init go straight to it.
     */
    public static class Keys extends KeyManagerFactorySpi {
        private final KeyManagerFactory platform;

        public Keys() throws Exception {
            platform = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        }

        @Override protected void engineInit(KeyStore ks, char[] password) throws java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.UnrecoverableKeyException { platform.init(ks, password); }
        @Override protected void engineInit(ManagerFactoryParameters spec) throws java.security.InvalidAlgorithmParameterException { platform.init(spec); }
        @Override protected KeyManager[] engineGetKeyManagers() { return platform.getKeyManagers(); }
    }
}
