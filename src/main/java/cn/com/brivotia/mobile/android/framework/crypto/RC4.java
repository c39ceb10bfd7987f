/*
 * Produces the RC4 keystream and XORs it into buffers in place. The constructor runs key
 * scheduling into the 256-byte permutation _s, output advances one generation step, and both
 * encrypt methods consume output bytes. State carries across calls, so decrypting needs a fresh
 * instance with the same key, fed the bytes in the same order.
 */
package cn.com.brivotia.mobile.android.framework.crypto;

/**
 * RC4算法
 * <p> 此类实现了RC4加解密算法
 */
public final class RC4
{

// Constants and variables
// -------------------------------------------------------------------------

    /**
     * Being the internal persistent state of the algorithm.
     */
    private final byte[] _s = new byte[256];

    /**
     * Indices.
     */
    private int _i, _j;

// Constructor
// -------------------------------------------------------------------------

    /**
     * Constructor for RC4. The input <tt>key</tt> is being used to initialize.
     * the internal state of the algorithm. It <b>must</b> be kept secret.
     * 
     * @param key
     *            A secret symmetric key.
     */
    public RC4(byte[] key) {
        int i, j, t, keyLength;

        // An empty key makes i % keyLength divide by zero and throw ArithmeticException.
        keyLength = key.length;
        for (i = 0; i < 256; i++) {
            _s[i] = (byte) i;
        }
        for (i = j = 0; i < 256; i++) {
            // The & operator binds looser than +, so the whole sum is masked to 0..255; signed key
            // bytes still add correctly modulo 256.
            j = j + key[i % keyLength] + _s[i] & 0xFF;
            t = _s[i];
            _s[i] = _s[j];
            _s[j] = (byte) t;
        }
        _i = _j = 0;
    }

// Concrete methods
// -------------------------------------------------------------------------

    /**
     * Encrypt or decrypt a buffer of data.
     * 
     * @param data
     *            The input to get processed.
     */
    public void encrypt(byte[] data) {
        byte kb;

        for (int i = 0, len = data.length; i < len; i++) {
            kb = output();
            data[i] ^= kb;
        }
    }

// Internal methods
// -------------------------------------------------------------------------

    /**
     * Produce one byte to the key stream.
     * 
     * @return A byte of the key stream.
     */
    public byte output() {
        int t;

        _i = (_i + 1) & 0xFF;
        _j = (_j + _s[_i]) & 0xFF;
        t = _s[_i];
        _s[_i] = _s[_j];
        _s[_j] = (byte) t;
        // Signed bytes still give the right index: s[i]=200 (stored as -56) and s[j]=100 give 44,
        // matching 300 mod 256.
        t = (_s[_i] + _s[_j]) & 0xFF;
        return _s[t];
    }

    /**
     * Encrypt or decrypt a part of a buffer in place.
     *
     * @param pData
     *            The buffer to get processed.
     * @param offset
     *            Start of the processed part.
     * @param length
     *            Length of the processed part.
     */
    public void encrypt(byte[] pData, int offset, int length) {

        // Covers pData[offset] through pData[offset+length-1]; a length of 0 consumes no
        // keystream.
        for (int i = offset, len = length + offset; i < len; i++) {
            byte kb = output();
            pData[i] = (byte) (pData[i] ^ kb);
        }

    }

    public static void main(String[] args) {
    }

}
