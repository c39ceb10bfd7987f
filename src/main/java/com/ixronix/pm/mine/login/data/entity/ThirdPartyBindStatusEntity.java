/*
 * Holds one authtype and authname pair, set and read through plain accessors that store and return
 * values unchanged.
 */
package com.ixronix.pm.mine.login.data.entity;

import androidx.annotation.Keep;

@Keep
public class ThirdPartyBindStatusEntity {
    /**
     * Both fields start as null until set.
     */
    private String authtype;
    private String authname;

    public String getAuthtype() {
        return authtype;
    }

    public String getAuthname() {
        return authname;
    }

    public void setAuthtype(String authtype) {
        this.authtype = authtype;
    }

    public void setAuthname(String authname) {
        this.authname = authname;
    }
}
