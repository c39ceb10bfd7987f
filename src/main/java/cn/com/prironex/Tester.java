/*
 * Sets up TLS client connections through two named security providers and sends one fixed HTTP
 * request over each. The static initialiser registers both providers before any lookup names them.
 * testRemoteServer builds an in-memory trust store from nineteen embedded CA certificates, loads a
 * PKCS12 client key store into a PKIX key manager factory, opens a TLSv1.3 socket, writes a GET
 * request and prints the first chunk of the reply. testLocaleServer does the same with one CA, no
 * client keys and the GMTLSV1.1 protocol name. Two nested ExternalCredentialedProvider subclasses
 * serve certificates, signatures, decryption and SM2 key exchange from in-memory keys, and
 * createExternalKeyManagers wraps them in ProvX509KeyManagerExternal instances.
 */
package cn.com.prironex;

import cn.com.prironex.asn1.x9.X9ECParameters;
import cn.com.prironex.crypto.CryptoException;
import cn.com.prironex.crypto.Digest;
import cn.com.prironex.crypto.InvalidCipherTextException;
import cn.com.prironex.crypto.Signer;
import cn.com.prironex.crypto.agreement.SM2KeyExchange;
import cn.com.prironex.crypto.digests.NullDigest;
import cn.com.prironex.crypto.ec.CustomNamedCurves;
import cn.com.prironex.crypto.engines.RSABlindedEngine;
import cn.com.prironex.crypto.engines.SM2Engine;
import cn.com.prironex.crypto.params.AsymmetricKeyParameter;
import cn.com.prironex.crypto.params.ECDomainParameters;
import cn.com.prironex.crypto.params.ECPrivateKeyParameters;
import cn.com.prironex.crypto.params.ECPublicKeyParameters;
import cn.com.prironex.crypto.params.ParametersWithID;
import cn.com.prironex.crypto.params.ParametersWithRandom;
import cn.com.prironex.crypto.params.RSAPrivateCrtKeyParameters;
import cn.com.prironex.crypto.params.SM2KeyExchangePrivateParameters;
import cn.com.prironex.crypto.params.SM2KeyExchangePublicParameters;
import cn.com.prironex.crypto.signers.PSSSigner;
import cn.com.prironex.crypto.signers.RSADigestSigner;
import cn.com.prironex.crypto.signers.SM2Signer;
import cn.com.prironex.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import cn.com.prironex.jcajce.provider.asymmetric.ec.BCECPublicKey;
import cn.com.prironex.jcajce.provider.asymmetric.rsa.BCRSAPrivateCrtKey;
import cn.com.prironex.jcajce.provider.asymmetric.util.ECUtil;
import cn.com.prironex.jce.provider.ISecBouncyCastleProvider;
import cn.com.prironex.jsse.provider.BouncyCastleJsseProvider;
import cn.com.prironex.jsse.provider.ProvX509KeyManagerExternal;
import cn.com.prironex.math.ec.ECPoint;
import cn.com.prironex.tls.TlsUtils;
import cn.com.prironex.tls.crypto.impl.external.ExternalCredentialedProvider;
import cn.com.prironex.util.encoders.Base64;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Has no instance state: every method is static and works only on its arguments, the registered
 * providers and the local objects it builds, so nothing is shared between the two connection
 * methods except the provider registrations made at class load.
 */
public class Tester
{

    /**
     * Runs once, when the class is initialised and so before main or any static method, which
     * matters because every later getInstance call names one of these two providers and would
     * throw NoSuchProviderException if it were missing. The null checks leave a provider that is
     * already installed under that name untouched, so a second registration cannot occur in the
     * same JVM.
     */
    static
    {
        if (Security.getProvider("ISECBC") == null)
        {
            Security.addProvider(new ISecBouncyCastleProvider());
        }

        if (Security.getProvider("BCJSSE") == null)
        {
            // The JSSE provider is given the name registered just above as its constructor
            // argument, which is why that registration comes first in this block.
            Security.addProvider(new BouncyCastleJsseProvider("ISECBC"));
        }
    }

    /**
     * 测试使用外部签名的 KeyManager
     */
    private static KeyManager[] createExternalKeyManagers(X509Certificate signCert, PrivateKey signKey, X509Certificate encCert, PrivateKey encKey) throws GeneralSecurityException
    {
        // The SM2 path is chosen only when both the encryption certificate and the encryption key
        // are non-null. If either one is null the RSA path runs, and the encryption arguments are
        // then ignored entirely.
        if (encCert != null && encKey != null)
        {
            TestSM2ExternalCredentialedProvider provider = new TestSM2ExternalCredentialedProvider(signCert, encCert, signKey, encKey);
            // Both managers wrap the same provider instance, so they sign and decrypt with the
            // same keys. They differ only in the boolean flag, and the one built with true is
            // stored as encRv.
            ProvX509KeyManagerExternal rv = new ProvX509KeyManagerExternal(provider, false);
            ProvX509KeyManagerExternal encRv = new ProvX509KeyManagerExternal(provider, true);

            // The array holds the false-flag manager first and the true-flag manager second. Any
            // caller that passes it to SSLContext.init hands over both managers in that order.
            return new ProvX509KeyManagerExternal[]{rv, encRv};
        } else
        {
            // Only the signing certificate and key reach the RSA provider, which answers both
            // certificate requests with that single certificate.
            TestRSAExternalCredentialedProvider provider = new TestRSAExternalCredentialedProvider(signCert, signKey);
            ProvX509KeyManagerExternal rv = new ProvX509KeyManagerExternal(provider, false);
            // A one-element array is returned here, so callers must not assume the two-element
            // shape of the SM2 branch.
            return new ProvX509KeyManagerExternal[]{rv};
        }
    }

