/*
 * Keeps keys in files named after the key label, relative to the working directory. RSA pairs go
 * in <label>.jks under alias, SM2 private keys are PBE-encrypted with the password into
 * <label>.pri, and SM2 public keys are stored as DER in <label>.pub. exportPublicKey creates a
 * missing pair and writes these files, while sign and asymDec read private keys back through
 * getRsaPrivateKey and getSM2PrivateKey. Four per-instance maps cache keys by label and only
 * clearCache empties them, so file changes made after a first load are not seen. Every failure
 * reaches callers as CryptoException.
 */
package cn.com.brivotia.mobile.android.framework.crypto.impl;

import a.a.a.a.a2.a_2;
import a.a.a.a.a2.f;
import a.a.a.a.a2.o;
import a.a.a.a.r0;
import a.a.a.a.w1.d;
import a.a.a.f.c;

import cn.com.brivotia.mobile.android.framework.crypto.CipherUtil;
import cn.com.brivotia.mobile.android.framework.crypto.CryptoException;
import cn.com.brivotia.mobile.android.framework.crypto.IHSM;
import cn.com.brivotia.mobile.android.framework.crypto.WrapedEncKeyByUser;
import cn.com.brivotia.mobile.android.framework.crypto.impl.gm.SM2Impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * 基于本地文件存储密钥的软件安全模块实现类.
 */
public class SoftImpl implements IHSM{
    /**
     * RSA key caches keyed by label; SM2priMap holds plaintext SM2 private key bytes and SM2pubMap
     * the parsed public keys.
     */
    private Map<String, PrivateKey> priMap= new HashMap<String, PrivateKey>();
    private Map<String, PublicKey> pubMap = new HashMap<String, PublicKey>();
    private Map<String, byte[]> SM2priMap= new HashMap<String, byte[]>();
    private Map<String, PublicKey> SM2pubMap = new HashMap<String, PublicKey>();
    /**
     * Alias of the single entry in every .jks file, used both when storing and when loading.
     */
    private String alias = "infosec";
    
