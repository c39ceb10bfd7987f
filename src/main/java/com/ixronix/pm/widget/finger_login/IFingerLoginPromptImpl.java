package com.ixronix.pm.widget.finger_login;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

/**
 * Platform-specific fingerprint prompt. Set the purpose and encrypt data before authenticate,
 * because they are read when it starts.
 */
public interface IFingerLoginPromptImpl {

    /**
     * Start performing authentication.
     * @param cancellationSignal signal used to cancel the authentication.
     * @param onFingerLoginCallback callback that will be notified when authentication succeeds, fails or is canceled.
     */
    void authenticate(@NonNull CancellationSignal cancellationSignal, @NonNull FingerLoginManager.OnFingerLoginCallback onFingerLoginCallback);

    /**
     * Cancel authentication.
     */
    void cancel();

    /**
     * Set the data to encrypt.
     */
    void setEncryptData(String data);

    /**
     * Uses the KeyProperties purpose values: 1 to encrypt and 2 to decrypt.
     */
    void setPurpose(int purpose);
}
