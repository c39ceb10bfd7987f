/*
 * Encrypts data with RSA (PKCS#1 v1.5 padding) and returns the ciphertext as Base64 text. The key
 * is either one embedded in the class or one the caller passes as Base64 X.509 text, and
 * getPublicKey turns that text into a PublicKey for all three encrypt methods. Each encrypt method
 * catches its own exceptions, prints the stack trace and returns the Base64 encoding of a
 * zero-length array, so a caller never sees a failure as an exception.
 */
package com.ixronix.pm.marketsevice.security;

import android.util.Base64;

import com.ixronix.pm.commonlib.util.base64.BASE64Decoder;
import com.ixronix.pm.commonlib.util.base64.BASE64Encoder;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaManager {

    /**
     * Encrypts msg as one RSA block, so msg must fit the key's PKCS#1 limit (modulus bytes minus
     * 11). Longer input throws and lands in the catch.
     */
    public static String encryptByPublicKey(byte[] msg) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDPMgEWsna5njQsPmHnFlTKw+dMbzHweC1gKaAQshnkTcHpsZh6YM+3Q0X2kWxsM1sz9lNJEYplMefGQcf4EMThMyzNca4+6YxGmtk8Ph+Li+470LMJX/f2187k/0FSBCd7uS1SOEhfVWc0IESfDkuX4yefokcZpyawrY4+rHKbCQIDAQAB"));
            byte[] result = cipher.doFinal(msg);

            BASE64Encoder encoder = new BASE64Encoder();
            return encoder.encodeBuffer(result);
        } catch (Exception e) {
            e.printStackTrace();
            BASE64Encoder encoder = new BASE64Encoder();
            return encoder.encodeBuffer("".getBytes());
        }
    }

    public static String encryptSubByPublicKey(byte[] msg){
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDPMgEWsna5njQsPmHnFlTKw+dMbzHweC1gKaAQshnkTcHpsZh6YM+3Q0X2kWxsM1sz9lNJEYplMefGQcf4EMThMyzNca4+6YxGmtk8Ph+Li+470LMJX/f2187k/0FSBCd7uS1SOEhfVWc0IESfDkuX4yefokcZpyawrY4+rHKbCQIDAQAB"));

            int offSet = 0;
            byte[] cache;
            // Input is cut into 100-byte pieces, each encrypted on its own, and the cipher blocks
            // are concatenated. For example, 250 bytes give pieces of 100, 100 and 50 and so three
            // cipher blocks. An empty msg skips the loop and encodes an empty output.
            int maxEncryptBlock = 100;

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while(offSet<msg.length){
                if(offSet+maxEncryptBlock > msg.length){
                    cache = new byte[msg.length - offSet];
                }else{
                    cache = new byte[maxEncryptBlock];
                }
                System.arraycopy(msg, offSet, cache, 0, cache.length);
                byte[] reslutPort = cipher.doFinal(cache);
                out.write(reslutPort);
                offSet+=maxEncryptBlock;
            }
            BASE64Encoder encoder = new BASE64Encoder();
            return encoder.encodeBuffer(out.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            BASE64Encoder encoder = new BASE64Encoder();
            return encoder.encodeBuffer("".getBytes());
        }
    }

    /**
     * Decodes the Base64 text to bytes and reads them as an X.509 SubjectPublicKeyInfo RSA key;
     * malformed text throws to the caller.
     */
    public static PublicKey getPublicKey(String key) throws Exception {
        BASE64Decoder base64Decoder = new BASE64Decoder();
        byte[] buffer = base64Decoder.decodeBuffer(key);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        keyFactory.generatePublic(keySpec);
        return keyFactory.generatePublic(keySpec);
    }
    public static String getPublicKeyStr(PublicKey publicKey) throws Exception {
        return Base64.encodeToString(publicKey.getEncoded(),Base64.DEFAULT);
    }

    /**
     * Encrypts the UTF-8 bytes of msg under the caller's key as a single block, with the same size
     * limit as encryptByPublicKey, and encodes the result with encode rather than encodeBuffer.
     */
    public static String encryptSubByPublicKey(String strKey,String msg) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE,getPublicKey(strKey));
            byte[] result = cipher.doFinal(msg.getBytes(StandardCharsets.UTF_8));
            BASE64Encoder encoder = new BASE64Encoder();
            return encoder.encode(result);
        } catch (Exception e) {
            e.printStackTrace();
            BASE64Encoder encoder = new BASE64Encoder();
            return encoder.encodeBuffer("".getBytes());
        }
    }

}
