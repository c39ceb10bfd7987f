/*
 * Wraps one Bouncy Castle SM3 digest: update feeds whole arrays, and digest writes the 32-byte
 * result into out from index 0.
 */
package cn.com.brivotia.mobile.android.util;

/** The SM3 digest (32 bytes), over bcprov. */
public class SM3Digest {
    private final org.bouncycastle.crypto.digests.SM3Digest digest = new org.bouncycastle.crypto.digests.SM3Digest();

    public void update(byte[] data) {
        digest.update(data, 0, data.length);
    }

    public int digest(byte[] out) {
        return digest.doFinal(out, 0);
    }
}
