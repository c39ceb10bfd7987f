/*
 * Contract for a fingerprint prompt: set the operation type, start authentication that reports to
 * a callback, and cancel it.
 */
package com.ixronix.pm.widget.finger;

import androidx.annotation.NonNull;

public interface IFingerPrompt {
    void authenticate(@NonNull OnFingerCallback callback);

    void cancel();

    void setType(@FingerType int type);

}