    /**
     * 获取双向认证的可信任仓库
     *
     * @param X509 证书工厂
     * @throws CertificateException
     * @throws KeyStoreException
     * @throws IOException
     * @throws NoSuchAlgorithmException
     */
    private static KeyStore getTrustKeyStore(CertificateFactory X509) throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException
    {
        // 添加 CA 证书
        Certificate ca1 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIICFDCCAbegAwIBAgIKPYozwkCO86Nd9TAMBggqgRzPVQGDdQUAMF0xCzAJBgNVBAYTAkNOMTAwLgYDVQQKDCdDaGluYSBGaW5hbmNpYWwgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxHDAaBgNVBAMME0NGQ0EgVEVTVCBDUyBTTTIgQ0EwHhcNMTIwODI5MDMyOTQ2WhcNMzIwODI5MDMyOTQ2WjBdMQswCQYDVQQGEwJDTjEwMC4GA1UECgwnQ2hpbmEgRmluYW5jaWFsIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MRwwGgYDVQQDDBNDRkNBIFRFU1QgQ1MgU00yIENBMFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAEtTjB3O4JueYFDDOtxH678HBZbEmrsgd3BDIdGf0BekyA26n9S0/pKPnjBh/zLouS8+GB5EEnjbn4An24yo1Gv6NdMFswHwYDVR0jBBgwFoAUtdiQb1zw2DPSY71+ssONxk8SemEwDAYDVR0TBAUwAwEB/zALBgNVHQ8EBAMCAQYwHQYDVR0OBBYEFLXYkG9c8Ngz0mO9frLDjcZPEnphMAwGCCqBHM9VAYN1BQADSQAwRgIhAKwuuqoBS1bwDowWa4IU//UsvudswJYSlltqrd/PQ9q+AiEAyTUAjFdaGI+8yPdr3A93UiA38wtGPf9e6B6O/6abyWE=")));
        // Each call decodes one Base64 string to DER and parses it with the factory passed in. A
        // malformed entry throws CertificateException, which leaves the method before any trust
        // store is created, so a single bad certificate blocks every connection that relies on
        // this store.
        Certificate ca2 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIICTTCCAfKgAwIBAgIKZCTXgL0MKPOtBzAMBggqgRzPVQGDdQUAMF0xCzAJBgNVBAYTAkNOMTAwLgYDVQQKDCdDaGluYSBGaW5hbmNpYWwgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxHDAaBgNVBAMME0NGQ0EgVEVTVCBDUyBTTTIgQ0EwHhcNMTIxMjI1MTIyNTA2WhcNMzIwNzIzMTIyNTA2WjBcMQswCQYDVQQGEwJDTjEwMC4GA1UECgwnQ2hpbmEgRmluYW5jaWFsIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MRswGQYDVQQDDBJDRkNBIFRFU1QgU00yIE9DQTEwWTATBgcqhkjOPQIBBggqgRzPVQGCLQNCAAQzuFgJbedY55u6NToJElGWzPT+9UF1dxcopnerNO3fqRd4C1lDzz9LJZSfmMyNYakyYC+6zh9G6/aPXW1Od/RFo4GYMIGVMB8GA1UdIwQYMBaAFLXYkG9c8Ngz0mO9frLDjcZPEnphMAwGA1UdEwQFMAMBAf8wOAYDVR0fBDEwLzAtoCugKYYnaHR0cDovLzIxMC43NC40Mi4zL3Rlc3RyY2EvU00yL2NybDEuY3JsMAsGA1UdDwQEAwIBBjAdBgNVHQ4EFgQUa/4Y2o9COqa4bbMuiIM6NKLBMOEwDAYIKoEcz1UBg3UFAANHADBEAiARkDmkQ0Clio48994IUs63nA8k652O2C4+7EQs1SSbuAIgcwNUrHJyEYX8xT5BKl9TlJOefzCNNJW5Z0f3Y/SjaG0=")));
        Certificate ca3 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIDQjCCAioCCQD62x6BUmHI0zANBgkqhkiG9w0BAQUFADBjMQswCQYDVQQGEwJDTjEOMAwGA1UECAwFSHVCZWkxGjAYBgNVBAoMEUluZm9zZWNUZWNobm9sb2d5MRAwDgYDVQQLDAdXdUhhblJEMRYwFAYDVQQDDA1JbmZvc2VjVGVzdENBMB4XDTE2MTAwOTA1NDQxMFoXDTQ0MDIyNTA1NDQxMFowYzELMAkGA1UEBhMCQ04xDjAMBgNVBAgMBUh1QmVpMRowGAYDVQQKDBFJbmZvc2VjVGVjaG5vbG9neTEQMA4GA1UECwwHV3VIYW5SRDEWMBQGA1UEAwwNSW5mb3NlY1Rlc3RDQTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAMP00EB5OekuNh8skFuKM5AfIinxbVrh527AcNkaCYdccd2CfiwMfu/esh/BKJX4izgKf9Zj2uz5B9rARgmfpDhCny4tfZst2P7YHfQop9LtFngRqGVmxE2NawpyP6LQb/MZVIjbCwq9KhqQ8B4OIRxkx5v9ah+pw1zcIVvSMi5VxSirbxRu45YRz55LmoF/DymUPAquNTk1cbT9+oQt2c9qK6i0JL+ge6wgdU3mfXroILbgh+ZuUO4tQZmjJ2eGG/RnHdFR+b8F4ikdtJiZnGuYjnCiCyHw6PRe4+Wvjso7Pgn04nGQ3SruhEbHDziwuRIAziYCeQFDvTlU6IvsVLcCAwEAATANBgkqhkiG9w0BAQUFAAOCAQEAo4fJwKCZpzhO6mkRcz2JAUFSmcjpb4ipXn2OHGopQuV1+cHbC+/gnLD547qfAyxuNZoiiRRxk1Vjg02A1Tg0oGE0TseJ7yd3+u0d3jP9TB8hPbRJ812TzMMpExz13ZHcZjvX5YEQJOiYNE7tvycfA5je77MY1ZLMyJKV6jXE0ym8lLO1r5lFWezjq4NlkbpXZA3zCStINgn/bFfNWrZ1nD6e8iACmpezefe3OjMRJYZj+67Xv1r0Evg/GKYgU45lrGjY+gpvU6+oUP2Yq6AkFHbkDSpLmwFQhm3hq1B8NwiMjtqKHxO29WhH7VuMLDV3s/O/skUVllCcGWQvpYk07Q==")));
        Certificate ca4 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIDXzCCAkegAwIBAgILBAAAAAABIVhTCKIwDQYJKoZIhvcNAQELBQAwTDEgMB4GA1UECxMXR2xvYmFsU2lnbiBSb290IENBIC0gUjMxEzARBgNVBAoTCkdsb2JhbFNpZ24xEzARBgNVBAMTCkdsb2JhbFNpZ24wHhcNMDkwMzE4MTAwMDAwWhcNMjkwMzE4MTAwMDAwWjBMMSAwHgYDVQQLExdHbG9iYWxTaWduIFJvb3QgQ0EgLSBSMzETMBEGA1UEChMKR2xvYmFsU2lnbjETMBEGA1UEAxMKR2xvYmFsU2lnbjCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAMwldpB5BngiFvXAg7aEyiie/QV2EcWtiHL8RgJDx7KKnQRfJMsuS+FggkbhUqsMgUdwbN1k0ev1LKMPgj0MK66X17YUhhB5uzsTgHeMCOFJ0mpiLx9e+pZo34knlTifBtc+ycsmWQ1z3rDI6SYOgxXG71uL0gRgykmmKPZpO/bLyCiR5Z2KYVc3rHQU3HTgOu5yLy6c+9C7v/U9AOEGM+iCK65TpjoWc4zdQQ4gOsC0p6Hpsk+QLjJg6VfLuQSSaGjlOCZgdbKfd/+RFO+uIEn8rUAVSNECMWEZXriX7613t2Saer9fwRPvm2L7DWzgVGkWqQPabumDk3F2xmmFghcCAwEAAaNCMEAwDgYDVR0PAQH/BAQDAgEGMA8GA1UdEwEB/wQFMAMBAf8wHQYDVR0OBBYEFI/wS3+oLkUkrk1Q+mOai97i3Ru8MA0GCSqGSIb3DQEBCwUAA4IBAQBLQNvAUKr+yAzv95ZURUm7lgAJQayzE4aGKAczymvmdLm6AC2upArT9fHxD4q/c2dKg8dEe3jgr25sbwMpjjM5RcOO5LlXbKr8EpbsU8Yt5CRsuZRj+9xTaGdWPoO4zzUhw8lo/s7awlOqzJCK6fBdRoyV3XpYKBovHd7NADdBj+1EbddTKJd+82cEHhXXipa0095MJ6RMG3NzdvQXmcIfeg7jLQitChws/zyrVQ4PkX4268NXSb7hLi18YIvDQVETI53O9zJrlAGomecsMx86OyXShkDOOyyGeMlhLxS67ttVb9+E7gUJTb0o2HLO02JQZR7rkpeDMdmztcpHWD9f")));
        Certificate ca5 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIEvjCCA6agAwIBAgIQB3BLtxcv3UeoIkLdQ1DlYTANBgkqhkiG9w0BAQsFADBsMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3d3cuZGlnaWNlcnQuY29tMSswKQYDVQQDEyJEaWdpQ2VydCBIaWdoIEFzc3VyYW5jZSBFViBSb290IENBMB4XDTE5MDYyMDEyMjIwM1oXDTI5MDYyMDEyMjIwM1owczELMAkGA1UEBhMCVVMxFTATBgNVBAoTDERpZ2lDZXJ0IEluYzEZMBcGA1UECxMQd3d3LmRpZ2ljZXJ0LmNvbTEyMDAGA1UEAxMpU2VjdXJlIFNpdGUgUHJvIEV4dGVuZGVkIFZhbGlkYXRpb24gQ0EgRzIwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCjVtaFuJxO2puJ4igP/DfH2KIMWR1FjTz5JBxX19aq078bo6cry5oRDgkhCDorQXoXMKs2v7es+1IkpmklsfK+8sP/LDXa+5UCuMthgjtze3gQ3+jP3OxtGyby9ETNq3vBKkyzDZuc6LW0KGI4SuPAmPfDT8xAz3pEeK/d+uAusgB0yuga4Xa6MjfERsnY8tSjNhYUbfsyTwmZrWG6l6y2w2+sts7/2kuqUAJ36oMPU9tMnxKGiik7GMiLOLKIKelNOfrBr5fNkp0F/AdeYYGMGXI8PZ2vwrjGsKevEVDFy7j+7d9aG4M7gyIekAb8dosAZH7q/pfwWB1MWMBpFDpbAgMBAAGjggFTMIIBTzAdBgNVHQ4EFgQUsZUUqNW6dIhxzZaLFzWI3/DBXfMwHwYDVR0jBBgwFoAUsT7DaQP4v0cB1JgmGggC72NkK8MwDgYDVR0PAQH/BAQDAgGGMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjAPBgNVHRMBAf8EBTADAQH/MDEGCCsGAQUFBwEBBCUwIzAhBggrBgEFBQcwAYYVaHR0cDovL29jc3AuZGNvY3NwLmNuME0GA1UdHwRGMEQwQqBAoD6GPGh0dHA6Ly9jcmwuZGlnaWNlcnQtY24uY29tL0RpZ2lDZXJ0SGlnaEFzc3VyYW5jZUVWUm9vdENBLmNybDBLBgNVHSAERDBCMDcGCWCGSAGG/WwCATAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3dy5kaWdpY2VydC5jb20vQ1BTMAcGBWeBDAEBMA0GCSqGSIb3DQEBCwUAA4IBAQB+euHcvpJFk5LXYpVHr2c4aKwPUTCoQZadA9BZ0uELT41zfTGKoLBmf1tLeNlFEtyhp9B+l/NoIhJ9ALfaniGjw+V9N76ix+i74esrIjTuMTqCuWQDvl18IUHWC/dK5yv2EEjSYgySdprzb87Jm9ePLGq22VvHo6Hc33Mzedsahmuh0/wjjKkaXpn6gO3NTrixcDWBbMKE3+i8+QWRC95AIDkg5sW1vnof0d8io6TXezkx5L0DY3571VJ+WUbu267V8j0szr5evh0AtvoaOML8nRY018gA2CTaX19ppC9RtAeacoh4Ad3Gh8B57+AHj30OcGp0TZ8qrRjnMGegV5Sb")));
        Certificate ca6 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIDxTCCAq2gAwIBAgIQAqxcJmoLQJuPC3nyrkYldzANBgkqhkiG9w0BAQUFADBsMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3d3cuZGlnaWNlcnQuY29tMSswKQYDVQQDEyJEaWdpQ2VydCBIaWdoIEFzc3VyYW5jZSBFViBSb290IENBMB4XDTA2MTExMDAwMDAwMFoXDTMxMTExMDAwMDAwMFowbDELMAkGA1UEBhMCVVMxFTATBgNVBAoTDERpZ2lDZXJ0IEluYzEZMBcGA1UECxMQd3d3LmRpZ2ljZXJ0LmNvbTErMCkGA1UEAxMiRGlnaUNlcnQgSGlnaCBBc3N1cmFuY2UgRVYgUm9vdCBDQTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAMbM5XPm+9S75S0tMqbf5YE/yc0lSbZxKsPVlDRnogocsF9ppkCxxLeyj9CYpKlBWTrT3JTWPNt0OKRKzE0lgvdKpVMSOO7zSW1xkX5jtqumX8OkhPhPYlG++MXs2ziS4wblCJEMxChBVfvLWokVfnHoNb9Ncgk9vjo4UFt3MRuNs8ckRZqnrG0AFFoEt7oT61EKmEFBIk5lYYeBQVCmeVyJ3hlKV9Uu5l0cUyx+mM0aBhakaHPQNAQTXKFx01p8VdteZOE3hzBWBOURtCmAEvF5OYiiAhF8J2a3iLd48soKqDirCmTCv2ZdlYTBoSUeh10aUAsgEsxBu24LUTi4S8sCAwEAAaNjMGEwDgYDVR0PAQH/BAQDAgGGMA8GA1UdEwEB/wQFMAMBAf8wHQYDVR0OBBYEFLE+w2kD+L9HAdSYJhoIAu9jZCvDMB8GA1UdIwQYMBaAFLE+w2kD+L9HAdSYJhoIAu9jZCvDMA0GCSqGSIb3DQEBBQUAA4IBAQAcGgaX3NecnzyIZgYIVyHbIUf4KmeqvxgydkAQV8GK83rZEWWONfqe/EW1ntlMMUu4kehDLI6zeM7b41N5cdblIZQB2lWHmiRk9opmzN6cN82oNLFpmyPInngiK3BD41VHMWEZ71jFhS9OMPagMRYjyOfiZRYzy78aG6A9+MpeizGLYAiJLQwGXFK3xPkKmNEVX58Svnw2Yzi9RKR/5CYrCsSXaQ3pjOLAEFe4yHYSkVXySGnYvCoCWw9E1CAx2/S6cCZdkGCevEsXCS+0yx5DaMkHJ8HSXPfqIbloEpw8nL+e/IBcm2PN7EeqJSdnoDfzAIJ9VNep+OkuE6N36B9K")));
        Certificate ca7 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIB4TCCAYagAwIBAgIGAJWY30yAMAwGCCqBHM9VAYN1BQAwRTELMAkGA1UEBhMCY24xIzAhBgNVBAoMGklORk9TRUMgVGVjaG5vbG9naWVzIFNNMklEMREwDwYDVQQDDAhhcHBTTTJJRDAeFw0xNjA0MjAwMjQ3MTZaFw0yNjA0MjAwMjQ3MTZaMEUxCzAJBgNVBAYTAmNuMSMwIQYDVQQKDBpJTkZPU0VDIFRlY2hub2xvZ2llcyBTTTJJRDERMA8GA1UEAwwIYXBwU00ySUQwWTATBgcqhkjOPQIBBggqgRzPVQGCLQNCAASu6YQVj5+fJm70mbj8I/gwUm8Q4n465pNEk/o6kDQPdYFbZa7XsZxD8eeJbPdLihyVG6ObVL5ekwoGIT/acMSZo2AwXjAfBgNVHSMEGDAWgBSGtvyPwX8eRKtSZoYOCp8hpE9nUzAPBgNVHRMBAf8EBTADAQH/MAsGA1UdDwQEAwIBBjAdBgNVHQ4EFgQUhrb8j8F/HkSrUmaGDgqfIaRPZ1MwDAYIKoEcz1UBg3UFAANHADBEAiAjGiAduxgd3jursCHShLCMb8Lixxzolt+3kiAZCoJoKwIgY2b+HOjQZKzm9GrVtsBcrm/WSXUxAEzrBh/kmaA9hbQ=")));
        Certificate ca8 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIICFjCCAbqgAwIBAgIUJOCJysYWrZrYyb/VMixs82aVkhowDAYIKoEcz1UBg3UFADBnMQswCQYDVQQGEwJDTjE5MDcGA1UECgww5YyX5Lqs5aSp5aiB6K+a5L+h55S15a2Q5ZWG5Yqh5pyN5Yqh5pyJ6ZmQ5YWs5Y+4MR0wGwYDVQQDDBR2VHJ1cyBTTTIgUm9vdCBDQSBHMTAeFw0yMDA5MTUwOTA0NTFaFw00NTA5MTUwOTA0NTFaMGcxCzAJBgNVBAYTAkNOMTkwNwYDVQQKDDDljJfkuqzlpKnlqIHor5rkv6HnlLXlrZDllYbliqHmnI3liqHmnInpmZDlhazlj7gxHTAbBgNVBAMMFHZUcnVzIFNNMiBSb290IENBIEcxMFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAEcro+lA9zYtPKnuVyc5FEPMTGBIYm11BxNNohASR3wzFbfxJEx6FbMuOFzVX+JgO8+2vvTUBRrRrS+/AMmoWcFaNCMEAwHQYDVR0OBBYEFOKlFGJGvcbkff/95hv1Trd+MUV9MA8GA1UdEwEB/wQFMAMBAf8wDgYDVR0PAQH/BAQDAgEGMAwGCCqBHM9VAYN1BQADSAAwRQIgRaVE4ZgIPjgCPkfcNQ3HUSt7cdoE9G2au3W8S0RudJQCIQCFUY/QnAleTfmySbXY820/wbm0EdV/gKokP2JhetWGTQ==")));
        Certificate ca9 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIDgjCCAyagAwIBAgIUMn1h3pKEkOLy6sMqZ+w90u9UbbEwDAYIKoEcz1UBg3UFADBnMQswCQYDVQQGEwJDTjE5MDcGA1UECgww5YyX5Lqs5aSp5aiB6K+a5L+h55S15a2Q5ZWG5Yqh5pyN5Yqh5pyJ6ZmQ5YWs5Y+4MR0wGwYDVQQDDBR2VHJ1cyBTTTIgUm9vdCBDQSBHMTAeFw0yMDA5MTUwOTEzMzdaFw00MDA5MTUwOTEzMzdaMGYxCzAJBgNVBAYTAkNOMTkwNwYDVQQKDDDljJfkuqzlpKnlqIHor5rkv6HnlLXlrZDllYbliqHmnI3liqHmnInpmZDlhazlj7gxHDAaBgNVBAMME3ZUcnVzIFNNMiBPViBTU0wgQ0EwWTATBgcqhkjOPQIBBggqgRzPVQGCLQNCAASqX/5HAFdXrM2e+shuZSap7VvUu+lNJ3JJcV46HA2yRYySUs78OlYWmnBeM33e3cLZ86cPJC4rApAWsVQqShQko4IBrTCCAakwHQYDVR0OBBYEFOKO96GzlWWDUtbBNxnB3nEXBaSqMB8GA1UdIwQYMBaAFOKlFGJGvcbkff/95hv1Trd+MUV9MBIGA1UdEwEB/wQIMAYBAf8CAQAwDgYDVR0PAQH/BAQDAgEGMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjCBkQYIKwYBBQUHAQEEgYQwgYEwOQYIKwYBBQUHMAGGLWh0dHA6Ly92dG9jc3AtQ0ROLml0cnVzLmNvbS5jbi9vY3NwL29jc3Avb2NzcDBEBggrBgEFBQcwAoY4aHR0cDovL3Z0Y2EtY2FmaWxlcy5pdHJ1cy5jb20uY24vY2EvdlRydXNTTTJSb290Q0FHMS5jZXIwSgYDVR0fBEMwQTA/oD2gO4Y5aHR0cDovL3Z0Y2EtY2FmaWxlcy5pdHJ1cy5jb20uY24vY3JsL3ZUcnVzU00yUm9vdENBRzEuY3JsMEQGA1UdIAQ9MDswOQYEVR0gADAxMC8GCCsGAQUFBwIBFiNodHRwczovL3d3dy5pdHJ1cy5jb20uY24vcmVwb3NpdG9yeTAMBggqgRzPVQGDdQUAA0gAMEUCIEERqAbgeLAM/QYizQvPaDiFuzwEbSdugHKOOujjMqZNAiEAtIFinD+vEkbSjqKQ4FoLe38olo3WfE+KElk+Pjw1roQ=")));
        Certificate ca10 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIDAjCCAeqgAwIBAgIGAMHjwE8gMA0GCSqGSIb3DQEBCwUAMBExDzANBgNVBAoMBlJTQV82MTAeFw0xODExMDYwODIyNTJaFw0yODExMDYwODIyNTJaMBExDzANBgNVBAoMBlJTQV82MTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAIB+//ZQz4eHgDEwcXHgEkRglUySRrWzvpN42OcGb1WgI0qCad7+bfLmNUq9uwaRlEK7MyIvajSMDKhrFUl41OtXftOv+7O53K/0ArLDTCNb8EacTNVMfKhekIKskvcSDL+jIcxXkLdzIflUHgVYwkWLtBEQcOrpawAGUpQQDGbkUfekzocCZNOEfD2QxeynS94LMm6oyjV+TYW+rSk22FxVXiQXU/rQ5i9GvnbFMBUT2dmlWTiEwTFIzfTgJCZkzixXan/YMZKu8WFAaMoa1UU8wiiOrlvMVlxKCERdEHyA9Rd4iGERXgvJfazhEB2ZYhQaIEXyfqD7F6oeolUuziUCAwEAAaNgMF4wHwYDVR0jBBgwFoAUnMqjAYP+H5RYePd170qDzAi9D/swDwYDVR0TAQH/BAUwAwEB/zALBgNVHQ8EBAMCAQYwHQYDVR0OBBYEFJzKowGD/h+UWHj3de9Kg8wIvQ/7MA0GCSqGSIb3DQEBCwUAA4IBAQBpYXXxQlruKQ13A0T0sUcw0K0x98HpY2KWakMvuB1Q7B71b2HUXRv7qXMsW7Suy5sLf+oRHEE4mD1rfuQgntnbLFwm9YprffFg07KZX2ddFQZQ0/yMf4EZhdrxdzRaMI8X+Z80qpYw4rr1gHQIQ3JWBh12LgNUTc5JnTKdvEAJtsKOko1r/3Px1GpTCpos4wfsUmwKI41ARHKsbJrPrY9Crl7I6M3EgFuelv+BdVCUSege0bBXPTXGnWvq50cQs+Si49jKgsdSBf7xk1o/RShkuXisMpXcThDCcZdzAPN/aI4IvvBskEySERNz9T32D0+WKVSerUSL90djJkzuz0U1")));
        Certificate ca11 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIBuDCCAVygAwIBAgIGAJz4I07VMAwGCCqBHM9VAYN1BQAwMDELMAkGA1UEBhMCY24xEDAOBgNVBAoMB2luZm9zZWMxDzANBgNVBAMMBmNhNjFnbTAeFw0xNzA1MDMwMTIxMDNaFw0yNzA1MDMwMTIxMDNaMDAxCzAJBgNVBAYTAmNuMRAwDgYDVQQKDAdpbmZvc2VjMQ8wDQYDVQQDDAZjYTYxZ20wWTATBgcqhkjOPQIBBggqgRzPVQGCLQNCAARq9q3ibp/VJOkzKKGQM4L9qVNi55BG7Ohebh1bhu/ZspSD6t5qaQeM07u9Zen4aejBRECd2j7i+HRWwI9NAxh7o2AwXjAfBgNVHSMEGDAWgBRsprkNWXBPrpX9tHiZrmt/AyQX9jAPBgNVHRMBAf8EBTADAQH/MAsGA1UdDwQEAwIBBjAdBgNVHQ4EFgQUbKa5DVlwT66V/bR4ma5rfwMkF/YwDAYIKoEcz1UBg3UFAANIADBFAiEA6BwRdaQKcFlIKLbFMI/zHKaJNomNQdTI2SJ7laVCO2ICIGEnAfm8wGK+rFbi5P9Elf87x1Q8vmasb6g2mqhTYJIk")));
        Certificate ca12 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIFFjCCAv6gAwIBAgIRAJErCErPDBinU/bWLiWnX1owDQYJKoZIhvcNAQELBQAwTzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2VhcmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMjAwOTA0MDAwMDAwWhcNMjUwOTE1MTYwMDAwWjAyMQswCQYDVQQGEwJVUzEWMBQGA1UEChMNTGV0J3MgRW5jcnlwdDELMAkGA1UEAxMCUjMwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQC7AhUozPaglNMPEuyNVZLD+ILxmaZ6QoinXSaqtSu5xUyxr45r+XXIo9cPR5QUVTVXjJ6oojkZ9YI8QqlObvU7wy7bjcCwXPNZOOftz2nwWgsbvsCUJCWH+jdxsxPnHKzhm+/b5DtFUkWWqcFTzjTIUu61ru2P3mBw4qVUq7ZtDpelQDRrK9O8ZutmNHz6a4uPVymZ+DAXXbpyb/uBxa3Shlg9F8fnCbvxK/eG3MHacV3URuPMrSXBiLxgZ3Vms/EY96Jc5lP/Ooi2R6X/ExjqmAl3P51T+c8B5fWmcBcUr2Ok/5mzk53cU6cG/kiFHaFpriV1uxPMUgP17VGhi9sVAgMBAAGjggEIMIIBBDAOBgNVHQ8BAf8EBAMCAYYwHQYDVR0lBBYwFAYIKwYBBQUHAwIGCCsGAQUFBwMBMBIGA1UdEwEB/wQIMAYBAf8CAQAwHQYDVR0OBBYEFBQusxe3WFbLrlAJQOYfr52LFMLGMB8GA1UdIwQYMBaAFHm0WeZ7tuXkAXOACIjIGlj26ZtuMDIGCCsGAQUFBwEBBCYwJDAiBggrBgEFBQcwAoYWaHR0cDovL3gxLmkubGVuY3Iub3JnLzAnBgNVHR8EIDAeMBygGqAYhhZodHRwOi8veDEuYy5sZW5jci5vcmcvMCIGA1UdIAQbMBkwCAYGZ4EMAQIBMA0GCysGAQQBgt8TAQEBMA0GCSqGSIb3DQEBCwUAA4ICAQCFyk5HPqP3hUSFvNVneLKYY611TR6WPTNlclQtgaDqw+34IL9fzLdwALduO/ZelN7kIJ+m74uyA+eitRY8kc607TkC53wlikfmZW4/RvTZ8M6UK+5UzhK8jCdLuMGYL6KvzXGRSgi3yLgjewQtCPkIVz6D2QQzCkcheAmCJ8MqyJu5zlzyZMjAvnnAT45tRAxekrsu94sQ4egdRCnbWSDtY7kh+BImlJNXoB1lBMEKIq4QDUOXoRgffuDghje1WrG9ML+Hbisq/yFOGwXD9RiX8F6sw6W4avAuvDszue5L3sz85K+EC4Y/wFVDNvZo4TYXao6Z0f+lQKc0t8DQYzk1OXVu8rp2yJMC6alLbBfODALZvYH7n7do1AZls4I9d1P4jnkDrQoxB3UqQ9hVl3LEKQ73xF1OyK5GhDDX8oVfGKF5u+decIsH4YaTw7mP3GFxJSqv3+0lUFJoi5Lc5da149p90IdshCExroL1+7mryIkXPeFM5TgO9r0rvZaBFOvV2z0gp35Z0+L4WPlbuEjN/lxPFin+HlUjr8gRsI3qfJOQFy/9rKIJR0Y/8Omwt/8oTWgy1mdeHmmjk7j1nYsvC9JSQ6ZvMldlTTKB3zhThV1+XWYp6rjd5JW1zbVWEkLNxE7GJThEUG3szgBVGP7pSWTUTsqXnLRbwHOoq7hHwg==")));
        Certificate ca13 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAwTzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2VhcmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4WhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJuZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBYMTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygch77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6UA5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sWT8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyHB5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UCB5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUvKBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWnOlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTnjh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbwqHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CIrU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNVHRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkqhkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZLubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KKNFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5ORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7UrTkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdCjNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVcoyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPAmRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57demyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=")));
        Certificate ca14 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIEFzCCAv+gAwIBAgIQB/LzXIeod6967+lHmTUlvTANBgkqhkiG9w0BAQwFADBhMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3d3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBDQTAeFw0yMTA0MTQwMDAwMDBaFw0zMTA0MTMyMzU5NTlaMFYxCzAJBgNVBAYTAlVTMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxMDAuBgNVBAMTJ0RpZ2lDZXJ0IFRMUyBIeWJyaWQgRUNDIFNIQTM4NCAyMDIwIENBMTB2MBAGByqGSM49AgEGBSuBBAAiA2IABMEbxppbmNmkKaDp1AS12+umsmxVwP/tmMZJLwYnUcu/cMEFesOxnYeJuq20ExfJqLSDyLiQ0cx0NTY8g3KwtdD3ImnI8YDEe0CPz2iHJlw5ifFNkU3aiYvkA8ND5b8vc6OCAYIwggF+MBIGA1UdEwEB/wQIMAYBAf8CAQAwHQYDVR0OBBYEFAq8CCkXjKU5bXoOzjPHLrPt+8N6MB8GA1UdIwQYMBaAFAPeUDVW0Uy7ZvCj4hsbw5eyPdFVMA4GA1UdDwEB/wQEAwIBhjAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwdgYIKwYBBQUHAQEEajBoMCQGCCsGAQUFBzABhhhodHRwOi8vb2NzcC5kaWdpY2VydC5jb20wQAYIKwYBBQUHMAKGNGh0dHA6Ly9jYWNlcnRzLmRpZ2ljZXJ0LmNvbS9EaWdpQ2VydEdsb2JhbFJvb3RDQS5jcnQwQgYDVR0fBDswOTA3oDWgM4YxaHR0cDovL2NybDMuZGlnaWNlcnQuY29tL0RpZ2lDZXJ0R2xvYmFsUm9vdENBLmNybDA9BgNVHSAENjA0MAsGCWCGSAGG/WwCATAHBgVngQwBATAIBgZngQwBAgEwCAYGZ4EMAQICMAgGBmeBDAECAzANBgkqhkiG9w0BAQwFAAOCAQEAR1mBf9QbH7Bx9phdGLqYR5iwfnYr6v8ai6wms0KNMeZK6BnQ79oU59cUkqGS8qcuLa/7Hfb7U7CKP/zYFgrpsC62pQsYkDUmotr2qLcy/JUjS8ZFucTP5Hzu5sn4kL1y45nDHQsFfGqXbbKrAjbYwrwsAZI/BKOLdRHHuSm8EdCGupK8JvllyDfNJvaGEwwEqonleLHBTnm8dqMLUeTF0J5q/hosVq4GNiejcxwIfZMy0MJEGdqN9A57HSgDKwmKdsp33Id6rHtSJlWncg+d0ohP/rEhxRqhqjn1VtvChMQ1H3Dau0bwhr9kAMQ+959GG50jBbl9s08PqUU643QwmA==")));
        Certificate ca15 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIByDCCAWygAwIBAgIGAPYdnXmbMAwGCCqBHM9VAYN1BQAwODELMAkGA1UEBhMCQ04xEjAQBgNVBAoMCUNTREMgVGVzdDEVMBMGA1UEAwwMUm9vdCBDQSBUZXN0MB4XDTE1MDQwOTA4MjA1N1oXDTI1MDQwOTA4MjA1N1owODELMAkGA1UEBhMCQ04xEjAQBgNVBAoMCUNTREMgVGVzdDEVMBMGA1UEAwwMUm9vdCBDQSBUZXN0MFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAEAqSQKtDEnvNc3MhwF8tYEU+e+IWLrsywR0F52jbxpZdD4PquqE/6S24RKB21URMKyOX1ARtfcWMhvF4SaxoptqNgMF4wHwYDVR0jBBgwFoAUl6h4qVXHzIpR5Hiyj6bEdhSGnowwDwYDVR0TAQH/BAUwAwEB/zALBgNVHQ8EBAMCAQYwHQYDVR0OBBYEFJeoeKlVx8yKUeR4so+mxHYUhp6MMAwGCCqBHM9VAYN1BQADSAAwRQIhAK0jIF1T/ZVQ8bxqcIo+PN3cbBqG5ko2AH68PgceYt87AiBp2qoZhZH+xJWUW9vLpBkNszaMuo4DvzWG59ppRs7QyQ==")));
        Certificate ca16 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIBxzCCAWugAwIBAgIFWfSXw0gwDAYIKoEcz1UBg3UFADA3MQswCQYDVQQGEwJDTjEZMBcGA1UECgwQU00yIENPTU1CTktURVNUMTENMAsGA1UEAwwEUk9PVDAgFw0xODA2MjYwODAxMzRaGA8yMTE4MDYyNjA4MDEzNFowNzELMAkGA1UEBhMCQ04xGTAXBgNVBAoMEFNNMiBDT01NQk5LVEVTVDExDTALBgNVBAMMBFJPT1QwWTATBgcqhkjOPQIBBggqgRzPVQGCLQNCAAR0vg7MK6omL7gGfycIYrNXF0i89iSLENT9kRt4M8TKwi2DW3Te4x5Q3DDGYd8wn8bk8NjhmZ6tF22fi/tnlSlao2AwXjAfBgNVHSMEGDAWgBQ0R0M6v1Elx6iIburA/vbMPO4WcjAPBgNVHRMBAf8EBTADAQH/MAsGA1UdDwQEAwIBBjAdBgNVHQ4EFgQUNEdDOr9RJceoiG7qwP72zDzuFnIwDAYIKoEcz1UBg3UFAANIADBFAiEAgtIJEksKi/KiE+sh+/Muh5zoE722Ayd45UlIVTmcVrECICf+gTeNjT7klvE+PBzo8fwdqRozWjmck/pK6ouNyKmQ")));
        Certificate ca17 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIB6zCCAY+gAwIBAgIGAXKnMMauMAwGCCqBHM9VAYN1BQAwSTELMAkGA1UEBhMCQ04xDjAMBgNVBAoTBUdNU1NMMRAwDgYDVQQLEwdQS0kvU00yMRgwFgYDVQQDEw9Sb290Q0EgZm9yIFRlc3QwIhgPMjAxNTEyMzExNjAwMDBaGA8yMDM1MTIzMDE2MDAwMFowSzELMAkGA1UEBhMCQ04xDjAMBgNVBAoTBUdNU1NMMRAwDgYDVQQLEwdQS0kvU00yMRowGAYDVQQDExFNaWRkbGVDQSBmb3IgVGVzdDBZMBMGByqGSM49AgEGCCqBHM9VAYItA0IABA4uB1fiqJjs1uR6bFIrtxvLFuoU0x+uPPxrslzodyTG1Mj9dJpm4AUjT9q2bL4cj7H73qWJNpwArnZr7fCc3A2jWzBZMBsGA1UdIwQUMBKAEJxp7A+6GjnFr+gk67KcEgQwGQYDVR0OBBIEEPl/VbQnlDNiplbKb8xdGv8wDwYDVR0TAQH/BAUwAwEB/zAOBgNVHQ8BAf8EBAMCAMYwDAYIKoEcz1UBg3UFAANIADBFAiA31tn0qKz6G0YgGjWd6/ULMyqfTzoL82Y7EkvxbOpX/AIhAKCJYkDp62cvbKvj/Njc2dIe5BN+DGhO5JOhIyo4oWE3")));
        Certificate ca18 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIBzTCCAXCgAwIBAgIGAXKnMKNyMAwGCCqBHM9VAYN1BQAwSTELMAkGA1UEBhMCQ04xDjAMBgNVBAoTBUdNU1NMMRAwDgYDVQQLEwdQS0kvU00yMRgwFgYDVQQDEw9Sb290Q0EgZm9yIFRlc3QwIhgPMjAxNTEyMzExNjAwMDBaGA8yMDM1MTIzMDE2MDAwMFowSTELMAkGA1UEBhMCQ04xDjAMBgNVBAoTBUdNU1NMMRAwDgYDVQQLEwdQS0kvU00yMRgwFgYDVQQDEw9Sb290Q0EgZm9yIFRlc3QwWTATBgcqhkjOPQIBBggqgRzPVQGCLQNCAATj+apYlL+ddWXZ7+mFZXZJGbcJFXUN+Fszz6humeyWZP4qEEr2N0+aZdwo/21ft232yo0jPLzdscKB261zSQXSoz4wPDAZBgNVHQ4EEgQQnGnsD7oaOcWv6CTrspwSBDAPBgNVHRMBAf8EBTADAQH/MA4GA1UdDwEB/wQEAwIAxjAMBggqgRzPVQGDdQUAA0kAMEYCIQCEnW5BlQh0vmsOLxSoXYc/7zs++wWyFc1tnBHENR4ElwIhAI1Lwu6in1ruflZhzseWulXwcITf3bm/Y5X1g1XFWQUH")));
        Certificate ca19 = X509.generateCertificate(new ByteArrayInputStream(Base64.decode("MIIDXDCCAkQCCQD5ZMsW7zjyaTANBgkqhkiG9w0BAQUFADBwMQswCQYDVQQGEwJjbjEOMAwGA1UECAwFaHViZWkxDjAMBgNVBAcMBXd1aGFuMQ0wCwYDVQQKDARpbmZvMQ4wDAYDVQQLDAV5b3VtdTENMAsGA1UEAwwEcm9vdDETMBEGCSqGSIb3DQEJARYEcWlhbzAeFw0xNTA5MDgwNzUyMjNaFw0yNTA5MDUwNzUyMjNaMHAxCzAJBgNVBAYTAmNuMQ4wDAYDVQQIDAVodWJlaTEOMAwGA1UEBwwFd3VoYW4xDTALBgNVBAoMBGluZm8xDjAMBgNVBAsMBXlvdW11MQ0wCwYDVQQDDARyb290MRMwEQYJKoZIhvcNAQkBFgRxaWFvMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAybUHFYLYvIJiXCsRYr3F3F5rwBXwGkUr4fBiaOTmezvOy/rJo+tqY2KcO5jkGeTZGv+EGXK/1BgRbIKLueTPK0pLzIYA6RFFLvRFqrGKmOoCrSOj0wBC0lyIY9vYxqNdCOpjU0lELBOXBD9wn7zzjtzAOcqALvqxz+xTx6TooFBsUg1QuORn8rcSPxE+WGoZbU8MUyKyeEWNstIjFGQ/ybBWGXghnTKV4ivwhEubddWoxIAtF0HYKSX12M0b9k4UXJc43pUdlIGvo3RtSZtPzhRAQgwKS7Y1/SLN08imrDQr4O4zZ+89SdxXazB6HE6P3NrIsxn2IyNwE7+TbNagCQIDAQABMA0GCSqGSIb3DQEBBQUAA4IBAQAAobFXli6a6YlIShghkD+0bR6Vzptw7Oxy2bW6l+zyJdpwwuepkie2guRgBgM3YPDszMHE8psI8kROJKiSuYF/eTJIFdtcA8+Bu3v/wgMjIAtao4FXa+QGnw/Jmv2IXtouWUsqw+zxlnJX6z4iNov24K3tR77aMmKi5RBrWbpmaRMEkc0F30UMi0+tOABkAY6o963chtguIYIMx2jIGdVq8UR5COdmZur3ErxMvdQlIZMNo1EYqYcXwNVss+gFWeViG/MWr04Qq30eJMvNxw0qf5qkP1pvD0wfx++fN7u1mDsTnrcQWgd5+fqLgagTPoAm05GR/okhfSO0Mwk5Rh3K")));

        // 创建信任库，并添加 CA 证书到信任仓库
        KeyStore trustStore = KeyStore.getInstance("JKS");
        // Loading with a null stream and a null password creates an empty key store. A KeyStore
        // must be loaded before setCertificateEntry is called, otherwise it throws
        // KeyStoreException.
        trustStore.load(null, null);
        // Each alias is distinct, so all nineteen certificates end up as separate
        // trusted-certificate entries. Reusing an alias would silently replace the earlier
        // certificate. The store holds trust anchors only and no private keys.
        trustStore.setCertificateEntry("ca1", ca1);
        trustStore.setCertificateEntry("ca2", ca2);
        trustStore.setCertificateEntry("ca3", ca3);
        trustStore.setCertificateEntry("ca4", ca4);
        trustStore.setCertificateEntry("ca5", ca5);
        trustStore.setCertificateEntry("ca6", ca6);
        trustStore.setCertificateEntry("ca7", ca7);
        trustStore.setCertificateEntry("ca8", ca8);
        trustStore.setCertificateEntry("ca9", ca9);
        trustStore.setCertificateEntry("ca10", ca10);
        trustStore.setCertificateEntry("ca11", ca11);
        trustStore.setCertificateEntry("ca12", ca12);
        trustStore.setCertificateEntry("ca13", ca13);
        trustStore.setCertificateEntry("ca14", ca14);
        trustStore.setCertificateEntry("ca15", ca15);
        trustStore.setCertificateEntry("ca16", ca16);
        trustStore.setCertificateEntry("ca17", ca17);
        trustStore.setCertificateEntry("ca18", ca18);
        trustStore.setCertificateEntry("ca19", ca19);

        // The store lives only in memory and is never written out. Its sole use in this class is
        // to initialise the PKIX trust manager factory in testRemoteServer.
        return trustStore;
    }

