/*
 * Encrypts and decrypts whole buffers with SM4 in CBC mode with PKCS#7 padding. Both directions
 * share one helper that builds a new cipher on every call.
 */
package cn.com.brivotia.mobile.android.algorithm;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/** SM4 in CBC mode with PKCS#7 padding (16-byte key and IV), over bcprov. */
public class SM4 {
    public byte[] encryptCBC(byte[] data, byte[] key, byte[] iv) {
        return run(true, data, key, iv);
    }

    public byte[] decryptCBC(byte[] data, byte[] key, byte[] iv) {
        return run(false, data, key, iv);
    }

    private static byte[] run(boolean encrypt, byte[] data, byte[] key, byte[] iv) {
        try {
            PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()));
            c.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
            // getOutputSize is only an upper bound, and on decryption the padding removal makes
            // the real length smaller. The output is therefore trimmed to the byte count from
            // processBytes plus doFinal.
            byte[] out = new byte[c.getOutputSize(data.length)];
            int n = c.processBytes(data, 0, data.length, out, 0);
            n += c.doFinal(out, n);
            return java.util.Arrays.copyOf(out, n);
        } catch (Exception e) {
            // A wrong key or IV length, or bad padding on decryption, surfaces here as an
            // unchecked IllegalArgumentException that wraps the cause.
            throw new IllegalArgumentException("SM4 " + (encrypt ? "encryption" : "decryption") + " failed", e);
        }
    }
}
