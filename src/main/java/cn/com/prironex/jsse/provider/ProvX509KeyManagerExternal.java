/*
 * Offers one certificate from an ExternalCredentialedProvider as the client credential of a TLS
 * handshake. The enc flag fixes the single alias. Every alias query checks the certificate through
 * getCertificateChain, which decodes it afresh from the provider each time. Requested key types
 * and issuers are ignored, and nothing is offered for server use.
 */
package cn.com.prironex.jsse.provider;

import android.util.Base64;

import cn.com.prironex.tls.crypto.impl.external.ExternalCredentialedProvider;

import java.io.ByteArrayInputStream;
import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

/**
 * A key manager offering one certificate of an ExternalCredentialedProvider to the handshake:
 * the encryption certificate (alias "enc") or the signing one ("sign"). The private key stays with
 * the provider, which signs/decrypts for the handshake, so getPrivateKey gives none.
 */
public class ProvX509KeyManagerExternal extends X509ExtendedKeyManager {
    private final ExternalCredentialedProvider provider;
    private final boolean enc;

    public ProvX509KeyManagerExternal(ExternalCredentialedProvider provider, boolean enc) {
        this.provider = provider;
        this.enc = enc;
    }

    private String alias() {
        return enc ? "enc" : "sign";
    }

    public ExternalCredentialedProvider getProvider() {
        return provider;
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        // If the certificate is missing or fails to parse, there is no alias, so the client sends
        // no certificate.
        return getCertificateChain(alias()) == null ? null : new String[]{alias()};
    }

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        return getCertificateChain(alias()) == null ? null : alias();
    }

    @Override
    public String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine engine) {
        // Engine-based handshakes choose just as socket-based ones do; no socket is consulted.
        return chooseClientAlias(keyType, issuers, null);
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return null;
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        // Any alias other than this manager's own gives null, e.g. "sign" on an enc manager.
        if (!alias().equals(alias)) return null;
        String cert = enc ? provider.getEncCert() : provider.getSignCert();
        // Null or empty text counts as no certificate.
        if (cert == null || cert.isEmpty()) return null;
        try {
            // The chain holds only this one certificate, with no intermediates. Bad Base64 or bad
            // DER lands in the catch below and returns null.
            return new X509Certificate[]{(X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.decode(cert, Base64.DEFAULT)))};
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        return null;
    }
}
