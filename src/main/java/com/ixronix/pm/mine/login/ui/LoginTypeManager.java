/*
 * Reports whether fingerprint or gesture login is switched on, each with one static check.
 */
package com.ixronix.pm.mine.login.ui;

import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.widget.finger.FingerManager;

public class LoginTypeManager {

    /**
     * true -- 已打开指纹登录； false -- 未打开指纹登录
     * */
    public static boolean hasOpenFinger() {
        return FingerManager.isOpenFingerLogin();
    }

    /**
     * true -- 已打开手势登录； false -- 未打开手势登录
     * */
    public static boolean hasOpenGesture() {
        // Counts as on only when the stored status is exactly "1"; any other value reads as off.
        return "1".equals(UserAccountManager.getGesturePwdStatus());
    }
}
