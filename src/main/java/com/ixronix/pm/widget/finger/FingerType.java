/*
 * Int constants for the mode of a fingerprint operation. Source retention plus IntDef lets lint
 * check the setType arguments that are annotated with it.
 */
package com.ixronix.pm.widget.finger;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FingerType.NONE_TYPE, FingerType.VERIFY_TYPE, FingerType.ENCRYPT_TYPE})
public @interface FingerType {
    int NONE_TYPE = 0;
    int VERIFY_TYPE = 2;
    int ENCRYPT_TYPE = 1;
}