    /**
     * Only the remote connection test runs from here. testLocaleServer is reachable only when
     * called directly.
     */
    public static void main(String[] args) throws Exception
    {
        testRemoteServer();
    }

    /**
     * One-way TLS: the server is checked against a single embedded CA, and no client certificate
     * of its own is supplied. The connection goes to a loopback address on a fixed port.
     */
    public static void testLocaleServer() throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, NoSuchProviderException, KeyManagementException
    {
        // 添加 CA 证书
        Certificate ca1 = CertificateFactory.getInstance("X.509", "ISECBC").generateCertificate(new ByteArrayInputStream(Base64.decode(
                "MIIB4TCCAYagAwIBAgIGAJWY30yAMAwGCCqBHM9VAYN1BQAwRTELMAkGA1UEBhMCY24xIzAhBgNVBAoMGklORk9TRUMgVGVjaG5vbG9naWVzIFNNMklEMREwDwYDVQQDDAhhcHBTTTJJRDAeFw0xNjA0MjAwMjQ3MTZaFw0yNjA0MjAwMjQ3MTZaMEUxCzAJBgNVBAYTAmNuMSMwIQYDVQQKDBpJTkZPU0VDIFRlY2hub2xvZ2llcyBTTTJJRDERMA8GA1UEAwwIYXBwU00ySUQwWTATBgcqhkjOPQIBBggqgRzPVQGCLQNCAASu6YQVj5+fJm70mbj8I/gwUm8Q4n465pNEk/o6kDQPdYFbZa7XsZxD8eeJbPdLihyVG6ObVL5ekwoGIT/acMSZo2AwXjAfBgNVHSMEGDAWgBSGtvyPwX8eRKtSZoYOCp8hpE9nUzAPBgNVHRMBAf8EBTADAQH/MAsGA1UdDwQEAwIBBjAdBgNVHQ4EFgQUhrb8j8F/HkSrUmaGDgqfIaRPZ1MwDAYIKoEcz1UBg3UFAANHADBEAiAjGiAduxgd3jursCHShLCMb8Lixxzolt+3kiAZCoJoKwIgY2b+HOjQZKzm9GrVtsBcrm/WSXUxAEzrBh/kmaA9hbQ=")));
        // 创建信任库，并添加 CA 证书到信任仓库
        KeyStore trustStore = KeyStore.getInstance("JKS");
        // Creates an empty JKS store so the single CA can be added, for the same reason as in
        // getTrustKeyStore.
        trustStore.load(null, null);
        trustStore.setCertificateEntry("ca1", ca1);

        // PKIX trust managers from the JSSE provider check the server chain against the one
        // trusted entry. A chain that does not lead to that certificate fails the handshake.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "BCJSSE");
        tmf.init(trustStore);

        // The protocol name is looked up only in the JSSE provider. If that provider does not
        // offer it, getInstance throws NoSuchAlgorithmException before any socket is opened.
        SSLContext sslContext = SSLContext.getInstance("GMTLSV1.1", "BCJSSE");
        // The key manager argument is null, so this method supplies no client credentials of its
        // own. Randomness comes from the DEFAULT SecureRandom of the registered crypto provider,
        // and that lookup throws if the algorithm or provider is absent.
        sslContext.init(null,
                tmf.getTrustManagers(),
                SecureRandom.getInstance("DEFAULT", "ISECBC"));

        // createSocket connects over TCP. The TLS handshake itself starts when the stream is first
        // written, so certificate and protocol failures surface at the write below rather than
        // here.
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket("127.0.0.1", 10444);
        // The request is a fixed HTTP/1.1 GET with keep-alive, and the final empty CRLF line ends
        // the header block. getBytes uses the platform default charset, which yields the same
        // bytes for this ASCII-only text.
        sslSocket.getOutputStream().write(("GET /index.html HTTP/1.1\r\n" +
                "User-Agent: curl/7.40.0\r\n" +
                "Connection: keep-alive\r\n" +
                "Host: www.baidu.com\r\n\r\n").getBytes());

        InputStream os = sslSocket.getInputStream();

        byte[] b = new byte[1024];
        // A single read takes at most 1024 bytes and blocks until data arrives, since no timeout
        // is set on this socket. readLen is the number of bytes actually filled, or -1 if the
        // server closed the stream first, and any reply longer than the buffer is not read.
        int readLen = os.read(b);
        System.out.println("readLen: " + readLen);
        String str = new String(b);
        System.out.println("return: " + str);
    }

