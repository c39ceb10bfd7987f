/*
 * Static helpers for key material, padding, hashing and certificate checks built around SM3, SM2
 * and RSA, with JCA work routed through a provider named INFOSEC. The methods share no mutable
 * state, and several come in mirrored pairs: PBEencrypt and PBEdecrypt, symEncrpt and symDecrpt,
 * pkcs1Padding and pkcs1UnPadding, intToBytes and bytesToInt. certValid and checkRevoke hand
 * signature checks to an IHSM from HSM.getInst, while getPublicKey, packageKeyPair, publicKeyHash
 * and sm2PublicKeyToByte build or read encoded keys through the a.a.a.a types. If no INFOSEC
 * provider is registered, the calls that name it throw NoSuchProviderException.
 */
package cn.com.brivotia.mobile.android.framework.crypto;

import a.a.a.a.a2.a_2;
import a.a.a.a.a2.e;
import a.a.a.a.a2.f;
import a.a.a.a.b;
import a.a.a.a.d;
import a.a.a.a.j;
import a.a.a.a.n0;
import a.a.a.a.r0;
import a.a.a.a.w0;

import cn.com.brivotia.mobile.android.framework.crypto.impl.gm.SM2Util;
import cn.com.brivotia.mobile.android.framework.crypto.impl.gm.SM3Digest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.security.cert.X509Certificate;
import java.security.spec.EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    /**
     * Algorithm name for SecretKeySpec, KeyGenerator and Cipher. The RC4 used in PBEdecrypt and
     * PBEencrypt is a type of the same name, which Java resolves separately from this String
     * field.
     */
    private static final String RC4 = "RC4";

    public static byte[] PBEdecrypt(char[] password, byte[] inner)
    {
        // inner is 8 salt bytes followed by the ciphertext, as PBEencrypt lays it out; with fewer
        // than 8 bytes n goes negative and the array allocation throws.
        int n = inner.length - 8;

        byte[] salt = new byte[8];

        byte[] endata = new byte[n];

        System.arraycopy(inner, 0, salt, 0, 8);

        System.arraycopy(inner, 8, endata, 0, n);

        // The 32-byte key is the SM3 digest of the password bytes in the platform default charset;
        // the salt is split off but never enters the key, so one password always gives one key.
        byte[] key = new byte[32];

        SM3Digest sm3Digest = new SM3Digest();
        sm3Digest.update(new String(password).getBytes());
        sm3Digest.digest(key);

        byte[] decryData = new byte[n];

        System.arraycopy(endata, 0, decryData, 0, n);

        RC4 rc4 = new RC4(key);
        // The same call serves both directions here and in PBEencrypt, and the method returns the
        // array handed to encrypt, so the output is whatever that call leaves in it.
        rc4.encrypt(decryData);

        return decryData;
    }

    public static byte[] PBEencrypt(char[] password, byte[] inner)
    {
        byte[] salt = new byte[8];

        Random rand = new Random();

        rand.nextBytes(salt);

        byte[] key = new byte[32];

        SM3Digest sm3Digest = new SM3Digest();
        sm3Digest.update(new String(password).getBytes());
        sm3Digest.digest(key);

        byte[] decryData = new byte[inner.length];

        System.arraycopy(inner, 0, decryData, 0, inner.length);

        RC4 rc4 = new RC4(key);

        rc4.encrypt(decryData);

        // Output is the 8 salt bytes followed by the transformed data. A 5-byte input gives 13
        // bytes, which PBEdecrypt turns back into the 5 bytes under the same password.
        byte[] endData = new byte[inner.length + 8];

        System.arraycopy(salt, 0, endData, 0, 8);

        System.arraycopy(decryData, 0, endData, 8, decryData.length);

        return endData;

    }

    /**
     * SM3的杂凑算法，区别该方法调用，此方法多加了一个ZA
     * @param Msg 待hash的数据
     * @param userId  ID
     * @param sm2PublicKey  SM2公钥
     * @return 32字节杂凑值
     */
    public static byte[] SM3WithId(byte[] Msg, byte[] userId, PublicKey sm2PublicKey) throws CryptoException {
        // sm2PublicKeyToByte must return at least 65 bytes; the first is skipped and the next 64
        // become the coordinates passed to SM2Util.getZA, whose output is hashed before Msg.
        byte[] sm2PublicKeyByte = sm2PublicKeyToByte(sm2PublicKey);
        byte[] pubKeyXY = new byte[64];
        System.arraycopy(sm2PublicKeyByte, 1, pubKeyXY, 0, 64);

        byte[] digest = new byte[32];
        SM3Digest sm3Digest = new SM3Digest();
        sm3Digest.update(SM2Util.getZA(userId, pubKeyXY));
        sm3Digest.update(Msg);
        sm3Digest.digest(digest);
        return digest;
    }

    /**
     * Little-endian: byte i is shifted left by 8*i, so {1, 2, 0, 0} gives 513, the inverse of
     * intToBytes. Past 4 bytes the shift wraps modulo 32, so byte 4 adds into the lowest byte
     * again.
     */
    public static int bytesToInt(byte[] b)
    {
        int value = 0;

        for (int i = 0; i < b.length; ++i) {
             value += ((b[i] & 0xFF) << (8 * i));
        }
        return value;
    }

    /**
     * 验证证书是否合法
     * @param cert 被签名的证书
     * @param caCert 签名证书
     * @return 0 合法，-1被签名证书不在有效期，-2签名证书不在有效期， -3签名验证失败
     */
    public static int certValid(X509Certificate cert, X509Certificate caCert) throws CryptoException, CertificateEncodingException {
        // Both checks are strict at the edges: a time equal to notBefore or notAfter counts as
        // outside the period. The subject certificate is checked first, so if both have expired
        // the result is -1.
        long tm = System.currentTimeMillis();

        if (cert.getNotBefore().getTime() >= tm || tm >= cert.getNotAfter().getTime()) {
            return -1;
        }
        if (caCert.getNotBefore().getTime() >= tm || tm >= caCert.getNotAfter().getTime()) {
            return -2;
        }

        // The signature is verified over the TBS bytes with the CA public key, the certificate's
        // signature OID and SM2Id.getVerifyId("CERT"); only a true result maps to 0.
        byte[] tbscert = cert.getTBSCertificate();
        byte[] tbsucert = cert.getSignature();

        PublicKey caPubKey = caCert.getPublicKey();

        IHSM hsm = HSM.getInst("");
        if (hsm.verify(tbscert, tbsucert, caPubKey, cert.getSigAlgOID(), SM2Id.getVerifyId("CERT"))) {
            return 0;
        } else {
            return -3;
        }
    }

    /**
     * 检查ARL文件里证书吊销是否合法，有效
     * @param crl ARL文件路径
     * @param cacert CA证书
     * @param serialNumber 待check证书的序列号
     * @return ARL的下次更新时间
     * @throws Exception
     */
    public static Date checkRevoke(String crl, X509Certificate cacert, BigInteger serialNumber) throws Exception {
        IHSM hsm = HSM.getInst(null);

        String arl = crl;

        // Exceptions come in this order: no path, missing file, nextUpdate already past, signature
        // not verified against cacert, and serialNumber listed as revoked.
        if (arl == null || arl.length() == 0) {
            throw new Exception("ARL file NOT set");
        }

        File arlFile = new File(arl);

        if (!arlFile.exists()) {
            throw new Exception("ARL file[" + arl + "] NOT found");
        }

        CertificateFactory cf = CertificateFactory.getInstance("X.509", "INFOSEC");

        FileInputStream fis = new FileInputStream(arlFile);

        X509CRL xCrl = (X509CRL) cf.generateCRL(fis);

        // A CRL without nextUpdate skips the freshness check, and the method then returns null.
        if (xCrl.getNextUpdate() != null) {
            long nextUpdate = xCrl.getNextUpdate().getTime();

            if (nextUpdate < System.currentTimeMillis()) {
                throw new Exception("the ARL is EXPIRED");
            }
        }

        if (!hsm.verify(xCrl.getTBSCertList(),xCrl.getSignature(),cacert.getPublicKey(), xCrl.getSigAlgOID(),SM2Id.getVerifyId("CERT")) ) {
            throw new Exception("the ARL May NOT correct (verify signature failed)");
        }

        X509CRLEntry entry = xCrl.getRevokedCertificate(serialNumber);
        if (entry != null){
            throw new Exception("ca is REVOKED by it's parent");
        }
        return xCrl.getNextUpdate();
    }

    /**
     * 产生对称密钥
     * @param keylen 密钥长度
     * @return 对称密钥
     */
    public static byte[] genSymKey(int keylen) throws NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(RC4, "INFOSEC");
        keyGenerator.init(keylen);
        SecretKey sk = keyGenerator.generateKey();

        return sk.getEncoded();
    }

    /**
     * 由公钥Byte生成公钥PublicKey
     * @param keyAlg 密钥算法
     * @param pubKeyByte 公钥内容
     * @return 公钥PublicKey
     */
    public static PublicKey getPublicKey(String keyAlg, byte[] pubKeyByte) throws CryptoException {
        try {
            // RSA, in any case, is read through d and e, with g() passed as modulus and h() as
            // public exponent in RSAPublicKeySpec's argument order. Every other keyAlg must be
            // X.509-encoded for X509EncodedKeySpec and is given to KeyFactory as written.
            if ("RSA".equalsIgnoreCase(keyAlg)) {
                d in = new d(new ByteArrayInputStream(pubKeyByte));

                e pubKey = new e((w0) in.c());

                RSAPublicKeySpec keySpec = new RSAPublicKeySpec(pubKey.g(),
                        pubKey.h());

                KeyFactory kf = KeyFactory.getInstance("RSA", "INFOSEC");

                return kf.generatePublic(keySpec);
            } else {
                EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(pubKeyByte);
                KeyFactory keyFact = KeyFactory.getInstance(keyAlg, "INFOSEC");
                return keyFact.generatePublic(pubKeySpec);
            }
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    public static byte[] hash(String hashAlg, byte[] in) {
        // Only SM3 is special-cased, case-insensitively, and always yields 32 bytes. Other names
        // go to the default MessageDigest providers, where an unknown name becomes an unchecked
        // RuntimeException.
        if (hashAlg.equalsIgnoreCase("SM3")) {
            byte[] data = new byte[32];
            SM3Digest sm3Digest = new SM3Digest();
            sm3Digest.update(in);
            sm3Digest.digest(data);
            return data;
        } else {
            try {
                MessageDigest md = MessageDigest.getInstance(hashAlg);
                md.update(in);
                return md.digest();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * HMAC over SM3 with a 64-byte block. Keys over 64 bytes are first replaced by their 32-byte
     * SM3 digest, a 64-byte key is used as is, and shorter keys are zero-padded. The result is
     * SM3((K xor opad) || SM3((K xor ipad) || msg)), always 32 bytes.
     */
    public static byte[] hmac(byte[] key, byte[] msg)
    {
        SM3Digest sm3Digest = new SM3Digest();
        byte[] ipad = new byte[64];
        byte[] opad = new byte[64];

        int i;
        for(i = 0; i < 64; ++i) {
            // 54 and 92 equal 0x36 and 0x5C, the pad bytes used by the three-argument hmac.
            ipad[i] = 54;
            opad[i] = 92;
        }

        byte[] temp;
        if(key.length > 64) {
            temp = new byte[32];
            sm3Digest.update(key);
            sm3Digest.digest(temp);
            key = temp;
        }

        temp = new byte[64];
        System.arraycopy(key, 0, temp, 0, key.length);

        for(i = key.length; i < 64; ++i) {
            temp[i] = 0;
        }

        byte[] tem = new byte[64];

        for(i = 0; i < 64; ++i) {
            tem[i] = (byte)((temp[i] ^ ipad[i]) & 255);
        }

        byte[] hmTarget = new byte[msg.length + tem.length];
        System.arraycopy(tem, 0, hmTarget, 0, 64);
        System.arraycopy(msg, 0, hmTarget, 64, msg.length);

        tem = new byte[32];
        sm3Digest.reset();
        sm3Digest.update(hmTarget);
        sm3Digest.digest(tem);

        byte[] tem1 = new byte[64];

        for(i = 0; i < 64; ++i) {
            tem1[i] = (byte)((temp[i] ^ opad[i]) & 255);
        }

        hmTarget = new byte[64 + tem.length];
        System.arraycopy(tem1, 0, hmTarget, 0, 64);
        System.arraycopy(tem, 0, hmTarget, 64, tem.length);

        byte[] result = new byte[32];
        sm3Digest.reset();
        sm3Digest.update(hmTarget);
        sm3Digest.digest(result);
        return result;
    }


    public static byte[][] packageKeyPair(byte[][] key, String keyAlg)
    {
        byte[][] keyPairs = new byte[2][];

        if (keyAlg.equalsIgnoreCase("SM2")) {
            // 'A' converts to 65: one leading byte 4, then the bytes key[0][0..31] and
            // key[0][32..63], so key[0] needs at least 64 bytes.
            byte[] pubkey = new byte['A'];

            pubkey[0] = 4;

            for (int i = 0; i < 32; ++i) {
                pubkey[(i + 1)] = key[0][i];
            }
            for (int j = 0; j < 32; ++j) {
                pubkey[(j + 33)] = key[0][(j + 32)];
            }

            a_2 algId = new a_2(new r0("1.2.840.10045.2.1"), new r0("1.2.156.10197.1.301"));

            byte[] pubdata =new f(algId, pubkey).e();

            // The private half is 64 bytes: 32 zero bytes followed by the first 32 bytes of
            // key[1].
            byte[] prikey = new byte[64];

            for (int j = 0; j < 64; ++j) {
                prikey[j] = 0;
            }

            System.arraycopy(key[1], 0, prikey, 32, 32);

            keyPairs[0] = pubdata;
            keyPairs[1] = prikey;
        }
        else if (keyAlg.equalsIgnoreCase("RSA")){

            // RSA input layout: key[0] is a 4-byte prefix then a 256-byte modulus, so only
            // 2048-bit keys fit, and key[1] is a 4-byte prefix then 1152 bytes.
            byte[] n = new byte[256];

            System.arraycopy(key[0], 4, n, 0, 256);

            // v holds the modulus and then the bytes {1, 0, 1}, which is 0x010001 or 65537, the
            // exponent also passed below.
            b[] v = new b[2];

            //n
            v[0] = new n0(n);
            //e
            v[1] = new n0(new byte[]{1, 0, 1});

            b seq = new w0(v);
            a_2 algId = new a_2(a.a.a.a.w1.d.A1);
            byte[] pubdata = new f(algId, seq.e()).e();

            byte[] temp = new byte[4];
            byte[] prikey = new byte[1152];
            System.arraycopy(key[1],0,temp,0 ,4);
            bytesToInt(temp);
            System.arraycopy(key[1], 4, prikey, 0, 1152);

            byte[] modulus = new byte[256];
            byte[] exp = new byte[256];
            byte[] p = new byte[128];
            byte[] q = new byte[128];
            byte[] dp = new byte[128];
            byte[] dq = new byte[128];
            byte[] inv = new byte[128];

            // The 1152 bytes split as modulus 256, exponent 256, then p, q, dp, dq and inv at 128
            // each: 256 + 256 + 5 * 128 = 1152. Each is read as an unsigned big-endian BigInteger.
            System.arraycopy(prikey, 0, modulus, 0, 256);
            System.arraycopy(prikey, 256, exp, 0, 256);
            System.arraycopy(prikey, 512, p, 0, 128);
            System.arraycopy(prikey, 640, q, 0, 128);
            System.arraycopy(prikey, 768, dp, 0, 128);
            System.arraycopy(prikey, 896, dq, 0, 128);
            System.arraycopy(prikey, 1024, inv, 0, 128);

            b obj = new a.a.a.a.w1.e(new BigInteger(1, modulus), BigInteger.valueOf(65537L), new BigInteger(1, exp), new BigInteger(1, p), new BigInteger(1, q), new BigInteger(1, dp), new BigInteger(1, dq), new BigInteger(1, inv));
            byte[] prkdata =obj.e();

            keyPairs[0] = pubdata;
            keyPairs[1] = prkdata;

        }

        // For a keyAlg other than SM2 or RSA, both entries stay null.
        return keyPairs;
    }

    /**
     * Result is keyBit / 8 bytes: 0, block type, filler, 0, data. SIGN, in any case, uses type 1
     * with 0xFF filler, and any other op uses type 2 with random nonzero filler. data may be at
     * most keyBit / 8 - 3 bytes. Example: keyBit 1024 with 20 bytes of data gives 128 bytes, with
     * filler at 2..106, zero at 107 and data at 108..127.
     */
    public static byte[] pkcs1Padding(byte[] data, int keyBit, String op) {
        byte[] pad = new byte[keyBit / 8];

        pad[0] = (byte) 0;

        if ("SIGN".equalsIgnoreCase(op)) {
            pad[1] = (byte) 1;

            for (int j = 2; j != pad.length - data.length - 1; j++) {
                pad[j] = (byte) 0xff;
            }

        } else {
            pad[1] = (byte) 2;

            byte[] r = new byte[1];
            SecureRandom rand = new SecureRandom();

            for (int j = 2; j != pad.length - data.length - 1; j++) {
                do {
                    rand.nextBytes(r); // r cannot be zero.
                } while (r[0] == 0);
                pad[j] = r[0];
            }

        }

        pad[pad.length - data.length - 1] = 0;

        System.arraycopy(data, 0, pad, pad.length - data.length, data.length);

        return pad;
    }

    /**
     * The first two bytes are skipped unchecked, and everything after the first zero from index 2
     * is returned. For {0, 2, 7, 9, 0, 65, 66} the zero is at 4 and the result is {65, 66}. With
     * no zero the length is -1 and allocation throws.
     */
    public static byte[] pkcs1UnPadding(byte[] pad) {
        int j = 2;

        while (j < pad.length) {
            if (pad[j] == 0x00) {
                break;
            }
            j++;
        }

        byte[] un = new byte[pad.length - j - 1];
        System.arraycopy(pad, j + 1, un, 0, un.length);

        return un;
    }

    /**
     * Always adds 1 to p bytes, each equal to the count added: length 13 with p 8 gives 16 bytes
     * ending in three 3s, and length 16 gives 24 bytes ending in eight 8s.
     */
    public static byte[] pkcs5padding(byte[] src, int p)
    {
        int n = src.length;

        int n2 = (src.length / p + 1) * p;
        byte[] dst = new byte[n2];

        System.arraycopy(src, 0, dst, 0, n);

        byte ch = (byte)((n2 - n) % p);
        if (ch == 0)
            ch = (byte) p;
        for (int i = n2 - 1; i > n - 1; --i)
        {
            dst[i] = ch;
        }
        return dst;
    }

    public static byte[] publicKeyHash(PublicKey pub) throws IOException, NoSuchAlgorithmException, NoSuchProviderException {
        // Hashes i().g() of the parsed encoding, the same bytes sm2PublicKeyToByte returns, with
        // SHA1 from the INFOSEC provider.
        f info = new f((j) new d(new ByteArrayInputStream(pub.getEncoded())).c());
        MessageDigest md = MessageDigest.getInstance("SHA1", "INFOSEC");
        md.update(info.i().g());
        return md.digest();
    }

    /**
     * PublicKey转为SM2公钥字节
     * @param pubKey 公钥PublicKey
     * @return   公钥字节
     * @throws CryptoException
     */
    public static byte[] sm2PublicKeyToByte(PublicKey pubKey) throws CryptoException {
        try {
            byte[] derPubKey = pubKey.getEncoded();

            ByteArrayInputStream inStream = new ByteArrayInputStream(derPubKey);
            d asnInStream = new d(inStream);

            // Any parse or cast failure is wrapped in CryptoException.
            j content = (j) asnInStream.c();

            f spki = new f(content);

            return spki.i().g();

        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    public static byte[] symDecrpt(byte[] key, byte[] cryptText) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        SecretKeySpec rc4Key = new SecretKeySpec(key,RC4);

        Cipher c = Cipher.getInstance("RC4", "INFOSEC");

        c.init(Cipher.DECRYPT_MODE, rc4Key);

        byte[] de = c.doFinal(cryptText);

        // Drops the first 8 decrypted bytes, the random prefix symEncrpt adds, so ciphertext
        // shorter than 8 bytes makes the allocation throw.
        byte[] endata = new byte[de.length - 8];
        System.arraycopy(de, 8, endata, 0, endata.length);

        return endata;
    }

    public static byte[] symEncrpt(byte[] key, byte[] plainText) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] salt = new byte[8];
        Random rand = new Random();

        rand.nextBytes(salt);

        // 8 random bytes go before the plaintext, so a 10-byte plaintext yields 18 bytes of RC4
        // output, which symDecrpt reduces back to 10.
        byte[] daa = new byte[plainText.length+ 8];

        System.arraycopy(salt,0,daa,0,8);
        System.arraycopy(plainText,0,daa,8,plainText.length);

        SecretKeySpec rc4Key = new SecretKeySpec(key,RC4);

        Cipher c = Cipher.getInstance("RC4", "INFOSEC");

        c.init(Cipher.ENCRYPT_MODE, rc4Key);

        return c.doFinal(daa);
    }

    /**
     * Same construction as the SM3 hmac, but with the INFOSEC digest named by macalg. The block
     * stays 64 bytes whatever the digest, a long key is replaced by its digest, and the output is
     * as long as that digest.
     */
    public static byte[] hmac(byte[] key, byte[] msg, String macalg) throws NoSuchAlgorithmException, NoSuchProviderException {
        MessageDigest messageDigest = MessageDigest.getInstance(macalg, "INFOSEC");

        byte[] ipad = new byte[64];
        byte[] opad = new byte[64];
        for (int i = 0; i < 64; i++) {
            ipad[i] = 0x36;
            opad[i] = 0x5C;
        }
        if (key.length > 64) {
            messageDigest.update(key);
            key = messageDigest.digest();
        }
        byte[] temp = new byte[64];
        System.arraycopy(key, 0, temp, 0, key.length);
        for (int i = key.length; i < 64; i++) {
            temp[i] = 0x00;
        }

        byte[] tem = new byte[64];

        for (int i = 0; i < 64; i++) {
            tem[i] = (byte) ((temp[i] ^ ipad[i])&0xFF);
        }

        byte[] hmTarget = new byte[msg.length + tem.length];

        System.arraycopy(tem,0,hmTarget,0,64);
        System.arraycopy(msg,0,hmTarget,64,msg.length);

        messageDigest.reset();
        messageDigest.update(hmTarget);
        tem = messageDigest.digest();


        byte[] tem1 = new byte[64];

        for (int i = 0; i < 64; i++) {
            tem1[i] = (byte) ((temp[i] ^ opad[i])&0xFF);
        }

        hmTarget = new byte[64 + tem.length];

        System.arraycopy(tem1,0,hmTarget,0,64);
        System.arraycopy(tem,0,hmTarget,64,tem.length);

        messageDigest.reset();
        messageDigest.update(hmTarget);

        return  messageDigest.digest();
    }

    /**
     * Little-endian, lowest byte first: 513 becomes {1, 2, 0, 0}, which bytesToInt turns back into
     * 513.
     */
    public static byte[] intToBytes(int value)
    {
        byte[] src = new byte[4];
        src[0] = (byte) (value & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[3] = (byte) ((value >> 24) & 0xFF);
        return src;
    }
}
