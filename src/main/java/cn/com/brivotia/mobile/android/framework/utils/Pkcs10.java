/*
 * Creates and reads certificate signing requests. genCSR exports a signing public key from the
 * given IHSM and places it with the subject into the request info. It has the HSM sign the encoded
 * request info and returns the request as PEM text. parseCSR and parseMozillaCSR decode request
 * bytes, rebuild the public key through genPublicKey and check the signature through HSM.getInst;
 * the check is optional in parseCSR. They return a Pkcs10 whose getters and
 * getCertificateExtension read the stored fields.
 */
package cn.com.brivotia.mobile.android.framework.utils;

import a.a.a.a.a2.f;
import a.a.a.a.a2.l;
import a.a.a.a.a2.o;
import a.a.a.a.b0;
import a.a.a.a.c0;
import a.a.a.a.j;
import a.a.a.a.k;
import a.a.a.a.r0;
import a.a.a.a.s0;
import a.a.a.a.u0;
import a.a.a.a.w0;
import a.a.a.a.w1.a_2;
import a.a.a.a.w1.b;
import a.a.a.a.w1.d;

import cn.com.brivotia.mobile.android.framework.crypto.HSM;
import cn.com.brivotia.mobile.android.framework.crypto.IHSM;
import cn.com.brivotia.mobile.android.framework.crypto.SM2Id;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Enumeration;
import java.util.Hashtable;

public class Pkcs10
{
	
	private static final String CERTIFICATE_REQ_BEGIN = "-----BEGIN NEW CERTIFICATE REQUEST-----";
    private static final String CERTIFICATE_REQ_END = "-----END NEW CERTIFICATE REQUEST-----";

    /**
     * Filled only by parseCSR; parseMozillaCSR sets pk alone, so csr and subject stay null for its
     * results.
     */
    private a_2 csr;
    private o subject;
    private PublicKey pk;
    private static final String CERTIFICATE_EXT_OID = "1.3.6.1.4.1.311.2.1.14" ; 
    /**
     * 
     * @param sigAlg: SHA1withRSA, SHA256withRSA; 其他算法按SM2处理
     * @return PEM格式的证书请求
     * @throws Exception
     */
	public static String genCSR(o subject, String keyId, int keyIndex, String sigAlg, char[] signDataPin, IHSM hsm, String hsmCspName) throws Exception
	{
		// Any name containing rsa in any case takes the RSA branch, where only SHA1withRSA and
		// SHA256withRSA pass, so SHA512withRSA throws. Every other name, such as SM3withSM2,
		// selects the SM2 key and the fixed signature OID.
		int idx = sigAlg.toLowerCase().indexOf("rsa");
		String baseAlg = "RSA";
		String sigId = null;
		if (idx > -1)
		{
			if(sigAlg.equalsIgnoreCase("SHA1withRSA")){
				sigId = d.E1.g();
			}else if (sigAlg.equalsIgnoreCase("SHA256withRSA")){
				sigId = d.K1.g();
			}else
				throw new Exception(sigAlg + " NOT support.");
		} 
		else
		{ // must ec
			baseAlg = "SM2";
			sigId = "1.2.156.10197.1.501";
		}
		
		// The key is exported with the SIGN usage and the same keyId, keyIndex and PIN that are
		// later passed to sign.
		PublicKey pk = hsm.exportPublicKey(baseAlg, "SIGN", keyId, keyIndex , signDataPin);
		ByteArrayInputStream bis = new ByteArrayInputStream(pk.getEncoded());
		j seq = (j) new a.a.a.a.d(bis).c();
		f spki = new f(seq);

		b reqInfo = new b(subject, spki, null);

		{
			// The request info is encoded first because those exact bytes are what the HSM signs.
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			u0 derout = new u0(bo);
			derout.a(reqInfo.a());
			derout.close();
			byte[] reqInfoBytes = bo.toByteArray();
			bo.close();

			// The HSM receives the caller's sigAlg name unchanged, while the request records the
			// sigId chosen above.
			byte[] reqInfoSigBits = hsm.sign(keyId, keyIndex, signDataPin, reqInfoBytes, sigAlg, hsmCspName);
			b0 bstr = new b0(reqInfoSigBits);
			a_2 csr = new a_2(reqInfo, new a.a.a.a.a2.a_2(sigId), bstr);

			// 序列化生成的csr
			bo = new ByteArrayOutputStream();
			derout = new u0(bo);
			derout.a(csr.a());
			derout.close();
			byte[] csrBytes = bo.toByteArray();
			bo.close();

			// The encoded request becomes the string b64, which is written between the BEGIN and
			// END markers. A platform line separator follows every 64th character, so a
			// 100-character body gets a break after character 64 and another before the end
			// marker.
			String b64 = a.a.a.e.b.a(csrBytes);
			
			String LINE_SEP = System.getProperty("line.separator");
			StringBuffer sb = new StringBuffer();

			sb.append(CERTIFICATE_REQ_BEGIN);
			sb.append(LINE_SEP);

			for (int i = 0; i < b64.length(); i++)
			{
				sb.append(b64.charAt(i));
				if ((i + 1) % 64 == 0)
				{
					sb.append(LINE_SEP);
				}

			}

			sb.append(LINE_SEP);
			sb.append(CERTIFICATE_REQ_END);

			return sb.toString();
		}

	}
	
	
	