    /**
     * Mutual authentication: a trust store built from the embedded CAs checks the server, and key
     * managers built from a PKCS12 file supply the client certificate. The method then opens a
     * TLSv1.3 connection with a read timeout and prints the first reply chunk.
     */
    public static void testRemoteServer() throws Exception
    {
        // The factory comes from the registered crypto provider and is passed in, so all nineteen
        // embedded certificates are parsed by that provider.
        CertificateFactory X509 = CertificateFactory.getInstance("X.509", "ISECBC");

        // 获取双向认证的可信任仓库
        KeyStore trustStore = getTrustKeyStore(X509);

        // 校验服务端证书的工厂
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "BCJSSE");
        // The trust managers produced here accept only server chains that lead to one of the
        // nineteen entries.
        tmf.init(trustStore);

        // 填充双向认证中的客户端证书
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX", "BCJSSE");
        // 客户端证书仓库
        KeyStore rsaKeyStore = KeyStore.getInstance("PKCS12", new ISecBouncyCastleProvider());
        // Loading a PKCS12 store checks the supplied password. A wrong password or a missing file
        // throws here, before any key manager exists.
        rsaKeyStore.load(new FileInputStream("/mnt/testCerts/rsa_user/rsa.user.pfx"), "KEYSTORE_PASSWORD".toCharArray());
        // The key manager factory recovers the private keys with this password. A password that
        // differs from the entry protection raises UnrecoverableKeyException, and the resulting
        // key managers offer the certificates from this store when the server asks for a client
        // certificate.
        kmf.init(rsaKeyStore, "KEYSTORE_PASSWORD".toCharArray());

