/*
 * Builds a public key from the last 64 bytes of a given key array, split into 32-byte x and y
 * coordinates. Its encoding is the fixed head followed by x and then y. The encoding is built on
 * first request and cached, and both equality and the hash code are derived from it. Two keys with
 * the same coordinates therefore compare equal and hash alike.
 */
package crypto.ec.keys;

import java.math.BigInteger;
import java.security.PublicKey;
import java.util.Arrays;

public class EcPublicKey implements PublicKey {
    private byte[] encoded;
    private int bits = 256;
    // DER prefix of an EC public key on the SM2 curve, up to the uncompressed point marker
    private byte[] head = new byte[]{
            (byte) 0x30,(byte) 0x59,
            (byte) 0x30,(byte) 0x13,(byte) 0x06,(byte) 0x07,(byte) 0x2a,(byte) 0x86,(byte) 0x48,(byte) 0xce,(byte) 0x3d,(byte) 0x02,(byte) 0x01,
            (byte) 0x06,(byte) 0x08,(byte) 0x2a,(byte) 0x81,(byte) 0x1c,(byte) 0xcf,(byte) 0x55,(byte) 0x01,(byte) 0x82,
            (byte) 0x2d, (byte) 0x03,(byte) 0x42,(byte) 0x00, (byte) 0x04};

    /**
     * Allocated at 32 bytes each; the no-argument constructor leaves them as allocated.
     */
    private byte[] x = new byte[32];
    private byte[] y = new byte[32];

    @Override
    public boolean equals(Object other) {
        if (other == null)
            return false;
        if (this == other)
            return true;
        if (other instanceof EcPublicKey) {
            EcPublicKey pub = (EcPublicKey) other;
            // Compares whole encodings byte by byte; because the head is fixed, this amounts to
            // comparing x and y.
            return Arrays.equals(this.getEncoded(), pub.getEncoded());
        }
        return false;
    }

    @Override
    public byte[] getEncoded() {
        // Returns the same cached array on every later call; no method here changes x or y after
        // construction, so the cache stays in step with them.
        if (encoded != null) {
            return encoded;
        }
        encoded = new byte[head.length + 2*32];
        System.arraycopy(head, 0, encoded, 0, head.length);
        System.arraycopy(x, 0, encoded, head.length, 32);
        System.arraycopy(y, 0, encoded, head.length + 32, 32);
        return encoded;
    }

    @Override
    public String getAlgorithm() {
        return "";
    }
    
    @Override
    public String getFormat() {
        return "";
    }

    @Override
    public int hashCode() {
        // Equal encodings give equal BigInteger values, which keeps hashCode consistent with
        // equals.
        BigInteger val = new BigInteger(getEncoded());
        return val.hashCode();
    }

    public EcPublicKey(){ }
    public EcPublicKey(byte[] pubKey){
    	// Takes bytes [length-64, length-32) as x and the final 32 as y; a 65-byte input of a
    	// marker byte plus X plus Y skips the marker. An input shorter than 64 bytes makes
    	// arraycopy throw an IndexOutOfBoundsException.
    	System.arraycopy(pubKey, pubKey.length - 64, x, 0, 32);
    	System.arraycopy(pubKey, pubKey.length - 32, y, 0, 32);
    }

}
