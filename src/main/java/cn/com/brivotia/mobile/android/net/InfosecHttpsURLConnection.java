/*
 * Stands in front of a platform HttpsURLConnection. Settings made on this object (method, flags,
 * timeouts, request properties, hostname verifier) are copied once to a real connection, created
 * lazily on the first connect, stream or response call, and every later call is forwarded to it.
 * When a trust cert or client keys are set, the real connection gets a socket factory from a TLS
 * context built only for them. Settings must be made before that first call, because the copy is
 * not repeated.
 */
package cn.com.brivotia.mobile.android.net;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The SDK's HTTPS connection (opened by InfosecURLStreamHandler): set up like any
 * HttpURLConnection, it connects through the platform's HTTPS connection, trusting only the CA
 * certificate given with setTrustCert when one is given, and presenting the client key of
 * setClientCert.
 */
public class InfosecHttpsURLConnection extends HttpsURLConnection {
    /**
     * Kept as text and parsed only when the real connection is built, so a bad certificate shows
     * up as an IOException at connect time.
     */
    private String trustCert;
    /**
     * Null until setClientCert succeeds.
     */
    private KeyManager[] clientKeys;
    /**
     * Created once by real(); null means no connection has been opened yet.
     */
    private HttpsURLConnection real;

    public InfosecHttpsURLConnection(URL url) {
        super(url);
    }

    /** The CA certificate to trust: Base64/PEM text, or the path of a file holding it. */
    public void setTrustCert(String trustCert) {
        this.trustCert = trustCert;
    }

    /**
     * The client certificate and key for client authentication, from a key store file (type
     * storeType, PKCS12 when blank); only the entry named alias when one is given.
     */
    public void setClientCert(String keyStorePath, String keyStorePwd, String entryPassword, String storeType, String alias) throws IOException {
        // keyStorePwd must not be null: toCharArray on null throws NullPointerException, which the
        // catch below wraps as an IOException.
        try (InputStream in = new FileInputStream(keyStorePath)) {
            KeyStore ks = KeyStore.getInstance(storeType == null || storeType.isEmpty() ? "PKCS12" : storeType);
            ks.load(in, keyStorePwd.toCharArray());
            // A null or empty entry password falls back to the store password.
            char[] entryPwd = (entryPassword == null || entryPassword.isEmpty() ? keyStorePwd : entryPassword).toCharArray();
            // With an alias, a new in-memory store of the same type is filled with only that key
            // and its chain, so the key manager can present only that entry.
            if (alias != null && !alias.isEmpty()) {
                KeyStore one = KeyStore.getInstance(ks.getType());
                one.load(null, null);
                one.setKeyEntry(alias, ks.getKey(alias, entryPwd), entryPwd, ks.getCertificateChain(alias));
                ks = one;
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The same entry password must unlock the keys in the store, which may be the filtered
            // one.
            kmf.init(ks, entryPwd);
            clientKeys = kmf.getKeyManagers();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("bad client key store: " + e.getMessage(), e);
        }
    }

    private HttpsURLConnection real() throws IOException {
        if (real != null) return real;
        // Opens the same address as a new URL, so the platform supplies the actual HTTPS
        // implementation.
        HttpsURLConnection c = (HttpsURLConnection) new URL(url.toString()).openConnection();
        c.setRequestMethod(getRequestMethod());
        c.setDoOutput(getDoOutput());
        c.setDoInput(getDoInput());
        c.setUseCaches(getUseCaches());
        c.setConnectTimeout(getConnectTimeout());
        c.setReadTimeout(getReadTimeout());
        c.setInstanceFollowRedirects(getInstanceFollowRedirects());
        // Every value of each property is added, so multi-valued headers are kept.
        for (Map.Entry<String, List<String>> p : getRequestProperties().entrySet())
            for (String v : p.getValue()) c.addRequestProperty(p.getKey(), v);
        // A custom factory is built only when there is a trust cert or client keys to add;
        // otherwise any factory set on this object is passed on.
        if ((trustCert != null && !trustCert.isEmpty()) || clientKeys != null) c.setSSLSocketFactory(factory(trustCert, clientKeys));
        else if (getSSLSocketFactory() != null) c.setSSLSocketFactory(getSSLSocketFactory());
        c.setHostnameVerifier(getHostnameVerifier());
        return real = c;
    }

    private static javax.net.ssl.SSLSocketFactory factory(String cert, KeyManager[] keys) throws IOException {
        try {
            TrustManager[] trust = null;
            if (cert != null && !cert.isEmpty()) {
                File f = new File(cert);
                // If the text names an existing file, its contents are read; otherwise the text
                // itself is taken as the certificate.
                String text = f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : cert;
                // Strips PEM header and footer lines and all whitespace, leaving only the Base64
                // body joined into one string.
                String b64 = text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
                Certificate ca = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.decode(b64, Base64.DEFAULT)));
                KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
                ks.load(null, null);
                // The store holds only this one certificate, so the server chain is checked
                // against it alone rather than against the system CAs.
                ks.setCertificateEntry("ca", ca);
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(ks);
                trust = tmf.getTrustManagers();
            }
            SSLContext ctx = SSLContext.getInstance("TLS");
            // Null trust managers make the context use the default ones, so setting client keys
            // alone still trusts the system CAs.
            ctx.init(keys, trust, null);
            return ctx.getSocketFactory();
        } catch (Exception e) {
            throw new IOException("bad trust certificate: " + e.getMessage(), e);
        }
    }

    /**
     * Also marks this wrapper as connected, keeping the base class state in step with the real
     * connection.
     */
    @Override public void connect() throws IOException { real().connect(); connected = true; }
    @Override public void disconnect() { if (real != null) real.disconnect(); }
    @Override public boolean usingProxy() { return real != null && real.usingProxy(); }
    @Override public InputStream getInputStream() throws IOException { return real().getInputStream(); }
    @Override public OutputStream getOutputStream() throws IOException { return real().getOutputStream(); }
    /**
     * Before the real connection exists, header and error lookups answer null instead of creating
     * it, unlike the stream and response-code calls, which do create it.
     */
    @Override public InputStream getErrorStream() { return real == null ? null : real.getErrorStream(); }
    @Override public int getResponseCode() throws IOException { return real().getResponseCode(); }
    @Override public String getResponseMessage() throws IOException { return real().getResponseMessage(); }
    @Override public String getHeaderField(String name) { return real == null ? null : real.getHeaderField(name); }
    @Override public String getHeaderField(int n) { return real == null ? null : real.getHeaderField(n); }
    @Override public String getHeaderFieldKey(int n) { return real == null ? null : real.getHeaderFieldKey(n); }
    @Override public Map<String, List<String>> getHeaderFields() { return real == null ? super.getHeaderFields() : real.getHeaderFields(); }
    @Override public String getCipherSuite() { return real == null ? null : real.getCipherSuite(); }
    @Override public Certificate[] getLocalCertificates() { return real == null ? null : real.getLocalCertificates(); }

    @Override
    public Certificate[] getServerCertificates() throws javax.net.ssl.SSLPeerUnverifiedException {
        // Asking for certificates before any connection exists throws IllegalStateException
        // instead of creating the connection.
        if (real == null) throw new IllegalStateException("not connected");
        return real.getServerCertificates();
    }
}
