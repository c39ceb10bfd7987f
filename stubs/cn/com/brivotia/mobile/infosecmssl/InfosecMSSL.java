/* Stand-in for the vendor's native library InfosecMSSL (libInfosecMSSL.so, loaded by IMSSdk), which the project does
 * not ship: its key store, over bcprov, for the Robolectric shadows next to this file (robolectric.properties names
 * them). Single-party SM2 only: keys are made and used on the device, each private key kept in the app's files dir
 * encrypted under the user's PIN, with a count of the PIN attempts left. */
package cn.com.brivotia.mobile.infosecmssl;

import android.content.Context;

import cn.com.brivotia.mobile.android.IMSError;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.IssuerAndSerialNumber;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.SignedData;
import org.bouncycastle.asn1.pkcs.SignerInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class InfosecMSSL {
    static final String VERSION = "InfosecMSSL stand-in 1.0 (bcprov 1.78.1)";
    static final int PIN_TRIES = 6, PIN_OK = 10000;
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();
    private static final AlgorithmIdentifier SM3_WITH_SM2 = new AlgorithmIdentifier(GMObjectIdentifiers.sm2sign_with_sm3);
    private static File dir;

    private InfosecMSSL() {
    }

    /** initializationNative: the key store lives in the app's files dir. */
    static boolean init(Context context) {
        dir = new File(context.getFilesDir(), "InfosecMSSL");
        return dir.isDirectory() || dir.mkdirs();
    }

    /** A new SM2 key pair for the subject CN, kept under the PIN until its certificate is imported; the PKCS#10 in Base64. */
    static String createP10(String cn, String pin, String algorithm) throws Exception {
        if (algorithm == null || !algorithm.toUpperCase().endsWith("SM2")) return fail(-2, "unsupported key algorithm", algorithm);
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC", BC);
        g.initialize(new ECGenParameterSpec("sm2p256v1"));
        KeyPair kp = g.generateKeyPair();
        SubjectPublicKeyInfo spki = SubjectPublicKeyInfo.getInstance(kp.getPublic().getEncoded());
        CertificationRequestInfo info = new CertificationRequestInfo(new X500Name("CN=" + cn), spki, null);
        byte[] sig = sign(kp.getPrivate(), info.getEncoded());
        write(new File(dir, "pending-" + id(spki)), seal(kp.getPrivate().getEncoded(), pin));
        return Base64.getEncoder().encodeToString(new CertificationRequest(info, SM3_WITH_SM2, new DERBitString(sig)).getEncoded());
    }

    /** Imports the certificate (X.509 or a PKCS#7 holding it) for the key made by createP10, under the alias. */
    static boolean importCert(String alias, String p7b) throws Exception {
        for (Certificate cert : certificates(Base64.getMimeDecoder().decode(p7b))) {
            File pending = new File(dir, "pending-" + id(cert.getSubjectPublicKeyInfo()));
            if (!pending.exists()) continue;
            write(file(alias, ".key"), Files.readAllBytes(pending.toPath()));
            write(file(alias, ".cer"), cert.getEncoded());
            write(file(alias, ".tries"), String.valueOf(PIN_TRIES).getBytes(StandardCharsets.US_ASCII));
            return pending.delete();
        }
        fail(-3, "no key for the certificate", alias);
        return false;
    }

    static boolean exists(String alias) {
        return dir != null && file(alias, ".cer").exists();
    }

    /** The alias's certificate, Base64 DER, or null. */
    static String cert(String alias) throws Exception {
        return exists(alias) ? Base64.getEncoder().encodeToString(Files.readAllBytes(file(alias, ".cer").toPath())) : null;
    }

    /** 10000 for the right PIN (attempts reset); else the attempts left, 0 once none are; negative when there is no key. */
    static int checkPin(String alias, String pin) throws Exception {
        if (!exists(alias)) {
            fail(-1, "no certificate", alias);
            return -1;
        }
        File tries = file(alias, ".tries");
        int left = Integer.parseInt(new String(Files.readAllBytes(tries.toPath()), StandardCharsets.US_ASCII).trim());
        if (left <= 0) return 0;
        boolean ok = key(alias, pin) != null;
        left = ok ? PIN_TRIES : left - 1;
        write(tries, String.valueOf(left).getBytes(StandardCharsets.US_ASCII));
        return ok ? PIN_OK : left;
    }

    /** SM3withSM2 signature (DER, Base64) of the data with the alias's key, or null on a wrong PIN. */
    static String sign(String alias, String pin, byte[] data) throws Exception {
        PrivateKey key = exists(alias) ? key(alias, pin) : null;
        if (key == null) return fail(-4, "wrong PIN or no key", alias);
        return Base64.getEncoder().encodeToString(sign(key, data));
    }

    /** PKCS#7 detached SignedData around a raw signature of the content (no signed attributes), with the signer's certificate. */
    static String detached(String certBase64, String signature) throws Exception {
        if (certBase64 == null || signature == null) return fail(-5, "no certificate or signature", null);
        Certificate cert = Certificate.getInstance(Base64.getMimeDecoder().decode(certBase64));
        AlgorithmIdentifier sm3 = new AlgorithmIdentifier(GMObjectIdentifiers.sm3);
        SignerInfo signer = new SignerInfo(new ASN1Integer(1), new IssuerAndSerialNumber(cert.getIssuer(), cert.getSerialNumber().getValue()),
                sm3, null, new AlgorithmIdentifier(GMObjectIdentifiers.sm2sign), new DEROctetString(Base64.getMimeDecoder().decode(signature)), null);
        SignedData sd = new SignedData(new ASN1Integer(1), new DERSet(sm3), new ContentInfo(PKCSObjectIdentifiers.data, null),
                new DERSet(cert), null, new DERSet(signer));
        return Base64.getEncoder().encodeToString(new ContentInfo(PKCSObjectIdentifiers.signedData, sd).getEncoded("DER"));
    }

    private static List<Certificate> certificates(byte[] der) {
        List<Certificate> out = new ArrayList<>();
        ASN1Sequence seq = ASN1Sequence.getInstance(der);
        if (seq.size() == 2 && PKCSObjectIdentifiers.signedData.equals(seq.getObjectAt(0))) {
            SignedData sd = SignedData.getInstance(ContentInfo.getInstance(seq).getContent());
            if (sd.getCertificates() != null) for (Object c : sd.getCertificates()) out.add(Certificate.getInstance(c));
        } else {
            out.add(Certificate.getInstance(seq));
        }
        return out;
    }

    private static byte[] sign(PrivateKey key, byte[] data) throws Exception {
        Signature s = Signature.getInstance("SM3withSM2", BC);
        s.initSign(key);
        s.update(data);
        return s.sign();
    }

    private static PrivateKey key(String alias, String pin) throws Exception {
        byte[] sealed = Files.readAllBytes(file(alias, ".key").toPath());
        try {
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding", BC);
            c.init(Cipher.DECRYPT_MODE, pinKey(pin, sealed), new GCMParameterSpec(128, sealed, 16, 12));
            byte[] pkcs8 = c.doFinal(sealed, 28, sealed.length - 28);
            return KeyFactory.getInstance("EC", BC).generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
        } catch (javax.crypto.AEADBadTagException e) {
            return null;
        }
    }

    /** salt(16) || iv(12) || AES-GCM of the data under a PBKDF2 key from the PIN. */
    private static byte[] seal(byte[] data, String pin) throws Exception {
        byte[] head = new byte[28];
        new SecureRandom().nextBytes(head);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding", BC);
        c.init(Cipher.ENCRYPT_MODE, pinKey(pin, head), new GCMParameterSpec(128, head, 16, 12));
        byte[] body = c.doFinal(data), out = new byte[28 + body.length];
        System.arraycopy(head, 0, out, 0, 28);
        System.arraycopy(body, 0, out, 28, body.length);
        return out;
    }

    private static SecretKeySpec pinKey(String pin, byte[] salt) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(String.valueOf(pin).toCharArray(), java.util.Arrays.copyOf(salt, 16), 10000, 256);
        return new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256", BC).generateSecret(spec).getEncoded(), "AES");
    }

    private static String id(SubjectPublicKeyInfo spki) throws Exception {
        return Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(spki.getEncoded()));
    }

    /** Aliases are user names: file names from their hash. */
    private static File file(String alias, String ext) {
        try {
            return new File(dir, Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(alias.getBytes(StandardCharsets.UTF_8))) + ext);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(File f, byte[] data) throws Exception {
        if (dir == null) throw new IllegalStateException("InfosecMSSL not initialised");
        Files.write(f.toPath(), data);
    }

    /** Records the error (IMSError, which the SDK reports) and gives null. */
    static String fail(int code, String message, String detail) {
        IMSError.set(code, message, detail == null ? "" : detail);
        return null;
    }
}