	/**
	 * hint is not consulted; a cached label returns without reading the file or checking the
	 * password.
	 */
	private PrivateKey getRsaPrivateKey(String keyName, String hint, char[] password) throws CryptoException, IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
		if(priMap.containsKey(keyName)){
			return priMap.get(keyName);
		}
		else{
			File f = new File( keyName + ".jks");
			if(!f.exists()){
				throw new CryptoException(keyName + " NOT found.");
			}
			FileInputStream fi = new FileInputStream(f);
			KeyStore ks = KeyStore.getInstance("JKS");
			// The same password opens the store and the key entry, matching how exportPublicKey
			// stores them.
			ks.load(fi, password);
			PrivateKey priv = (PrivateKey) ks.getKey(alias, password);
			priMap.put(keyName, priv);
			fi.close();
			return priv;
		}
	}

    /**
     * @param data 密文
     * @param keyName 密钥名
     * @param alg 加解密算法
     * @param password 密钥保护口令
     *
     * @return 解密后明文.
     *
     * @throws CryptoException 密码异常
     */
    public byte[] asymDec(byte[] data, String keyName, String alg,
                          char[] password) throws
            CryptoException {
    	// Compared case-sensitively here, so "rsa" is rejected although exportPublicKey accepts
    	// it.
    	if(RSA.equals(alg)){
	    	try {
				PrivateKey priv = getRsaPrivateKey(keyName, ENC, password);
                Cipher crp = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
                crp.init(Cipher.DECRYPT_MODE, priv);
                // An RSA Cipher buffers update input and returns the whole result from doFinal, so
                // the return value of update is not needed.
                crp.update(data);
	    		return crp.doFinal();
			} catch (Exception e) {
				throw new CryptoException(e);
			}
    	}
    	else if(SM2.equals(alg)){
    		byte[] result = null;
    		try {
				// The ENC hint is ignored; the key comes from the same .pri file that signing
				// uses.
				result = SM2Impl.decrypt(data, getSM2PrivateKey(keyName, ENC, password));
			} catch (Exception e) {
				throw new CryptoException(e);
			}
    		// A null return from SM2Impl.decrypt is the failure signal here.
    		if(result == null){
    			throw new CryptoException("sm2 decryption fail");
    		}
    		return result;
    	}
    	else{
    		throw new CryptoException(alg + " NOT support");
    	}
    }

    /**
     * @param data 待加密密钥原文.
     * @param pubKey 密钥加密密钥公钥.
     *
     * @return 密文.
     *
     * @throws CryptoException 加密异常.
     */
    public byte[] asymEnc(byte[] data, PublicKey pubKey) throws
            CryptoException {
    	// Routing follows the key's own algorithm, so any key reporting EC goes down the SM2 path.
    	if(EC.equals(pubKey.getAlgorithm())){
    		try {
				return SM2Impl.encrypt(data, CipherUtil.sm2PublicKeyToByte(pubKey));
			} catch (Exception e) {
				throw new CryptoException(e);
			}
    	}
    	else if(RSA.equals(pubKey.getAlgorithm())) {
            try {
                Cipher crp = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
                crp.init(Cipher.ENCRYPT_MODE, pubKey);
                // PKCS#1 v1.5 padding limits data to the modulus size minus 11 bytes, e.g. 245
                // bytes for a 2048-bit key.
                crp.update(data);
                return crp.doFinal();
            } catch (Exception e) {
                throw new CryptoException(e);
            }
    	}
    	else {
    		throw new CryptoException("public key Alg[" + pubKey.getAlgorithm() + "] is NOT support");
    	}
    }

    /**
     * clear cached keys
     */
    public void clearCache() {
    	priMap.clear();
    	pubMap.clear();
    	SM2priMap.clear();
    	SM2pubMap.clear();
    }

    /* (non-Javadoc)
     * @see cn.com.brivotia.mobile.android.framework.crypto.IHSM#exportPublicKey(java.lang.String, java.lang.String, java.lang.String, int, char[])
     */
    public PublicKey exportPublicKey(String keyAlg, String usage,
                                     String keyName, int rowNum, char[] password) throws
            CryptoException {
    	PublicKey pubKey;
    	try {
    		if(RSA.equalsIgnoreCase(keyAlg)){
    	    	// A cached label skips the file entirely, and rowNum matters only when a new pair
    	    	// is generated.
    	    	if(!pubMap.containsKey(keyName)){
    	    		File f = new File( keyName + ".jks");
    	    		if(f.exists()){
	    	    		FileInputStream fi = new FileInputStream(f);
	    	    		KeyStore ks = KeyStore.getInstance("JKS");
	    	    		ks.load(fi, password);
	    	    		fi.close();
	    	    		// The public key comes from the certificate stored with the private key
	    	    		// entry.
	    	    		pubKey = ks.getCertificate(alias).getPublicKey();
	    	    		pubMap.put(keyName, pubKey);
    	    		}
    	    		else {
	    	    		KeyPairGenerator keyGen = KeyPairGenerator.getInstance(RSA, INFOSEC);
	    	        	SecureRandom sr = new SecureRandom();
	    	        	// rowNum is the modulus length in bits, e.g. 2048.
	    	        	keyGen.initialize(rowNum, sr);
	    	        	KeyPair keyPair = keyGen.generateKeyPair();
	    	            PrivateKey priv = keyPair.getPrivate();
	    	            pubKey = keyPair.getPublic();
	    	            // self-signed certificate holding the new key pair
	    	            c cg=new c();
	    	            cg.a(new BigInteger("1"));
	    	            cg.b(new o("cn=test"));
	    	            cg.a(new o("cn=test"));
	    	            cg.b(new Date());
	    				cg.a(new Date());
	    	            cg.a(pubKey);
	    	            cg.a(SHA1withRSA);
	    	        	X509Certificate cert = cg.a(priv);
	    	        	KeyStore ks = KeyStore.getInstance("JKS");
	    	        	// Loading with a null stream creates an empty keystore to fill.
	    	        	ks.load(null, null);
	    	        	// The entry is protected with the same password as the store, which
	    	        	// getRsaPrivateKey relies on.
	    	        	ks.setKeyEntry(alias, priv, password, new Certificate[]{cert});
	    	        	FileOutputStream fos = new FileOutputStream(f);
	    	        	ks.store(fos, password);
	    	        	fos.close();
	    	            pubMap.put(keyName, pubKey);
	    	            // Caching the private key too lets an immediate sign or asymDec skip
	    	            // reloading the file.
	    	            priMap.put(keyName, priv);
    	    		}
    	    	}
    	    	else{
    	    		pubKey = pubMap.get(keyName);
    	    	}
    		}
    		else if(SM2.equalsIgnoreCase(keyAlg)){
    	    	// rowNum is not used in the SM2 branch.
    	    	if(!SM2pubMap.containsKey(keyName)){
    	    		File f = new File( keyName + ".pub");
    	    		if(f.exists()){
	    	    		FileInputStream fi = new FileInputStream(f);
						byte[] keyPairInfo = new byte[fi.available()];
						fi.read(keyPairInfo);
    	    			fi.close();
						X509EncodedKeySpec spec = new X509EncodedKeySpec(keyPairInfo);
						KeyFactory factory = KeyFactory.getInstance(EC, INFOSEC);
						pubKey = factory.generatePublic(spec);
	    	    		// Only the public key is cached here; the private key is loaded later by
	    	    		// getSM2PrivateKey from the .pri file.
	    	    		SM2pubMap.put(keyName, pubKey);
    	    		}
    	    		else {
    					byte[] privKey = new byte[32];
    					byte[] pubKebyte = new byte[65];
    					SM2Impl.genKeyPair(privKey, pubKebyte);
    					
    					// Encrypted under the password with CipherUtil.PBEencrypt;
    					// getSM2PrivateKey reverses it with PBEdecrypt, so the same password is
    					// needed later.
    					byte[] encPrivKey = CipherUtil.PBEencrypt(password, privKey);
    					File privF = new File( keyName + ".pri");
    					FileOutputStream privFO = new FileOutputStream(privF);
    					privFO.write(encPrivKey);
    					privFO.close();
    					
    	    	        a_2 ali = new a_2(new r0(SM2PublickOid), 
    	    	        		new r0(SM2PublicSpecOid));

    	    			// Built from SM2PublickOid, SM2PublicSpecOid and the generated public
    	    			// bytes, then written to <label>.pub, so the next uncached call takes the
    	    			// loading branch.
    	    			byte[] pubKeyinfo = new f(ali , pubKebyte).e();
    					FileOutputStream fylOut = new FileOutputStream(f);
    		            fylOut.write(pubKeyinfo);
    		            fylOut.close();
    		            // Parsing the bytes just written gives the same key object that a later
    		            // load would produce.
    		            X509EncodedKeySpec X509EncodedKeySpec = new X509EncodedKeySpec(pubKeyinfo);
	    	    		KeyFactory factory = KeyFactory.getInstance(EC, INFOSEC);
	    				pubKey = factory.generatePublic(X509EncodedKeySpec);
	            		// The plaintext private key is cached so that signing right after
	            		// generation needs no file read.
	            		SM2priMap.put(keyName, privKey);
	            		SM2pubMap.put(keyName, pubKey);
    	    		}
    	    	}
    	    	else{
    	    		pubKey = SM2pubMap.get(keyName);
    	    	}
    		}
    		else{
    			// Thrown inside the try, so the catch below wraps it in a second CryptoException
    			// whose cause is this one.
    			throw new CryptoException(keyAlg + " NOT support.");
    		}
	        return pubKey;
    	} catch(Exception ex) {
    		throw new CryptoException(ex);
    	}
    }

	@Override
	public byte[][] genEncKeyPair(byte[] kekBin, String keyName, int bitLen,
			char[] password, String keyAlg, String symAlg, String encAlg, int kekLength)
			throws CryptoException {
		// Always throws; this module generates no encryption key pairs, and genKEK,
		// reWrapPrivKeyByKek and wrapPrivKeyByUserPubKey below likewise always throw.
		throw new CryptoException("Not support");
	}

	/* (non-Javadoc)
	 * @see cn.com.brivotia.mobile.android.framework.crypto.IHSM#genKEK(int, java.lang.String, int, char[], java.lang.String)
	 */
	public byte[] genKEK(int bitLen, String keyName, int rowNum, char[] password, String encAlg) throws CryptoException {
		throw new CryptoException("Not support");
	}

	/**
	 * SM2 counterpart of getRsaPrivateKey, but public; hint is ignored and cached bytes are
	 * returned without reading the file.
	 */
	public byte[] getSM2PrivateKey(String keyName, String hint, char[] password)
			throws CryptoException, IOException {
		if(SM2priMap.containsKey(keyName)){
			return SM2priMap.get(keyName);
		}
		else{
			File f = new File( keyName + ".pri");
			if(!f.exists()){
				throw new CryptoException(keyName + " NOT found.");
			}
			FileInputStream fi = new FileInputStream(f);
			byte[] encPriKey = new byte[fi.available()];
			fi.read(encPriKey);
			fi.close();
			byte[] priKey = CipherUtil.PBEdecrypt(password, encPriKey);
			SM2priMap.put(keyName, priKey);
			return priKey;
		}
	}

	/**
	 * Stays {"SM4"} for the default HSM instance, which never passes through
	 * setSupportedSymAlg_GM; named modules get the HSM table entry instead.
	 */
	private String[] supportedSymAlg_GM = new String[]{"SM4"};
	@Override
	public String[] getSupportedSymAlg_GM() {
		return supportedSymAlg_GM;
	}

	@Override
	public byte[] reWrapPrivKeyByKek(String keyName, byte[] encPrivKeyl16,
			byte[] kekl4l16, byte[] kekl16, String symAlg, int bitLen,
			String encAlg, char[] password) throws CryptoException {
		throw new CryptoException("Not support");
	}

	@Override
	public void setSupportedSymAlg_GM(String[] symAlg) {
		// Stores the reference as given, null included.
		this.supportedSymAlg_GM = symAlg;
	}

	@Override
	public byte[] sign(String keyName, int rowNum, char[] password,
			byte[] data, String alg, String id) throws CryptoException {
		// Only the SHA256 names switch this; the SHA1 names keep it.
		String defaultAlg=SHA1withRSA;// default alg if not matched
		try {
			byte[] sig;
			// Names are matched ignoring case, and a null alg falls through to the NOT support
			// branch; e.g. "sha256withrsa" selects SHA256withRSA.
			if(alg != null && (alg.equalsIgnoreCase(SHA1withRSA) || alg.equalsIgnoreCase(d.E1.g()) || alg.equalsIgnoreCase(SHA256withRSA) || alg.equalsIgnoreCase(d.K1.g()))){
				Signature signature;
				if ((alg.equalsIgnoreCase(SHA256withRSA)) || (alg.equalsIgnoreCase(d.K1.g())))
				{
					defaultAlg = SHA256withRSA;
				}
				signature = Signature.getInstance(defaultAlg,INFOSEC);

				signature.initSign(getRsaPrivateKey(keyName, SIGN, password));
				signature.update(data);
				sig = signature.sign();
			}
			else if(alg != null && (alg.equalsIgnoreCase(SM3withSM2) || alg.equals(SM3withSM2Oid))){
				byte[] data_sm3;
				// With an id, exportPublicKey supplies the public key for CipherUtil.SM3WithId.
				// For an uncached label with no .pub file it first generates the pair, so the
				// private-key lookup below then hits the cache. Without an id, a missing .pri file
				// fails with NOT found.
				if(id != null && id.length()>0){
					data_sm3= CipherUtil.SM3WithId(data, id.getBytes(), exportPublicKey(SM2, SIGN, keyName, 256, password));
				}
				else{
					data_sm3 = CipherUtil.hash(IHSM.SM3,data);
				}
				sig = SM2Impl.signHash(data_sm3, getSM2PrivateKey(keyName, SIGN, password));
			}
			else{
				// Rewrapped by the catch below like every other failure.
				throw new CryptoException(alg + " NOT support.");
			}
			return sig;
		}catch (Exception ex) {
			throw new CryptoException(ex);
		}
	}

    /**
     * Same SM2 signing as sign, but with caller-supplied key material and no file or cache access.
     */
    public byte[] signSM2(byte[] sm2PriKey,PublicKey sm2PubKey,byte[] data, String alg,String id) throws CryptoException {
    	byte[] sig = null;
    	try{
    		if(alg != null && (alg.equalsIgnoreCase(SM3withSM2) || alg.equals(SM3withSM2Oid))){
    			byte[] data_sm3=null;
      			
    			if(id != null && id.length()>0){
    				data_sm3= CipherUtil.SM3WithId(data, id.getBytes(), sm2PubKey);
    			}
    			else{
    				data_sm3 = CipherUtil.hash(IHSM.SM3, data);
    			}
    			sig = SM2Impl.signHash(data_sm3, sm2PriKey);
    		}
    		else{
    			throw new CryptoException(alg + " NOT support.");
    		}
    	}catch (Exception ex) {
    		throw new CryptoException(ex);
    	}
    	return sig;
    }

    public byte[] sm2Decrypt(byte[] data, byte[] sm2PriKey,
            String alg) throws
            CryptoException {
		byte[] result = null;
		// Only the exact string "SM2" is accepted.
		if(SM2.equals(alg)){
			try {
				result = SM2Impl.decrypt(data, sm2PriKey);
			} catch (Exception e) {
				throw new CryptoException(e);
			}
            if(result == null){
            	throw new CryptoException("sm2 decryption fail");
            }
    	}
    	else{
    		throw new CryptoException(alg + " NOT support");
    	}
        return result;
	}

