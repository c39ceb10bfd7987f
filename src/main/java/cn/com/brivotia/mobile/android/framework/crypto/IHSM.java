/*
 * Declares the operations a security module offers, with keys identified by label and protected by
 * a password: exporting or generating public keys, generating KEKs and encryption key pairs,
 * signing, verifying and wrapping private keys. HSM.getInst creates implementations by reflection
 * and calls setSupportedSymAlg_GM once before caching them. The string constants are the algorithm
 * names and OIDs that implementations compare against.
 */
package cn.com.brivotia.mobile.android.framework.crypto;

import java.security.PublicKey;

/**安全模块接口定义类.
 */
public interface IHSM {
    /**
     * SoftImpl uses this as the JCA provider name for its key, signature and key-generator
     * lookups, so that provider must be registered.
     */
    String INFOSEC = "INFOSEC";
    String SM2 = "SM2";
    /**
     * SoftImpl pairs this with SM2PublicSpecOid as the algorithm identifier of the SM2 public key
     * file it writes.
     */
    String SM2PublickOid = "1.2.840.10045.2.1";
    String SM2PublicSpecOid = "1.2.156.10197.1.301";
    String SM3 = "SM3";
    String SM3Oid = "1.2.156.10197.401";
    String SM3withSM2 = "SM3withSM2";
    /**
     * SoftImpl compares this OID case-sensitively, while SM3withSM2 is matched ignoring case.
     */
    String SM3withSM2Oid = "1.2.156.10197.1.501";
    String SM1 = "SM1";
    String SM1Oid = "1.2.156.10197.1.102";
    String SM4 = "SM4";
    /**
     * SM2 public keys built by SoftImpl report this algorithm, which is how its asymEnc routes
     * them to SM2.
     */
    String EC = "EC";
    String RSA = "RSA";
    String MD5withRSA = "MD5withRSA";
    String SHA1withRSA = "SHA1withRSA";
    String SHA256withRSA = "SHA256withRSA";
    String RC4 = "RC4";
    /**
     * Usage hints; SoftImpl accepts them but finds keys by label only, so SIGN and ENC under one
     * label reach the same key.
     */
    String SIGN = "SIGN";
    String ENC = "ENC";
    String SHA1 = "SHA1";
    String SHA256 = "SHA256";

    /**
     * 导出公钥<br><br>
     * 按keyName输出对应公钥, 若密钥不存在则生成密钥.<br><br>
     * @param keyAlg 密钥算法(RSA/SM2).
     * @param usage 使用范围, SIGN(签名密钥), ENC(加密密钥).
     * @param keyName 密钥标签.
     * @param rowNum 密钥长度.
     * @param password 密钥保护口令.
     * @return 按密钥标签keyName输出公钥.
     * @throws CryptoException 加密异常.
     */
    PublicKey exportPublicKey(String keyAlg, String usage,
                              String keyName, int rowNum, char[] password) throws
        CryptoException;

    /**
     * 生成对称密钥KEK.<br><br>
     * @param bitLen 密钥长度.
     * @param keyName 密钥名.
     * @param rowNum 保护密钥长度.
     * @param password 密钥保护口令.
     * @param encAlg 保护算法.
     * @return 加密保护的对称密钥KEK.
     * @throws CryptoException 加密异常
     */
    byte[] genKEK( int bitLen, String keyName,
                  int rowNum, char[] password, String encAlg) throws
        CryptoException;

    /**
     * 生成加密密钥对.<br><br>
     * @param kekBin 加密保护的对称密钥KEK.
     * @param keyName 密钥标签.
     * @param bitLen 加密密钥长度.
     * @param password 密钥保护口令.
     * @param keyAlg 密钥算法.
     * @param symAlg 对称算法.
     * @param encAlg 保护算法.
     * @param kekLength KEK长度.
     * @return 加密密钥对数据.
     * @throws CryptoException 加密异常
     */
    byte[][] genEncKeyPair( byte[] kekBin, String keyName,
                           int bitLen, char[] password,
                           String keyAlg, String symAlg, String encAlg, int kekLength) throws
        CryptoException;

    /**
     * 使用指定密钥签名.
     * @param keyName 签名密钥名.
     * @param rowNum 密钥长度.
     * @param password 密钥保护口令.
     * @param data 待签名数据.
     * @param alg 签名算法标识, 如SHA1withRSA, SHA256withRSA, SM3withSM2.
     * @param id SM2签名者ID, 为空时直接对数据做SM3摘要.
     * @return 签名值.
     * @throws CryptoException 签名出错.
     */
    byte[] sign(String keyName, int rowNum, char[] password,
                byte[] data, String alg, String id) throws CryptoException;

    /**
     * 验证签名.
     * @param srcData 原文.
     * @param signData 签名值.
     * @param pubKey 验签公钥.
     * @param alg 签名算法标识.
     * @param id SM2签名者ID, 为空时直接对数据做SM3摘要.
     * @return 验签是否通过.
     * @throws CryptoException 验签出错.
     */
    boolean verify(byte[] srcData, byte[] signData, PublicKey pubKey,
                   String alg, String id) throws CryptoException;

    /**
     * SoftImpl implements init and release as empty methods.
     */
    void init();

    void release();

    /**
     * For SoftImpl this starts as {"SM4"} and afterwards holds whatever array
     * setSupportedSymAlg_GM last stored, null included.
     */
    String[] getSupportedSymAlg_GM();

    void setSupportedSymAlg_GM(String[] supportedSymAlg_GM);

    /**
     * 以KEK重新封装私钥.
     * @throws CryptoException 加密异常.
     */
    byte[] reWrapPrivKeyByKek(String keyName, byte[] encPrivKeyl16,
                              byte[] kekl4l16, byte[] kekl16, String symAlg, int bitLen,
                              String encAlg, char[] password) throws CryptoException;

    /**
     * 以用户公钥封装私钥.
     * @throws CryptoException 加密异常.
     */
    WrapedEncKeyByUser wrapPrivKeyByUserPubKey(byte[] derKey,
                                               byte[] kek, String keyAlg, String keyName, String encAlg,
                                               char[] password, PublicKey puKKeyName, String kekid)
            throws CryptoException;
}
