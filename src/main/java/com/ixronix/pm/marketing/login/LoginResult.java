/*
 * Success event posted on EventBus: the user built by a login activity plus the platform code, 1
 * from the QQ flow and 2 from WeChat.
 */
package com.ixronix.pm.marketing.login;

public class LoginResult {

    private BaseUser baseUser;
    private int loginPlatform;

    public LoginResult(int loginPlatform , BaseUser baseUser) {
        this.loginPlatform = loginPlatform;
        this.baseUser = baseUser;
    }

    public BaseUser getBaseUser() {
        return baseUser;
    }

    public int getLoginPlatform() {
        return loginPlatform;
    }

}
