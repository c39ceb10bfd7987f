/*
 * Event posted on EventBus when login fails, pairing the platform code with the throwable that a
 * subscriber passes on to the listener.
 */
package com.ixronix.pm.marketing.login;

public class LoginErrorEvent {

    private int loginPlatform;
    private Throwable throwable;

    public LoginErrorEvent(@LoginPlatform.Platform int loginPlatform, Throwable throwable) {
        this.loginPlatform = loginPlatform;
        this.throwable = throwable;
    }

    public int getLoginPlatform() {
        return loginPlatform;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
