/*
 * Holds the int codes of the two third-party login platforms and a marker annotation for int
 * parameters that carry one of them.
 */
package com.ixronix.pm.marketing.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Third-party login platforms: the codes ThreeLoginHelper switches on and the events carry.
 */
public class LoginPlatform {

    public static final int QQ = 1;
    public static final int WECHAT = 2;

    /**
     * Source-retention only: it marks int parameters as platform codes but checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Platform {
    }
}
