/*
 * Encrypts data to an SM2 public key with Bouncy Castle's SM2Engine. The curve and domain are
 * static, built once from the named sm2p256v1 parameters. Any failure, such as a point that does
 * not decode, yields null instead of an exception.
 */
package cn.com.brivotia.mobile.android.algorithm;

import android.util.Base64;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;

import java.security.SecureRandom;

/** SM2 public-key encryption (curve sm2p256v1), over bcprov. */
public class SM2 {
    public static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    public static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    /**
     * Encrypts data for the public key (an encoded EC point, 0x04||X||Y); the ciphertext in
     * C1C2C3 order when c1c2c3, else C1C3C2 (the GM/T 0003 order), Base64 without line breaks.
     */
    public String encode(byte[] publicKey, byte[] data, boolean c1c2c3) {
        try {
            SM2Engine engine = new SM2Engine(c1c2c3 ? SM2Engine.Mode.C1C2C3 : SM2Engine.Mode.C1C3C2);
            // A fresh SecureRandom supplies the random value for each call, so encrypting the same
            // data twice gives different ciphertexts.
            engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(CURVE.getCurve().decodePoint(publicKey), DOMAIN), new SecureRandom()));
            return Base64.encodeToString(engine.processBlock(data, 0, data.length), Base64.NO_WRAP);
        } catch (Exception e) {
            // Callers must check for null, because the cause of the failure is not kept.
            return null;
        }
    }
}
