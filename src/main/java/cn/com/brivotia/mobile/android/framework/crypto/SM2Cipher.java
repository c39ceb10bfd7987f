/*
 * Splits and rebuilds an SM2 ciphertext laid out as x (32 bytes), y (32), M (32), a 4-byte length,
 * then C of that length. parse and getEncode walk the same offsets.
 */
package cn.com.brivotia.mobile.android.framework.crypto;

/**
 * SM2 ciphertext: point x, y, digest M, length and data C.
 */
public class SM2Cipher {
	public byte[] x = new byte[32];
	public byte[] y = new byte[32];
	public byte[] M = new byte[32];
	public int cLen;
	public byte[] C = new byte[0];
    
	public static SM2Cipher parse(byte[] cb) {
		SM2Cipher ret = new SM2Cipher();
		System.arraycopy(cb, 0, ret.x, 0, ret.x.length);
		System.arraycopy(cb, ret.x.length, ret.y, 0, ret.y.length);
		System.arraycopy(cb, ret.x.length + ret.y.length, ret.M, 0, ret.M.length);
		byte[] _cLen = new byte[4];
		System.arraycopy(cb, ret.x.length + ret.y.length + ret.M.length, _cLen, 0, 4);
		// The length is read low byte first: bytes 10 00 00 00 give cLen 16, so cb must then hold
		// at least 116 bytes.
		int ccLen = (_cLen[0] & 0xff) + ((_cLen[1] & 0xff) << 8) +((_cLen[2] & 0xff) << 16) +((_cLen[3] & 0xff) << 24);
		ret.cLen = ccLen;
		ret.C = new byte[ret.cLen];
		System.arraycopy(cb, ret.x.length + ret.y.length + ret.M.length + 4, ret.C, 0, ret.cLen);
		
		return ret;
	}
	
	public byte[] getEncode() {
		// Sized from cLen, so cLen must equal C.length before encoding.
		byte[] ret = new byte[x.length + y.length + M.length + 4 + cLen];
		
		System.arraycopy(x, 0, ret, 0, x.length);
		System.arraycopy(y, 0, ret, x.length, y.length);
		System.arraycopy(M, 0, ret, x.length + y.length, M.length);
		byte[] cl = CipherUtil.intToBytes(cLen);
		System.arraycopy(cl, 0, ret, x.length + y.length + M.length, cl.length);
		System.arraycopy(C, 0, ret, x.length + y.length + M.length + cl.length, cLen);
		
		return ret;
	}
}
