package com.ixronix.pm.marketing.login;

/**
 * 登陆所有结果的监听
 */
public abstract class LoginListener {
    /**
     * 登陆成功回调
     *
     * @param result 登陆成功的结果
     */
    public abstract void loginSuccess(LoginResult result);

    /**
     * 登陆失败回调
     *
     * @param throwable 导致登陆失败的异常
     */
    public abstract void loginFailure(Throwable throwable);

    /**
     * 取消登陆回调
     */
    public abstract void loginCancel();
}
