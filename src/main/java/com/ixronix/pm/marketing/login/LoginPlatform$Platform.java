package com.ixronix.pm.marketing.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retention only: it marks int parameters as platform codes but checks nothing at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LoginPlatform$Platform {
}