        KeyStore smKeyStore = KeyStore.getInstance("PKCS12", new ISecBouncyCastleProvider());
        // A second PKCS12 store is loaded with the same password literal. Its entries are read
        // only by the alias loop below and are not given to the key manager factory.
        smKeyStore.load(new FileInputStream("/mnt/testCerts/sm2_user/sm2.user.enc.pfx"), "KEYSTORE_PASSWORD".toCharArray());

        // The protocol is fixed to TLSv1.3 from the JSSE provider, so the server must accept that
        // version for the handshake to succeed.
        SSLContext sslContext = SSLContext.getInstance("TLSv1.3", "BCJSSE");

        Enumeration<String> aliases = rsaKeyStore.aliases();
        KeyStore.PrivateKeyEntry rsaPrivateKeyEntry = null;
        // Picks the first alias that is a key entry and stops. If the store has no key entry,
        // rsaPrivateKeyEntry stays null. The cast assumes that a key entry is a private-key entry;
        // a secret-key entry would throw ClassCastException.
        while (aliases.hasMoreElements())
        {
            String alias = aliases.nextElement();
            if (rsaKeyStore.isKeyEntry(alias))
            {
                rsaPrivateKeyEntry = (KeyStore.PrivateKeyEntry)
                        rsaKeyStore.getEntry(alias, new KeyStore.PasswordProtection("KEYSTORE_PASSWORD".toCharArray()));
                break;
            }
        }
        KeyStore.PrivateKeyEntry smPrivateKeyEntry = null;
        aliases = smKeyStore.aliases();
        // Uses the same first-key-entry rule on the second store. smPrivateKeyEntry stays null
        // when that store has no key entry.
        while (aliases.hasMoreElements())
        {
            String alias = aliases.nextElement();
            if (smKeyStore.isKeyEntry(alias))
            {
                smPrivateKeyEntry = (KeyStore.PrivateKeyEntry)
                        smKeyStore.getEntry(alias, new KeyStore.PasswordProtection("KEYSTORE_PASSWORD".toCharArray()));
                break;
            }
        }

