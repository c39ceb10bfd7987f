/*
 * Source-only annotation whose int constants name three login modes: password, fingerprint and
 * gesture.
 */
package com.ixronix.pm.mine.login.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoginType {

    // 0：需要输入密码
    int PASSWORD_TYPE = 0;
    // 指纹登录
    int FINGER_TYPE = 1;

    // 2：需要输入手势密码
    int GESTURE_TYPE = 2;

}