/* (non-Javadoc)
 * @see cn.com.brivotia.mobile.android.framework.crypto.IHSM#verify(byte[], byte[], java.security.PublicKey, java.lang.String, java.lang.String)
 */
public boolean verify(byte[] srcData, byte[] signData, PublicKey pubKey,
		String alg, String id) throws CryptoException {
		boolean result;
		String defaultAlg=SHA1withRSA;// default alg if not matched
		try{
			// Accepts MD5withRSA and an exact-match OID string in addition to the names sign
			// accepts; each matched name picks the JCA algorithm below.
			if(alg != null && (alg.equalsIgnoreCase(SHA1withRSA) || alg.equalsIgnoreCase(d.E1.g()) || alg.equalsIgnoreCase(SHA256withRSA) || alg.equalsIgnoreCase(d.K1.g()) || alg.equalsIgnoreCase(MD5withRSA) || alg.equalsIgnoreCase(d.D1.g()) || alg.equals("1.3.14.3.2.3"))){
				Signature signature;
				if ((alg.equalsIgnoreCase(SHA256withRSA))||(alg.equalsIgnoreCase(d.K1.g()))){
					defaultAlg = SHA256withRSA;
				}
				else if(alg.equalsIgnoreCase(SHA1withRSA)||(alg.equalsIgnoreCase(d.E1.g()))){
					defaultAlg = SHA1withRSA;
				}
				else if(alg.equalsIgnoreCase(MD5withRSA)||(alg.equalsIgnoreCase(d.D1.g()))||alg.equals("1.3.14.3.2.3")){
					defaultAlg = MD5withRSA;
				}
				signature = Signature.getInstance(defaultAlg,INFOSEC);

				signature.initVerify(pubKey);
				signature.update(srcData);
				// A wrong signature returns false, while a malformed one may throw and arrive as
				// CryptoException.
				result = signature.verify(signData);
			}
			else 
			if(alg != null && (alg.equalsIgnoreCase(SM3withSM2) || alg.equals(SM3withSM2Oid))){
					byte[] data;
					// The id choice must match the signer's: signing with an id and verifying
					// without one hashes different input and fails.
					if(id != null && id.length()>0){
						data = CipherUtil.SM3WithId(srcData, id.getBytes(), pubKey);
					}
					else{
						data = CipherUtil.hash(IHSM.SM3, srcData);
					}
					// The raw public key bytes for SM2Impl come from
					// CipherUtil.sm2PublicKeyToByte.
					byte[] pubKebyte = CipherUtil.sm2PublicKeyToByte(pubKey);
					result = SM2Impl.verifyHash(data, 
							signData, pubKebyte);
			}
			else{
				throw new CryptoException(alg + " NOT support.");
			}
		}
		catch (Exception e) {
			throw new CryptoException(e);
		}
	    return result;
	}

	/* (non-Javadoc)
	 * @see cn.com.brivotia.mobile.android.framework.crypto.IHSM#wrapPrivKeyByUserPubKey(byte[], byte[], java.lang.String, java.lang.String, java.lang.String, char[], java.security.PublicKey, java.lang.String)
	 */
	@Override
	public WrapedEncKeyByUser wrapPrivKeyByUserPubKey(byte[] derKey,
			byte[] kek, String keyAlg, String keyName, String encAlg,
			char[] password, PublicKey puKKeyName, String kekid)
			throws CryptoException {
		throw new CryptoException("Not support");
	}
	
	/**
	 * Generates a symmetric key of alg and rowNum bits and encrypts its encoded bytes to the
	 * public key that exportPublicKey returns. There, puKKeyName is the key algorithm and keyName
	 * the label, and exportPublicKey already rejects anything but RSA or SM2.
	 */
	public byte[] wrapSymKey(String alg, int rowNum, String keyName, String puKKeyName) throws CryptoException {
    	try {
            KeyGenerator keyGen = KeyGenerator.getInstance(alg, INFOSEC);
            keyGen.init(rowNum);
            SecretKey key = keyGen.generateKey();
            byte[] encData;
            PublicKey pubKey = exportPublicKey(puKKeyName, ENC, keyName, 0, null);
            if(puKKeyName != null && puKKeyName.equalsIgnoreCase(RSA)){
                Cipher crp = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
                crp.init(Cipher.ENCRYPT_MODE, pubKey);
                crp.update(key.getEncoded());
                encData = crp.doFinal();
            }
            else if(puKKeyName != null && puKKeyName.equalsIgnoreCase(SM2)){
            	byte[] pubKebyte = CipherUtil.sm2PublicKeyToByte(pubKey);
        		encData = SM2Impl.encrypt(key.getEncoded(), pubKebyte);
            }
            else{
            	throw new CryptoException(puKKeyName + " NOT support.");
            }
            return encData;
        } catch (Exception e) {
        	throw new CryptoException(e);
        }	
    }

	/**
	 * No setup or teardown is needed, since keys load on first use.
	 */
	@Override
	public void init() {
	
	}

	@Override
	public void release() {
		
	}
}
