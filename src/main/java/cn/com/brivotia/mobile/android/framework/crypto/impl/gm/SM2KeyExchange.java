package cn.com.brivotia.mobile.android.framework.crypto.impl.gm;

import a.a.a.d.a.e;
import a.a.a.e.c;

import java.math.BigInteger;
import java.security.SecureRandom;

public class SM2KeyExchange {
	
	private static final int SM2_SIZE = 32;
	
	/**
	 * 2^w with w = 127, used to build the reduced coordinates x~ = 2^w + (x mod 2^w)
	 */
	private static final BigInteger wBound = new BigInteger("80000000000000000000000000000000", 16);
	
	/**
	 * cofactor of the curve
	 */
	private static final BigInteger cofactor = BigInteger.ONE;
	
	private static final e basePoint = SM2GMParameter.gmg;
	
	/**
	 * the order of the base point
	 */
	private static final BigInteger curveOrder = SM2GMParameter.gmn;
	
	private static int nBitLength = curveOrder.bitLength();
	
	/**
	 * Returns a SHA1PRNG instance, or the default SecureRandom if it is unavailable.
	 * 
	 * @return SecureRandom
	 */
	public static SecureRandom getSecureRandom() {
		SecureRandom retval;
		try {
			retval = SecureRandom.getInstance("SHA1PRNG");
		} catch (Exception e) {
			retval = new SecureRandom();
		}
		return retval;
	}
	
	private static SecureRandom random = getSecureRandom();
	
	/*
	 * Computes a random key and its point; the results are not passed back to the caller.
	 */
	public static void genKeyPair(e privateKeyPoint, BigInteger bigintPriv){
		// The assignments below change only the local parameter copies, so the caller sees neither
		// the key nor the point.
		do{
			// generate random private key n1 , n1=[1,n-1]
			bigintPriv = new BigInteger (nBitLength, random).mod (curveOrder);
		}while (bigintPriv.compareTo(BigInteger.ZERO) <= 0);
		
		// Q1=d1*G
		privateKeyPoint = basePoint.a(bigintPriv);
	}
	

	/**
	 * compute the session key and return M
	 * @param dataX1 partner's random point (encoded)
	 * @param dataY1 partner's public key (encoded)
	 * @param dataX2 own random point (encoded)
	 * @param dataY2 own public key (encoded)
	 * @param dataX3 own random key
	 * @param dataY3 own private key
	 * @param zidA id belonging to dataY1
	 * @param zidB id belonging to dataY2
	 * @param crlenth output length (M)
	 * @return session key M, or null if the computed point is at infinity
	 */
	public static byte[] genSessionKeyClient(byte[] dataX1,byte[] dataY1,byte[] dataX2,byte[] dataY2,byte[] dataX3, byte[] dataY3,byte[] zidA,byte[] zidB, int crlenth){
		// use first 32 (SM2_SIZE) bytes only
		byte [] x2 = new byte[SM2_SIZE];
		// x2~ = [2^w + (x2 mod 2^w)], x2 taken after the leading byte of dataX2
		System.arraycopy(dataX2, 1, x2, 0, SM2_SIZE);
		BigInteger nx2 = new BigInteger(1,x2);
		// Keep only the low 127 bits, then set bit 127: for x = 0x1_FFFF (below 2^127) the result
		// is 2^127 + 0x1_FFFF, so x~ always lies in [2^127, 2^128).
		BigInteger nTemp = nx2.and(wBound.add(BigInteger.ONE.negate()));
		nx2 = wBound.add(nTemp);
		
		// let t = [(dataY3 + x2~ * dataX3) mod n] * h
		BigInteger nkA = nx2.multiply (new BigInteger(1, dataX3));
		nkA = nkA.add(new BigInteger(1, dataY3)) ;
		nkA = nkA.mod(curveOrder);
		nkA = nkA.multiply(cofactor);
		// partner's random point R
		e R2=SM2Util.octect2point(dataX1);
		// let x1~=[2^w + (x1 mod 2^w)]
		BigInteger nx1 = R2.e().f();
		BigInteger nTemp2 = nx1.and(wBound.add(BigInteger.ONE.negate()));
		nx1 = wBound.add(nTemp2);
		
		// V = t*P + (x1~*t)*R, P is the partner's public key
		e V=SM2Util.octect2point(dataY1).a(nkA).a(R2.a(nkA.multiply(nx1)));
		if(V.h()){
			return null;
		}
		// calc session key
		// ZA = H256(ENTLA || IDA || a || b || xG || yG || xA || yA)
		byte[] ZA = SM2Util.getZA(zidA, dataY1);
		// ZB = H256(ENTLB || IDB || a || b || xG || yG || xB || yB)
		byte[] ZB = SM2Util.getZA(zidB, dataY2);
		
		// The first 64 bytes hold V's x and y, 32 bytes each, matching the v1 and v2 buffers
		// below.
		byte  zin[]  = new byte[64+ZA.length+ZB.length];
		
		byte[] v1 = new byte[SM2_SIZE];
		byte[] v2 = new byte[SM2_SIZE];
		// just output V's x and y bytes
		SM2Util.point2octect(V, v1,v2);
		System.arraycopy(v1,0,zin,0,v1.length);
		System.arraycopy(v2,0,zin,v1.length,v2.length);
		System.arraycopy(ZA,0,zin,v1.length+v2.length,ZA.length);
		System.arraycopy(ZB,0,zin,v1.length+v2.length+ZA.length,ZB.length);
		
		byte[] crvalue=SM2Util.kdf(zin, crlenth);
		byte[] retvalue=new byte[crlenth];
		// crlenth must not exceed the length kdf returns, or this copy throws.
		System.arraycopy(crvalue,0,retvalue,0,crlenth);
		return retvalue;
	}
	
