/*
 * Holds one fp_login_id string; @Keep stops shrinking from removing or renaming it.
 */
package com.ixronix.pm.mine.login.data.entity;

import androidx.annotation.Keep;

@Keep
public class BindFingerBean {
    public String fp_login_id;
}