	/**
	 * Rebuilds a JCA public key from the key-info structure. The algorithm OID picks an EC or RSA
	 * KeyFactory from the provider named INFOSEC, and any other OID throws
	 * NoSuchAlgorithmException naming it.
	 */
	private static PublicKey genPublicKey(f spki)  throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException
    {
        a.a.a.a.a2.a_2 ai = spki.g();
        r0 alg = ai.g();
        String algId = alg.g();

        X509EncodedKeySpec keyspec = new X509EncodedKeySpec(spki.e());

        KeyFactory kf = null;
        if (algId.equalsIgnoreCase("1.2.840.10045.2.1"))
        {
            kf = KeyFactory.getInstance("EC", "INFOSEC");
        }
        else if (algId.equalsIgnoreCase(d.A1.g()))
        {
            kf = KeyFactory.getInstance("RSA", "INFOSEC");
        }
        else
        {
            throw new NoSuchAlgorithmException("Public Key getAlgorithmId not support (" + algId + ").");
        }

        return kf.generatePublic(keyspec);
    }
	
	

    /**
     * Parses with signature verification turned on.
     */
    public static Pkcs10 parseCSR(byte[] csrBytes) throws Exception
    {
        return parseCSR(csrBytes, true);
    }

    
    /**
     * Expects a three-part structure whose first part has two elements. The public key comes from
     * that first part's first element, and the signature algorithm and signature bytes come from
     * parts two and three. The whole first part is verified with a null verify id, unlike
     * parseCSR, and only pk is stored.
     */
    public static Pkcs10 parseMozillaCSR(byte[] spkacBytes) throws Exception {
    	ByteArrayInputStream bis = new ByteArrayInputStream(spkacBytes);
		a.a.a.a.d dp = new a.a.a.a.d(bis);
		j spkac = (j) dp.c();
		
		if(spkac.h() != 3) {
			throw new IllegalArgumentException("invalid SPKAC (size):" + spkac.h());
		}
		
		j pkac = (j) spkac.a(0);
		if(pkac.h() != 2) {
			throw new IllegalArgumentException("invalid PKAC (len): " + pkac.h());
		}
		
		f spki = new f((j) pkac.a(0));
		PublicKey pk = genPublicKey(spki);
		
		a.a.a.a.a2.a_2 sigAlgId;
		sigAlgId = a.a.a.a.a2.a_2.a((w0) spkac.a(1));
		String algId = sigAlgId.g().g();
		
		b0 bstr = (b0) spkac.a(2);
		byte[] sigBytes = bstr.g();
		
		HSM hsm = HSM.getInst("");
		boolean pass = hsm.verify(pkac.e(), sigBytes, pk, algId, null);
		
		if(!pass) {
			throw new Exception("Invalid CSR: verify signature failed.");
		}
		
		Pkcs10 csr = new Pkcs10();
		csr.pk = pk;
		return csr;
    }