	/**
	 * Server-side counterpart of genSessionKeyClient; dataX1 is the own random key, dataY1 the own
	 * random point, dataX2 the own private key, dataY2 the partner's random point, dataX3 the own
	 * public key, dataY3 the partner's public key.
	 */
	public static byte[] genSessionKeyServer(byte[] dataX1,byte[] dataY1,byte[] dataX2,byte[] dataY2,byte[] dataX3, byte[] dataY3,byte[] zidA,byte[] zidB, int crlenth){
		
		// let x1~ = [2^w + (x1 mod 2^w)]
		e R2=SM2Util.octect2point(dataY1);
		BigInteger nx1 = R2.e().f();
		BigInteger nTemp = nx1.and(wBound.add(BigInteger.ONE.negate()));
		BigInteger nd1 = wBound.add(nTemp);
		
		// get rand
		BigInteger r1 = new BigInteger (1, dataX1);
		// let t=[(dataX2 + x1~ * r1) mod n]*h
		BigInteger nkB = (nd1.multiply(r1)).add(new BigInteger(1, dataX2));
		// mod curve order and mul cofactor
		nkB = nkB.mod(curveOrder).multiply(cofactor);
		
		// partner's random point R, x2~=[2^w + (x2 mod 2^w)]
		e R1=SM2Util.octect2point(dataY2);
		// Only R1 is checked; a null from octect2point for dataY1 or dataY3 fails later with an
		// exception instead of returning null.
		if(R1==null)
			return null;
		BigInteger nx2 = R1.e().f();
		BigInteger nTemp2 = nx2.and(wBound.add(BigInteger.ONE.negate()));
		BigInteger nx2s = wBound.add(nTemp2);
		// partner's public key P
		e PB=SM2Util.octect2point(dataY3);
		
		// U=(t*x2~)*R + t*P
		e U=R1.a(nkB.multiply(nx2s)).a(PB.a(nkB));
		if(U.h()){
			return null;
		}
		byte[] v1 = new byte[SM2_SIZE];
		byte[] v2 = new byte[SM2_SIZE];
		SM2Util.point2octect(U, v1,v2);
		// ZA = H256(ENTLA || IDA || a || b || xG || yG || xA || yA)
		byte[] ZA=SM2Util.getZA(zidA, dataX3);
		byte[] ZB = SM2Util.getZA(zidB, dataY3);
		
		// Same layout as the client: U.x || U.y || ZA || ZB.
		byte  zin[]  = new byte[64+ZA.length+ZB.length];
		
		System.arraycopy(v1,0,zin,0,v1.length);
		System.arraycopy(v2,0,zin,v1.length,v2.length);
		System.arraycopy(ZA,0,zin,v1.length+v2.length,ZA.length);
		System.arraycopy(ZB,0,zin,v1.length+v2.length+ZA.length,ZB.length);
		
		byte[] crvalue=SM2Util.kdf(zin, crlenth);
		byte[] retvalue=new byte[crlenth];
		System.arraycopy(crvalue,0,retvalue,0,crlenth);
		return retvalue;
	}
	
	public static void main(String []args){
		byte[] d1 = new byte[32];
		byte[] p1 = new byte[65];
		byte[] d2 = new byte[32];
		byte[] p2 = new byte[65];
		
		genKeyPair(d1, p1);
		genKeyPair(d2, p2);
		
		byte[] r1 = new byte[32];
		byte[] c1 = new byte[65];
		genKeyPair(r1, c1);
		byte[] r2 = new byte[32];
		byte[] c2 = new byte[65];
		genKeyPair(r2, c2);
		
		byte ID1[] = ("USERA123@MAIL.EXAMPLE").getBytes();
		byte ID2[] = ("USERB456@MAIL.EXAMPLE").getBytes();
		int keyLength = 128;
		
		byte [] sessionKey1 = SM2KeyExchange.genSessionKeyClient(c1, p1, c2, p2, r2, d2, ID1, ID2, keyLength);
		// The argument order is the mirror of the client call above; the loop below prints both
		// keys side by side so they can be compared.
		byte [] sessionKey2 = SM2KeyExchange.genSessionKeyServer(r1, c1, d1, c2, p1, p2, ID1, ID2, keyLength);
		
		for(int i = 0 ;i < keyLength; i++){
			System.out.println(String.format("%02X", sessionKey1[i])+"="+String.format("%02X", sessionKey2[i]));
		}
	}
	
	/**
	 * generate key pair
	 * @param cPri private key
	 * @param cPub public key 
	 */
	public static void genKeyPair(byte[] cPri, byte[] cPub){
		BigInteger bigintPriv;	
		// The loop retries until the key is not zero, so the private key always lies in [1, n-1].
		do{			
			// generate random private key n , n=[1,n-1]
			bigintPriv = new BigInteger (nBitLength, random).mod (curveOrder);
		}while (bigintPriv.compareTo(BigInteger.ZERO) <= 0);
		e finalPoint;		
		// pc=n*G, n is cPri
		finalPoint = basePoint.a(bigintPriv);		
		// If the encoding is shorter than cPri, the remaining bytes of cPri keep their old values.
		byte[] bigIntByte = c.a(bigintPriv);
		System.arraycopy(bigIntByte, 0, cPri, 0, bigIntByte.length);		
        // cPub must hold at least 65 bytes, one leading byte followed by 32-byte x and y.
        System.arraycopy(SM2Util.point2octect(finalPoint), 0, cPub, 0, 65);
	}
}
