/*
 * Hashes a whole byte array in one call with a new SM3Digest each time, so an instance holds no
 * state between calls.
 */
package cn.com.brivotia.mobile.android.algorithm;

import org.bouncycastle.crypto.digests.SM3Digest;

/** The SM3 hash (32 bytes), over bcprov. */
public class SM3 {
    public byte[] digest(byte[] data) {
        SM3Digest d = new SM3Digest();
        d.update(data, 0, data.length);
        byte[] out = new byte[d.getDigestSize()];
        d.doFinal(out, 0);
        return out;
    }
}
