/*
 * Keeps an EC key pair in memory between two calls. setPassword generates it and returns the
 * public key. saveCert later accepts a certificate only if it carries that same public key, then
 * writes the certificate and the PKCS#8 private key into per-user files. checkSn and sign read
 * those files back, so they work only after a successful saveCert for the same user id. The
 * pending key is shared by all callers, so a second setPassword before saveCert replaces the first
 * key.
 */
package com.wellebex.khylib.ca;

import android.content.Context;
import android.util.Base64;

import com.wellebex.khylib.utils.WriteLogFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Date;

/**
 * The page's plain (non-GM) certificate (bridge call cert): status 1 sets the PIN and makes a key
 * pair, giving the public key (Base64) for the CA; 2 stores the CA's certificate for the user with
 * that key and PIN; 3 checks the user's certificate; 4/5 sign text after the PIN check. Results are
 * "0" or a Base64 value, negative codes on failure. Files live in CertFileUtil's folder.
 */
public class CertHandle {
    private static CertHandle instance;
    private final Context context;
    /**
     * Set by setPassword and cleared by a successful saveCert; null means no key is waiting for a
     * certificate.
     */
    private KeyPair pendingKey;
    private String pendingPassword;

    private CertHandle(Context context) {
        // The application context is kept because the singleton lives for the whole process.
        this.context = context.getApplicationContext();
    }

    public static synchronized CertHandle getCertInstance(Context context) {
        if (instance == null) instance = new CertHandle(context);
        return instance;
    }

    public String setPassword(String password) {
        // PINs shorter than six characters are refused before any key is made.
        if (password == null || password.length() < 6) return "-3";
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // A 256-bit EC key, the key later used by sign for SHA256withECDSA signatures.
            generator.initialize(256);
            pendingKey = generator.generateKeyPair();
            pendingPassword = password;
            return Base64.encodeToString(pendingKey.getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            WriteLogFile.witeLog("生成密钥失败：" + e);
            return "-1";
        }
    }

    public String saveCert(String userId, String certBase64) {
        // Gives -4 when no setPassword call has prepared a key, including after a successful
        // saveCert has consumed it.
        if (pendingKey == null) return "-4";
        try {
            X509Certificate cert = parse(Base64.decode(certBase64, Base64.DEFAULT));
            // A certificate for any other key gives -2 and the pending key is kept, so the
            // matching certificate can still be saved.
            if (!cert.getPublicKey().equals(pendingKey.getPublic())) return "-2";
            write(file(userId, ".cer"), cert.getEncoded());
            write(file(userId, ".key"), pendingKey.getPrivate().getEncoded());
            String saved = CertFileUtil.saveSnPassFile(context, userId, pendingPassword);
            // The pending key and PIN are dropped only after the certificate, key and PIN files
            // were written; any exception before this keeps them for another try. The PIN file's
            // result becomes the return value.
            pendingKey = null;
            pendingPassword = null;
            return saved;
        } catch (Exception e) {
            WriteLogFile.witeLog("保存证书失败：" + e);
            return "-1";
        }
    }

    /** "0" usable, "1" expiring within the given days, "-1" missing, "-2" expired or unreadable. */
    public String checkSn(String userId, int days) {
        File f = file(userId, ".cer");
        // No certificate file for this user means none was saved.
        if (!f.exists()) return "-1";
        try {
            X509Certificate cert = parse(read(f));
            long now = System.currentTimeMillis();
            // Throws for a certificate that is not yet valid or already past its end; both give
            // -2.
            cert.checkValidity(new Date(now));
            // Compares the remaining time with days in milliseconds. With days 30 that is
            // 2,592,000,000 ms, so a certificate ending in 10 days gives "1". The long literal
            // keeps the product from overflowing int.
            return cert.getNotAfter().getTime() - now < days * 86400000L ? "1" : "0";
        } catch (Exception e) {
            return "-2";
        }
    }

    public String readPassword(String userId) {
        return CertFileUtil.readSnPassFile(context, userId);
    }

    /** The SHA256withECDSA signature of the text with the user's key, Base64; "-1" when none. */
    public String sign(String userId, String text) {
        try {
            // A missing or unreadable key file throws here and ends as -1.
            PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(read(file(userId, ".key"))));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            // String.valueOf turns a null text into "null", which is then signed.
            signature.update(String.valueOf(text).getBytes("UTF-8"));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            WriteLogFile.witeLog("签名失败：" + e);
            return "-1";
        }
    }

    private File file(String userId, String ext) {
        // Characters other than letters, digits, underscore and hyphen become underscores, so an
        // id like "a/b" maps to cert_a_b inside the folder; a null id becomes "null".
        return new File(CertFileUtil.getCertFileDir(context), "cert_" + String.valueOf(userId).replaceAll("[^A-Za-z0-9_-]", "_") + ext);
    }

    private static X509Certificate parse(byte[] der) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private static void write(File f, byte[] data) throws Exception {
        // Creates the folder on the first write; an existing file is overwritten.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
    }

    private static byte[] read(File f) throws Exception {
        try (FileInputStream in = new FileInputStream(f)) {
            // The buffer is sized from the file length, and the loop repeats because one read may
            // return fewer bytes than asked.
            byte[] data = new byte[(int) f.length()];
            int n = 0;
            while (n < data.length) n += in.read(data, n, data.length - n);
            return data;
        }
    }
}