    /**
     * Collects extensions, keyed by extension OID, from the request attribute whose OID is
     * CERTIFICATE_EXT_OID. The map is empty when no request or no attributes exist, which is
     * always the case for objects from parseMozillaCSR.
     */
    public Hashtable<r0, l> getCertificateExtension() throws IOException
    {
    	Hashtable<r0, l>  extmaps = new Hashtable<r0, l> ();
		if(this.csr == null) {
			return extmaps;
		}
		
		k attrSeq = null;
		a_2 csr  = this.csr;
		attrSeq = csr.g().g();
		if (attrSeq == null) {
			return extmaps;
		}
	
		for(int i=0, n=attrSeq.h(); i<n; i++) {
			a.a.a.a.o1.a_2 ch = a.a.a.a.o1.a_2.a(attrSeq.a(i));
			String oid = ch.g().g();
			if (oid.equals(CERTIFICATE_EXT_OID)) {
				// Only the first value of a matching attribute is read, and its elements that are
				// not j are skipped.
				j  ch2 = (j) ch.h().a(0);
				for (Enumeration<?> e = (Enumeration<?>)ch2.g(); e.hasMoreElements();) {
					
					Object enumObject =  e.nextElement();
					if (enumObject instanceof j) {
						j seq = (j) enumObject;
						int size = seq.h();
						c0 doCritical = null;
						s0 doValue = null;
						r0 doid = null;
						if (seq.a(0) instanceof r0) {
							doid = (r0) seq.a(0);
						} else {
							throw new IOException("format error, not a oid");
						}
						// A two-element entry is OID then value, with criticality defaulting to
						// false; a three-element entry puts a criticality flag between them. Any
						// other size, or an element of the wrong type, throws IOException. A
						// repeated OID replaces the earlier entry.
						if ( size == 3 || size == 2) {
							if (size == 2) {
							    if (seq.a(1) instanceof s0) {
							    	doValue = (s0)seq.a(1);
							    } else {
							    	throw new IOException("format error, not a DEROctetString");
							    }	
							} else {
								if (seq.a(1) instanceof c0) {
								    doCritical = (c0)seq.a(1);
								} else {
									throw new IOException("format error, not a DERBoolean");
								}
								if (seq.a(2) instanceof s0) {
								    doValue = (s0)seq.a(2);
								} else {
									throw new IOException("format error, not a DEROctetString");
								}			
							}
							
							l wx509extension = new l(doCritical==null?false:doCritical.g(), doValue);
							if (doid != null) {
								extmaps.put(doid, wx509extension);
							} 		
						} else {
							throw new IOException("format error, not an Extension");
						}
					}
				}

			}
		}
		
		return extmaps;
		
		
    }
    public a_2 getCsr()
    {
		return this.csr;
	}


	public PublicKey getPublicKey()
	{
		return this.pk;
	}


	public o getSubject()
	{
		return this.subject;
	}
	
	
	/**
	 * Decodes the request and rebuilds its public key before any check. With verifySignature set,
	 * the request info re-encoded through u0 must verify against the request's signature and
	 * algorithm OID using the id from SM2Id.getVerifyId("CSR"); otherwise an Exception is thrown.
	 */
	public static Pkcs10 parseCSR(byte[] csrBytes, boolean verifySignature) throws Exception {
		ByteArrayInputStream bis = new ByteArrayInputStream(csrBytes);
		a.a.a.a.d dp = new a.a.a.a.d(bis);
		// Closing a ByteArrayInputStream has no effect, so the parser can still read from it
		// afterwards.
		bis.close();
		j seq = (j) dp.c();

		a_2 csr = new a_2(seq);
		b reqInfo = csr.g();
		PublicKey pk = genPublicKey(reqInfo.i());

		if (verifySignature) {
			b0 sigbits = csr.h();
			byte[] sigBytes = sigbits.g();
			// 获取sigAlgId
			a.a.a.a.a2.a_2 csrSigAlgId = csr.i();
			String algId = csrSigAlgId.g().g();
	
			// 证书请求信息序列化
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			u0 derout = new u0(bo);
			derout.a(reqInfo.a());
			derout.close();
			byte[] reqInfoBytes = bo.toByteArray();
			bo.close();
	
			HSM hsm = HSM.getInst("");
			String verifyId = SM2Id.getVerifyId("CSR");
			boolean pass = hsm.verify(reqInfoBytes, sigBytes, pk, algId, verifyId);
	
			if (!pass) {
				throw new Exception("Invalid CSR: verify signature failed.");
			}
	
			Pkcs10 retVal = new Pkcs10();
			retVal.csr = csr;
			retVal.pk = pk;
			retVal.subject = reqInfo.h();
			return retVal;
		} else {
			// Same three fields as the verified branch; the two branches differ only in the check
			// above.
			Pkcs10 retVal = new Pkcs10();
			retVal.csr = csr;
			retVal.pk = pk;
			retVal.subject = reqInfo.h();
			return retVal;
		}
	}
	
}
