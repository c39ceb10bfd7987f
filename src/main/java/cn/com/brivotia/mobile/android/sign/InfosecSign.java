/*
 * Declares the native signing, verification and envelope routines; there is no Java logic, and
 * every call goes straight to the loaded native library. The signing calls take the user name and
 * PIN, while the make and verify calls exchange signed data as strings.
 */
package cn.com.brivotia.mobile.android.sign;

import androidx.annotation.Keep;

import cn.com.brivotia.mobile.android.Jointer;

/**
 * The signature and digital-envelope calls of the SDK's native library (InfosecMSSL, loaded by
 * IMSSdk), over the key store InfosecCert keeps: SM2 signatures (raw, PKCS#7 attached/detached),
 * their verification, and envelopes for another user's certificate.
 */
@Keep
public class InfosecSign {
    @Keep public native String signNative(byte[] plain, String username, String pin, String usage);
    @Keep public native String signHashNative(byte[] hash, String username, String pin, String usage);
    /**
     * Combines the plain data, a signer certificate and a signature into attached signed data; the
     * detached form below takes no plain data.
     */
    @Keep public native String makeAttachedSignNative(byte[] plain, String cert, String signature, String hashAlg);
    @Keep public native String makeDetachedSignNative(String cert, String signature, String hashAlg);
    @Keep public native String attachedVerifyNative(String signedData);
    @Keep public native String detachedVerifyNative(byte[] plain, String signedData);
    @Keep public native boolean rawVerifyNative(byte[] plain, String cert, String signature, String certThumbprint);
    @Keep public native String makeEnvelopeNative(String username, String targetUserName, byte[] data, boolean encryptCert);
    @Keep public native String externalMakeEnvelopeNative(String username, String certOrPubKey, byte[] data);
    @Keep public native byte[] openEnvelopeNative(String pin, String username, String envelope, boolean encryptCert);
    @Keep public native byte[] externalOpenEnvelopeNative(String username, String priKey, String pin, String envelope);
    @Keep public native String makeSignAndEnvelopeNative(String pin, String username, String gesturePwd, String targetCN, byte[] data, String idNum);
    /**
     * Takes the same inputs as makeSignAndEnvelopeNative plus a Jointer, whose cache and user
     * carry the collaborative signing state.
     */
    @Keep public native String makeXTSignAndEnvelopeNative(String pin, String username, String gesturePwd, String targetCN, byte[] data, String idNum, Jointer jointer);
}