        // Only the factory's key managers carry client credentials into the context. The entries
        // found by the two loops above are not passed in.
        sslContext.init(
                kmf.getKeyManagers(),
                tmf.getTrustManagers(),
                SecureRandom.getInstance("DEFAULT", "ISECBC"));

        // createSocket connects to a fixed remote host and port. As before, the handshake runs on
        // the first write.
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket("10.100.83.106", 28443);
        // The timeout is 1000 * 10 = 10000 ms, or 10 seconds. Any blocking read on this socket,
        // including the handshake reads started by the write, throws SocketTimeoutException once
        // that time passes with no data.
        sslSocket.setSoTimeout(1000 * 10);
        // The same fixed GET request as in testLocaleServer, sent to a different path.
        sslSocket.getOutputStream().write(("GET /MAuthServer HTTP/1.1\r\n" +
                "User-Agent: curl/7.40.0\r\n" +
                "Connection: keep-alive\r\n" +
                "Host: www.baidu.com\r\n\r\n").getBytes());

        InputStream os = sslSocket.getInputStream();

        byte[] b = new byte[1024];
        // One read of at most 1024 bytes, now bounded by the 10-second timeout. The count printed
        // is the number of bytes received, or -1 at end of stream.
        int readLen = os.read(b);
        System.out.println("readLen: " + readLen);
        String str = new String(b);
        System.out.println("return: " + str);
    }


    /**
     * An RSA credential source holding one certificate and one private key. Both certificate
     * getters return that same certificate, the signing methods build low-level RSA parameters
     * from the key on every call, and decryption and key exchange return null.
     */
    private final static class TestRSAExternalCredentialedProvider extends ExternalCredentialedProvider
    {

        private X509Certificate signCert;
        private PrivateKey privateKey;

        /**
         * Stores the references as given and does no validation, so a wrong key type is discovered
         * only when a signing method runs.
         */
        public TestRSAExternalCredentialedProvider(X509Certificate signCert, PrivateKey privateKey)
        {
            this.signCert = signCert;
            this.privateKey = privateKey;
        }

        /**
         * Returns the signing certificate, because an RSA credential has no separate encryption
         * certificate. If DER encoding fails, the stack trace is printed and null is returned.
         */
        @Override
        public String getEncCert()
        {
            try
            {
                return Base64.toBase64String(this.signCert.getEncoded());
            }
            catch (CertificateEncodingException e)
            {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Base64 of the certificate's DER encoding. An encoding failure prints the stack trace and
         * returns null rather than throwing.
         */
        @Override
        public String getSignCert()
        {
            try
            {
                return Base64.toBase64String(this.signCert.getEncoded());
            }
            catch (CertificateEncodingException e)
            {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Treats message as a digest that has already been computed. NullDigest passes the bytes
         * through unchanged, and RSADigestSigner wraps them in a DigestInfo with the OID that
         * TlsUtils returns for hash code 4, then applies PKCS#1 v1.5 signing. For example, a
         * 32-byte input under a 2048-bit key yields a 256-byte signature.
         */
        @Override
        public byte[] signHash(byte[] message)
        {
            Signer signer = null;
            try
            {
                if (this.privateKey instanceof BCRSAPrivateCrtKey) {
                    BCRSAPrivateCrtKey k1 = (BCRSAPrivateCrtKey)this.privateKey;
                    // Copies the eight CRT components out of the provider key so that the
                    // lightweight signer can use them. This works only when the key is a
                    // BCRSAPrivateCrtKey.
                    RSAPrivateCrtKeyParameters key = new RSAPrivateCrtKeyParameters(k1.getModulus(), k1.getPublicExponent(), k1.getPrivateExponent(), k1.getPrimeP(), k1.getPrimeQ(), k1.getPrimeExponentP(), k1.getPrimeExponentQ(), k1.getCrtCoefficient());
                    signer = new RSADigestSigner(new NullDigest(), TlsUtils.getOIDForHashAlgorithm((short)4));
                    // The random source is passed through ParametersWithRandom to the underlying
                    // RSA engine. NoSuchAlgorithmException from the SHA1PRNG lookup is rethrown as
                    // RuntimeException.
                    signer.init(true, new ParametersWithRandom(key, SecureRandom.getInstance("SHA1PRNG")));
                    signer.update(message, 0, message.length);
                }
            } catch (NoSuchAlgorithmException e)
            {
                throw new RuntimeException(e);
            }
            try
            {
                // A CryptoException from signing is wrapped in RuntimeException, so the caller
                // sees an unchecked failure instead of a null result.
                byte[] signString = signer.generateSignature();
                System.out.println(signString);
                return signString;
            }catch (CryptoException e){
                throw new RuntimeException(e);
            }
        }

        /**
         * Unlike signHash, the bytes given to update are hashed inside PSSSigner with the supplied
         * digest, which is also used for MGF1. The salt length equals the digest size, so a
         * 32-byte digest gives a 32-byte salt drawn from the caller's random source.
         */
        @Override
        public byte[] signHashWithPSS(byte[] message, Digest digest, SecureRandom random)
        {
            PSSSigner signer = null;
            if (this.privateKey instanceof BCRSAPrivateCrtKey) {
                BCRSAPrivateCrtKey k1 = (BCRSAPrivateCrtKey)this.privateKey;
                RSAPrivateCrtKeyParameters key = new RSAPrivateCrtKeyParameters(k1.getModulus(), k1.getPublicExponent(), k1.getPrivateExponent(), k1.getPrimeP(), k1.getPrimeQ(), k1.getPrimeExponentP(), k1.getPrimeExponentQ(), k1.getCrtCoefficient());
                // A new RSABlindedEngine is created on each call, so no engine state carries over
                // between signatures.
                signer = new PSSSigner(new RSABlindedEngine(), digest, digest.getDigestSize());
                signer.init(true, new ParametersWithRandom(key, random));
                signer.update(message, 0, message.length);
            }
            try
            {
                byte[] signString = signer.generateSignature();
                System.out.println(signString);
                return signString;
            }catch (CryptoException e){
                throw new RuntimeException(e);
            }
        }

        /**
         * RSA credentials here offer no decryption, and callers always receive null.
         */
        @Override
        public byte[] decrypt(byte[] encMessage)
        {
            // no decrypt in Rsa
            return null;
        }

        /**
         * No key exchange is provided for RSA credentials: the method returns null whatever its
         * inputs are.
         */
        @Override
        public List<byte[]> generateKeyExchange(byte[] remoteEncCertData, byte[] remoteSignCertData, byte[] localRandom, byte[] remoteRandom, byte[] localMsg, int preMasterLength)
        {
            return null;
        }
    }

    /**
     * An SM2 credential source with separate signing and encryption certificates and keys. The
     * signing key signs, the encryption key decrypts and also acts as the static key in key
     * exchange, and each certificate getter returns its own certificate.
     */
    private final static class TestSM2ExternalCredentialedProvider extends ExternalCredentialedProvider
    {

        private X509Certificate signCert;
        private X509Certificate encCert;
        private PrivateKey signPrivateKey;
        private PrivateKey encPrivateKey;

        public TestSM2ExternalCredentialedProvider(X509Certificate signCert, X509Certificate encCert, PrivateKey signPrivateKey, PrivateKey encPrivateKey)
        {
            this.signCert = signCert;
            this.encCert = encCert;
            this.signPrivateKey = signPrivateKey;
            this.encPrivateKey = encPrivateKey;
        }

        /**
         * Decrypts with the encryption private key in the SM2 engine's default ciphertext layout.
         * Passing false to init selects decryption. A bad ciphertext or an unusable key prints a
         * stack trace and returns null, so callers must treat null as failure.
         */
        @Override
        public byte[] decrypt(byte[] encMessage)
        {
            SM2Engine sm2Engine;
            try
            {
                sm2Engine = new SM2Engine();
                AsymmetricKeyParameter encAsymmetricKeyParameter = ECUtil.generatePrivateKeyParameter(this.encPrivateKey);
                sm2Engine.init(false, encAsymmetricKeyParameter);
                byte[] decryptEnc = sm2Engine.processBlock(encMessage, 0, encMessage.length);
                return decryptEnc;
            } catch (InvalidCipherTextException e)
            {
                e.printStackTrace();
            } catch (InvalidKeyException e)
            {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs SM2 key agreement in the non-initiator role on the sm2p256v1 curve. It builds a
         * fresh ephemeral key pair on each call and returns a 48-byte shared key together with the
         * local ephemeral public point, which the caller needs in order to send it to the peer.
         */
        @Override
        public List<byte[]> generateKeyExchange(byte[] remoteEncCertData, byte[] remoteSignCertData, byte[] localRandom, byte[] remoteRandom, byte[] localMsg, int preMasterLength)
        {
            // X9ECParameters
            X9ECParameters x9ECParameters = CustomNamedCurves.getByName("sm2p256v1");
            // Rebuilds domain parameters from the named curve so that the decoded points and the
            // private scalars all live on the same curve.
            ECDomainParameters ecDomainParameters = new ECDomainParameters(x9ECParameters.getCurve(), x9ECParameters.getG(), x9ECParameters.getN(), x9ECParameters.getH(), x9ECParameters.getSeed());


            //  remote enc cert pubkey
            ECPoint remoteEncCertA = ecDomainParameters.getCurve().decodePoint(remoteEncCertData);
            // remoteEncCertData must be a raw encoded EC point and not certificate DER, because
            // decodePoint throws for any other format.
            ECPublicKeyParameters remoteEncCert = new ECPublicKeyParameters(remoteEncCertA, ecDomainParameters);

            //  remote sign cert pubkey
            ECPoint remoteSignEphemeralA = ecDomainParameters.getCurve().decodePoint(remoteSignCertData);
            // The second remote input is decoded the same way and also has to be a raw point on
            // the curve.
            ECPublicKeyParameters remoteSignCert = new ECPublicKeyParameters(remoteSignEphemeralA, ecDomainParameters);

            // local ephemeral keypair
            KeyPair localEphemeralKeyPair;
            try
            {
                // Each call generates a new ephemeral pair, so two calls with the same inputs give
                // different shared keys and different public points.
                localEphemeralKeyPair = TestUtils.generateGMKeyPair();
            } catch (Exception e)
            {
                e.printStackTrace();
                localEphemeralKeyPair = null;
            }
            // The cast requires the generated key to be a BCECPrivateKey. Only its scalar is kept,
            // and it is rebound to the sm2p256v1 domain built above.
            ECPrivateKeyParameters ephemeralPrivateKey = new ECPrivateKeyParameters(((BCECPrivateKey)localEphemeralKeyPair.getPrivate()).getS(), ecDomainParameters);

            // The local static private key is the encryption key, which therefore must also be a
            // BCECPrivateKey.
            ECPrivateKeyParameters localEncCertPrivateKey = new ECPrivateKeyParameters(((BCECPrivateKey)this.encPrivateKey).getS(), ecDomainParameters);

            SM2KeyExchange sm2KeyExchange = new SM2KeyExchange();

            // The false flag makes this side the responder. The static slot holds the encryption
            // key and the ephemeral slot holds the fresh key.
            SM2KeyExchangePrivateParameters p1 = new SM2KeyExchangePrivateParameters(false, localEncCertPrivateKey, ephemeralPrivateKey);
            // localMsg is supplied as this side's identity, which SM2 mixes into the key
            // derivation, so both peers must use the same identity values.
            sm2KeyExchange.init(new ParametersWithID(p1, localMsg));

            // By constructor position, the point decoded from remoteSignCertData fills the static
            // slot and the point decoded from remoteEncCertData fills the ephemeral slot.
            SM2KeyExchangePublicParameters p2 = new SM2KeyExchangePublicParameters(remoteSignCert, remoteEncCert);
            // remoteRandom serves as the peer's identity. 384 bits gives 384 / 8 = 48 bytes of key
            // material, and the requested length is fixed here rather than taken from
            // preMasterLength.
            byte[] sharedKey = sm2KeyExchange.calculateKey(384, new ParametersWithID(p2, remoteRandom));

            // ephemeral pubkey
            byte[] phKey = ((BCECPublicKey)localEphemeralKeyPair.getPublic()).getQ().getEncoded(false);

            // Order matters to callers: index 0 holds the shared key and index 1 the uncompressed
            // ephemeral point, which takes 1 + 32 + 32 = 65 bytes on this 256-bit curve.
            List<byte[]> result = new ArrayList<>(2);
            result.add(sharedKey);
            result.add(phKey);
            return result;
        }

        /**
         * Returns the separate encryption certificate as Base64 DER. An encoding failure prints
         * the stack trace and returns null.
         */
        @Override
        public String getEncCert()
        {
            try
            {
                return Base64.toBase64String(this.encCert.getEncoded());
            } catch (CertificateEncodingException e)
            {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Returns the signing certificate in the same form, with the same null result if encoding
         * fails.
         */
        @Override
        public String getSignCert()
        {
            try
            {
                return Base64.toBase64String(this.signCert.getEncoded());
            } catch (CertificateEncodingException e)
            {
                e.printStackTrace();
            }
            return null;
        }


        /**
         * SM2Signer hashes the bytes passed to update itself, using its default identity because
         * no ParametersWithID is given. The DEFAULT SecureRandom is looked up without a provider
         * name, so the first installed provider that offers it is used. Any failure prints a trace
         * and returns null.
         */
        @Override
        public byte[] signHash(byte[] message)
        {
            Signer signer = new SM2Signer();
            try
            {
                AsymmetricKeyParameter encAsymmetricKeyParameter = ECUtil.generatePrivateKeyParameter(this.signPrivateKey);
                SecureRandom random = SecureRandom.getInstance("DEFAULT");
                signer.init(true, new ParametersWithRandom(encAsymmetricKeyParameter, random));

                signer.update(message, 0, message.length);
                return signer.generateSignature();
            } catch (NoSuchAlgorithmException e)
            {
                e.printStackTrace();
            } catch (CryptoException e)
            {
                e.printStackTrace();
            } catch (InvalidKeyException e)
          {
                e.printStackTrace();
            }
            return null;
        }
        /**
         * SM2 credentials here provide no PSS signing, so this method returns null for every
         * input.
         */
        @Override
        public byte[] signHashWithPSS(byte[] message, Digest digest, SecureRandom random)
        {
            return null;
        }
    }

}
