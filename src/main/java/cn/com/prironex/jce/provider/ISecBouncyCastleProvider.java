/*
 * Builds a provider that copies the algorithm table of a fresh BouncyCastleProvider under its own
 * name, so lookups naming "ISECBC" reach Bouncy Castle's implementation classes.
 */
package cn.com.prironex.jce.provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.Provider;
import java.util.Map;

/**
 * The SDK's crypto provider "ISECBC": bcprov's algorithms (SM2, SM3, SM4, X.509 with SM2
 * signatures, PKCS12, BKS, ...) registered under the SDK's own provider name.
 */
public class ISecBouncyCastleProvider extends Provider {
    public static final String PROVIDER_NAME = "ISECBC";

    public ISecBouncyCastleProvider() {
        super(PROVIDER_NAME, 1.78, "BouncyCastle Security Provider for the IMS SDK");
        for (Map.Entry<Object, Object> e : new BouncyCastleProvider().entrySet()) {
            String key = String.valueOf(e.getKey());
            // Keys starting with "Provider." describe the source provider itself. Skipping them
            // keeps this provider's own name, version and info entries.
            if (!key.startsWith("Provider.")) put(key, e.getValue());
        }
    }
}
