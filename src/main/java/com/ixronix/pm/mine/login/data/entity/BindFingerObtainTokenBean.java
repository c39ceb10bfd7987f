/*
 * Holds one token string; @Keep stops shrinking from removing or renaming it.
 */
package com.ixronix.pm.mine.login.data.entity;

import androidx.annotation.Keep;

@Keep
public class BindFingerObtainTokenBean {
    public String token;
}
