/*
 * Wraps a list of ThirdPartyBindStatusEntity in the field authinfo.
 */
package com.ixronix.pm.mine.login.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ThirdPartyBindStatusListEntity {
    /**
     * Null until set; the getter returns the stored list itself, not a copy, so changes made
     * through it affect this object.
     */
    private List<ThirdPartyBindStatusEntity> authinfo;

    public List<ThirdPartyBindStatusEntity> getAuthinfo() {
        return authinfo;
    }

    public void setAuthinfo(List<ThirdPartyBindStatusEntity> authinfo) {
        this.authinfo = authinfo;
    }
}
